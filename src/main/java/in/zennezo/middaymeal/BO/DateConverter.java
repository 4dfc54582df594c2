package in.zennezo.middaymeal.BO;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        // A NULL column stays a null Date.
        return value == null ? null : new Date(value);
    }
    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        // A null Date is stored as NULL.
        return date == null ? null : date.getTime();
    }
}

/*
 * Converts EnquiryStatus to and from its ordinal for Room; Step1Complete, for example, is stored
 * as 2.
 */
package in.zennezo.middaymeal.BO;

import android.arch.persistence.room.TypeConverter;

public class EnquiryStatusConverter {
    @TypeConverter
    public static EnquiryStatus fromInt(int value) {
        // A stored number outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return EnquiryStatus.values()[value];
    }
    @TypeConverter
    public static int enquiryStatusToInt(EnquiryStatus status) {
        return status.ordinal();
    }
}

/*
 * Builds one shared Room MDMDatabase in the file mdmDb3 on first call and reuses it after that. It
 * applies the 1→2 and 2→3 migrations and permits queries on the main thread, which Room would
 * otherwise reject.
 */
package in.zennezo.middaymeal.BO;

import android.app.Activity;
import android.arch.persistence.room.Room;

public final class DBHelper {
    private static MDMDatabase database = null;

    /**
     * After the first call the context is ignored and the cached instance comes back.
     */
    public static MDMDatabase getDatabase(Activity context) {
        if (database == null) {
            database = Room
                    .databaseBuilder(context, MDMDatabase.class, "mdmDb3")
                    .addMigrations(MDMDatabase.MIGRATION_1_2, MDMDatabase.MIGRATION_2_3)
                    .allowMainThreadQueries()
                    .build();
        }
        return database;
    }
}

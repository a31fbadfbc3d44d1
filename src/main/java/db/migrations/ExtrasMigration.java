/*
 * A database schema migration on the requests table, where one class serves two steps chosen by
 * variant. The constructor passes the start and end schema versions to the base class, and migrate
 * adds that step's columns with ALTER TABLE.
 */
package db.migrations;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExtrasMigration
extends BaseMigration {
    public final int variant;

    // 1 migrates schema 6 -> 7, any other value 5 -> 6
    public ExtrasMigration(int variant) {
        // Example: variant 1 passes (6, 7), and variant 0 passes (5, 6); the same stored value
        // later picks the column set in migrate.
        super(variant != 1 ? 5 : 6, variant != 1 ? 6 : 7);
        this.variant = variant;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Variant 0 adds the _extras JSON column, empty for existing rows; every other value adds
        // the two auto-retry counters set to 0.
        switch (this.variant) {
            case 0: {
                // SQLite accepts a NOT NULL column on an existing table only with a default, which
                // also fills the rows already there.
                database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_extras' TEXT NOT NULL DEFAULT '{}'");
                return;
            }
            default: {
                database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_max_attempts' INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_attempts' INTEGER NOT NULL DEFAULT 0");
                return;
            }
        }
    }
}

package db.migrations;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DownloadOnEnqueueMigration
extends BaseMigration {
    public final int variant;

    // 1 migrates schema 3 -> 4, any other value 4 -> 5
    public DownloadOnEnqueueMigration(int variant) {
        super(variant != 1 ? 4 : 3, variant != 1 ? 5 : 4);
        this.variant = variant;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Variant 0 adds _download_on_enqueue with existing rows set to 1; every other value,
        // including 1, adds _identifier set to 0.
        switch (this.variant) {
            case 0: {
                database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_download_on_enqueue' INTEGER NOT NULL DEFAULT 1");
                return;
            }
            default: {
                database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_identifier' INTEGER NOT NULL DEFAULT 0");
                return;
            }
        }
    }
}

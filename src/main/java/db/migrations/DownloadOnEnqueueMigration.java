package db.migrations;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DownloadOnEnqueueMigration
extends BaseMigration {
    public final int version;

    // 1 migrates schema 3 -> 4, any other value 4 -> 5
    public DownloadOnEnqueueMigration(int version) {
        super(version != 1 ? 4 : 3, version != 1 ? 5 : 4);
        this.version = version;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Version 0 adds _download_on_enqueue with existing rows set to 1; every other value,
        // including 1, adds _identifier set to 0.
        switch (this.version) {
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

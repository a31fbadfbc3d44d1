package db.migrations;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class TagMigration
extends BaseMigration {
    public final int version;

    // 1 migrates schema 2 -> 3, any other value 1 -> 2
    public TagMigration(int version) {
        super(version != 1 ? 1 : 2, version != 1 ? 2 : 3);
        this.version = version;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Version 0 adds the nullable _tag column; every other value, including 1, adds
        // _enqueue_action with existing rows set to 0.
        switch (this.version) {
            case 0: {
                database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_tag' TEXT NULL DEFAULT NULL");
                return;
            }
            default: {
                database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_enqueue_action' INTEGER NOT NULL DEFAULT 0");
                return;
            }
        }
    }
}

package db.migrations;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class TagMigration
extends BaseMigration {
    public final int variant;

    // 1 migrates schema 2 -> 3, any other value 1 -> 2
    public TagMigration(int variant) {
        super(variant != 1 ? 1 : 2, variant != 1 ? 2 : 3);
        this.variant = variant;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Variant 0 adds the nullable _tag column; every other value, including 1, adds
        // _enqueue_action with existing rows set to 0.
        switch (this.variant) {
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

/*
 * Room migration base that only passes the start and end schema versions through.
 */
package db.migrations;

import androidx.room.migration.Migration;

public abstract class BaseMigration
extends Migration {
    public BaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}

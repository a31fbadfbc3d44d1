package db.migrations;

/**
 * Subclasses pass a start and end schema version to the superclass.
 */
public abstract class BaseMigration
extends o1.a_2 {
    public BaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}

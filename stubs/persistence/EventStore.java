package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import api.Encoding;
import transport.Event;
import transport.EventContext;

/** Stand-in for Google datatransport's SQLite event store: the members app.ads.bridge's copies call. */
public abstract class EventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    public interface Function {
        Object apply(Object input);
    }

    public static Object tryWithCursor(Cursor cursor, Function function) {
        return function.apply(cursor);
    }

    public static Long getContextId(SQLiteDatabase database, EventContext context) {
        return null;
    }

    public abstract SQLiteDatabase getDatabase();

    public abstract Object queryFor(EventContext context);

    public abstract void persist(EventContext context, Event event);
}

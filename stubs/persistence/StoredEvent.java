package persistence;

import transport.EventContext;
import transport.EventDetails;

/** Stand-in for Google datatransport's persisted event. */
public class StoredEvent {
    public StoredEvent(long id, EventContext context, EventDetails details) {
    }
}

package support;

import persistence.EventStore;

/** Stand-in for a Google datatransport cursor-reading lambda. */
public class StoreAction implements EventStore.Function {
    public StoreAction(EventStore store, int mode) {
    }

    @Override
    public Object apply(Object input) {
        // Always null here and both constructor arguments are ignored.
        return null;
    }
}

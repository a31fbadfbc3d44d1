package uploading;

import persistence.EventStore;

/** Stand-in for Google datatransport's Uploader. */
public class EventUploader {
    public EventStore store;
}

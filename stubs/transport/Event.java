package transport;

/** Stand-in for Google datatransport's event. */
public class Event {
}

package transport;

/** Stand-in for Google datatransport's TransportContext. */
public class EventContext {
}

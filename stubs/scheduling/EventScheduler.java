package scheduling;

import persistence.EventStore;
import transport.EventContext;

/** Stand-in for Google datatransport's DefaultScheduler. */
public class EventScheduler {
    public EventStore eventStore;
    public WorkScheduler workScheduler;

    public interface WorkScheduler {
        void schedule(EventContext context, int attempt);
    }
}

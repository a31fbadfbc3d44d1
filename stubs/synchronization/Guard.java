package synchronization;

/** Stand-in for Google datatransport's SynchronizationGuard. */
public class Guard {
    public interface CriticalSection {
        Object execute();
    }
}

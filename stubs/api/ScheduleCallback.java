package api;

/** Stand-in for Google datatransport's TransportScheduleCallback. */
public interface ScheduleCallback {
    void onSchedule(Exception exception);
}

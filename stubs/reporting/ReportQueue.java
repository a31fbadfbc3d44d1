package reporting;

/** Stand-in for Crashlytics' report queue. */
public class ReportQueue {
}

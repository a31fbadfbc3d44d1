package crash;

/** Stand-in for Crashlytics' report with its session id. */
public class ReportData {
}

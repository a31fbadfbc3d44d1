package events;

/** Stand-in for an ad SDK task that androidx.activity.DispatchRunnable (case 14) runs. */
public class AdLoader {
    public void execute() {
    }
}

package androidx.fragment.app;

import java.util.ArrayList;

/** Stand-in for fragment's package-private FragmentTransition.setViewVisibility, which androidx.activity.DispatchRunnable (case 5) names. */
public class TransitionVisibility {
    /**
     * Does nothing here; fragment's version sets the visibility on each listed view.
     */
    public static void setViewVisibility(int visibility, ArrayList<?> views) {
    }
}

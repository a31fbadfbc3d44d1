package androidx.fragment.app;

import java.util.ArrayList;

/** Stand-in for fragment's package-private FragmentTransition.setViewVisibility, which androidx.activity.b (case 5) names. */
public class k0_2 {
    public static void c(int visibility, ArrayList<?> views) {
    }
}

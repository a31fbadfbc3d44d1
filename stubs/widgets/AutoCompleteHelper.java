package widgets;

import android.widget.AutoCompleteTextView;

/** Stand-in for Material's DropdownMenuEndIconDelegate (material is not on the class path) that androidx.activity.DispatchRunnable (case 15) names. */
public class AutoCompleteHelper {
    public AutoCompleteTextView textView;
    public boolean popupShowing;

    public void onPopupShowingChanged(boolean showing) {
    }
}

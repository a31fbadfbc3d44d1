package clock;

import android.widget.ProgressBar;

/**
 * Hides the progress bar on either load outcome: it is ProgressImageListener under another name.
 */
public final class ProgressBarListener extends ProgressImageListener {

    public ProgressBarListener(ProgressBar progressBar) {
        super(progressBar);
    }
}

/*
 * Shows a loading dialog that the user can't cancel. Its content is a LoadingView: a vertical,
 * centred layout holding a looping Lottie animation sized from the screen width. The view is built
 * in the constructor and attached in onCreate, where the window background is also made
 * transparent.
 */
package clock;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tools.smart.watch.wallpaper.R;

public final class LoadingDialog extends Dialog {
    public final LoadingView loadingView;

    /**
     * Non-static inner class, so it can be created only through a LoadingDialog instance.
     */
    public final class LoadingView extends LinearLayout {
        public TextView tvLoading;

        public LoadingView(Context context) {
            super(context);
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            LottieAnimationView lottieView = new LottieAnimationView(context);
            lottieView.setAnimation(R.raw.loading2);
            lottieView.setRepeatCount(LottieDrawable.INFINITE);
            lottieView.setRepeatMode(LottieDrawable.REVERSE);
            // Starts the animation right away
            lottieView.playAnimation();
            this.tvLoading = new TextView(context);
            // Four percent of the width on every side. On a 1080-pixel-wide screen that is
            // 4320/100 = 43 pixels.
            int padding = (screenWidth * 4) / 100;
            setPadding(padding, padding, padding, padding);
            setGravity(Gravity.CENTER);
            setOrientation(VERTICAL);
            // A square of 35 percent of the width. 1080 gives 37800/100 = 378 pixels.
            int imageSize = (screenWidth * 35) / 100;
            addView(lottieView, imageSize, imageSize);
        }

        public final TextView getTvLoading() {
            return this.tvLoading;
        }

        public final void setTvLoading(TextView tvLoading) {
            this.tvLoading = tvLoading;
        }
    }
    
    public LoadingDialog(Context context) {
        super(context);
        this.loadingView = new LoadingView(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // Without this the default dialog frame would show around the view.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back presses and outside touches can't dismiss it, so the code that shows it must call
        // dismiss.
        setCancelable(false);
        setContentView(this.loadingView);
    }
}

/*
 * A MediaPlayer prepared listener whose only work, once the splash video is ready, is to make the
 * player restart the video each time it ends.
 */
package core

import android.media.MediaPlayer
import com.tools.smart.watch.wallpaper.ui.component.splash.SplashActivity

/**
 * Loops the splash video while remote config, consent and ads are under way.
 */
class VideoPreparedListener(@Suppress("UNUSED_PARAMETER") activity: SplashActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = true
    }
}

/*
 * Reacts to content changes by reading the music stream volume as a fraction from 0 to 1. When
 * that differs from the last stored value, it saves it on the VolumeSession and calls the
 * setDeviceVolume script in each registered target's WebView. currentVolume starts at 0, so a
 * change that leaves the stream silent pushes nothing.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;
import java.util.Iterator;

import target.VolumeTarget;

import session.VolumeSession;
import session.VolumeSessions;

import audio.VolumeSettings;

import session.WebViewBridge;

public final class VolumeObserver extends ContentObserver {

    public final Context context;
    public final VolumeSession volumeSession;
    public final VolumeSettings volumeSettings;

    public final AudioManager audioManager;
    /**
     * Last fraction pushed to targets, compared on each change.
     */
    public float currentVolume;

    public VolumeObserver(Handler handler, Context context, VolumeSettings volumeSettings, VolumeSession volumeSession) {
        super(handler);

        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        this.volumeSettings = volumeSettings;

        this.volumeSession = volumeSession;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);

        float volume = readVolume();
        // Equal step counts give equal fractions, so changes that leave the level alone make no
        // script calls.
        if (volume != currentVolume) {
            currentVolume = volume;
            applyVolume();
        }
    }

    // Music stream volume as a fraction between 0 and 1.
    public final float readVolume() {
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float volume;
        // Example: 7 of 15 steps gives about 0.467; a max or current of 0 gives 0 and avoids
        // dividing by zero.
        if (maxVolume > 0 && currentVolume > 0) {
            volume = (float) currentVolume / maxVolume;
            // Caps the value at 1 should the current step exceed the max.
            if (volume > 1.0F) {
                volume = 1.0F;
            }
        } else {
            volume = 0.0F;
        }
        return volume;
    }

    // Passes the current volume on to every registered target.
    public final void applyVolume() {
        float volume = this.currentVolume;
        VolumeSession session = volumeSession;
        session.volume = volume;
        // Falls back to the shared VolumeSessions.instance registry when the session has none, and
        // keeps it for later calls.
        if (session.registry == null) {
            session.registry = VolumeSessions.instance;
        }
        // Walks a read-only view of the session's targets collection.
        for (Iterator iterator = Collections.unmodifiableCollection(session.registry.targets).iterator(); iterator.hasNext();) {
            VolumeTarget target = (VolumeTarget) iterator.next();
            // Every target receives the same fraction that was stored on the session.
            WebViewBridge.callScript(target.view.getWebView(), "setDeviceVolume", volume);
        }
    }

}

/*
 * Once the MediaPlayer is prepared, flags the activity's music as playing and sets its musicPlayer
 * to loop.
 */
package com.privanex.sonicstunner;

import android.media.MediaPlayer;

final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    final MainActivity activity;

    MediaPreparedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // musicPlaying is set before setLooping, so the flag stays true even if that call throws
        // and the empty catch swallows the exception.
        try {
            activity.musicPlaying = true;
            activity.musicPlayer.setLooping(true);
        } catch (Exception e) {
        }
    }
}

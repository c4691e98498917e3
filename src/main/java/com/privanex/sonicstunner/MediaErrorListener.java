/*
 * Returns false from onError, so Android treats every MediaPlayer error as unhandled and then
 * calls the completion listener.
 */
package com.privanex.sonicstunner;

import android.media.MediaPlayer;

final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    MediaErrorListener() {
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }
}

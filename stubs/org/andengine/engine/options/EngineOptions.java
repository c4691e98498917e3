/* Stand-in for AndEngine's EngineOptions: keeps the camera and the audio wishes. */
package org.andengine.engine.options;

import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
    private final SmoothCamera camera;
    private final AudioOptions audioOptions = new AudioOptions();

    /**
     * Fullscreen, orientation and resolution policy are ignored here; AndEngine's EngineOptions
     * keeps them.
     */
    public EngineOptions(boolean fullscreen, ScreenOrientation orientation, RatioResolutionPolicy resolutionPolicy, SmoothCamera camera) {
        this.camera = camera;
    }

    public SmoothCamera getCamera() {
        return camera;
    }

    public AudioOptions getAudioOptions() {
        return audioOptions;
    }

    public static class AudioOptions {
        boolean needsMusic;
        boolean needsSound;

        public AudioOptions setNeedsMusic(boolean needsMusic) {
            this.needsMusic = needsMusic;
            return this;
        }

        public AudioOptions setNeedsSound(boolean needsSound) {
            this.needsSound = needsSound;
            return this;
        }
    }
}

package bootstrap;

import com.privanex.sonicstunner.MainActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

/**
 * The splash scene shown while the game starts.
 */
public final class SplashScene extends Scene {
    /**
     * The activity supplies the logo region and the vertex buffer manager that loadResources uses.
     */
    final MainActivity activity;
    Sprite splashSprite;

    public SplashScene(MainActivity activity) {
        this.activity = activity;
        // A black background, so the area around the centered logo stays black.
        setBackground(new Background(0f, 0f, 0f));
    }

    /**
     * Puts the splash logo in the middle of the 480x800 camera, once; without a loaded logo the
     * scene stays empty.
     */
    public final void loadResources() {
        if (splashSprite != null || activity.splashRegion == null) {
            return;
        }
        float width = activity.splashRegion.getWidth();
        float height = activity.splashRegion.getHeight();
        // For example, a 200x100 logo gets its top-left corner at (140, 350).
        splashSprite = new Sprite((480f - width) / 2f, (800f - height) / 2f, width, height,
                activity.splashRegion, activity.getVertexBufferObjectManager());
        attachChild(splashSprite);
    }
}

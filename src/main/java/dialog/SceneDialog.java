/*
 * Builds the whole window once, in the constructor: a dark panel with the question, five rating
 * choices and a Later choice, each registered as a touch area on the given scene. A down touch on
 * a choice calls the listener and then close, which unregisters every area and detaches the
 * window, so one window reports at most one choice.
 */
package dialog;

import android.content.Context;

import com.privanex.sonicstunner.R;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * In-scene review window: a question, ratings 1 to 5 and "Later". A choice reports to the
 * listener, then the window leaves the scene. Ratings at or above the minimum are shown green.
 */
public final class SceneDialog extends Entity {
    final Scene scene;
    final OnChoiceListener listener;
    final Sprite panel;
    /**
     * Index 0 holds Later and indexes 1 to 5 hold the rating of the same number, so each slot's
     * index equals the value it reports.
     */
    final Choice[] choices = new Choice[6];

    public SceneDialog(Context context, Font font, TextureRegion region, Scene scene, int minimumRating, OnChoiceListener listener) {
        this.scene = scene;
        this.listener = listener;
        setZIndex(30);
        // The panel takes the touches that miss the choices, so nothing beneath reacts.
        panel = new Sprite(40f, 220f, 400f, 360f, region, null) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
                return true;
            }
        };
        panel.setColor(0.15f, 0.15f, 0.2f);
        attachChild(panel);
        scene.registerTouchArea(panel);
        panel.attachChild(new Text(20f, 30f, font, context.getString(R.string.rate_question), null));
        for (int rating = 1; rating <= 5; rating++) {
            // Choices sit 75 units apart from x 20: rating 1 at 20, rating 5 at 20 + 4 * 75 = 320,
            // each 60 wide, so the last ends at 380, inside the 400-wide panel.
            choices[rating] = new Choice(rating, 20f + (rating - 1) * 75f, 160f, 60f, region, font, Integer.toString(rating));
            // With a minimum of 4, ratings 4 and 5 turn green and 1 to 3 orange; a minimum above 5
            // leaves them all orange.
            if (rating >= minimumRating) {
                choices[rating].setColor(0.2f, 0.7f, 0.3f);
            } else {
                choices[rating].setColor(0.8f, 0.5f, 0.2f);
            }
        }
        choices[0] = new Choice(0, 120f, 260f, 160f, region, font, context.getString(R.string.later));
        choices[0].setColor(0.5f, 0.5f, 0.5f);
        // This loop runs after choices[0] is set, so no slot is null when it is attached and
        // registered.
        for (Choice choice : choices) {
            panel.attachChild(choice);
            scene.registerTouchArea(choice);
        }
    }

    /**
     * Areas are unregistered before the window is detached, so a later touch cannot reach a choice
     * that is no longer shown and report it again.
     */
    void close() {
        for (Choice choice : choices) {
            scene.unregisterTouchArea(choice);
        }
        scene.unregisterTouchArea(panel);
        scene.detachChild(this);
    }

    /** A rating from 1 to 5, or "Later". */
    public interface OnChoiceListener {
        void onRated(int rating);

        void onLater();
    }

    final class Choice extends Sprite {
        final int rating;

        Choice(int rating, float x, float y, float width, TextureRegion region, Font font, String label) {
            super(x, y, width, 60f, region, null);
            this.rating = rating;
            attachChild(new Text(10f, 15f, font, label, null));
        }

        @Override
        public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
            if (event.isActionDown()) {
                if (rating == 0) {
                    listener.onLater();
                } else {
                    listener.onRated(rating);
                }
                close();
            }
            return true;
        }
    }
}

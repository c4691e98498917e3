/*
 * Stand-in for AndEngine's Scene: the root entity of a screen. A touch goes to its registered
 * touch areas, the last registered first, and the first that takes it ends the search.
 */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final List<ITouchArea> touchAreas = new ArrayList<>();
    private Background background;

    public void setBackground(Background background) {
        this.background = background;
    }

    public void registerTouchArea(ITouchArea touchArea) {
        touchAreas.add(touchArea);
    }

    public boolean unregisterTouchArea(ITouchArea touchArea) {
        return touchAreas.remove(touchArea);
    }

    public boolean onSceneTouchEvent(TouchEvent event) {
        List<ITouchArea> areas = new ArrayList<>(touchAreas);
        for (int i = areas.size() - 1; i >= 0; i--) {
            ITouchArea area = areas.get(i);
            if (area.contains(event.getX(), event.getY())) {
                float[] local = area.convertSceneToLocalCoordinates(event.getX(), event.getY());
                if (area.onAreaTouched(event, local[0], local[1])) {
                    return true;
                }
            }
        }
        return false;
    }

    public interface ITouchArea {
        boolean contains(float sceneX, float sceneY);

        float[] convertSceneToLocalCoordinates(float sceneX, float sceneY);

        boolean onAreaTouched(TouchEvent event, float localX, float localY);
    }
}

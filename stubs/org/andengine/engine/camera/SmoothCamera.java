/* Stand-in for AndEngine's SmoothCamera: only the visible area is kept; nothing moves or zooms. */
package org.andengine.engine.camera;

public class SmoothCamera {
    private final float width;
    private final float height;

    public SmoothCamera(float x, float y, float width, float height, float maxVelocityX, float maxVelocityY, float maxZoomFactorChange) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}

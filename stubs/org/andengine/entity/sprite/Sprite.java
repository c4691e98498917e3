/*
 * Stand-in for AndEngine's Sprite: a rectangle showing a texture region, and a touch area hit
 * tested with its parents' offsets. Nothing is drawn.
 */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements Scene.ITouchArea {
    private final ITextureRegion textureRegion;
    private float width;
    private float height;

    public Sprite(float x, float y, float width, float height, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y);
        this.width = width;
        this.height = height;
        this.textureRegion = textureRegion;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /**
     * Only the positions of this sprite and its parents are subtracted; AndEngine also undoes
     * scale and rotation.
     */
    @Override
    public float[] convertSceneToLocalCoordinates(float sceneX, float sceneY) {
        float x = sceneX;
        float y = sceneY;
        for (IEntity entity = this; entity != null; entity = entity.getParent()) {
            x -= entity.getX();
            y -= entity.getY();
        }
        return new float[] {x, y};
    }

    @Override
    public boolean contains(float sceneX, float sceneY) {
        float[] local = convertSceneToLocalCoordinates(sceneX, sceneY);
        return local[0] >= 0 && local[0] < width && local[1] >= 0 && local[1] < height;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        return false;
    }
}

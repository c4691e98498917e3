/*
 * Stand-in for AndEngine's Entity: a node of the scene graph with position, scale, colour,
 * visibility, z index, children and entity modifiers. Nothing is drawn.
 */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.andengine.util.modifier.BaseDoubleValueSpanModifier;

public class Entity implements IEntity {
    private float x;
    private float y;
    private float scaleX = 1;
    private float scaleY = 1;
    private float red = 1;
    private float green = 1;
    private float blue = 1;
    private boolean visible = true;
    private boolean ignoreUpdate;
    private int zIndex;
    private IEntity parent;
    private final List<Entity> children = new ArrayList<>();
    private final List<BaseDoubleValueSpanModifier> modifiers = new ArrayList<>();

    public Entity() {
    }

    public Entity(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    @Override
    public IEntity getParent() {
        return parent;
    }

    @Override
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * Empty here, so the scale centre is dropped; AndEngine's Entity stores it as the pivot for
     * scaling.
     */
    public void setScaleCenter(float x, float y) {
    }

    public void setColor(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setIgnoreUpdate(boolean ignoreUpdate) {
        this.ignoreUpdate = ignoreUpdate;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    /**
     * No check for an existing parent here, unlike AndEngine, which throws IllegalStateException
     * for such a child.
     */
    public void attachChild(Entity child) {
        child.parent = this;
        children.add(child);
    }

    public boolean detachChild(Entity child) {
        child.parent = null;
        return children.remove(child);
    }

    public List<Entity> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public void sortChildren() {
        children.sort(Comparator.comparingInt(child -> child.zIndex));
    }

    public void registerEntityModifier(BaseDoubleValueSpanModifier modifier) {
        modifiers.add(modifier);
    }

    public void unregisterEntityModifier(BaseDoubleValueSpanModifier modifier) {
        modifiers.remove(modifier);
    }

    /** Runs the modifiers, dropping each once it has finished, then the children. */
    public void onUpdate(float secondsElapsed) {
        if (ignoreUpdate) {
            return;
        }
        for (BaseDoubleValueSpanModifier modifier : new ArrayList<>(modifiers)) {
            if (modifier.onUpdate(secondsElapsed, this)) {
                modifiers.remove(modifier);
            }
        }
        for (Entity child : new ArrayList<>(children)) {
            child.onUpdate(secondsElapsed);
        }
    }
}

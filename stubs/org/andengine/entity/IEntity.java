/* Stand-in for AndEngine's IEntity: what modifiers and hit tests need of an entity. */
package org.andengine.entity;

public interface IEntity {
    float getX();

    float getY();

    IEntity getParent();

    void setPosition(float x, float y);

    void setScale(float scaleX, float scaleY);
}

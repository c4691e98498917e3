/*
 * A MoveModifier tied to a LevelSelectScene and built with zero for its duration and all four
 * coordinates. Both lifecycle callbacks only pass on to MoveModifier, so they add no behaviour of
 * their own.
 */
package com.privanex.sonicstunner;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class ButtonMoveModifier extends MoveModifier {
    final LevelSelectScene scene;

    ButtonMoveModifier(LevelSelectScene scene) {
        super(0, 0, 0, 0, 0);
        this.scene = scene;
    }

    @Override
    protected void onModifierStarted(final IEntity arg) {
        super.onModifierStarted(arg);
    }

    @Override
    protected void onModifierFinished(final IEntity arg) {
        super.onModifierFinished(arg);
    }
}

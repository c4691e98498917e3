/*
 * Scale modifier tied to a MenuButtonSprite whose start and finish hooks only call the base
 * versions, so it scales exactly like ScaleModifier; it starts as a 1-second scale from 1 to 1.
 */
package com.privanex.sonicstunner;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PassThroughScaleModifier extends ScaleModifier {
    final MenuButtonSprite button;

    PassThroughScaleModifier(MenuButtonSprite button) {
        super(1f, 1f, 1f, 1f, 1f);
        this.button = button;
    }

    @Override
    protected final void onModifierFinished(final IEntity pItem) {
        super.onModifierFinished(pItem);
    }

    @Override
    protected final void onModifierStarted(final IEntity pItem) {
        super.onModifierStarted(pItem);
    }
}

/*
 * Scale modifier that, once it finishes, hides its button and sets it to ignore updates, so the
 * sprite stops drawing and stops running its own modifiers.
 */
package com.privanex.sonicstunner;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class HideOnFinishModifier extends ScaleModifier {
    final MenuButtonSprite button;

    HideOnFinishModifier(MenuButtonSprite button) {
        // Built as a 1-second scale from 1 to 1, which changes nothing until a reset supplies real
        // values.
        super(1f, 1f, 1f, 1f, 1f);
        this.button = button;
    }

    @Override
    // Скрываем кнопку и отключаем её обновление
    protected final void onModifierFinished(final IEntity pItem) {
        final MenuButtonSprite button = this.button;

        button.setVisible(false);
        button.setIgnoreUpdate(true);
        super.onModifierFinished(pItem);
    }

    @Override
    protected final void onModifierStarted(final IEntity pItem) {
        super.onModifierStarted(pItem);
    }
}

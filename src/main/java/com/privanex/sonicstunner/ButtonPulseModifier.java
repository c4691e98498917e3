/*
 * First half of a button press: this modifier shrinks the button, and when it ends it starts the
 * button's returnModifier, so the press plays as a short pulse.
 */
package com.privanex.sonicstunner;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ButtonPulseModifier extends ScaleModifier {
    final MenuButtonSprite button;

    ButtonPulseModifier(MenuButtonSprite button) {
        super(1f, 1f, 1f, 1f, 1f);
        this.button = button;
    }

    @Override
    // Вернул обратно большой размер
    protected final void onModifierFinished(final IEntity pItem) {
        final MenuButtonSprite button = this.button;

        // The return step goes from pressedScale back to 1 on both axes.
        button.returnModifier.reset(button.pulseDuration, button.pressedScale, 1f, button.pressedScale, 1f);
        // The reset above restarts the shared returnModifier on every press; with the defaults,
        // 0.07 s down plus 0.07 s back gives a 0.14 s pulse.
        button.selfRef.registerEntityModifier(button.returnModifier);
        super.onModifierFinished(pItem);
    }

    @Override
    // Уменьшаем размер
    protected final void onModifierStarted(final IEntity pItem) {
        super.onModifierStarted(pItem);
    }
}

/* Stand-in for AndEngine's MoveModifier: (duration, fromX, toX, fromY, toY). */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseDoubleValueSpanModifier;

public class MoveModifier extends BaseDoubleValueSpanModifier {
    public MoveModifier(float duration, float fromX, float toX, float fromY, float toY) {
        super(duration, fromX, toX, fromY, toY);
    }

    @Override
    protected void onSetValues(IEntity entity, float x, float y) {
        entity.setPosition(x, y);
    }
}

/* Stand-in for AndEngine's ScaleModifier: (duration, from, to) or (duration, fromX, toX, fromY, toY). */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseDoubleValueSpanModifier;

public class ScaleModifier extends BaseDoubleValueSpanModifier {
    public ScaleModifier(float duration, float fromScale, float toScale) {
        super(duration, fromScale, toScale, fromScale, toScale);
    }

    public ScaleModifier(float duration, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY) {
        super(duration, fromScaleX, toScaleX, fromScaleY, toScaleY);
    }

    @Override
    protected void onSetValues(IEntity entity, float scaleX, float scaleY) {
        entity.setScale(scaleX, scaleY);
    }
}

/*
 * Stand-in for AndEngine's BaseDoubleValueSpanModifier: moves two values from their start to
 * their end over a duration, linearly, and reports its start and finish.
 */
package org.andengine.util.modifier;

import org.andengine.entity.IEntity;

public abstract class BaseDoubleValueSpanModifier {
    private float duration;
    private float fromA;
    private float toA;
    private float fromB;
    private float toB;
    private float elapsed;
    private boolean started;
    private boolean finished;

    protected BaseDoubleValueSpanModifier(float duration, float fromA, float toA, float fromB, float toB) {
        reset(duration, fromA, toA, fromB, toB);
    }

    public void reset(float duration, float fromA, float toA, float fromB, float toB) {
        this.duration = duration;
        this.fromA = fromA;
        this.toA = toA;
        this.fromB = fromB;
        this.toB = toB;
        elapsed = 0;
        started = false;
        finished = false;
    }

    /** Advances the modifier on the entity; true once it has finished. */
    public final boolean onUpdate(float secondsElapsed, IEntity entity) {
        if (finished) {
            return true;
        }
        if (!started) {
            started = true;
            onModifierStarted(entity);
        }
        elapsed = Math.min(duration, elapsed + secondsElapsed);
        float progress = duration > 0 ? elapsed / duration : 1;
        onSetValues(entity, fromA + (toA - fromA) * progress, fromB + (toB - fromB) * progress);
        if (elapsed >= duration) {
            finished = true;
            onModifierFinished(entity);
        }
        return finished;
    }

    protected abstract void onSetValues(IEntity entity, float valueA, float valueB);

    protected void onModifierStarted(IEntity entity) {
    }

    protected void onModifierFinished(IEntity entity) {
    }
}

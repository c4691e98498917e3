/* Stand-in for AndEngine's TimerHandler: calls its callback once its seconds have passed. */
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
    private final float seconds;
    private final ITimerCallback callback;
    private float elapsed;
    private boolean fired;

    public TimerHandler(float seconds, ITimerCallback callback) {
        this.seconds = seconds;
        this.callback = callback;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        elapsed += secondsElapsed;
        if (!fired && elapsed >= seconds) {
            fired = true;
            callback.onTimePassed(this);
        }
    }
}

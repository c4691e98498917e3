/* Stand-in for AndEngine's IUpdateHandler: called by the engine on every tick. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float secondsElapsed);
}

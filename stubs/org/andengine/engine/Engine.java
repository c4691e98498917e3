/*
 * Stand-in for AndEngine's Engine: holds the current scene and the update handlers, and runs an
 * update loop of about 60 ticks a second on the main looper, timed by SystemClock.uptimeMillis.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine {
    private static final long TICK_MS = 16;

    private final EngineOptions options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IUpdateHandler> updateHandlers = new ArrayList<>();
    private final Runnable tick = this::onTick;
    private volatile Scene scene;
    private boolean running;
    private long lastTick;

    public Engine(EngineOptions options) {
        this.options = options;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public Scene getScene() {
        return scene;
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.add(updateHandler);
    }

    public void unregisterUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.remove(updateHandler);
    }

    /**
     * Ticks run here on the main looper, every 16 ms plus delay; AndEngine runs its updates on its
     * own update thread.
     */
    public void start() {
        if (!running) {
            running = true;
            lastTick = SystemClock.uptimeMillis();
            handler.postDelayed(tick, TICK_MS);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void onTick() {
        long now = SystemClock.uptimeMillis();
        float seconds = (now - lastTick) / 1000f;
        lastTick = now;
        for (IUpdateHandler updateHandler : new ArrayList<>(updateHandlers)) {
            updateHandler.onUpdate(seconds);
        }
        Scene current = scene;
        if (current != null) {
            current.onUpdate(seconds);
        }
        if (running) {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    /** Maps a touch on a view of the given size to the camera and hands it to the scene. */
    public boolean onTouchEvent(MotionEvent event, int viewWidth, int viewHeight) {
        Scene current = scene;
        if (current == null || viewWidth == 0 || viewHeight == 0) {
            return false;
        }
        SmoothCamera camera = options.getCamera();
        // Scales only by view-to-camera ratio: x 540 on a 1080-wide view with a 480-wide camera
        // gives 240.
        float x = event.getX() * camera.getWidth() / viewWidth;
        float y = event.getY() * camera.getHeight() / viewHeight;
        return current.onSceneTouchEvent(new TouchEvent(x, y, event.getActionMasked()));
    }
}

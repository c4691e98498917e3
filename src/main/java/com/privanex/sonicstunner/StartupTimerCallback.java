/*
 * Runs the setup once the startup timer fires. It removes its own timer handler, loads preferences
 * and textures, then builds the scenes. After that it either shows the level select scene or
 * starts a SceneRetryThread. On the menu path it may ask for a rating, gated by feedbackShown,
 * alertShownCount and the network state. It asks through an in-scene SceneDialog when
 * showReviewWindow is set, and through RatingDialogThread otherwise.
 */
package com.privanex.sonicstunner;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import dialog.SceneDialog;

final class StartupTimerCallback implements ITimerCallback {
    final MainActivity activity;
    StartupTimerCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onTimePassed(TimerHandler pTimerHandler) {
        MainActivity mainActivity = activity;
        // Removing the handler from the engine stops this timer from calling back into the setup
        // again.
        mainActivity.mEngine.unregisterUpdateHandler(pTimerHandler);
        mainActivity.vertexBufferManager = mainActivity.getVertexBufferObjectManager();
        // Preferences load before the flags below are read. Textures load before createScenes,
        // which runs before levelSelectScene is passed to setScene.
        mainActivity.loadPreferences();
        mainActivity.pendingItems = new ArrayList<>();
        mainActivity.loadTextures();
        mainActivity.createScenes();
        // Without consent, or once the consent form has taken over the splash, or when
        // consentInformation exists but cannot proceed, a retry thread runs instead.
        if (mainActivity.consentMode != 0 && !mainActivity.splashDone && (mainActivity.consentInformation == null || mainActivity.consentInformation.canProceed())) {
            mainActivity.mEngine.setScene(mainActivity.levelSelectScene);
            mainActivity.currentSceneName = "mainMenuScene";
            if (!mainActivity.feedbackShown) {
                // Worked case: with feedbackShown false and a count of 1, the call skips the
                // prompt and lowers the count to 0. The next online call prompts, while an offline
                // call lowers it to -1.
                if (mainActivity.alertShownCount <= 0) {
                    ConnectivityManager cm = (ConnectivityManager) (mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE));
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    // A null active network means offline; a network that is still connecting
                    // counts as connected.
                    boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                    if (isConnected) {
                        if (mainActivity.showReviewWindow) {
                            // The count is reset to 2 and the scene name is changed before the
                            // dialog is attached to the scene that was just set.
                            mainActivity.alertShownCount = 2;
                            mainActivity.currentSceneName = "alertDialogScene";
                            SceneDialog alertDialog = new SceneDialog(mainActivity.instance, mainActivity.titleFont, mainActivity.rectangleRegion, mainActivity.mEngine.getScene(), mainActivity.minimumRatingForReview, new DialogCallback(this));
                            mainActivity.mEngine.getScene().attachChild(alertDialog);
                            // Both prompt paths return early so the count is not lowered after it
                            // was reset.
                            return;
                        }
                        new RatingDialogThread(this).start();
                        return;
                    }
                }
                // Offline or still counting down: count down towards the next prompt
                mainActivity.alertShownCount--;
            }
        } else {
            // The retry thread gets this callback, and through it the activity.
            new SceneRetryThread(this).start();
        }
    }
}

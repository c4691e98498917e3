/*
 * Drives the in-game loading screen on its own thread. It waits 800 ms, asks the activity to show
 * an ad or the menu scene and records loadTime as lastLoadingTime.
 */
package com.privanex.sonicstunner;

final class DelayedLoadThread extends Thread {
    final MainActivity activity;
    final long loadTime;
    DelayedLoadThread(MainActivity mainActivity, long time) {
        activity = mainActivity;
        loadTime = time;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = activity;
        try {
            Thread.sleep(800L);
            mainActivity.showAdOrMenuScene();
            mainActivity.lastLoadingTime = loadTime;
            // 2800 ms later, about 3.6 s after the start, it falls back to the game scene. This
            // happens only if the scene name is still loadingInGameScene and the engine exists.
            Thread.sleep(2800L);
            if (mainActivity.currentSceneName.equals("loadingInGameScene") && mainActivity.mEngine != null) {
                mainActivity.showGameScene();
            }
        } catch (InterruptedException ie) {
            ie.printStackTrace();
        }
    }
}

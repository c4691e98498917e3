package com.privanex.sonicstunner;

/**
 * Waits for an interstitial for up to ten 500 ms steps, then shows the level-select scene.
 */
final class SceneLoaderThread extends Thread {
    final MainActivity activity;

    SceneLoaderThread (MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            sleep(10);

            // Ждём не более 10 раз по 500 мс, пока не выставится флаг загрузки
            for (int i = 0; i < 10; i++) {
                sleep(500);

                final MainActivity activity = this.activity;

                if (activity.interstitialLoaded) {
                    break;
                }
            }

            final MainActivity activity = this.activity;

            // Показываем, главное меню
            if (activity.mEngine != null) {
                activity.mEngine.setScene(activity.levelSelectScene);
                activity.currentSceneName = "mainMenuScene";
            }
        } catch (InterruptedException e) {
            // Если паузы не получилось, то отображаем ошибку
            e.printStackTrace();
        }
    }
}

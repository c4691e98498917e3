/*
 * Moves a consent action off the touch thread: it wraps itself in a ConsentActionTask and posts
 * that to the UI thread of the activity reached through its source.
 */
package com.privanex.sonicstunner;

/**
 * Worker that posts a ConsentActionTask to the UI thread. Action 0 expects a ConsentMenuButton
 * source, and any other action expects a PrivacyOptionsClickListener.
 */
final class ConsentActionThread extends Thread {
    public final int action;
    final Object source;

    public ConsentActionThread(Object pScene, int pAction) {
        action = pAction;
        source = pScene;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                try {
                    // Passing this thread as owner lets the task cast back to read source.
                    ConsentActionTask task = new ConsentActionTask(this, 0);
                    ((ConsentMenuButton) source).menuScene.activity.runOnUiThread(task);
                    Thread.sleep(10L);
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                }
                break;
            default:
                try {
                    // Every non-zero action reaches the task as 1; for example action 7 still runs
                    // the task's privacy options branch.
                    ConsentActionTask task = new ConsentActionTask(this, 1);
                    ((PrivacyOptionsClickListener) source).owner.activity.runOnUiThread(task);
                    // Sleeps 10 ms after posting; an interrupt during that pause is only printed.
                    Thread.sleep(10L);
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                }
        }
    }
}

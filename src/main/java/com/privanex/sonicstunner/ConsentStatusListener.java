package com.privanex.sonicstunner;

/**
 * Callback that records acceptance when the consent status returned is 3.
 */
final class ConsentStatusListener implements e1.c_2 {
    final MainActivity activity;

    ConsentStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        final MainActivity activity = this.activity;

        // For any other status this does nothing, so consent stays as it was.
        if (activity.consentInformation.getStatus() == 3) {
            activity.consentMode = 1;

            activity.startBackgroundTasks();
            activity.savePreferences();
            activity.saveConsentResult("I accept");
        }
    }
}

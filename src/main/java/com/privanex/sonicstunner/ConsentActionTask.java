/*
 * Runs on the UI thread to carry out a consent action that ConsentActionThread posted. Action 0
 * builds a scrolling AlertDialog whose links depend on consentMode and the consentInformation
 * status; all links share one DialogHolder. Any other action opens the privacy options form
 * through ShareManager. The task reaches the activity back through its owner thread's source, so
 * the owner must be a ConsentActionThread.
 */
package com.privanex.sonicstunner;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import consent.ShareManager;
import consentform.FormDismissListener;

final class ConsentActionTask implements Runnable {
    public final int action;
    /**
     * The posting thread; run casts it to ConsentActionThread to read its source object.
     */
    final Thread owner;

    public ConsentActionTask(Thread pThread, int pAction) {
        action = pAction;
        owner = pThread;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Throws ClassCastException unless the owner's source is a ConsentMenuButton.
                MainActivity activity = ((ConsentMenuButton) ((ConsentActionThread) owner).source).menuScene.activity;

                // The holder is passed to every link listener and to the OK button before any
                // dialog exists; the dialog is stored in it only after create.
                DialogHolder holder = new DialogHolder(activity);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.instance);
                builder.setTitle(R.string.consent);

                ScrollView scroll = new ScrollView(activity.getApplicationContext());
                LinearLayout layout = new LinearLayout(activity.getApplicationContext());
                layout.setOrientation(LinearLayout.VERTICAL);
                scroll.addView(layout);

                TextView usingd = new TextView(activity.instance);
                usingd.setText(R.string.pd_share);
                layout.addView(usingd);

                TextView status = new TextView(activity.instance);
                // Any consentMode other than 1, including 0 and 2, gets the consent_level_0 text.
                if (activity.consentMode == 1) {
                    status.setText("\n" + activity.getResources().getString(R.string.consent_status) + ": " + activity.getResources().getString(R.string.consent_level_1));
                } else {
                    status.setText("\n" + activity.getResources().getString(R.string.consent_status) + ": " + activity.getResources().getString(R.string.consent_level_0));
                }
                // With no consentInformation, or a status of 3, the status line is left out.
                if (activity.consentInformation != null && activity.consentInformation.getStatus() != 3) {
                    layout.addView(status);
                }

                TextView privacyOptions = new TextView(activity.instance);
                SpannableString optionsText = new SpannableString("\nWithdraw Consent");
                optionsText.setSpan(new UnderlineSpan(), 0, optionsText.length(), 0);
                privacyOptions.setText(optionsText);
                privacyOptions.setOnClickListener(new WithdrawConsentClickListener(holder));
                // Worked case: consentMode 1 with a status other than 3 shows the status line and
                // Withdraw Consent. The same status with consentMode 2 shows Give Consent instead.
                if (activity.consentMode == 1 && activity.consentInformation != null && activity.consentInformation.getStatus() != 3) {
                    layout.addView(privacyOptions);
                }

                TextView privacyOptions3 = new TextView(activity.instance);
                SpannableString optionsText3 = new SpannableString("\nGive Consent");
                optionsText3.setSpan(new UnderlineSpan(), 0, optionsText3.length(), 0);
                privacyOptions3.setText(optionsText3);
                privacyOptions3.setOnClickListener(new GiveConsentClickListener(holder));
                if (activity.consentMode == 2 && activity.consentInformation != null && activity.consentInformation.getStatus() != 3) {
                    layout.addView(privacyOptions3);
                }


                // Worked case: status 3 with consentMode 1 hides the status line and Withdraw
                // Consent, leaving Privacy Options, Privacy Policy and EULA.
                TextView privacyOptions2 = new TextView(activity.instance);
                SpannableString optionsText2 = new SpannableString("\nPrivacy Options");
                optionsText2.setSpan(new UnderlineSpan(), 0, optionsText2.length(), 0);
                privacyOptions2.setText(optionsText2);
                privacyOptions2.setOnClickListener(new PrivacyOptionsClickListener(holder));
                // Privacy Options appears only when the status is exactly 3. With a null
                // consentInformation none of the three consent links appear.
                if (activity.consentInformation != null && activity.consentInformation.getStatus() == 3) {
                    layout.addView(privacyOptions2);
                }

                // Privacy Policy and EULA are added whatever the consent state, as is the
                // data-sharing text at the top.
                TextView privacyPolicy = new TextView(activity.instance);
                SpannableString policyText = new SpannableString("\nPrivacy Policy");
                policyText.setSpan(new UnderlineSpan(), 0, policyText.length(), 0);
                privacyPolicy.setText(policyText);
                privacyPolicy.setOnClickListener(new ConsentPrivacyLinkClickListener(holder));
                layout.addView(privacyPolicy);

                TextView eulaPolicy = new TextView(activity.instance);
                SpannableString eulaText = new SpannableString("EULA");
                eulaText.setSpan(new UnderlineSpan(), 0, eulaText.length(), 0);
                eulaPolicy.setText(eulaText);
                eulaPolicy.setOnClickListener(new ConsentEulaLinkClickListener(holder));
                layout.addView(eulaPolicy);

                builder.setView(scroll);
                builder.setPositiveButton("OK", new NoOpDialogListener(holder, 1));

                // Storing the created dialog in the shared holder lets the listeners built above
                // reach it later, since they received the holder before the dialog was made.
                holder.dialog = builder.create();
                holder.dialog.show();
                break;
            default:
                // For the default action the source must be a PrivacyOptionsClickListener.
                final MainActivity mainActivity = ((PrivacyOptionsClickListener) ((ConsentActionThread) owner).source).owner.activity.instance;
                // A new FormDismissListener is passed to showPrivacyOptions. The activity instance
                // is both the context for ShareManager and the host of the form.
                FormDismissListener onConsentGatherCompleteListener = new FormDismissListener();
                ShareManager.get(mainActivity).getForms().showPrivacyOptions(
                        mainActivity, onConsentGatherCompleteListener);
        }
    }
}

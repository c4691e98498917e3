/*
 * Builds and shows the terms consent dialog: a scrollable vertical stack of terms text, a tappable
 * decline line, agreement text and two underlined links, with an accept button. consentMode
 * decides whether the user can leave without answering: at 0 the dialog cannot be cancelled and
 * has no Cancel button. The created dialog is kept in the field, where the click listeners given
 * this object can reach it.
 */
package com.privanex.sonicstunner;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class TermsDialog {
    final MainActivity activity;
    AlertDialog dialog;
    
    public TermsDialog(MainActivity activity) {
        this.activity = activity;
        dialog = null;
    }
    
    public final void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.instance);
        builder.setTitle(R.string.terms_title);
        // At mode 0, back presses and outside taps do not close it, leaving accept and the decline
        // line as the ways out.
        if (activity.consentMode == 0) {
            builder.setCancelable(false);
        }
        // A ScrollView holds only one child, so every row goes into a single vertical layout
        // inside it.
        ScrollView scrollView = new ScrollView(activity.getApplicationContext());
        LinearLayout layout = new LinearLayout(activity.getApplicationContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(layout);
        TextView termsTextView = new TextView(activity.instance);
        // Order matters: terms text, decline line, agreement text, privacy link and EULA link stack
        // top to bottom.
        termsTextView.setText(R.string.terms_text);
        layout.addView(termsTextView);
        TextView declineTextView = new TextView(activity.instance);
        declineTextView.setText(R.string.decline_consent_button);
        declineTextView.setOnClickListener(new DeclineConsentClickListener(this));
        layout.addView(declineTextView);
        TextView agreeTextView = new TextView(activity.instance);
        agreeTextView.setText(R.string.agree_text);
        layout.addView(agreeTextView);
        TextView privacyPolicyLinkTextView = new TextView(activity.instance);
        // The leading newline puts a blank line between the agreement text and this link.
        SpannableString spannableString2 = new SpannableString("\nPrivacy Policy");
        // The underline spans the whole string, newline included, from 0 to its length.
        spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
        privacyPolicyLinkTextView.setText(spannableString2);
        privacyPolicyLinkTextView.setOnClickListener(new PrivacyLinkClickListener(this));
        layout.addView(privacyPolicyLinkTextView);
        TextView eulaLinkTextView = new TextView(activity.instance);
        SpannableString spannableString = new SpannableString("EULA");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        eulaLinkTextView.setText(spannableString);
        eulaLinkTextView.setOnClickListener(new EulaLinkClickListener(this));
        layout.addView(eulaLinkTextView);
        builder.setView(scrollView);
        builder.setPositiveButton("I accept", new AcceptConsentClickListener(this));
        // Accept is always added; Cancel is added only when consentMode is non-zero.
        if (activity.consentMode != 0) {
            builder.setNegativeButton("Cancel", new DismissDialogListener());
        }
        // create is called before show so the field holds the dialog that is displayed.
        dialog = builder.create();
        dialog.show();
    }
}

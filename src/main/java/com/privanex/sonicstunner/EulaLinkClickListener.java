/*
 * When the terms dialog's licenses link is tapped, opens the link text from string resources with
 * an ACTION_VIEW intent in whatever app handles it.
 */
package com.privanex.sonicstunner;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class EulaLinkClickListener implements View.OnClickListener {
    final TermsDialog dialog;

    EulaLinkClickListener(TermsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final TermsDialog dialog = this.dialog;
        final MainActivity activity = dialog.activity;
        String url = "";

        // A missing resource, or no activity able to handle the link, throws, and the click then
        // silently does nothing.
        try {
            url = activity.getResources().getString(R.string.about_text_licenses_link);
            activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {}
    }
}

/*
 * Click handler that opens the licenses link from string resources in an outside viewer through an
 * ACTION_VIEW intent, reaching the activity through the shared dialog holder.
 */
package com.privanex.sonicstunner;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

final class ConsentEulaLinkClickListener
implements View.OnClickListener {
    final DialogHolder owner;
    
    ConsentEulaLinkClickListener(DialogHolder dialogHolder) {
        this.owner = dialogHolder;
    }
    
    @Override
    public final void onClick(View view) {
		Intent intent;
        DialogHolder dialogHolder = this.owner;
        try {
            Resources r = dialogHolder.activity.getResources();
            String eulaUrl = r.getString(R.string.about_text_licenses_link);
			intent = new Intent("android.intent.action.VIEW", Uri.parse(eulaUrl));
			// Any exception while reading the resource or starting the intent, such as no app able
			// to open the link, is caught and dropped, so the click then does nothing.
			dialogHolder.activity.startActivity(intent);
		} catch (Exception exception) {
        }
    }
}

/*
 * Click handler that starts a ConsentActionThread with argument 1 for the shared dialog holder;
 * unlike the give and withdraw listeners, it dismisses no dialog first.
 */
package com.privanex.sonicstunner;

import android.view.View;

final class PrivacyOptionsClickListener
implements View.OnClickListener {
    final DialogHolder owner;
    
    PrivacyOptionsClickListener(DialogHolder dialogHolder) {
        this.owner = dialogHolder;
    }
    
    @Override
    public final void onClick(View view) {
        new ConsentActionThread(this, 1).start();
    }
}

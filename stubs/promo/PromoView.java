/*
 * Stand-in for the house-ads SDK's view: an engine entity with ready, pending and shown states.
 * Like every ad stand-in it gets no fill unless fill is on (ads.AdFill). When it shows, a plain
 * panel covers its scene; a tap on the panel closes it and calls onAdClosed.
 */
package promo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;

import ads.AdFill;

public class PromoView extends Entity {
    private final Scene scene;
    private final PromoListener listener;
    private final Sprite panel;
    private boolean ready;
    private boolean pendingPromo;
    private boolean pendingHomeAds;
    private boolean shown;
    private int homeInterstitialButtonMode;
    private int homeInterstitialOfflineMode;

    public PromoView(Context context, Font font, TextureRegion region, Scene scene, PromoListener listener) {
        this.scene = scene;
        this.listener = listener;
        panel = new Sprite(40, 200, 400, 400, region, null) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
                if (event.isActionDown()) {
                    close();
                }
                return true;
            }
        };
        panel.setColor(0.2f, 0.3f, 0.6f);
        panel.attachChild(new Text(20, 180, font, "House ad - tap to close", null));
        panel.setVisible(false);
        attachChild(panel);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean hasPendingPromo() {
        return pendingPromo;
    }

    public boolean hasPendingHomeAds() {
        return pendingHomeAds;
    }

    public boolean isShown() {
        return shown;
    }

    /** Requests a promo; it is ready once filled. */
    public void preparePromo() {
        pendingPromo = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            pendingPromo = false;
            ready = AdFill.isOn();
        });
    }

    /** Takes over after another network failed: requests home ads. */
    public void show() {
        shown = true;
        pendingHomeAds = AdFill.isOn();
    }

    public void handleAdFailed() {
        show();
    }

    public void showHomeAds() {
        ready = false;
        display("home_ads");
    }

    public void showHomeAdsPending() {
        pendingHomeAds = false;
        display("home_ads_pending");
    }

    public void showPromo() {
        ready = false;
        display("promo");
    }

    public void showPromoPending() {
        pendingHomeAds = false;
        display("promo_pending");
    }

    public void handleAdClosed() {
        hide();
        listener.onAdDismissed();
    }

    public void setHomeInterstitialButtonMode(int mode) {
        homeInterstitialButtonMode = mode;
    }

    public void setHomeInterstitialOfflineMode(int mode) {
        homeInterstitialOfflineMode = mode;
    }

    private void display(String kind) {
        listener.logEvent("house_ad_shown_", kind);
        panel.setVisible(true);
        scene.registerTouchArea(panel);
    }

    private void hide() {
        panel.setVisible(false);
        scene.unregisterTouchArea(panel);
    }

    private void close() {
        listener.logAction("house_ad_closed_", "tap");
        hide();
        listener.onAdClosed();
    }
}

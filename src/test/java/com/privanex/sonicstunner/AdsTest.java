/*
 * Drives the ad chain under Robolectric, with AdFill switching fill and show failures: an AdMob
 * interstitial first, then a Unity video, then a Yandex interstitial, plus a promo scene on exit.
 * Each ad test stores a consent mode, waits for the menu, presses a tone button so the loading
 * scene appears, and then waits for the game scene. The last two tests read the consent signals
 * that each network's setup carries.
 */
package com.privanex.sonicstunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

import java.util.Collections;

import org.junit.Test;

import adloader.AdLoader;
import ads.AdFill;

public class AdsTest extends AppTestBase {
    private void pressToneAndShowAd(int button) {
        // Buttons form a 3-wide grid of 160-unit cells whose centres start at (80, 160); button 5
        // is (1 * 160 + 80, 1 * 160 + 160) = (240, 320), and button 2 is (240, 160).
        tap((button - 1) % 3 * 160 + 80, (button - 1) / 3 * 160 + 160);
        // This is asserted right after the tap, so the switch to the loading scene has to happen
        // while the tap's looper work runs.
        assertEquals("loadingInGameScene", activity.currentSceneName);
    }

    @Test
    public void admobInterstitialShowsInLoadingSceneAndIsReloaded() {
        AdFill.set(true);
        start(1, 5);
        waitForMenu();
        waitUntil("interstitial loaded", () -> activity.admobInterstitial != null);
        AdLoader shown = activity.admobInterstitial;
        pressToneAndShowAd(5);
        // A different, non-null object afterwards shows that the shown interstitial was replaced
        // by a fresh load.
        waitUntil("ad shown, then game", () -> "gameScene".equals(activity.currentSceneName)
                && activity.admobInterstitial != null && activity.admobInterstitial != shown);
    }

    @Test
    public void failedAdmobShowLoadsANewInterstitial() {
        AdFill.set(true);
        AdFill.setShowFails(true);
        start(1, 5);
        waitForMenu();
        waitUntil("interstitial loaded", () -> activity.admobInterstitial != null);
        AdLoader failed = activity.admobInterstitial;
        pressToneAndShowAd(5);
        waitUntil("show failed, a new ad loaded", () -> activity.admobInterstitial != null && activity.admobInterstitial != failed);
        waitUntil("game", () -> "gameScene".equals(activity.currentSceneName));
    }

    @Test
    public void withoutFillAdmobFallsBackToUnityThenYandex() {
        start(1, 5);
        waitForMenu();
        // Without fill each network is tried in turn; the extra 100 ms lets late callbacks land
        // before the state is read.
        waitUntil("every network tried", () -> activity.yandexReady && activity.yandexLoadStarted.get());
        run(100);
        assertNull(activity.admobInterstitial);
        assertTrue(activity.unityLoading);
        assertFalse(activity.videoAdPending);
        assertNull(activity.interstitialAd);
    }

    @Test
    public void unityVideoShowsWhenAdmobHasNoAdLeft() {
        AdFill.set(true);
        start(1, 5);
        waitForMenu();
        waitUntil("admob and unity loaded", () -> activity.admobInterstitial != null && activity.videoAdPending);
        // Fill goes off after the first loads, so the reload after the AdMob show fails and leaves
        // the slot null.
        AdFill.set(false);
        pressToneAndShowAd(5);
        waitUntil("admob shown, its reload failed", () -> "gameScene".equals(activity.currentSceneName) && activity.admobInterstitial == null);
        // Back leaves the game scene so the next tone press is taken.
        activity.onBackPressed();
        // The failed reload cleared the last loading time, so the next tone shows the loading scene again.
        pressToneAndShowAd(2);
        waitUntil("video shown, then game", () -> "gameScene".equals(activity.currentSceneName) && !activity.videoAdPending);
    }

    @Test
    public void yandexInterstitialShowsWhenNeitherAdmobNorVideoMay() {
        AdFill.set(true);
        start(3, 5);
        // As remote config's load_yandex_after_five_seconds.
        activity.loadYandexAfterFiveSeconds = true;
        waitForMenu();
        // interstitialReady together with a non-null interstitialAd marks the Yandex ad as loaded.
        waitUntil("admob and yandex loaded", () -> activity.admobInterstitial != null && activity.interstitialAd != null && activity.interstitialReady);
        AdFill.set(false);
        pressToneAndShowAd(5);
        waitUntil("admob shown, its reload failed", () -> "gameScene".equals(activity.currentSceneName) && activity.admobInterstitial == null);
        activity.onBackPressed();
        // Consent mode 3 allows no video, so the Yandex interstitial comes next.
        pressToneAndShowAd(2);
        waitUntil("yandex shown, then game", () -> "gameScene".equals(activity.currentSceneName) && activity.interstitialAd == null);
    }

    @Test
    public void exitPromoShowsOnBackAndClosingItFinishes() {
        AdFill.set(true);
        start(1, 5);
        waitForMenu();
        // Turning show_ad_on_exit on through a fetch is what makes back open the promo scene
        // instead of finishing.
        fetch(Collections.singletonMap("show_ad_on_exit", true));
        waitUntil("promo ready", () -> activity.homeAdsScene.isReady());
        activity.onBackPressed();
        assertEquals("promoScene", activity.currentSceneName);
        assertSame(activity.homeAdsScene, activity.mEngine.getScene());
        assertFalse(activity.isFinishing());
        // Tapping the centre of the 480x800 camera, (240, 400), closes the promo, and closing it
        // finishes the activity.
        tap(240, 400);
        waitUntil("finished", () -> activity.isFinishing());
    }

    @Test
    public void refusedConsentAsksForNonPersonalisedAds() {
        // Mode 2 is the refused choice: requests ask for non-personalised ads with restricted
        // processing and the T rating, carry no under-age tag, and Unity consent is false.
        start(2, 5);
        waitUntil("every network set up", () -> activity.adRequest != null && activity.yandexReady);
        Bundle extras = activity.adRequest.getExtras();
        assertEquals("T", extras.getString("max_ad_content_rating"));
        assertEquals("1", extras.getString("npa"));
        assertEquals(1, extras.getInt("rdp"));
        assertFalse(extras.containsKey("tag_for_under_age_of_consent"));
        assertEquals("T", MobileAds.getRequestConfiguration().getMaxAdContentRating());
        assertEquals(false, UnityAds.getMetaData("gdpr.consent"));
        assertEquals(false, UnityAds.getMetaData("privacy.consent"));
        assertTrue(com.yandex.mobile.ads.common.MobileAds.getUserConsent());
    }

    @Test
    public void childModeTagsRequestsAndRefusesYandexConsent() {
        start(3, 5);
        waitUntil("every network set up", () -> activity.adRequest != null && activity.yandexReady);
        // Mode 3 marks requests child-directed, caps the rating at G and sets Yandex consent to
        // false.
        run(100);
        Bundle extras = activity.adRequest.getExtras();
        assertEquals("G", extras.getString("max_ad_content_rating"));
        assertTrue(extras.getBoolean("tag_for_under_age_of_consent"));
        assertTrue(MobileAds.getRequestConfiguration().isChildDirected());
        assertFalse(com.yandex.mobile.ads.common.MobileAds.getUserConsent());
        // Remote config's rating ("T" by default) does not apply in this mode.
        assertEquals("G", activity.maxAdContentRating);
    }
}

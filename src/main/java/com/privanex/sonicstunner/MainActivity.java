/*
 * Runs the game's only Android activity on AndEngine. It builds a fixed-portrait 480x800 camera
 * and shows a splash scene. A timer callback then starts background threads that load textures and
 * build the level-select, loading and home-ads scenes. A consent mode (0 to 3) read from private
 * preferences shapes the requests made to AdMob, Unity Ads and Yandex interstitials, and
 * AtomicBoolean guards keep each SDK initialization to a single run. Listener and runnable classes
 * receive the activity and flip its ad flags through small static helpers, while the
 * currentSceneName string, set with every setScene call, decides what Back does.
 */
package com.privanex.sonicstunner;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import adloader.AdLoader;
import ads.AdRequest;
import ads.AdRequestHolder;
import ads.RequestConfiguration;
import ads.RequestConfigurationBuilder;
import bootstrap.SplashScene;
import consent.ConsentFlow;
import consent.ConsentForm;
import consent.ConsentParams;
import consent.ConsentParamsBuilder;
import rewarded.RewardedAd;
import rewarded.RewardedBuilder;
import startup.AppInitializer;

import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface.OnCreateResourcesCallback;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.ui.IGameInterface.OnPopulateSceneCallback;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicOut;

/**
 * Holds engine setup, scene references, ad state flags and sound playback. Most fields are
 * package-private so that helper classes taking the activity can read and change them.
 */
public class MainActivity extends base.SimpleGameActivity {

	/**
	 * Assigned in onCreateEngineOptions. onPopulateScene later passes it to RewardedBuilder and
	 * load, so engine options must be created before the scene is populated.
	 */
	MainActivity instance;
	EngineOptions engineOptions;
	SmoothCamera camera;
	/**
	 * Starts at 5 so the first checkLoadingDelay call raises it to 6, which passes the "> 4" test.
	 * After showAdOrMenuScene resets it to 0, five more calls are needed before the loading scene
	 * can appear again.
	 */
	int loadingAttempts = 5;

	LevelSelectScene levelSelectScene;
	LoadingScene loadingScene;
	HomeAdsScene homeAdsScene;
	SharedPreferences prefs;
	SplashScene splashScene;
	boolean paused = false;
	/**
	 * Built in onPopulateScene. Its canProceed result there decides whether splash resources load
	 * at once; a null value is treated the same as canProceed returning true.
	 */
	RewardedAd consentInformation;
	boolean admobInterstitialReady = false;
	int alertShownCount = 0;

	/**
	 * Names seen in the shown code are startScene, gameScene, mainMenuScene, homeAdsScene,
	 * promoScene and loadingInGameScene. onBackPressed compares against these exact strings, so a
	 * renamed value changes what Back does.
	 */
	String currentSceneName = "startScene";

	VertexBufferObjectManager vertexBufferManager;
	FirebaseAnalytics analytics;

	float buttonSize = 160;
	MediaPlayer musicPlayer;
	boolean musicPlaying = false;
	boolean feedbackShown = false;
	/**
	 * Start of the interval that checkLoadingDelay measures. At 0 the elapsed time is the whole
	 * epoch time, so the 15000 ms test always passes.
	 */
	long lastLoadingTime = 0;
	long loadingDelayMs = 15000;
	ConsentForm consentForm;
	public TextureRegion tone4000Region;
	public TextureRegion tone6000Region;
	public TextureRegion tone8000Region;
	public TextureRegion tone10000Region;
	public TextureRegion tone12000Region;
	public TextureRegion tone14000Region;
	public TextureRegion tone15000Region;
	public TextureRegion tone16000Region;
	public TextureRegion special1Region;
	public TextureRegion special2Region;
	public TextureRegion special3Region;
	public TextureRegion whistleTextRegion;
	public TextureRegion moreRegion;
	public TextureRegion shareRegion;
	public TextureRegion rectangleRegion;
	public TextureRegion backButtonRegion;
	/**
	 * Saved under the key "consentMode". Modes 0 and 1 send full consent, 2 sends non-personalized
	 * flags, and 3 also adds the under-age tag and a "G" rating. Each ad method branches on these
	 * values.
	 */
	int consentMode = 0;
	boolean interstitialLoaded = false;
	boolean adsAllowed = false;
	Font titleFont;

	MenuButtonSprite consentButton, facebookButton, instagramButton, shareButton, rateButton;
	public TextureRegion splashRegion;
	public TextureRegion tone2000Region;
	TextureRegion facebookLogoRegion;
	TextureRegion instagramLogoRegion;
	TextureRegion rateRegion;
	TextureRegion loadingRegion;
	TextureRegion infoRegion;
	FirebaseRemoteConfig remoteConfig;
	boolean unityInitStarted = false;
	/**
	 * initMobileAds rewrites this to "T" for modes 0 to 2 and "G" for mode 3.
	 * loadAdmobInterstitial sends it as the max_ad_content_rating extra, so it carries the updated
	 * value only after initMobileAds has run.
	 */
	String maxAdContentRating = "G";
	boolean mainMenuReady = false;
	boolean unityAdsRequested = false;
	boolean videoAdPending = false;
	/**
	 * Both values are copied into the home-ads menu view by createScenes. Changing them later has
	 * no effect on a scene that has already been built.
	 */
	int homeInterstitialButtonMode = 0;
	int homeInterstitialOfflineMode = 0;
	int homeBannerOfflineMode = 1;
	boolean yandexAdsRequested = false;
	boolean admobReady = false;
	AdRequestHolder adRequest;
	AdLoader admobInterstitial;
	boolean interstitialShown = false;
	boolean showReviewWindow = true;
	int minimumRatingForReview = 4;
	boolean askForReviewDuringGame = true;
	/**
	 * Used both by the first Yandex load in loadYandexInterstitial and by later reloads in
	 * loadYandexAd.
	 */
	private String interstitialAdUnitId = "R-M-0000000-0";
	InterstitialAd interstitialAd = null;
	private InterstitialAdLoader interstitialLoader = null;

	/**
	 * Pending menu buttons, kept as a list for the scene classes that use them.
	 */
	ArrayList<MenuButtonSprite> pendingItems;

	boolean interstitialReady = false;
	boolean mobileAdsInitialized = false;
	boolean unityUnavailable = false;
	boolean unityLoading = false;
	boolean splashDone = false;
	boolean yandexReady = false;
	boolean interstitialDismissed = false;
	boolean yandexInitPending = false;
	boolean loadUnityAfterFiveSeconds = false;
	boolean loadYandexAfterFiveSeconds = false;
	boolean loadYandexWhenAdmobFailed = false;
	int adState = 0;
	int loadRetries = 0;
	int moreButtonMode = 0;
	int directButtonMode = 0;
	String moreButtonOtherValue = "";
	/**
	 * getAndSet(true) returns the previous value, so only the first caller passes each guard. The
	 * shown code never resets these flags, so each guarded step runs at most once per activity
	 * instance.
	 */
	final AtomicBoolean unityInitGuard = new AtomicBoolean(false);
	final AtomicBoolean yandexLoadStarted = new AtomicBoolean(false);
	final AtomicBoolean admobInitStarted = new AtomicBoolean(false);
	final AtomicBoolean yandexInitStarted = new AtomicBoolean(false);

	public MainActivity() {
		// Creates the shared easing instance ahead of use.
		EaseCubicOut.getInstance();
	}

	/**
	 * This and the similar static helpers below each assign one activity field. Callback classes
	 * hold only the activity reference and use these helpers to report SDK and splash events.
	 */
	static void markInterstitialShown(MainActivity activity) {
		activity.interstitialShown = true;
	}

	static void markInterstitialReady(MainActivity activity) {
		activity.interstitialReady = true;
	}

	static void markInterstitialLoaded(MainActivity activity) {
		activity.interstitialLoaded = true;
	}

	/**
	 * Reloads through the existing loader and does nothing before loadYandexInterstitial has
	 * created one. It clears interstitialReady first, so showAdOrMenuScene skips the Yandex branch
	 * until the flag is set true again.
	 */
	static void loadYandexAd(MainActivity activity) {
		if (activity.interstitialLoader != null) {
			activity.interstitialReady = false;
			String adUnitId = activity.interstitialAdUnitId;
			AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(adUnitId).build();
			activity.interstitialLoader.loadAd(adRequestConfiguration);
		}
	}

	/**
	 * Starts loading the consent form, with a ConsentStatusListener bound to this activity to
	 * receive the outcome.
	 */
	static void showConsentForm(MainActivity activity) {
		activity.consentForm.load(activity, new ConsentStatusListener(activity));
	}

	static void markMobileAdsInitialized(MainActivity activity) {
		activity.mobileAdsInitialized = true;
	}

	static void markUnityUnavailable(MainActivity activity) {
		activity.unityUnavailable = true;
	}

	static void clearUnityLoading(MainActivity activity) {
		activity.unityLoading = false;
	}

	/**
	 * Opens this app's own store page and logs the event under the fixed name passed as the second
	 * argument.
	 */
	static void openAppPage(MainActivity activity) {
		activity.openAppPage("com.privanex.sonicstunner", "sonic_stunner");
	}

	static void markYandexAdsRequested(MainActivity activity) {
		activity.yandexAdsRequested = true;
	}

	static void markMainMenuReady(MainActivity activity) {
		activity.mainMenuReady = true;
	}

	static void markAdmobReady(MainActivity activity) {
		activity.admobReady = true;
	}

	/**
	 * Produces the same result as openAppPage(MainActivity) and is offered as a second entry point
	 * for callers.
	 */
	static void openAppPageSecondary(MainActivity activity) {
		activity.openAppPage("com.privanex.sonicstunner", "sonic_stunner");
	}

	static void markSplashDone(MainActivity activity) {
		activity.splashDone = true;
	}

	static void markYandexReady(MainActivity activity) {
		activity.yandexReady = true;
	}

	/**
	 * Attaches a fresh event listener before showing, so show and dismiss events reach this
	 * activity. It does nothing when no interstitial has been loaded.
	 */
	static void showYandexInterstitial(MainActivity activity) {
		InterstitialAd ad = activity.interstitialAd;
		if (ad != null) {
			ad.setAdEventListener(new InterstitialEventListener(activity));
			activity.interstitialAd.show(activity);
		}
	}

	static void markInterstitialDismissed(MainActivity activity) {
		activity.interstitialDismissed = true;
	}
	
	/**
	 * The app-wide initializer runs only after the base activity and engine setup in
	 * super.onCreate have finished.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppInitializer.initialize(this);
	}
	
	/**
	 * The camera covers a 480x800 world. The resolution policy takes its ratio from the physical
	 * display, so the surface fills the screen: a 1080x2340 display gives 1080/2340 ≈ 0.4615.
	 */
	@Override
	public final EngineOptions onCreateEngineOptions() {
		instance = this;
		// The arguments are position (0,0), size 480x800, maximum scroll speeds of 500000 and
		// 50000 units per second on x and y, and a zoom change limit of 100.
		camera = new SmoothCamera(0, 0, 480, 800, 500000, 50000, 100);

		ScreenOrientation orientation = ScreenOrientation.PORTRAIT_FIXED;
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		float screenWidth  = displayMetrics.widthPixels;
		float screenHeight = displayMetrics.heightPixels;
		float aspectRatio = (screenWidth / screenHeight);
		RatioResolutionPolicy resolutionPolicy = new RatioResolutionPolicy(aspectRatio);

		// The first argument, true, requests full-screen mode; music and sound support are
		// switched on before the options are returned.
		engineOptions = new EngineOptions(true, orientation, resolutionPolicy, camera);

		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	/**
	 * Only the splash logo is loaded at this stage. An IOException is logged and the callback
	 * still fires, so the engine goes on with a null splashRegion.
	 */
	@Override
	public final void onCreateResources(final OnCreateResourcesCallback pOnCreateResourcesCallback) {
		try {
			ITexture logoTexture = new BitmapTexture(getTextureManager(), new LogoOpener(this));
			logoTexture.load();
			this.splashRegion = TextureRegionFactory.extractFromTexture(logoTexture);
		} catch (IOException e) {
			Debug.e(e);
		}
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public final void onCreateScene(OnCreateSceneCallback callBack) {
		splashScene = new SplashScene(this);
		callBack.onCreateSceneFinished(splashScene);
	}

	/**
	 * Reads consent, starts the consent flow, loads the rewarded consent object, starts analytics
	 * and then schedules the startup timer. The timer's delay depends on the stored consent state
	 * and on splashDone.
	 */
	@Override
	public final void onPopulateScene(Scene pScene, final OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// The stored choice is read before any ad call below, so those calls act on the user's
		// earlier decision.
		prefs = getPreferences(MODE_PRIVATE);
		consentMode = prefs.getInt("consentMode", 0);

		ConsentFlow consentFlow = new ConsentFlow(this);
		consentFlow.requestConsentInfo();
		consentFlow.checkConsentStatus();
		consentFlow.showIfRequired();
		// Default consent parameters are passed to the rewarded object's load together with two
		// image openers.
		ConsentParamsBuilder paramsBuilder = new ConsentParamsBuilder();
		paramsBuilder.setDefaults();
		ConsentParams params = paramsBuilder.build();

		consentInformation = RewardedBuilder.from(instance).build();
		consentInformation.load(instance, params, new RateOpener(this), new LoadingOpener(this));

		// logAnalyticsEvent skips logging while analytics is still null, so events sent before
		// this thread finishes are dropped.
		new AnalyticsStartThread(this).start();

		float timeout = 1;
		// Waits 3 seconds only when a consent choice is already stored, the consent form has not
		// taken over the splash, and the consent info is either absent or lets ads proceed; in that
		// case resources start loading right away. Every other path waits 1 second before the timer
		// callback runs.
		if(consentMode != 0 && !splashDone) {
			if(consentInformation == null || consentInformation.canProceed()) {
				splashScene.loadResources();
				timeout = 3;
			} else {
				timeout = 1;
			}
		} else {
			timeout = 1;
		}

		// The timer counts engine time, not wall-clock time. After 1 or 3 seconds,
		// StartupTimerCallback continues startup.
		TimerHandler timerHandler = new TimerHandler(timeout, new StartupTimerCallback(this));
		mEngine.registerUpdateHandler(timerHandler);
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * Starts a UI-delay thread, loads splash resources when both the engine and the splash scene
	 * exist, and then starts the thread that builds the remaining scenes.
	 */
	public final void startBackgroundTasks() {
		new DelayedUiThread(this).start();
		if (mEngine != null) {
			if(splashScene != null)splashScene.loadResources();
		}
		new SceneLoaderThread(this).start();
	}

	/**
	 * Works in two phases. While adsAllowed is false it initializes Unity once, with consent
	 * metadata; afterwards each call loads the "video" placement, or falls back to Yandex when
	 * Unity reported itself unavailable.
	 */
	public final void loadUnityAds() {
		if(adsAllowed == false) {
			unityAdsRequested = true;
			if(!unityInitGuard.getAndSet(true)) {
				unityInitStarted = true;
				MetaData gdprMetaData = new MetaData(this);
				MetaData pcrMetaData = new MetaData(this);
				// Modes 0 and 1 send true and mode 2 sends false. For mode 3 both metadata objects
				// are committed with no consent keys set.
				if (consentMode == 1 || consentMode == 0) {
					gdprMetaData.set("gdpr.consent", true);
					pcrMetaData.set("privacy.consent", true);
				} else {
					if (consentMode == 2) {
						gdprMetaData.set("gdpr.consent", false);
						pcrMetaData.set("privacy.consent", false);
					}
				}
				gdprMetaData.commit();
				pcrMetaData.commit();
				// The third argument, false, turns off test mode; UnityAdsListener receives the
				// result of initialization.
				UnityAds.initialize(getApplicationContext(), "0000000", false, new UnityAdsListener(this));
			}
		} else {
			// Once Unity is marked unavailable, every later call goes to the Yandex path, and the
			// guard inside initYandexAds stops it from running twice.
			if(unityUnavailable) {
				yandexInitPending = true;
				initYandexAds();
			} else if(!unityLoading) {
				unityLoading = true;
				videoAdPending = false;
				UnityAds.load("video", new UnityAdsLoadListener(this));
			}
		}
	}

	/**
	 * Before the Yandex SDK reports ready, this marks a pending request and starts initialization.
	 * After that it creates the loader and sends the first request only once; later reloads must
	 * use loadYandexAd.
	 */
	public final void loadYandexInterstitial() {
		if (!yandexReady) {
			yandexInitPending = true;
			initYandexAds();
		} else {
			if (!yandexLoadStarted.getAndSet(true)) {
				interstitialLoader = new InterstitialAdLoader(this);
				interstitialLoader.setAdLoadListener(new InterstitialLoadListener(this));
				if (interstitialLoader != null) {
					interstitialReady = false;
					AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(interstitialAdUnitId).build();
					interstitialLoader.loadAd(adRequestConfiguration);
				}
			}
		}
	}

	/**
	 * Returns at once while paused, so no ad or scene switch starts while the activity is in the
	 * background.
	 */
	public final void showAdOrMenuScene() {
	    if(paused) {
	        return;
	    }
	
	    // The order sets precedence: a ready AdMob interstitial first, then a pending video
	    // (only for consent modes below 3), then a ready Yandex interstitial, and only then the
	    // home-ads menu. If nothing matches, the scene does not change.
	    if(admobInterstitial != null && admobInterstitialReady == true) {
			runOnUiThread(new ShowAdmobInterstitialTask(this));
		} else if(videoAdPending == true && consentMode < 3) {
			runOnUiThread(new VideoAdRunnable(this));
		} else if(interstitialAd != null && interstitialReady == true) {
			runOnUiThread(new ShowYandexInterstitialTask(this));
		} else if(homeAdsScene != null && homeAdsScene.isReady()) {
			HomeAdsScene menu = homeAdsScene;
			menu.menuView.showHomeAds();
			MainActivity owner = menu.activity;
			owner.mEngine.setScene(owner.homeAdsScene);
			owner.currentSceneName = "homeAdsScene";
			owner.loadingAttempts = 0;
		} else if(homeAdsScene != null && homeAdsScene.menuView.hasPendingHomeAds()) {
			HomeAdsScene menu = homeAdsScene;
			menu.menuView.showHomeAdsPending();
			MainActivity owner = menu.activity;
			owner.mEngine.setScene(owner.homeAdsScene);
			owner.currentSceneName = "homeAdsScene";
			owner.loadingAttempts = 0;
		}
	}

	/**
	 * The admobInitStarted guard runs the body once; later calls return without doing anything.
	 */
	public final void initMobileAds() {
		if (admobInitStarted.getAndSet(true)) {
			return;
		}
		List testDeviceIds = Arrays.asList("EAE9F2646B4747C82A3DF3B1489E088C", "3189AA6D727A87707741C981EA4D0937", "6145D45B4D15EC83210859293A82C425");
		RequestConfigurationBuilder builder = null;
		// Modes 0 to 2 allow teen-rated ads. Mode 3 caps the rating at "G" and applies the
		// builder's defaults. Any other value leaves the request configuration unset but still
		// initializes the SDK.
		if (consentMode == 0 || consentMode == 1 || consentMode == 2) {
					maxAdContentRating = "T";
					builder = new RequestConfigurationBuilder();
					builder.setContentRating(maxAdContentRating);
					RequestConfiguration configuration = builder.build();
					MobileAds.setRequestConfiguration(configuration);
		} else {
			
			if (consentMode == 3) {
				maxAdContentRating = "G";
				builder = new RequestConfigurationBuilder();
				builder.setContentRating(maxAdContentRating);
				builder.applyDefaults();
				RequestConfiguration configuration = builder.build();
				MobileAds.setRequestConfiguration(configuration);
			}

		}
		// AdInitListener receives completion. DeferredAdLoadTask runs on the main looper 5000 ms
		// later whether or not initialization has finished by then.
		MobileAds.initialize(this, new AdInitListener(this));
		new Handler(Looper.getMainLooper()).postDelayed(new DeferredAdLoadTask(this), 5000);
	}

	/**
	 * Guarded to run once. Consent is sent as true for modes below 3 and false for 3 or higher;
	 * DialogCallback receives the initialization result.
	 */
	public final void initYandexAds() {
		if (yandexInitStarted.getAndSet(true)) {
			return;
		}
		if (consentMode < 3) {
			com.yandex.mobile.ads.common.MobileAds.setUserConsent(true);
		} else {
			com.yandex.mobile.ads.common.MobileAds.setUserConsent(false);
		}
		com.yandex.mobile.ads.common.MobileAds.initialize(this, new DialogCallback(this));
	}

	/**
	 * Builds the request extras from consentMode. For example, mode 2 adds npa "1" and rdp 1 to
	 * the rating extra, and mode 3 also adds tag_for_under_age_of_consent.
	 */
	public final void loadAdmobInterstitial() {
		AdRequest.Builder builder = null;
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", maxAdContentRating);
		if (consentMode == 1 || consentMode == 0) {
			builder = new AdRequest.Builder();
			builder.setExtras(extras);
			adRequest = builder.build();
		} else if (consentMode == 2) {
			extras.putString("npa", "1");
			extras.putInt("rdp", 1);
			builder = new AdRequest.Builder();
			builder.setExtras(extras);
			adRequest = builder.build();
		} else if (consentMode == 3) {
			extras.putString("npa", "1");
			extras.putInt("rdp", 1);
			extras.putBoolean("tag_for_under_age_of_consent", true);
			builder = new AdRequest.Builder();
			builder.setExtras(extras);
			adRequest = builder.build();
		}
		// A mode outside 0 to 3 builds no new request, so any earlier adRequest is sent again. If
		// none was ever built, nothing loads.
		if(adRequest != null) {
			AdLoader.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new AdmobLoadCallback(this));
		}
	}

	/**
	 * All textures are constructed, then all are loaded, and only then are regions extracted. An
	 * IOException at any step skips every later step, leaving the remaining regions and titleFont
	 * null.
	 */
	public final void loadTextures() {
		ITexture tone2000Texture;
		try {
			tone2000Texture = new BitmapTexture(getTextureManager(), new Tone2000ImageOpener(this));
			// Each numbered opener class is used twice: with argument 1 for the 4000 to 12000
			// tones, and with 0 for 14000 to 16000 and the first two specials.
			ITexture tone4000Texture = new BitmapTexture(getTextureManager(), new ImageStreamOpener(this, 1));
			ITexture tone6000Texture = new BitmapTexture(getTextureManager(), new ImageStreamOpener2(this, 1));
			ITexture tone8000Texture = new BitmapTexture(getTextureManager(), new ImageStreamOpener3(this, 1));
			ITexture tone10000Texture = new BitmapTexture(getTextureManager(), new ImageStreamOpener4(this, 1));
			ITexture tone12000Texture = new BitmapTexture(getTextureManager(), new ImageStreamOpener5(this, 1));
			ITexture tone14000Texture = new BitmapTexture(getTextureManager(), new ImageStreamOpener(this, 0));
			ITexture tone15000Texture = new BitmapTexture(getTextureManager(), new ImageStreamOpener2(this, 0));
			ITexture tone16000Texture = new BitmapTexture(getTextureManager(), new ImageStreamOpener3(this, 0));
			ITexture special1Texture = new BitmapTexture(getTextureManager(), new ImageStreamOpener4(this, 0));
			ITexture special2Texture = new BitmapTexture(getTextureManager(), new ImageStreamOpener5(this, 0));
			ITexture special3Texture = new BitmapTexture(getTextureManager(), new UnityAdsListener(this));
			ITexture facebookLogoTexture = new BitmapTexture(getTextureManager(), new FacebookLogoOpener(this));
			ITexture instagramLogoTexture = new BitmapTexture(getTextureManager(), new InstagramLogoOpener(this));
			ITexture whistleTextTexture = new BitmapTexture(getTextureManager(), new WhistleTextOpener(this));
			ITexture moreTexture = new BitmapTexture(getTextureManager(), new MoreLogoOpener(this));
			ITexture rateTexture = new BitmapTexture(getTextureManager(), new RateOpener(this));
			ITexture loadingTexture = new BitmapTexture(getTextureManager(), new LoadingOpener(this));
			ITexture shareTexture = new BitmapTexture(getTextureManager(), new ShareOpener(this));
			ITexture infoTexture = new BitmapTexture(getTextureManager(), new InfoOpener(this));
			ITexture rectangleTexture = new BitmapTexture(getTextureManager(), new RectangleOpener(this));
			ITexture backButtonTexture = new BitmapTexture(getTextureManager(), new BackButtonOpener(this));
			tone2000Texture.load();
			tone4000Texture.load();
			tone6000Texture.load();
			tone8000Texture.load();
			tone10000Texture.load();
			tone12000Texture.load();
			tone14000Texture.load();
			tone15000Texture.load();
			tone16000Texture.load();
			special1Texture.load();
			special2Texture.load();
			special3Texture.load();
			facebookLogoTexture.load();
			instagramLogoTexture.load();
			whistleTextTexture.load();
			moreTexture.load();
			rateTexture.load();
			loadingTexture.load();
			shareTexture.load();
			infoTexture.load();
			rectangleTexture.load();
			backButtonTexture.load();

			this.tone2000Region = TextureRegionFactory.extractFromTexture(tone2000Texture);
			this.tone4000Region = TextureRegionFactory.extractFromTexture(tone4000Texture);
			this.tone6000Region = TextureRegionFactory.extractFromTexture(tone6000Texture);
			this.tone8000Region = TextureRegionFactory.extractFromTexture(tone8000Texture);
			this.tone10000Region = TextureRegionFactory.extractFromTexture(tone10000Texture);
			this.tone12000Region = TextureRegionFactory.extractFromTexture(tone12000Texture);
			this.tone14000Region = TextureRegionFactory.extractFromTexture(tone14000Texture);
			this.tone15000Region = TextureRegionFactory.extractFromTexture(tone15000Texture);
			this.tone16000Region = TextureRegionFactory.extractFromTexture(tone16000Texture);
			this.special1Region = TextureRegionFactory.extractFromTexture(special1Texture);
			this.special2Region = TextureRegionFactory.extractFromTexture(special2Texture);
			this.special3Region = TextureRegionFactory.extractFromTexture(special3Texture);
			this.facebookLogoRegion = TextureRegionFactory.extractFromTexture(facebookLogoTexture);
			this.instagramLogoRegion = TextureRegionFactory.extractFromTexture(instagramLogoTexture);
			this.whistleTextRegion = TextureRegionFactory.extractFromTexture(whistleTextTexture);
			this.moreRegion = TextureRegionFactory.extractFromTexture(moreTexture);
			this.rateRegion = TextureRegionFactory.extractFromTexture(rateTexture);
			this.loadingRegion = TextureRegionFactory.extractFromTexture(loadingTexture);
			this.shareRegion = TextureRegionFactory.extractFromTexture(shareTexture);
			this.infoRegion = TextureRegionFactory.extractFromTexture(infoTexture);
			this.rectangleRegion = TextureRegionFactory.extractFromTexture(rectangleTexture);
			this.backButtonRegion = TextureRegionFactory.extractFromTexture(backButtonTexture);

			// The 1024x1024 atlas uses premultiplied-alpha bilinear filtering. The font is built
			// at size 100 with antialiasing, and the color -1 has every ARGB bit set, which gives
			// opaque white.
			BitmapTextureAtlas fontTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			titleFont = FontFactory.createFromAsset(this.getFontManager(), fontTextureAtlas, this.getAssets(), "gfx/IMPACT.TTF", 100, true, -1);
			titleFont.load();
		} catch (IOException e) {
			Debug.e(e);
		}
	}

	/**
	 * Creates the three scenes and prepares a promo either once Unity initialization has begun or
	 * once the main menu is ready. The promo is prepared only when home ads are not ready and no
	 * promo is already pending.
	 */
	public final void createScenes() {
		levelSelectScene = new LevelSelectScene(this);
		loadingScene = new LoadingScene(this);
		homeAdsScene = new HomeAdsScene(this);
		if (unityInitStarted && !homeAdsScene.isReady() && !homeAdsScene.menuView.hasPendingPromo()) {
		    homeAdsScene.menuView.preparePromo();
		} else if (mainMenuReady) {
		    if (homeAdsScene != null && !homeAdsScene.isReady() && !homeAdsScene.menuView.hasPendingPromo()) {
		        homeAdsScene.menuView.preparePromo();
		    }
		}
		homeAdsScene.menuView.setHomeInterstitialButtonMode(homeInterstitialButtonMode);
		homeAdsScene.menuView.setHomeInterstitialOfflineMode(homeInterstitialOfflineMode);
	}

	/**
	 * The keys must match those written by savePreferences, including the spelling "alertShowen";
	 * a missing key yields 0 or false.
	 */
	final void loadPreferences() {
		prefs = getPreferences(MODE_PRIVATE);
		alertShownCount = prefs.getInt("alertShowen", 0);
		feedbackShown = prefs.getBoolean("feedbackShown", false);
		consentMode = prefs.getInt("consentMode", 0);
	}
	
	/**
	 * Shows the same level-select scene as showMainMenu. Only the stored name differs, and that
	 * changes what Back does.
	 */
	public final void showGameScene() {
		if(mEngine != null) {
			this.mEngine.setScene(levelSelectScene);
			currentSceneName = "gameScene";
		}
	}
	
	public final void showMainMenu() {
		if (mEngine != null && levelSelectScene != null) {
			mEngine.setScene(levelSelectScene);
			currentSceneName = "mainMenuScene";
		}
	}

	/**
	 * Returns the more-button mode.
	 */
	final int getMode() {
		return moreButtonMode;
	}

	/**
	 * With lastLoadingTime at 0, the next checkLoadingDelay call passes the time test at once.
	 */
	final void resetFirstImpressionTime() {
		lastLoadingTime = 0;
	}

	/**
	 * The analytics event is logged first. The store app's market: URI is tried next, and when no
	 * activity can handle it, the web store URL is opened instead.
	 */
	final void openAppPage(String packageName, String name) {
		logAnalyticsEvent(name, packageName);
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
		}
	}

	/**
	 * From the game scene, Back slides to the menu and tears down the music player. From the main
	 * menu it shows a promo if one is available, otherwise it finishes. It is ignored during
	 * in-game loading and finishes from the promo. Other names, such as startScene or
	 * homeAdsScene, do nothing.
	 */
	@Override
	public final void onBackPressed() {
		if(currentSceneName.equals("gameScene")) {
			levelSelectScene.slideToMainMenu();
			if(musicPlayer != null) {
				if(musicPlayer.isPlaying()) {
					musicPlayer.pause();
				}
			}
			// Any exception from stop or release is swallowed so Back still completes. Setting the
			// player to null makes playSound create a new one.
			try {
				if(musicPlayer != null) {
					musicPlayer.stop();
					musicPlayer.release();
					musicPlayer = null;
					musicPlaying = false;
				}
			} catch(Exception ex) {}
		} else if (currentSceneName.equals("mainMenuScene")) {
		    // When the menu is not yet ready, or the home-ads scene does not exist, Back closes
		    // the activity without offering a promo.
		    if(!mainMenuReady || homeAdsScene == null) {
				this.finish();
			} else {
				if(homeAdsScene.isReady()) {
					HomeAdsScene menu = homeAdsScene;
					menu.menuView.showPromo();
					MainActivity owner = menu.activity;
					owner.mEngine.setScene(owner.homeAdsScene);
					owner.currentSceneName = "promoScene";
				} else if(homeAdsScene.menuView.hasPendingHomeAds()) {
					HomeAdsScene menu = homeAdsScene;
					menu.menuView.showPromoPending();
					MainActivity owner = menu.activity;
					owner.mEngine.setScene(owner.homeAdsScene);
					owner.currentSceneName = "promoScene";
				} else {
				    this.finish();
				}
			}
		} else if (currentSceneName.equals("loadingInGameScene")) {
		} else if (currentSceneName.equals("promoScene")) {
			this.finish();
		}
	}
	
	/**
	 * commit writes synchronously, so the values are on disk before onDestroy continues.
	 */
	final void savePreferences() {
		prefs = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("alertShowen", alertShownCount);
		editor.putBoolean("feedbackShown", feedbackShown);
		editor.putInt("consentMode", consentMode);
		editor.commit();
	}
	
	@Override
	protected final void onStart() {
		super.onStart();
	}
	
	@Override
	protected final void onStop() {
		super.onStop();
	}

	/**
	 * Saves preferences, then detaches the Yandex listeners and drops the references so later SDK
	 * callbacks do not reach this destroyed activity.
	 */
	@Override
	public final void onDestroy() {
		super.onDestroy();
		savePreferences();
		if (interstitialLoader != null) {
			interstitialLoader.setAdLoadListener(null);
			interstitialLoader = null;
		}
		if (interstitialAd != null) {
			interstitialAd.setAdEventListener(null);
			interstitialAd = null;
		}
	}
	
	/**
	 * Sets the paused flag that showAdOrMenuScene checks. Music is paused but not released, so the
	 * player still exists afterwards.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		paused = true;
		if (musicPlayer != null) {
			if(musicPlayer.isPlaying()) {
				musicPlayer.pause();
			}
		}
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		paused = false;
	}
	
	/**
	 * Resuming the game is skipped while the engine does not exist yet; the method is synchronized
	 * with the base class.
	 */
	@Override
	public final synchronized void onResumeGame() {
        if(mEngine != null) {
            super.onResumeGame();
        }
    }
	
	/**
	 * Spaces become underscores and text is lowercased, in both the event name and the value. For
	 * example ("Open Page", "My App") logs "open_page" with value "my_app" and an empty
	 * content_type. Nothing is sent while analytics is null.
	 */
	public final void logAnalyticsEvent(String eventName, String parameter) {
		Bundle params = new Bundle();
		String paramName = "content_type";
		String paramValue = "";
		params.putString(paramName, paramValue);
		paramName = "value";
		paramValue = parameter;
		paramValue = paramValue.replace(" ", "_");
		paramValue = paramValue.toLowerCase();
		params.putString(paramName, paramValue);
		if(analytics != null) {
			eventName = eventName.replace(" ", "_");
			eventName = eventName.toLowerCase();
			analytics.logEvent(eventName, params);
		}
	}

	/**
	 * Converts a hex byte to a 0 to 1 channel: "ff" gives 255/255 = 1.0 and "80" gives 128/255 ≈
	 * 0.502. Text that is not valid hex throws NumberFormatException.
	 */
	public static float parseHexChannel(String hex) {
	    return Integer.parseInt(hex, 16) / 255f;
	}

	/**
	 * Releases any current player, creates a fresh one and maps index 1 to 12 to an asset: 1 to 9
	 * are the tone files from 2000 to 16000, and 10 to 12 are the specials. Any other index leaves
	 * afd null, so setDataSource throws and the exception is logged.
	 */
	public final void playSound(int soundIndex) {
		String file = "";
		AssetFileDescriptor afd = null;
		try {
			if(musicPlayer != null) {
				if(musicPlayer.isPlaying()) {
					musicPlayer.pause();
				}
			}
			musicPlaying = false;
			// Release errors are ignored so a broken earlier player cannot block the new sound.
			try{
				if(musicPlayer != null) {
					musicPlayer.release();
				}
			} catch(Exception ex) {}
			musicPlayer = null;
			musicPlayer = new MediaPlayer();
			musicPlayer.reset();
			if(soundIndex == 1) {
				file = "mfx/2000.ogg";
				afd = getAssets().openFd(file);
			} else if(soundIndex == 2) {
				file = "mfx/4000.ogg";
				afd = getAssets().openFd(file);
			} else if(soundIndex == 3) {
				file = "mfx/6000.ogg";
				afd = getAssets().openFd(file);
			} else if(soundIndex == 4) {
				file = "mfx/8000.ogg";
				afd = getAssets().openFd(file);
			} else if(soundIndex == 5) {
				file = "mfx/10000.ogg";
				afd = getAssets().openFd(file);
			} else if(soundIndex == 6) {
				file = "mfx/12000.ogg";
				afd = getAssets().openFd(file);
			} else if(soundIndex == 7) {
				file = "mfx/14000.ogg";
				afd = getAssets().openFd(file);
			} else if(soundIndex == 8) {
				file = "mfx/15000.ogg";
				afd = getAssets().openFd(file);
			} else if(soundIndex == 9) {
				file = "mfx/16000.ogg";
				afd = getAssets().openFd(file);
			} else if(soundIndex == 10) {
				file = "mfx/special1.ogg";
				afd = getAssets().openFd(file);
			} else if(soundIndex == 11) {
				file = "mfx/special2.ogg";
				afd = getAssets().openFd(file);
			} else if(soundIndex == 12) {
				file = "mfx/special3.ogg";
				afd = getAssets().openFd(file);
			}
			// Only the asset's byte range inside the APK is passed. The descriptor is then closed,
			// and preparation runs asynchronously with the prepared listener bound to this
			// activity.
			musicPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			musicPlayer.prepareAsync();
			musicPlayer.setOnPreparedListener(new MediaPreparedListener(this));
			musicPlayer.setOnErrorListener(new MediaErrorListener());
		} catch (Exception e) {
		    Debug.e(e);
		}
	}

	/**
	 * Counts every call. The loading scene appears only after more than four calls, 15000 ms since
	 * lastLoadingTime, and with a network present. Otherwise the game scene is shown at once. For
	 * example, after a reset to 0, the fifth call with 20 s elapsed and a connection shows the
	 * loading scene.
	 */
	final void checkLoadingDelay() {
		long currentTime = System.currentTimeMillis();
		long timeDiff = currentTime - lastLoadingTime;
		boolean isConnected = false;
		loadingAttempts++;
		if(loadingAttempts > 4 && timeDiff >= loadingDelayMs) {
			// With no active network, or one that is not connecting, the method falls through to
			// showGameScene.
			ConnectivityManager cm = (ConnectivityManager) this.getSystemService(this.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                isConnected = true;
            } else {
                isConnected = false;
            }
		    if(isConnected == true) {
		        // The modifier is unregistered, reset with a 3.6-second duration and registered
		        // again, so the fill animation starts from the beginning every time.
		        loadingScene.fillSprite.unregisterEntityModifier(loadingScene.scaleModifier);
				loadingScene.scaleModifier.reset(3.6f, 1.0f, 0f, 1.0f, 1.0f);
				loadingScene.fillSprite.registerEntityModifier(loadingScene.scaleModifier);
				this.mEngine.setScene(loadingScene);
				currentSceneName = "loadingInGameScene";
				// The thread receives the time this check read, and the method returns so the game
				// scene is not shown yet.
				new DelayedLoadThread(this, currentTime).start();
				return;
            }
		}
		showGameScene();
	}

	/**
	 * Builds one text record of the consent dialog wording, providers, options, chosen option and
	 * choice time, and stores it under "consentResult". Any failure is swallowed and nothing is
	 * saved.
	 */
	public final void saveConsentResult(String consentType) {
	    try {
			prefs = getPreferences(MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			String consentResult = "";
			
			Calendar calendar = Calendar.getInstance();
			
			int year = calendar.get(calendar.YEAR);
			// Calendar months are zero-based, so 1 is added. No field is zero-padded, so minute 7
			// is written as "7" rather than "07".
			int month = calendar.get(calendar.MONTH) + 1;
			int day = calendar.get(calendar.DATE);
			int hour = calendar.get(calendar.HOUR_OF_DAY);
			int minute = calendar.get(calendar.MINUTE);
			int second = calendar.get(calendar.SECOND);
			
			consentResult = consentResult + "Consent_text: ";
			consentResult = consentResult + getResources().getString(R.string.consentDialogInfo) + " ";
			consentResult = consentResult + getResources().getString(R.string.consentDialogInfo1) + " ";
			consentResult = consentResult + getResources().getString(R.string.consentDialogInfo2) + " ";
			consentResult = consentResult + getResources().getString(R.string.consentDialogInfo7) + " ";
			
			consentResult = consentResult + "Ad_providers: ";
			consentResult = consentResult + "Google, Unity, AppBrain ";
			
			consentResult = consentResult + "Consent_options: ";
			consentResult = consentResult + "I accept / ";
			consentResult = consentResult + getResources().getString(R.string.consentDialogInfo1) + " / ";
			consentResult = consentResult + getResources().getString(R.string.consentDialogInfo2) + " ";
			
			consentResult = consentResult + "Chosen_option: ";
			consentResult = consentResult + consentType + " ";
			
			consentResult = consentResult + "Date_of_choice_dd.mm.yyyy: ";
			consentResult = consentResult + Integer.toString(day) + "." + Integer.toString(month) + "." + Integer.toString(year) + " ";
			
			consentResult = consentResult + "Time_of_choice: ";
			consentResult = consentResult + Integer.toString(hour) + ":" + Integer.toString(minute) + ":" + Integer.toString(second);
			
			editor.putString("consentResult", consentResult);

			editor.commit();
	    } catch(Exception ex) {}
	}
	
}

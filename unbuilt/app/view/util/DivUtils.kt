/*
 * Helpers for the Div layout model, for starting coroutines and for launching intents. Several
 * functions switch exhaustively over Div subtypes or DivAnimationInterpolator values, so a new
 * subtype or value needs a branch in each of them. launchOverlay builds an Intent from overlay
 * data, or takes the one the data carries, and passes it to launchIntent. launchIntent either
 * opens the data URI or starts the activity, and reports the outcome to the optional callbacks.
 */
package app.view.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import app.ads.AdServices
import app.ads.overlay.Callback
import app.ads.overlay.ResultCallback
import app.ads.util.AdLog
import app.ads.util.AdUtils
import app.errors.throwExpressionError
import app.expression.ExpressionResolver
import app.jsonconfig.Div
import app.jsonconfig.DivAnimationInterpolator
import app.jsonconfig.DivContainer
import app.jsonconfig.DivCustom
import app.jsonconfig.DivGallery
import app.jsonconfig.DivGif
import app.jsonconfig.DivGrid
import app.jsonconfig.DivImage
import app.jsonconfig.DivIndicator
import app.jsonconfig.DivInput
import app.jsonconfig.DivPager
import app.jsonconfig.DivSelect
import app.jsonconfig.DivSeparator
import app.jsonconfig.DivSlider
import app.jsonconfig.DivState
import app.jsonconfig.DivStateData
import app.jsonconfig.DivStateItem
import app.jsonconfig.DivTabs
import app.jsonconfig.DivText
import app.jsonconfig.DivVideo
import app.time.TimeInstant
import app.view.animation.EaseInInterpolator
import app.view.animation.EaseInOutInterpolator
import app.view.animation.EaseInterpolator
import app.view.animation.EaseOutInterpolator
import app.view.animation.SpringInterpolator
import app.view.item.evaluateItems
import app.view.item.getItems
import app.view.overflow.ClampOverflowStrategy
import app.view.overflow.OverflowItemStrategy
import app.view.overflow.RingOverflowStrategy
import app.view.pool.FlagRegistry
import com.google.android.gms.ads.internal.overlay.zzc
import com.google.android.gms.internal.ads.Lj
import com.google.android.gms.internal.ads.za
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Only the query value "ring" selects RingOverflowStrategy. Any other value, or no overflow
 * parameter, gives ClampOverflowStrategy with the same arguments.
 */
internal fun createOverflowScroller(
    uri: Uri,
    itemSize: Int,
    columnIndex: Int,
    splitterOOTraining: Int,
    splitterAOTraining: Int,
    metrics: DisplayMetrics): OverflowItemStrategy =
    when (uri.getQueryParameter("overflow")) {
        "ring" -> RingOverflowStrategy(itemSize, columnIndex, splitterOOTraining, splitterAOTraining, metrics)
        else -> ClampOverflowStrategy(itemSize, columnIndex, splitterOOTraining, splitterAOTraining, metrics)
    }

/**
 * Reports an expression error when [value] contains `z` or `Z`.
 */
internal fun checkNotZ(propertyName: String, value: String, errors: MutableList<Throwable>) {
    // Lowercasing with the default locale lets a single contains check cover both letters.
    if (value.lowercase(Locale.getDefault()).contains("z")) {
        throwExpressionError(
            propertyName,
            errors,
            "z/Z not supported in [$value].",
            null,
        )
    }
}

/**
 * Calendar fields read from the result reflect the instant's own time zone, not the device
 * default.
 */
internal fun TimeInstant.toCalendar(): Calendar = Calendar.getInstance().also {
    it.timeZone = timeZone
    it.timeInMillis = millis
}

/**
 * Only the raw offset is subtracted, which excludes daylight saving. With a +3 h zone, the Date is
 * 10,800,000 ms earlier than millis.
 */
internal fun TimeInstant.toDate(): Date = Date(millis - timeZone.rawOffset)

/**
 * Uses half-open interval notation, so (5, 5) gives "Random range is empty: [5, 5)."
 */
internal fun randomRangeMessage(from: Number, until: Number): String = "Random range is empty: [$from, $until)."

/**
 * Any accessibility or transition setting counts as visible, whatever the type. Otherwise only
 * containers and grids recurse: container items use their own resolvers, grid items reuse this
 * resolver, and every other type gives false.
 */
internal fun Div.hasVisibleContent(resolver: ExpressionResolver): Boolean {
    val divBase = base
    if (divBase.accessibility != null || divBase.transitionIn != null || divBase.transitionOut != null) {
        return true
    }

    return when (this) {
        is DivContainer ->
            items.evaluateItems(resolver).any { it.div.hasVisibleContent(it.resolver) }

        is DivGrid -> items.getItems().any { it.hasVisibleContent(resolver) }
        is DivText,
        is DivImage,
        is DivGif,
        is DivSeparator,
        is DivIndicator,
        is DivSlider,
        is DivGallery,
        is DivPager,
        is DivTabs,
        is DivState,
        is DivInput,
        is DivCustom,
        is DivVideo,
        is DivSelect -> false
    }
}

internal fun DivAnimationInterpolator.toInterpolator(): Interpolator = when (this) {
    DivAnimationInterpolator.LINEAR -> LinearInterpolator()
    DivAnimationInterpolator.SPRING -> SpringInterpolator()
    DivAnimationInterpolator.EASE -> EaseInterpolator()
    DivAnimationInterpolator.EASE_IN -> EaseInInterpolator()
    DivAnimationInterpolator.EASE_OUT -> EaseOutInterpolator()
    DivAnimationInterpolator.EASE_IN_OUT -> EaseInOutInterpolator()
}

/**
 * defaultStateId is evaluated again for each state tested. When it is null or matches no state,
 * the first state is returned, and an empty states list throws NoSuchElementException.
 */
internal fun DivStateData.findMatchingState(resolver: ExpressionResolver): DivStateItem {
    defaultStateId?.let { stateId ->
        states.find { it.stateId == stateId.evaluate(resolver) }?.let { return it }
    }
    return states.first()
}

internal fun Div.getTypeName(): String = when (this) {
    is DivContainer -> "container"
    is DivGallery -> "gallery"
    is DivGrid -> "grid"
    is DivGif -> "gif"
    is DivImage -> "image"
    is DivPager -> "pager"
    is DivTabs -> "tabs"
    is DivState -> "state"
    is DivCustom -> "custom"
    is DivIndicator -> "indicator"
    is DivSlider -> "slider"
    is DivInput -> "input"
    is DivSelect -> "select"
    is DivVideo -> "video"
    is DivText -> "text"
    is DivSeparator -> "separator"
}

internal fun Div.isTextLike(): Boolean = when (this) {
    is DivText,
    is DivImage,
    is DivGif,
    is DivSeparator,
    is DivIndicator,
    is DivSlider,
    is DivInput,
    is DivCustom,
    is DivSelect,
    is DivVideo -> true
    is DivContainer,
    is DivGrid,
    is DivGallery,
    is DivPager,
    is DivTabs,
    is DivState -> false
}

/**
 * Resumes the receiver itself with Unit through its interceptor. A throw from that start goes to
 * fatalCompletion, not to the receiver, and is then rethrown to the caller.
 */
@OptIn(InternalCoroutinesApi::class)
fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit), null)
    } catch (e: Throwable) {
        // Hand the failure to the completion, then rethrow it.
        fatalCompletion.resumeWith(Result.failure(e))
        throw e
    }
}

/**
 * Creates the coroutine from receiver and completion, then starts it like the overload above. A
 * failure goes to the same completion the coroutine was created with.
 */
@OptIn(InternalCoroutinesApi::class)
fun <R, T> (suspend R.() -> T).startCoroutineCancellable(receiver: R, completion: Continuation<T>) {
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), null)
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
        throw e
    }
}

fun launchIntent(
    context: Context,
    intent: Intent,
    callback: Callback?,
    resultCallback: ResultCallback?,
    openAsUri: Boolean,
): Boolean {
    // In URI mode the code from openUri, or 6 when no activity is found, is passed to onResult,
    // and the function returns true only for code 5. complete runs only when openUri returns
    // normally.
    if (openAsUri) {
        val data = intent.data
        val result = try {
            AdServices.instance()
            val code = AdUtils.openUri(context, data)
            callback?.complete()
            code
        } catch (e: ActivityNotFoundException) {
            Lj.g(e.message)
            // Result code reported when no activity could handle the URI.
            6
        }
        resultCallback?.onResult(result)
        return result == 5
    }

    // Activity mode reports through onLaunched instead. Exceptions other than
    // ActivityNotFoundException propagate without notifying either callback.
    return try {
        AdLog.log("Launching an intent: " + intent.toURI())
        AdServices.instance()
        AdUtils.startActivity(context, intent)
        callback?.complete()
        resultCallback?.onLaunched(true)
        true
    } catch (e: ActivityNotFoundException) {
        Lj.g(e.message)
        resultCallback?.onLaunched(false)
        false
    }
}

/**
 * Returns false without launching when the data is null, has no URL, or names a component without
 * a slash. A carried intent is launched as is, skipping every field below.
 */
fun Context.launchOverlay(
    overlayData: zzc?,
    callback: Callback?,
    resultCallback: ResultCallback?,
): Boolean {
    var flags = 0
    if (overlayData == null) {
        Lj.g("No intent data for launcher overlay.")
        return false
    }
    za.a(this)
    val openAsUri = overlayData.k
    val overlayIntent = overlayData.i
    if (overlayIntent != null) {
        return launchIntent(this, overlayIntent, callback, resultCallback, openAsUri)
    }
    val intent = Intent()
    val url = overlayData.c
    if (TextUtils.isEmpty(url)) {
        Lj.g("Open GMSG did not contain a URL.")
        return false
    }
    val mimeType = overlayData.d
    if (!TextUtils.isEmpty(mimeType)) {
        intent.setDataAndType(Uri.parse(url), mimeType)
    } else {
        intent.data = Uri.parse(url)
    }
    intent.action = "android.intent.action.VIEW"
    val packageName = overlayData.e
    if (!TextUtils.isEmpty(packageName)) {
        intent.setPackage(packageName)
    }
    val componentName = overlayData.f
    if (!TextUtils.isEmpty(componentName)) {
        // Splits at the first slash only, so "a.b/a.b.Main" gives package a.b and class a.b.Main,
        // while "a.b" has one part and fails.
        val parts = componentName.split("/", limit = 2)
        if (parts.size < 2) {
            Lj.g("Could not parse component name from open GMSG: $componentName")
            return false
        }
        intent.setClassName(parts[0], parts[1])
    }
    // Flags are parsed as decimal. An unparsable value leaves flags at 0, so addFlags adds
    // nothing.
    val flagsValue = overlayData.g
    if (!TextUtils.isEmpty(flagsValue)) {
        try {
            flags = flagsValue.toInt()
        } catch (e: NumberFormatException) {
            Lj.g("Could not parse intent flags.")
        }
        intent.addFlags(flags)
    }
    // The first store value takes precedence: it adds FLAG_ACTIVITY_NEW_TASK and the custom tabs
    // opt-out extra, and only otherwise may the second apply custom tabs. Each cast throws if the
    // stored value is null or not a Boolean.
    if (FlagRegistry.getStore().get(za.Q3) as Boolean) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("android.support.customtabs.extra.user_opt_out", true)
    } else if (FlagRegistry.getStore().get(za.P3) as Boolean) {
        AdServices.instance()
        AdUtils.applyCustomTabs(this, intent)
    }
    return launchIntent(this, intent, callback, resultCallback, openAsUri)
}

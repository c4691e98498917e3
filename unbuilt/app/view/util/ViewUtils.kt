/*
 * Adds Div views to view groups, preferring views from the Div2View's pool, alongside JSON and
 * alpha helpers.
 */
package app.view.util

import android.view.ViewGroup
import app.json.JsonFormatter
import app.jsonconfig.Div
import app.view.div.Div2View
import app.view.div.DivViewCreator
import app.view.item.DivWithResolver
import app.view.widget.DivGroup
import javax.inject.Provider
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Returns false and adds nothing when there is no pool or the pool has no view for div.
 */
fun DivGroup.addDivView(div2View: Div2View, div: Div): Boolean {
    div2View.viewPool?.obtain(div)?.let {
        addView(it)
        return true
    }
    return false
}

fun ViewGroup.addDivViews(
    div2View: Div2View,
    items: List<DivWithResolver>,
    divViewCreator: Provider<DivViewCreator>) {
    // Without a pool, nothing is cleared or added. Otherwise the existing children are removed,
    // and each item gets a pooled view or a new one from divViewCreator.
    val viewPool = div2View.viewPool ?: return
    removeAllViews()
    for (item in items) {
        val view = viewPool.obtain(item.div) ?: divViewCreator.get()
            .createView(item.div, item.resolver)
        addView(view)
    }
}

fun requireFrame(frame: Continuation<*>) {
    // Intentionally does nothing with the suspended frame.
}

fun JSONObject.jsonToString(): String =
    JsonFormatter(0).format(this)

fun Double.toAlphaByte(): Int {
    if (this < 0.0 || this > 1.0) {
        throw IllegalArgumentException()
    }
    // Rounds to the nearest value, so 0.5 gives 127.5 + 0.5 = 128 and 1.0 gives 255. NaN passes
    // the range check and converts to 0.
    return (255 * this + 0.5f).toInt()
}

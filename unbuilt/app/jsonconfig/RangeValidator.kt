/*
 * Checks parsed values against fixed bounds. isInRange picks a bound by the integer kind and casts
 * its argument to the type that bound needs, while isValid ignores kind and only requires a
 * non-empty list.
 */
package app.jsonconfig

import parser.ListValidator
import parser.ValueValidator

/**
 * Bounds checks for parsed values; [kind] selects the check.
 * Each branch first touches the owning class's static state, then checks the value.
 */
class RangeValidator(
    @JvmField val kind: Int,
) : ValueValidator<Any>, ListValidator<Any> {

    /**
     * A value of the wrong type for its kind, such as a Double given to kind 1, throws
     * ClassCastException rather than returning false.
     */
    override fun isInRange(it: Any): Boolean {
        return when (kind) {
            1 -> {
                val longValue = it as Long
                DelaySettings.SHARED
                longValue >= 0L
            }
            2 -> {
                val longValue = it as Long
                DurationSettings.SHARED
                longValue >= 0L
            }
            3 -> {
                val longValue = it as Long
                FadeSettings.SHARED
                longValue >= 0L
            }
            4 -> {
                val longValue = it as Long
                ScrollSettings.CONSTANT
                longValue >= 0L
            }
            5 -> {
                val text = it as String
                LabelSettings.SHARED
                // Kind 5 checks strings: a zero-length string fails, and any string with one or
                // more characters passes.
                text.length >= 1
            }
            6 -> {
                val longValue = it as Long
                BoxWidget.CONSTANT
                longValue >= 0L
            }
            7 -> {
                val longValue = it as Long
                PaddingSettings.CONSTANT
                longValue >= 0L
            }
            8 -> {
                val longValue = it as Long
                GradientSettings.CONSTANT
                // Both ends are inclusive: 0 and 360 pass, while 361 and -1 fail.
                longValue >= 0L && longValue <= 360L
            }
            9 -> {
                val doubleValue = it as Double
                ShadowSettings.CONSTANT
                doubleValue >= 0.0
            }
            10 -> {
                val doubleValue = it as Double
                PictureWidget.CONSTANT
                // Both ends are inclusive: 0.0, 0.5 and 1.0 pass, while 1.01 fails. Kind 14
                // applies the same bound.
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
            11 -> {
                val longValue = it as Long
                DotsWidget.CONSTANT
                longValue >= 0L
            }
            12 -> {
                val longValue = it as Long
                FieldWidget.CONSTANT
                longValue >= 0L
            }
            13 -> {
                val longValue = it as Long
                SpacingSettings.CONSTANT
                longValue >= 0L
            }
            14 -> {
                val doubleValue = it as Double
                RangeWidget.CONSTANT
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
            else -> {
                val longValue = it as Long
                RepeatSettings.SHARED
                longValue > 0L
            }
        }
    }

    override fun isValid(it: List<Any>): Boolean {
        return it.size >= 1
    }
}

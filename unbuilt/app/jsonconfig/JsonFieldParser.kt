/*
 * Reads one field from a JSONObject under a key the caller passes in. The integer kind, fixed at
 * construction, decides the reader, the target type, the validator and the fallback. invoke
 * dispatches by kind either straight to JsonReader or to one of four helpers grouped by result
 * shape: strings, lists, expressions and BorderModel objects. Each helper switches on the same
 * kind again, so a helper's else branch serves every kind routed to it that its own when does not
 * name. The companion constructs one instance for each kind from 0 to 29 and stores all of them
 * but kinds 15 and 18.
 */
package app.jsonconfig

import com.google.android.gms.internal.ads.MM
import expressions.Expression
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import parser.Converters
import parser.JsonReader
import parser.TypeHelpers
import parsing.ParsingEnv

/**
 * Reads one JSON field by key; [kind] selects which field is read and how.
 */
internal class JsonFieldParser(
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<String, JSONObject, ParsingEnv, Any?> {

    /**
     * Kinds 15 and 18 go through StringFieldReader, while kind 21 and any other kind that reaches
     * here go through TextFieldReader. The result is cast to String?, so a non-null result of
     * another type throws ClassCastException.
     */
    fun parseString(key: String, json: JSONObject, env: ParsingEnv): String? {
        return when (kind) {
            15 -> StringFieldReader.read(key, "key", json, "json", env, "env", json, key) as String?
            18 -> StringFieldReader.read(key, "key", json, "json", env, "env", json, key) as String?
            else -> TextFieldReader.read(key, "key", json, "json", env, "env", json, key) as String?
        }
    }

    /**
     * Each kind picks an item creator. readList passes env along, while readStrictList instead
     * takes a list validator from the owning widget. Kind 29 and any kind not named here read
     * VisibilityItem lists.
     */
    fun parseList(key: String, json: JSONObject, env: ParsingEnv): List<*>? {
        return when (kind) {
            3 -> JsonReader.readList(json, key, ActionItem.CREATOR, env.logger(), env)
            5 -> JsonReader.readList(json, key, ActionItem.CREATOR, env.logger(), env)
            6 -> JsonReader.readList(json, key, ExtensionItem.CREATOR, env.logger(), env)
            10 -> JsonReader.readList(json, key, ExtensionItem.CREATOR, env.logger(), env)
            11 -> JsonReader.readList(json, key, TooltipItem.CREATOR, env.logger(), env)
            // Kinds 17, 20, 23 and 24 all read TransitionItem lists and differ only in which
            // widget supplies the list validator.
            17 -> JsonReader.readStrictList(json, key, TransitionItem.CREATOR, PictureWidget.listValidator(), env.logger())
            19 -> JsonReader.readList(json, key, VariableItem.CREATOR, env.logger(), env)
            20 -> JsonReader.readStrictList(json, key, TransitionItem.CREATOR, DotsWidget.listValidator(), env.logger())
            22 -> JsonReader.readList(json, key, BackgroundItem.CREATOR, env.logger(), env)
            23 -> JsonReader.readStrictList(json, key, TransitionItem.CREATOR, FieldWidget.listValidator(), env.logger())
            24 -> JsonReader.readStrictList(json, key, TransitionItem.CREATOR, PagesWidget.listValidator(), env.logger())
            27 -> JsonReader.readList(json, key, BackgroundItem.CREATOR, env.logger(), env)
            else -> JsonReader.readList(json, key, VisibilityItem.CREATOR, env.logger(), env)
        }
    }

    /**
     * Kind 0 reads a plain expression with no default. The other branches pass a widget default
     * into the reader and also put it on the right side of ?:, so a null reader result becomes
     * that default. Kind 25 reaches the else branch, which uses RangeWidget.
     */
    fun parseOptional(key: String, json: JSONObject, env: ParsingEnv): Expression<*>? {
        return when (kind) {
            0 -> JsonReader.readExpression(json, key, Converters.valueConverter(), env.logger(), TypeHelpers.VALUE)
            4 -> JsonReader.readOptionalExpression(
                json, key, androidx.activity.result.d_2.b(key, "key", json, "json", env, "env"),
                env.logger(), BadgeWidget.defaultValue(), TypeHelpers.STYLE,
            ) ?: BadgeWidget.defaultValue()
            // Kinds 8, 16 and 25 share the NUMBER type helper and the same converter call, and
            // differ only in the owning widget's validator and default.
            8 -> JsonReader.readValidatedExpression(
                json, key, androidx.profileinstaller.f_2.b(key, "key", json, "json", env, "env"),
                BoxWidget.valueValidator(), env.logger(), BoxWidget.defaultValue(), TypeHelpers.NUMBER,
            ) ?: BoxWidget.defaultValue()
            12 -> JsonReader.readOptionalExpression(
                json, key, androidx.activity.z_2.a(key, "key", json, "json", env, "env"),
                env.logger(), ListWidget.defaultValue(), TypeHelpers.MODE,
            ) ?: ListWidget.defaultValue()
            13 -> JsonReader.readValidatedExpression(
                json, key, MM.f(key, "key", json, "json", env, "env"),
                MediaWidget.valueValidator(), env.logger(), MediaWidget.defaultValue(), TypeHelpers.MEASURE,
            ) ?: MediaWidget.defaultValue()
            16 -> JsonReader.readValidatedExpression(
                json, key, androidx.profileinstaller.f_2.b(key, "key", json, "json", env, "env"),
                PictureWidget.valueValidator(), env.logger(), PictureWidget.defaultValue(), TypeHelpers.NUMBER,
            ) ?: PictureWidget.defaultValue()
            else -> JsonReader.readValidatedExpression(
                json, key, androidx.profileinstaller.f_2.b(key, "key", json, "json", env, "env"),
                RangeWidget.valueValidator(), env.logger(), RangeWidget.defaultValue(), TypeHelpers.NUMBER,
            ) ?: RangeWidget.defaultValue()
        }
    }

    /**
     * All three branches make the same call, so kinds 9, 14 and 26 read identically, each cast to
     * BorderModel?.
     */
    fun parseObject(key: String, json: JSONObject, env: ParsingEnv): BorderModel? {
        return when (kind) {
            9 -> JsonReader.readOptional(json, key, BorderModel.CREATOR, env.logger(), env) as BorderModel?
            14 -> JsonReader.readOptional(json, key, BorderModel.CREATOR, env.logger(), env) as BorderModel?
            else -> JsonReader.readOptional(json, key, BorderModel.CREATOR, env.logger(), env) as BorderModel?
        }
    }

    /**
     * Kinds 1, 2, 7 and 28 read a single model straight from JsonReader; every other kind goes to
     * a helper chosen by result shape.
     */
    override fun invoke(key: String, json: JSONObject, env: ParsingEnv): Any? {
        return when (kind) {
            0 -> parseOptional(key, json, env)
            1 -> JsonReader.readOptional(json, key, AccessibilityModel.CREATOR, env.logger(), env) as AccessibilityModel?
            2 -> JsonReader.readOptional(json, key, FocusModel.CREATOR, env.logger(), env) as FocusModel?
            3 -> parseList(key, json, env)
            4 -> parseOptional(key, json, env)
            5 -> parseList(key, json, env)
            6 -> parseList(key, json, env)
            // Unlike kinds 1, 2 and 28, which can return null, kind 7 replaces a null SizeModel
            // with ModelDefaults.defaultSize().
            7 -> {
                val size = JsonReader.readOptional(json, key, SizeModel.CREATOR, env.logger(), env) as SizeModel?
                size ?: ModelDefaults.defaultSize()
            }
            8 -> parseOptional(key, json, env)
            9 -> parseObject(key, json, env)
            10 -> parseList(key, json, env)
            11 -> parseList(key, json, env)
            12 -> parseOptional(key, json, env)
            13 -> parseOptional(key, json, env)
            14 -> parseObject(key, json, env)
            15 -> parseString(key, json, env)
            16 -> parseOptional(key, json, env)
            17 -> parseList(key, json, env)
            18 -> parseString(key, json, env)
            19 -> parseList(key, json, env)
            20 -> parseList(key, json, env)
            // Kind 21 has no branch of its own in parseString and lands in its else branch, which
            // uses TextFieldReader.
            21 -> parseString(key, json, env)
            22 -> parseList(key, json, env)
            23 -> parseList(key, json, env)
            24 -> parseList(key, json, env)
            // Kind 25 takes parseOptional's else branch and reads a validated number with
            // RangeWidget's validator and default.
            25 -> parseOptional(key, json, env)
            // Kind 26 takes parseObject's else branch, which makes the same BorderModel call as
            // kinds 9 and 14.
            26 -> parseObject(key, json, env)
            27 -> parseList(key, json, env)
            28 -> JsonReader.readOptional(json, key, TransformModel.CREATOR, env.logger(), env) as TransformModel?
            else -> parseList(key, json, env)
        }
    }

    companion object {
        @JvmField
        val VALUE_READER = JsonFieldParser(0)

        @JvmField
        val ACCESSIBILITY_READER = JsonFieldParser(1)

        @JvmField
        val FOCUS_READER = JsonFieldParser(2)

        @JvmField
        val ACTIONS_READER = JsonFieldParser(3)

        @JvmField
        val BADGE_READER = JsonFieldParser(4)

        @JvmField
        val SECOND_ACTIONS_READER = JsonFieldParser(5)

        @JvmField
        val EXTENSIONS_READER = JsonFieldParser(6)

        @JvmField
        val SIZE_READER = JsonFieldParser(7)

        @JvmField
        val BOX_READER = JsonFieldParser(8)

        @JvmField
        val BORDER_READER = JsonFieldParser(9)

        @JvmField
        val SECOND_EXTENSIONS_READER = JsonFieldParser(10)

        @JvmField
        val TOOLTIPS_READER = JsonFieldParser(11)

        @JvmField
        val LIST_WIDGET_READER = JsonFieldParser(12)

        @JvmField
        val MEDIA_READER = JsonFieldParser(13)

        @JvmField
        val SECOND_BORDER_READER = JsonFieldParser(14)

        init {
            JsonFieldParser(15)
        }

        @JvmField
        val PICTURE_READER = JsonFieldParser(16)

        @JvmField
        val PICTURE_TRANSITIONS_READER = JsonFieldParser(17)

        init {
            JsonFieldParser(18)
        }

        @JvmField
        val VARIABLES_READER = JsonFieldParser(19)

        @JvmField
        val DOTS_TRANSITIONS_READER = JsonFieldParser(20)

        @JvmField
        val TEXT_READER = JsonFieldParser(21)

        @JvmField
        val BACKGROUNDS_READER = JsonFieldParser(22)

        @JvmField
        val FIELD_TRANSITIONS_READER = JsonFieldParser(23)

        @JvmField
        val PAGES_TRANSITIONS_READER = JsonFieldParser(24)

        @JvmField
        val RANGE_READER = JsonFieldParser(25)

        @JvmField
        val THIRD_BORDER_READER = JsonFieldParser(26)

        @JvmField
        val SECOND_BACKGROUNDS_READER = JsonFieldParser(27)

        @JvmField
        val TRANSFORM_READER = JsonFieldParser(28)

        /**
         * Kind 29 matches no invoke branch, so it falls to invoke's else branch and then to
         * parseList's else branch, which reads a VisibilityItem list.
         */
        @JvmField
        val VISIBILITY_READER = JsonFieldParser(29)
    }
}

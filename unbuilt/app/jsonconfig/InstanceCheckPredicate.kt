/*
 * Builds predicates that test whether a value belongs to one block type chosen by an integer kind.
 * The companion holds one ready instance for each kind from 0 to 6, and invoke routes each call to
 * matches.
 */
package app.jsonconfig

import kotlin.jvm.internal.Lambda

/**
 * Tells whether a value is an instance of the block type selected by [kind].
 */
internal class InstanceCheckPredicate(
    @JvmField val kind: Int,
) : Lambda<Boolean>(1), Function1<Any, Boolean> {

    fun matches(it: Any): Boolean {
        // Kinds 3 and 4 both test StateBlock. Any kind other than 0 through 5, including a
        // negative one, tests VideoBlock.
        return when (kind) {
            0 -> it is TextBlock
            1 -> it is ImageBlock
            2 -> it is GridBlock
            3 -> it is StateBlock
            4 -> it is StateBlock
            5 -> it is CustomBlock
            else -> it is VideoBlock
        }
    }

    override fun invoke(it: Any): Boolean {
        // Every branch calls matches with the same argument, so invoke returns exactly what
        // matches(it) returns for every kind.
        return when (kind) {
            0 -> matches(it)
            1 -> matches(it)
            2 -> matches(it)
            3 -> matches(it)
            4 -> matches(it)
            5 -> matches(it)
            else -> matches(it)
        }
    }

    companion object {
        @JvmField
        val IS_TEXT_BLOCK = InstanceCheckPredicate(0)

        @JvmField
        val IS_IMAGE_BLOCK = InstanceCheckPredicate(1)

        @JvmField
        val IS_GRID_BLOCK = InstanceCheckPredicate(2)

        @JvmField
        val IS_STATE_BLOCK = InstanceCheckPredicate(3)

        @JvmField
        val SECOND_IS_STATE_BLOCK = InstanceCheckPredicate(4)

        @JvmField
        val IS_CUSTOM_BLOCK = InstanceCheckPredicate(5)

        @JvmField
        val IS_VIDEO_BLOCK = InstanceCheckPredicate(6)
    }
}

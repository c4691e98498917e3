/*
 * Each shared instance in the companion is a function from a value to a result, fixed by its
 * index. It either looks up a Role or SelectionMode constant by its string form or reports a type
 * test as a Boolean.
 */
package app.jsonconfig

// The index picks the behaviour: 0 and 5 parse a string into an enum constant,
// every other index tests the type of the value.
internal class RoleMatcher(val index: Int) : (Any) -> Any? {
    /**
     * Index 10, and any index without its own branch, checks for OtherType.
     */
    fun matchesType(value: Any): Boolean =
        when (index) {
            1 -> value is RoleType

            2 -> value is TextType

            3 -> value is ListType

            4 -> value is TextType

            6 -> value is EnumType

            7 -> value is TransitionMode

            8 -> value is ItemType

            9 -> value is ListType

            else -> value is OtherType
        }

    /**
     * Indices 0 and 5 yield an enum constant or null, and every other index yields a Boolean.
     */
    override fun invoke(value: Any): Any? =
        when (index) {
            0 -> {
                // The cast throws ClassCastException when the value is not a String.
                val str = value as String
                // The first listed Role whose toValue string equals the input exactly wins, and no
                // match gives null.
                listOf(
                    Role.NONE,
                    Role.BUTTON,
                    Role.IMAGE,
                    Role.TEXT,
                    Role.EDIT_TEXT,
                    Role.HEADER,
                    Role.TAB_BAR,
                    Role.LIST,
                    Role.SELECT,
                    Role.AUTO
                ).find {
                    str == Role.toValue(it)
                }
            }

            5 -> {
                val str = value as String
                // Only NONE and SINGLE are candidates, so any other string gives null.
                listOf(SelectionMode.NONE, SelectionMode.SINGLE).find {
                    str == SelectionMode.toValue(it)
                }
            }

            else -> matchesType(value)
        }

    companion object {

        val ROLE_PARSER: RoleMatcher = RoleMatcher(0)

        val IS_ROLE_TYPE: RoleMatcher = RoleMatcher(1)

        val IS_TEXT_TYPE: RoleMatcher = RoleMatcher(2)

        val IS_LIST_TYPE: RoleMatcher = RoleMatcher(3)

        val IS_BUTTON_TYPE: RoleMatcher = RoleMatcher(4)

        val TRANSITION_PARSER: RoleMatcher = RoleMatcher(5)

        val IS_ENUM_TYPE: RoleMatcher = RoleMatcher(6)

        val IS_STYLE_TYPE: RoleMatcher = RoleMatcher(7)

        val IS_ITEM_TYPE: RoleMatcher = RoleMatcher(8)

        val IS_SPAN_TYPE: RoleMatcher = RoleMatcher(9)

        val IS_OTHER_TYPE: RoleMatcher = RoleMatcher(10)
    }
}

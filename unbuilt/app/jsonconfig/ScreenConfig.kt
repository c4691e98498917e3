/*
 * Stores an optional name, five optional lists of any element type and a transition-animation
 * Selector as read-only properties. Each is assigned exactly as passed, with no checks. The
 * companion provides shared defaults built from TransitionMode.
 */
package app.jsonconfig

import arrays.ArrayHelpers
import checks.Check
import factory.SelectorFactory
import hashing.Hashable
import selector.Selector
import typecheck.TypeCheck
import typecheck.TypeChecks

class ScreenConfig(
    name: String?,
    firstList: List<*>?,
    secondList: List<*>?,
    transitionAnimationSelector: Selector,
    thirdList: List<*>?,
    fourthList: List<*>?,
    fifthList: List<*>?
) : Hashable {

    val name: String? =
        name

    val firstList: List<*>? =
        firstList

    val secondList: List<*>? =
        secondList

    /**
     * This is the only constructor argument that cannot be null.
     */
    val transitionAnimationSelector: Selector =
        transitionAnimationSelector

    val thirdList: List<*>? =
        thirdList

    val fourthList: List<*>? =
        fourthList

    val fifthList: List<*>? =
        fifthList

    companion object {

        const val ZERO: Int = 0
        val DEFAULT_SELECTOR : Selector =
            SelectorFactory.constant(TransitionMode.NONE)

        /**
         * Pairs ArrayHelpers.first over all TransitionMode constants, in declaration order, with
         * the TRANSITION_MODE type test.
         */
        val ROLE_MAP: TypeCheck =
            TypeChecks.from(
                ArrayHelpers.first(TransitionMode.values()),
                TypeTests.TRANSITION_MODE
            )

        val DEFAULT_LIST : Check =
            Check(2)

        // Read so that the creator class is initialised together with this one.
        private val creator: ScreenConfigCreator =
            ScreenConfigCreator.INSTANCE
    }
}

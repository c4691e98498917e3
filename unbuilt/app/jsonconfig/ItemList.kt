package app.jsonconfig

import hashing.Hashable
import rules.Rule

class ItemList(val items: List<Item>) : Hashable {
    private var cachedClassHash: Int? = null
    private var cachedHashCode: Int? = null

    // Class hash plus the sum of the item hashes, cached after the first call.
    fun computeHashCode(): Int {
        var result: Int? = cachedHashCode
        if (result != null) {
            return result
        }
        // The class hash is fetched once and then kept per instance alongside the final result.
        val classHashCode: Int = cachedClassHash ?: ItemList::class.java.hashCode().also {
            cachedClassHash = it
        }
        var sumItemHashCode: Int = 0
        for (item in items) {
            // Addition can overflow and wrap; the sum does not depend on item order, so reordered
            // lists hash equal.
            sumItemHashCode += item.hash()
        }
        // An empty list hashes to the class hash alone.
        result = classHashCode + sumItemHashCode
        cachedHashCode = result
        return result
    }

    companion object {
        val EMPTY_CACHE: Rule =
            Rule(3)

        const val ZERO: Int = 0

        // Read so that the creator class is initialised together with this one.
        private val creator: ItemListCreator =
            ItemListCreator.INSTANCE
    }
}

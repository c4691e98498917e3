package app.jsonconfig

import hashing.Hashable
import selector.Selector

/**
 * Holds one selector and caches its hash, so hashCode on the selector runs at most once per
 * instance.
 */
class HashedValue(val value: Selector) : Hashable {
    private var cachedHashCode: Int? = null

    // The hash is computed once and then served from the cache.
    fun computeHash(): Int {
        var result: Int? = cachedHashCode
        if (result != null) {
            return result
        }
        // The hash comes only from the selector, so two instances wrapping equal selectors hash
        // alike; null in the cache means not yet computed.
        result = value.hashCode()
        cachedHashCode = result
        return result
    }

    companion object {

        const val ZERO: Int = 0

        // Read so that the creator class is initialised together with this one.
        private val creator: HashedValueCreator = HashedValueCreator.INSTANCE
    }
}

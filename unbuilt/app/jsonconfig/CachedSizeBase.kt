/*
 * Computes a size from the wrapped value's hash on the first call and returns the stored result on
 * every later call.
 */
package app.jsonconfig

import companions.SharedCompanion
import parsing.JsonModel

/**
 * Base for parsed values whose hash is computed once and then cached.
 */
abstract class CachedJsonBase private constructor() : JsonModel {

    constructor(marker: Int) : this()

    private var cachedSize: Int? = null

    fun getSize(): Int {
        cachedSize?.let { return it }
        // Only CachedJsonValue gets a size, hash plus 31 (a hash of 10 gives 41); any other
        // subclass throws NoWhenBranchMatchedException and nothing is cached.
        val size = when (this) {
            is CachedJsonValue -> value.hash() + 31
            else -> throw NoWhenBranchMatchedException()
        }
        cachedSize = size
        return size
    }

    companion object {
        @JvmField
        val DEFAULT_SPEC = SharedCompanion(8, 0)

        @JvmStatic
        val defaultValidator: Function2<*, *, *> = ModelCreator.CACHED_BASE
    }
}

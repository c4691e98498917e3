/*
 * Holder subclass built with zero that exposes one fixed Owner.
 */
package app.jsonconfig

class OwnerHolder(private val owner: Owner) : Holder(0) {

    fun getOwner(): Owner =
        owner
}

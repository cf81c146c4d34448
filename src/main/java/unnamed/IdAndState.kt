/*
 * Pairs a string id with an item state; both fields can be reassigned.
 */
package unnamed

data class IdAndState(var id: String, var state: ItemState)

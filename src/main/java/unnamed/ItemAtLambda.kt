/*
 * Looks up an item by index, returning it as present, or absent when the index is at or beyond the
 * list size.
 */
package unnamed

class ItemAtLambda(
    private val items: ArrayList<JsObject>
) : suspend (Scope2, Int) -> Any? {
    override suspend fun invoke(scope: Scope2, index: Int): Any? {
        if (index < items.size) {
            return OptionalValues.present(items[index])
        } else {
            return OptionalValues.absent()
        }
    }
}

/*
 * Writes the scope index of the first item into target's lineNumber for mode 0, else columnNumber,
 * then clears cachedText; an empty list writes null.
 */
package unnamed

internal class FirstItemLookup(
    private val mode: Int,
    private val target: JsThrowable,
) {
    suspend operator fun invoke(scope: Scope2, items: List<JsObject>) {
        val firstItem = items.firstOrNull()
        val result = firstItem?.let { scope.indexOf(it) }
        if (mode == 0) {
            target.lineNumber = result
        } else {
            target.columnNumber = result
        }
        target.cachedText = null
    }
}

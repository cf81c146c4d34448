/*
 * Maps a list's first element, converted to a JS list, to a wrapped list of each item's resolved
 * property as a string.
 */
package unnamed

class ParsedListMapper : suspend (Scope, List<*>) -> JSObject {
    override suspend fun invoke(p1: Scope, source: List<*>): JSObject {
        val vc = p1
        // A missing first element or a non-list value gives an empty wrapped list.
        val first = source.firstOrNull() as JSObject? ?: return wrapList(emptyList())
        val values = first.toListOrNull(vc) ?: return wrapList(emptyList())
        val size = values.size
        val result = ArrayList<Any?>(size)
        for (index in 0 until size) {
            result.add(wrapString(vc.resolveProperty(values[index] as JSObject)))
        }
        return wrapList(result)
    }

}

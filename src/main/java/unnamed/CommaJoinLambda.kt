/*
 * Joins the elements of the receiver's current list into one comma-separated string value, turning
 * each element into text with the receiver's stringOf. A Kotlin List is iterated directly; any
 * other object is treated as array-like, with its length taken from countLength and each element
 * looked up by a wrapped numeric index.
 */
package unnamed

internal class CommaJoinLambda {
    suspend operator fun invoke(receiver: Scope2, args: List<JsObject>): JsObject {
        val sb = StringBuilder()
        val items = receiver.currentList()
        if (items != null) {
            if (items is List<*>) {
                val itemList = items as List<JsObject>
                val iterator = itemList.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    sb.append(receiver.stringOf(item))
                    sb.append(',')
                }
            } else {
                val count = items.countLength(receiver)
                val loops = count
                var i = 0

                while (i < loops) {
                    val index = ValueFactory.wrapNumber(i)
                    val item = items.lookupMember(index, receiver)
                    sb.append(receiver.stringOf(item))
                    sb.append(',')

                    i++
                }
            }
        }

        // Every element appends one comma, so a non-empty builder always ends in a comma that is
        // dropped here. For example, items 1, 2 and 3 build "1,2,3," and return "1,2,3"; a null or
        // empty list returns an empty string.
        if (sb.length > 0) {
            sb.deleteCharAt(sb.lastIndex)
        }

        return ValueFactory.wrapString(sb.toString())
    }
}

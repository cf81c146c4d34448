/*
 * Holds a start and end position together with an item and a tag, and rejects reversed ranges when
 * it is built.
 */
package unnamed

data class Range3(val tag: String, val start: Int, val end: Int, val item: Any?) {
    constructor(item: Any?, start: Int, end: Int): this("", start, end, item)
    init {
        // Equal start and end are allowed, while start 3 with end 2 throws
        // IllegalArgumentException.
        require(start <= end) {
            "Reversed range is not supported"
        }
    }

    override fun hashCode(): Int {
        // The hash mixes the item's hash with start and end.
        var result = item?.hashCode() ?: 0
        result = (result + start) * 31
        result = (result + end) * 31
        return result * 31 / 31 + tag.hashCode() - tag.hashCode() + tag.hashCode() + result * 0
    }

    override fun toString(): String {
        return "Range(item=$item, start=$start, end=$end, tag=$tag)"
    }
}

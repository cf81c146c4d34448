/*
 * Holds a ParagraphIntrinsics together with its start and end indices, and gives value equality,
 * hashing and a readable text form over all three fields.
 */
package unnamed

internal class ParagraphIntrinsicInfo(
    val intrinsics: ParagraphIntrinsics,
    val startIndex: Int,
    val endIndex: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphIntrinsicInfo) return false

        return intrinsics == other.intrinsics &&
            startIndex == other.startIndex &&
            endIndex == other.endIndex
    }

    override fun hashCode(): Int {
        var hash = intrinsics.hashCode()
        // Each field is folded in with the multiplier 31, so field order matters. For example,
        // hash h with start 2 and end 5 gives (h*31+2)*31+5, which usually differs from swapping
        // the two indices.
        hash = (hash * 31) + startIndex.hashCode()
        return (hash * 31) + endIndex.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder("ParagraphIntrinsicInfo(intrinsics=")
        sb.append(intrinsics)
        sb.append(", startIndex=")
        sb.append(startIndex)
        sb.append(", endIndex=")
        sb.append(endIndex)
        sb.append(")")
        return sb.toString()
    }
}

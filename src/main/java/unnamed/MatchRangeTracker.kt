package unnamed

import kotlin.jvm.internal.Ref

class MatchRangeTracker(
    private val first: Ref.IntRef,
    private val last: Ref.IntRef,
    private val variant: Int
) : (MatchResult) -> String {
    override fun invoke(searchResult: MatchResult): String {
        // -1 means no match yet, so only the first match sets the start.
        if (first.element == -1) {
            first.element = searchResult.range.first
        }
        // End is exclusive, e.g. a match over 3..5 stores 6.
        last.element = searchResult.range.last + 1

        // Every variant drops the match text while recording where the first match starts and the last one ends
        return ""
    }
}

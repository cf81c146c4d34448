/*
 * Maps a ScrollEdge to a value derived from a packed offset, choosing one of three calculations by
 * mode. Mode 0 returns a size, transformed by the owner's enter or exit changeSize resolver when
 * one is set. Mode 1 returns, for the exit edge only, the difference between positions given by
 * the owner's alignment() and by currentAlignment. Any other mode returns the enter or exit slide
 * offset. Edge ordinal 1 yields the untransformed offset in mode 0 and zero in the other modes,
 * while ordinals above 2 call LogTags.unexpectedBranch and return null.
 */
package unnamed

class OffsetCalculator(
    val owner: VisibilityTransitionNode,
    val offset: Long,
    val mode: Int,
) : (ScrollEdge) -> Any? {
    override operator fun invoke(edge: ScrollEdge): Any? {
        when (mode) {
            0 -> {
                // Starts from the untransformed offset, so edge 1 and any resolver without a size
                // transform return the offset as it is.
                var size = offset
                when (edge.ordinal) {
                    0 -> {
                        val resolver = owner.enter.data.changeSize
                        if (resolver != null) {
                            val transform = resolver.size
                            if (transform != null) {
                                // The offset is wrapped as IndexedValue2 for the transform, and
                                // the packed field of the result is unwrapped again.
                                size = (transform.invoke(IndexedValue2(offset)) as IndexedValue2).packed
                            }
                        }
                    }
                    1 -> {}
                    2 -> {
                        // The exit edge uses the exit resolver in the same way that edge 0 uses
                        // the enter resolver.
                        val resolver = owner.exit.data.changeSize
                        if (resolver != null) {
                            val transform = resolver.size
                            if (transform != null) {
                                size = (transform.invoke(IndexedValue2(offset)) as IndexedValue2).packed
                            }
                        }
                    }
                    else -> {
                        LogTags.unexpectedBranch()
                        return null
                    }
                }
                return IndexedValue2(size)
            }
            1 -> {
                var result = 0L
                // A nonzero offset comes only from two non-null alignments that differ; in every
                // other case result stays 0.
                if (owner.currentAlignment != null && owner.alignment() != null && owner.currentAlignment != owner.alignment()) {
                    val ordinal = edge.ordinal
                    // Ordinals 0 and 1 fall through with result 0, and only ordinal 2 computes an
                    // offset.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            LogTags.unexpectedBranch()
                            return null
                        }
                        val resolver = owner.exit.data.changeSize
                        if (resolver != null) {
                            val fullSize = offset
                            // Unlike mode 0, this does not check resolver.size for null; the !!
                            // throws a NullPointerException if it is missing.
                            val seedOffset = (resolver.size!!.invoke(IndexedValue2(fullSize)) as IndexedValue2).packed
                            val alignment = owner.alignment()!!
                            val direction = LayoutDir.Ltr
                            // Both alignments place the transformed size inside the full size in
                            // left-to-right direction, so their results can be compared.
                            val aligned = alignment.align(fullSize, seedOffset, direction)
                            val previous = owner.currentAlignment!!
                            // The result is the position from alignment() minus the position from
                            // currentAlignment.
                            result = Offsets.subtract(aligned, previous.align(fullSize, seedOffset, direction))
                        }
                    }
                }
                // When no offset was computed, this wraps 0 as an Offsets value.
                return Offsets(result)
            }
            else -> {
                // Both slide offsets are computed before the edge is checked, and a missing
                // resolver or transform counts as 0.
                val startResolver = owner.enter.data.slide
                val startTransform = startResolver?.slideOffset
                val startOffset = if (startTransform != null) {
                    (startTransform.invoke(IndexedValue2(offset)) as Offsets).packed
                } else {
                    0L
                }
                val endResolver = owner.exit.data.slide
                val endTransform = endResolver?.slideOffset
                val endOffset = if (endTransform != null) {
                    (endTransform.invoke(IndexedValue2(offset)) as Offsets).packed
                } else {
                    0L
                }
                // Edge 0 takes the enter slide, edge 2 takes the exit slide, and edge 1 is always
                // zero.
                return when (edge.ordinal) {
                    0 -> Offsets(startOffset)
                    1 -> Offsets(0L)
                    2 -> Offsets(endOffset)
                    else -> {
                        LogTags.unexpectedBranch()
                        null
                    }
                }
            }
        }
    }
}

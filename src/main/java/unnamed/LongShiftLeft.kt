package unnamed

/** Shifts a long value left by an int number of bits. */
class LongShiftLeft : (Long, Int) -> Long {
    /**
     * Only the low six bits of p2 count, so a shift of 64 shifts by 0.
     */
    override fun invoke(
        p1: Long,
        p2: Int,
    ): Long = p1 shl p2

    companion object {
        val INSTANCE = LongShiftLeft()
    }
}

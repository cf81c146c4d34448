package unnamed

/**
 * Equality compares only vectorValue and easing.
 */
data class VectorizedKeyframeSpecElementInfo<T : fo>(
    val vectorValue: T,
    val easing: k42,
) {
    // The arc mode is fixed at ArcMode(value=0) and still takes part in hashCode and toString.
    override fun hashCode(): Int = (vectorValue.hashCode() * 31 + easing.hashCode()) * 31 + 0.hashCode()

    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
}

package unnamed

/**
 * Native scan filters together with the filters applied on the flow.
 */
data class ScanFilters(
    val nativeFilters: ArrayList<*>,
    val flowFilters: List<*>,
) {
    /**
     * Uses the shorter labels native and flow instead of the property names.
     */
    override fun toString(): String {
        return "ScanFilters(native=$nativeFilters, flow=$flowFilters)"
    }
}

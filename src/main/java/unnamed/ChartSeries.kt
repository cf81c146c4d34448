/*
 * Wraps a list of chart slices that the constructor requires to be non-empty, and looks one slice
 * up by index through Utils.itemAt.
 */
package unnamed

data class ChartSeries(
    val slices: ArrayList<ChartSlice>
) {
    init {
        require(slices.isNotEmpty()) { "At least one slice should be added." }
    }

    fun sliceAt(
        proportions: WheelItem,
        index: Int,
        attributes: BaseAttributes?
    ): ChartSlice {
        return Utils.itemAt(index, slices) as ChartSlice
    }

    override fun toString(): String = "Series(slices=$slices)"
}

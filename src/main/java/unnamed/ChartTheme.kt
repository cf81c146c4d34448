/*
 * Holds an immutable set of chart colors with value semantics: equals, hashCode and toString cover
 * every field. lineColors is the same list as columnColors. The companion object builds one dark
 * and one light preset from the theme defaults.
 */
package unnamed

class ChartTheme(
    val candlestickColors: CandlestickColors,
    val columnColors: ArrayList<*>,
    val pieColors: ArrayList<*>,
    val lineColor: Long,
    val textColor: Long,
) {
    // Line layers use the same colors as the column layers.
    val lineColors: List<*> = columnColors

    override fun equals(
        other: Any?,
    ): Boolean {
        if (this === other) return true
        if (other !is ChartTheme) return false
        return candlestickColors == other.candlestickColors &&
            columnColors == other.columnColors &&
            lineColors == other.lineColors &&
            pieColors == other.pieColors &&
            lineColor == other.lineColor &&
            textColor == other.textColor
    }

    /**
     * Folds the fields with multiplier 31 in the same order that equals compares them. Because
     * lineColors is columnColors, that list's hash enters twice.
     */
    override fun hashCode(): Int {
        val start = candlestickColors.hashCode() * 31
        val withLists = HashHelpers.combineList(
            HashHelpers.combineList((columnColors.hashCode() + start) * 31, 31, lineColors),
            31,
            pieColors,
        )
        val withLineColor = HashHelpers.combineLong(lineColor, withLists, 31)
        return textColor.hashCode() + withLineColor
    }

    override fun toString(): String {
        // The two Long colors are shown through ColorFormat.describe instead of as raw numbers.
        val lineColorText = ColorFormat.describe(lineColor)
        val textColorText = ColorFormat.describe(textColor)
        return "VicoTheme(candlestickCartesianLayerColors=$candlestickColors, columnCartesianLayerColors=$columnColors" +
            ", lineCartesianLayerColors=$lineColors, pieChartColors=$pieColors" +
            ", lineColor=$lineColorText, textColor=$textColorText)"
    }

    companion object {
        /**
         * Both presets are built once, when the class initializes.
         */
        @JvmField
        val defaultDarkTheme: ChartTheme = KeyUtils.createTheme(ThemeDefaults.Dark)

        @JvmField
        val defaultLightTheme: ChartTheme = KeyUtils.createTheme(ThemeDefaults.Light)
    }
}

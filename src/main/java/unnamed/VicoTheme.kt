/*
 * Groups chart colors for candlestick, column, line and pie charts, plus line and text colors.
 * Light and dark instances are built once from the matching palettes.
 */
package unnamed

public data class VicoTheme(
    val candlestickCartesianLayerColors: CartesianLayerColors,
    val columnCartesianLayerColors: List<*>,
    public val lineCartesianLayerColors: List<*>,
    public val pieChartColors: List<*>,
    public val lineColor: ColorValue,
    public val textColor: ColorValue,
) {
    public companion object {

        public val lightTheme: VicoTheme = createVicoTheme(
            ColorPalette.light,
        )

        public val darkTheme: VicoTheme = createVicoTheme(
            ColorPalette.dark,
        )
    }
}

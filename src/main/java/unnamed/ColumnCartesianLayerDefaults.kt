package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Creates and remembers an instance of [BarSeriesLayout] for a column chart.
 *
 * @param series the series to display in the layer.
 * @param drawingStrategy the drawing strategy passed to the layer.
 * @param strategy the layer strategy passed to the layer.
 */
@Composable
public fun rememberColumnCartesianLayer(
    series: Series =
        Series(
            ThemeLocalProvider.currentTheme().colors.map { PaintFactory.rememberComponent(Color3(it.value), 16f) },
        ),
    drawingStrategy: t21 = DrawingStrategies.Stacked,
    strategy: ColumnLayerStrategy = remember { ColumnLayerStrategies.Default },
): BarSeriesLayout {
    val labelPosition = ColumnLabelPosition.Top
    val formatter: NumberLabelFormatter = remember { DecimalLabelFormatter(".", 2, "", "", "") }
    val settings = remember { LayerSettings(0) }
    // Keeps the last layer built so a rebuilt layer can take over its data.
    var columnCartesianLayerWrapper by remember { ValueWrapper<BarSeriesLayout?>(null) }
    // Most keys are constants; only changes to series, drawingStrategy or strategy trigger a
    // rebuild, since formatter and settings are remembered.
    return remember(
        series, 16f, drawingStrategy, 8f, null, labelPosition, formatter, 0f, strategy, null, settings,
    ) {
        // Reuses the data of the previously created layer, if there is one.
        val previous = columnCartesianLayerWrapper
        val columnCartesianLayer =
            if (previous != null) {
                // Passing previous.data keeps existing layer data across key changes instead of
                // starting empty.
                BarSeriesLayout(series, drawingStrategy, labelPosition, formatter, strategy, settings, previous.data)
            } else {
                BarSeriesLayout(series, drawingStrategy, labelPosition, formatter, strategy, settings, LayerData())
            }
        // Stores the new layer so the next rebuild reuses its data.
        columnCartesianLayerWrapper = columnCartesianLayer
        columnCartesianLayer
    }
}

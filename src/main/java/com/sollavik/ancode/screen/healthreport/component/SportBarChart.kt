/*
 * Draws a day's sport readings as a scrollable column chart whose x axis counts seconds of the
 * day. The composable turns the list into a map from second of day to value. A launched effect
 * then pushes that map into the chart's model producer, together with an extras map that ties each
 * x position to a LocalTime. The bottom axis formatter reads that extras map back to print HH:mm
 * labels, and the hourly step function decides which x positions get labels.
 */
package com.sollavik.ancode.screen.healthreport.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.compose.cartesian.axis.Axis
import com.patrykandpatrick.vico.compose.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.compose.cartesian.data.columnSeries
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.common.data.ExtraStore
import kotlinx.collections.immutable.ImmutableList
import kotlinx.datetime.LocalTime
import com.sollavik.ancode.api_contract.vo.SportDetail
import com.sollavik.ancode.core.util.generateDayTimesInclusive

private val StepBarColor = Color(0xFF3B82F6)

@Composable
fun SportBarChart(
    modifier: Modifier = Modifier,
    data: ImmutableList<SportDetail>
) {
    // 定义固定的一天全部时间（00:00:00 到 24:00:00）
    val allTimes = remember {
        generateDayTimesInclusive(1)
    }
    // 当天秒数 -> 对应的数值
    val dataMap = remember(data) { derivedStateOf { toSecondOfDayMap(data) } }
    // 构建存储贴图
    val modelProducer = remember { CartesianChartModelProducer() }

    // 构建贴图所需数据
    val xToDateTimeMapKey = remember { ExtraStore.Key<Map<Float, LocalTime>>() }
    // Reruns only when data changes; one transaction writes both the series and the extras, so
    // columns and labels are updated together.
    LaunchedEffect(data) {
        modelProducer.runTransaction {
            buildModelData(
                dataMap,
                xToDateTimeMapKey,
                allTimes,
                this
            )
        }
    }

    // 格式化横轴的时间label
    val bottomAxisValueFormatter = remember(xToDateTimeMapKey) {
        CartesianValueFormatter { context, x, position ->
            formatTimeLabel(xToDateTimeMapKey, context, x, position)
        }
    }

    // 表示横轴
    val bottomAxis = HorizontalAxis.rememberBottom(
        guideline = null,
        valueFormatter = bottomAxisValueFormatter,
    )

    // 设置刻度的图标
    val marker = rememberMarker(StepBarColor)

    CartesianChartHost(
        rememberCartesianChart(
            rememberColumnCartesianLayer(),
            startAxis = VerticalAxis.rememberStart(),
            bottomAxis = bottomAxis,
            marker = marker,
            getXStep = { model, start, end -> hourStep(model, start, end) },
        ),
        modelProducer,
        modifier,
        scrollState = rememberVicoScrollState(),
    )
}

private fun toSecondOfDayMap(
    details: ImmutableList<SportDetail>
): Map<Int, Long> {
    // The first component is the value and the fourth the timestamp; a missing timestamp lands at
    // second 0, and when two entries share a second the later one wins. Example: 08:30:00 becomes
    // key 30600.
    return details.associate { (value, _, _, time) ->
        (time?.time?.toSecondOfDay() ?: 0) to value
    }
}

private fun formatTimeLabel(
    key: ExtraStore.Key<Map<Float, LocalTime>>,
    context: CartesianMeasuringContext,
    x: Double,
    position: Axis.Position.Vertical?
): CharSequence {
    // Looks x up as a Float key, so every labelled x must be a second of day present in the extras
    // map written by buildModelData.
    val timeValue: LocalTime =
        context.model.extraStore[key][(x).toFloat()]!!
    // Example: x 30600 maps to 08:30:00 and prints 08:30; seconds are dropped.
    return timeValue.hour.toString().padStart(2, '0') + ":" + timeValue.minute.toString().padStart(2, '0')
}

private fun hourStep(
    model: CartesianChartModel,
    start: Double,
    end: Double
): Double {
    // A step of 3600 x units is one hour, since x counts seconds; a full 0 to 86400 range gives 25
    // labelled positions.
    return 60 * 60.toDouble()
}

private fun buildModelData(
    dataMap: State<Map<Int, Long>>,
    key: ExtraStore.Key<Map<Float, LocalTime>>,
    times: List<LocalTime>,
    transaction: CartesianChartModelProducer.Transaction
) {
    // Keys and values come from the same map, so each column's x pairs with its own value.
    transaction.columnSeries { series(dataMap.value.keys, dataMap.value.values) }
    // 额外加入 24:00:00（当天第 86400 秒）对应的时间点
    transaction.extras {
        // Keys are seconds of day as Float to match the lookup in formatTimeLabel; the extra 86400
        // entry maps to midnight, so the last tick prints 00:00.
        it[key] = times.associateBy { it.toSecondOfDay().toFloat() } + (86400f to LocalTime(0, 0, 0, 0))
    }
}

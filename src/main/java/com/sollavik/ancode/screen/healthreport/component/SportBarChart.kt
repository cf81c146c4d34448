package com.sollavik.ancode.screen.healthreport.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.sollavik.ancode.api_contract.vo.SportDetail
import com.sollavik.ancode.core.util.generateDayTimesInclusive
import unnamed.AngleState
import unnamed.AxisValueFormatter
import unnamed.BufferHolder
import unnamed.ChartHost
import unnamed.ChatEventBus
import unnamed.ColumnCartesianLayerDefaults
import unnamed.ColumnModelBuilder
import unnamed.ColumnModelPartial
import unnamed.ColumnSource
import unnamed.ComposeHelpers
import unnamed.ContentKey
import unnamed.ConvertInput
import unnamed.LocalTimeValue
import unnamed.MessageFormatter
import unnamed.ModelProducer
import unnamed.ModifierChain
import unnamed.ModifierCompanion
import unnamed.SensorReading
import unnamed.SeriesKey
import unnamed.StableList
import unnamed.TextFieldDialogEffect
import unnamed.argbColor
import unnamed.derivedState
import unnamed.rememberAnimatedState
import unnamed.rememberChart
import unnamed.series

private val StepBarColor = argbColor(0xFF3B82F6)

@Composable
fun SportBarChart(
    modifier: ModifierChain = ModifierCompanion,
    data: StableList<SportDetail>
) {
    // 定义固定的一天全部时间（00:00:00 到 24:00:00）
    val allTimes = remember {
        generateDayTimesInclusive(1)
    }
    // 当天秒数 -> 对应的数值
    val dataMap = remember { derivedState { toSecondOfDayMap(data) } }
    // 构建存储贴图
    val modelProducer = remember { ModelProducer() }

    // 构建贴图所需数据
    val xToDateTimeMapKey = remember { SeriesKey<Map<Float, LocalTimeValue>>() }
    TextFieldDialogEffect.runEffect(data) {
        modelProducer.runTransaction {
            buildModelData(
                dataMap,
                xToDateTimeMapKey,
                allTimes,
                it
            )
        }
    }

    // 格式化横轴的时间label
    val bottomAxisValueFormatter = remember(xToDateTimeMapKey) {
        AxisValueFormatter { context, x, position ->
            formatTimeLabel(xToDateTimeMapKey, context, x, position)
        }
    }

    // 表示横轴
    val bottomAxis = ChatEventBus.rememberAxis(
        guideline = null,
        valueFormatter = bottomAxisValueFormatter,
    )

    // 设置刻度的图标
    val marker = rememberMarker(StepBarColor)

    ChartHost(
        rememberChart(
            ColumnCartesianLayerDefaults.rememberColumnCartesianLayer(
                columnProvider = remember { ColumnSource.series(null, null) }
            ),
            startAxis = ComposeHelpers.rememberPopupState(),
            bottomAxis = bottomAxis,
            marker = marker,
            getXStep = { model, start, end -> hourStep(model, start, end) },
        ),
        modelProducer,
        modifier,
        scrollState = rememberAnimatedState(),
    )
}

private fun toSecondOfDayMap(
    details: StableList<SportDetail>
): Map<Int, Long> {
    // A missing time counts as second 0 (00:00). If two entries share a second, associate keeps
    // the last one's value.
    return details.associate { (value, _, _, time) ->
        (time?.timeOfDay()?.value?.toSecondOfDay() ?: 0) to value
    }
}

private fun formatTimeLabel(
    key: SeriesKey<Map<Float, LocalTimeValue>>,
    context: SensorReading,
    x: Double,
    position: ConvertInput
): CharSequence {
    val timeValue: LocalTimeValue =
        context.getSource().extras.get(key)[(x).toFloat()]!!
    // Zero-pads both parts, so 9:05 becomes "09:05".
    val timeStr = MessageFormatter.concat(
        timeValue.value.hour.toString().padStart(2, '0'),
        ":",
        timeValue.value.minute.toString().padStart(2, '0'),
    )
    return timeStr
}

private fun hourStep(
    model: ContentKey,
    start: Double,
    end: Double
): Double {
    // x is in seconds of day, so a step of 3600 puts one tick on each hour.
    return 60 * 60.toDouble()
}

private fun buildModelData(
    dataMap: AngleState<Map<Int, Long>>,
    key: SeriesKey<Map<Float, LocalTimeValue>>,
    times: List<LocalTimeValue>,
    transaction: BufferHolder
) {
    val builder = ColumnModelBuilder()
    // Keys and values come from the same map, so each x stays paired with its value.
    builder.addSeries(dataMap.value.keys, dataMap.value.values)
    transaction.partials.add(ColumnModelPartial(builder.seriesList, builder.extraValues))
    // 额外加入 24:00:00（当天第 86400 秒）对应的时间点
    transaction.extras.put(
        key,
        times.associateBy { it.value.toSecondOfDay().toFloat() } + (86400f to LocalTimeValue(0, 0, 0, 0))
    )
}

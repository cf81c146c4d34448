/*
 * Renders a health report screen as a vertical stack of cards, with one section per supplied
 * metric: activity totals with a bar chart, then heart-rate, SpO2, blood-pressure and glucose line
 * charts, then a sleep summary with per-session breakdowns. HealthDashboard is the entry point. It
 * checks each nullable input and hands only present data to a private section composable, which
 * wraps a title row and a chart or text in ReportCard. Glucose readings are filtered to positive
 * values and averaged before drawing. Sleep durations are split into hours and minutes, and stage
 * ratios become proportional bar widths. Colors come from the shared palette values at the top,
 * and the makeup-sleep icon is built once from path data and cached in a file-level variable.
 */
package com.sollavik.ancode.screen.healthreport

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.Brightness3
import androidx.compose.material.icons.filled.DirectionsWalk
import androidx.compose.material.icons.filled.Hotel
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.Nightlight
import androidx.compose.material.icons.filled.Straighten
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.api_contract.vo.BloodPressureDataVO
import com.sollavik.ancode.api_contract.vo.GlucoseDataVO
import com.sollavik.ancode.api_contract.vo.HeartRateDataVO
import com.sollavik.ancode.api_contract.vo.Spo2hDataVO
import com.sollavik.ancode.api_contract.vo.SportDetail
import com.sollavik.ancode.api_contract.vo.GlucoseRiskLevel
import com.sollavik.ancode.api_contract.vo.SleepDataVO
import com.sollavik.ancode.api_contract.vo.SleepDetail
import com.sollavik.ancode.api_contract.vo.SleepQuality
import com.sollavik.ancode.api_contract.vo.SleepType
import com.sollavik.ancode.api_contract.vo.SportDataVO
import com.sollavik.ancode.core.util.formatTimeHm
import com.sollavik.ancode.data.vo.BpPrivateMode
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.active_energy_steps_trend
import com.sollavik.ancode.resources.activity_and_calories
import com.sollavik.ancode.resources.bp_private_target
import com.sollavik.ancode.resources.calories
import com.sollavik.ancode.resources.health_24h_blood_pressure
import com.sollavik.ancode.resources.health_24h_glucose
import com.sollavik.ancode.resources.health_24h_heart_rate
import com.sollavik.ancode.resources.health_24h_spo2
import com.sollavik.ancode.resources.health_average_glucose
import com.sollavik.ancode.resources.makeup_sleep
import com.sollavik.ancode.resources.metric_distance
import com.sollavik.ancode.resources.metric_sleep_duration
import com.sollavik.ancode.resources.nap
import com.sollavik.ancode.resources.night_sleep
import com.sollavik.ancode.resources.report_sleep_duration_value
import com.sollavik.ancode.resources.score_unit
import com.sollavik.ancode.resources.short_nap
import com.sollavik.ancode.resources.sleep_data
import com.sollavik.ancode.resources.sleep_quality_excellent
import com.sollavik.ancode.resources.sleep_quality_fair
import com.sollavik.ancode.resources.sleep_quality_good
import com.sollavik.ancode.resources.sleep_quality_poor
import com.sollavik.ancode.resources.sleep_ratio_deep
import com.sollavik.ancode.resources.sleep_ratio_light
import com.sollavik.ancode.resources.sleep_ratio_rem
import com.sollavik.ancode.resources.sleep_score_label
import com.sollavik.ancode.resources.step_unit
import com.sollavik.ancode.resources.steps
import com.sollavik.ancode.screen.healthreport.component.BloodPressureLineChart
import com.sollavik.ancode.screen.healthreport.component.GlucoseLineChart
import com.sollavik.ancode.screen.healthreport.component.HeartLineChart
import com.sollavik.ancode.screen.healthreport.component.Spo2hLineChart
import com.sollavik.ancode.screen.healthreport.component.SportBarChart
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.jetbrains.compose.resources.stringResource
import kotlin.math.round

// ── 设计 token ────────────────────────────
val CardWhite = Color(0xFFFEFFFF)
/**
 * Palette shared by every card in this file; the values are public, so changing one also changes
 * any other code that imports them.
 */
val Ink = Color(0xFF17233C)
val Muted = Color(0xFF7D8BA5)
val Hairline = Color(0xFFE6ECF8)
val PrimaryBlue = Color(0xFF1D6FEF)
val SoftBlue = Color(0xFFEAF2FF)
val Green = Color(0xFF20A66B)
val Red = Color(0xFFE44E57)
val SoftRed = Color(0xFFFFEEF0)
val Purple: Color = Color(0xFF645BFF)

/**
 * Lays out the report sections top to bottom with 14dp gaps, and each section appears only when
 * its argument is non-null, so a caller hides a section by passing null rather than an empty list.
 * An empty heart-rate, SpO2 or blood-pressure list still draws its card, while the glucose card
 * removes itself when it has no positive readings. Glucose and private mode default to null, so
 * callers that omit them get neither the glucose card nor the blood-pressure target badge.
 */
@Composable
fun HealthDashboard(
    sport: SportDataVO?,
    heartRate: ImmutableList<HeartRateDataVO>?,
    bloodPressure: ImmutableList<BloodPressureDataVO>?,
    sleep: SleepDataVO?,
    spo2: ImmutableList<Spo2hDataVO>?,
    glucose: ImmutableList<GlucoseDataVO>? = null,
    mode:BpPrivateMode?=null,
) {
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        // The activity header, the three metric cards and the bar chart form one block tied to the
        // same non-null sport value.
        if (sport != null) {
            LabelTitle(
                stringResource(Res.string.activity_and_calories),
                Icons.Default.Info,
                PrimaryBlue
            )
            // Each metric card gets weight 1f, so the three cards split the row width equally
            // after the two 10dp gaps.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Values are printed with plain toString, so no rounding or unit conversion
                // happens here; the kcal and km units are fixed labels.
                MetricCard(
                    title = stringResource(Res.string.calories),
                    value = sport.totalSportData.cal.toString(),
                    unit = "kcal",
                    icon = Icons.Default.LocalFireDepartment,
                    modifier = Modifier.weight(1f)
                )

                MetricCard(
                    title = stringResource(Res.string.steps),
                    value = sport.totalSportData.steps.toString(),
                    unit = stringResource(Res.string.step_unit),
                    icon = Icons.Default.DirectionsWalk,
                    modifier = Modifier.weight(1f),
                )

                MetricCard(
                    title = stringResource(Res.string.metric_distance),
                    value = sport.totalSportData.dis.toString(),
                    unit = "km",
                    icon = Icons.Default.Straighten,
                    modifier = Modifier.weight(1f),
                )
            }
            // The conversion is remembered against the detail list, so it reruns only when a list
            // that is not equal to the previous one arrives, giving the chart a stable argument
            // across recompositions.
            val sportDetails = remember(sport.sportDetailList) { sport.sportDetailList.toImmutableList() }
            ActivityChart(sportDetails)
        }
        // The chart sections follow a fixed order: heart rate, SpO2, blood pressure, glucose, then
        // sleep last.
        if (heartRate != null) {
            HeartRateChart(data = heartRate)
        }
        if (spo2 != null) {
            Spo2Chart(spo2)
        }
        // The private mode travels with the blood-pressure data into its card and is read nowhere
        // else on this screen.
        if (bloodPressure != null) {
            BloodPressureChart(bloodPressure,mode)
        }
        if (glucose != null) {
            GlucoseChart(glucose)
        }

        // The purple header and the sleep card are shown together, and only when sleep data is
        // present.
        if (sleep != null) {
            LabelTitle(
                stringResource(Res.string.sleep_data),
                Icons.Default.Info,
                Purple
            )
            SleepQualityCard(sleep)
        }

    }
}


/**
 * Draws the activity trend card: a title row above the sport bar chart, which fills the card width
 * at a fixed 120dp height.
 */
@Composable
private fun ActivityChart(data: ImmutableList<SportDetail>) {
    ReportCard(padding = PaddingValues(14.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(Res.string.active_energy_steps_trend),
                    color = Ink,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(modifier = Modifier.weight(1f))
            }
            SportBarChart(
                data = data,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
            )
        }
    }
}

/**
 * Wraps the heart-rate line chart in a card with a titled header; the chart is drawn at 140dp, the
 * same height as the SpO2 chart.
 */
@Composable
private fun HeartRateChart(data: ImmutableList<HeartRateDataVO>) {
    ReportCard(padding = PaddingValues(14.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(Res.string.health_24h_heart_rate),
                    color = Ink,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            HeartLineChart(
                data = data,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp),
            )
        }
    }
}


/**
 * Uses the same layout as the heart-rate card, with the SpO2 title and line chart.
 */
@Composable
private fun Spo2Chart(data: ImmutableList<Spo2hDataVO>) {
    ReportCard(padding = PaddingValues(14.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(Res.string.health_24h_spo2),
                    color = Ink,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spo2hLineChart(
                data = data,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp),
            )
        }
    }
}

/**
 * Shows the blood-pressure chart at 200dp and passes the private mode straight to the chart
 * whether or not it is enabled, so the chart receives it even when the header badge is hidden.
 */
@Composable
private fun BloodPressureChart(data: ImmutableList<BloodPressureDataVO>, mode: BpPrivateMode?) {
    ReportCard(padding = PaddingValues(14.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(Res.string.health_24h_blood_pressure),
                    color = Ink,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The badge needs both a non-null mode and its enabled flag; the weighted spacer
                // before it pushes the badge to the right end of the title row.
                if (mode != null && mode.enabled) {
                    Spacer(modifier = Modifier.weight(1f))
                    // The target text is filled from the systolic and diastolic values converted
                    // to strings, so 120 and 80 fill the two placeholders of the target resource
                    // in that order.
                    PrivateModeBadge(stringResource(Res.string.bp_private_target, mode.systolic.toString(), mode.diastolic.toString()))
                }
            }
            BloodPressureLineChart(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                list = data,
                privateMode = mode,
            )
        }
    }
}

/**
 * Readings of zero or below are dropped first, so they neither pull down the average nor appear in
 * the chart. When no positive reading remains, the function returns before emitting any UI, and
 * the whole glucose card disappears. For readings 5.2 and 6.8 the average is 6.0, which selects
 * the risk level and is displayed as 6 by formatGlucose.
 */
@Composable
private fun GlucoseChart(data: ImmutableList<GlucoseDataVO>) {
    val validPoints = data.filter { it.value > 0f }
    if (validPoints.isEmpty()) return

    val values = validPoints.map { it.value }
    // average() yields a Double, which is narrowed to Float before the risk lookup and the
    // formatting.
    val avg = values.average().toFloat()
    // The risk level comes from the average of all positive readings rather than from any single
    // reading, so one spike alone does not decide the badge.
    val riskLevel = GlucoseRiskLevel.of(avg)

    ReportCard(padding = PaddingValues(16.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(Res.string.health_24h_glucose),
                    color = Ink,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The risk badge is a rounded pill whose fill comes from the background()
                // extension at the end of the file and whose text is the level's label.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(riskLevel.background())
                        .padding(
                            horizontal = 6.dp,
                            vertical = 2.dp
                        )
                ){
                    // The dark label relies on the light badge backgrounds from
                    // GlucoseRiskLevel.background().
                    Text(
                        riskLevel.label,
                        color = Ink,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                // The weighted spacer pushes the average text to the right end of the header.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    stringResource(Res.string.health_average_glucose, formatGlucose(avg)),
                    color = Muted,
                    fontSize = 11.sp,
                )
            }
            // The chart receives only the filtered positive points, the same set the average was
            // computed from.
            GlucoseLineChart(
                values = validPoints.toImmutableList(),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
            )
        }
    }
}

/**
 * Shows total sleep duration and score in a header row, then one SleepLineCard per sleep detail,
 * all stacked with 14dp gaps.
 */
@Composable
private fun SleepQualityCard(vo: SleepDataVO) {
    ReportCard(padding = PaddingValues(16.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Default.Bedtime,
                    contentDescription = null,
                    tint = Purple,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        stringResource(Res.string.metric_sleep_duration),
                        color = Muted,
                        fontSize = 12.sp,
                    )
                    Row(verticalAlignment = Alignment.Bottom) {
                        // For a whole-number minute count, integer division and remainder give
                        // hours and leftover minutes, so 445 becomes 7 and 25 in the duration
                        // resource.
                        Text(
                            stringResource(
                                Res.string.report_sleep_duration_value,
                                (vo.totalSleepDuration / 60).toString(),
                                (vo.totalSleepDuration % 60).toString(),
                            ),
                            color = Ink,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
                Column(horizontalAlignment = Alignment.End) {
                    Text(
                        stringResource(Res.string.sleep_score_label),
                        color = Muted,
                        fontSize = 11.sp,
                    )
                    val scoreUnit = stringResource(Res.string.score_unit)
                    // The when has no else branch, so adding a SleepQuality value fails
                    // compilation until it gets a label here.
                    val qualityLabel = when (vo.sleepQuality) {
                        SleepQuality.EXCELLENT -> stringResource(Res.string.sleep_quality_excellent)
                        SleepQuality.GOOD -> stringResource(Res.string.sleep_quality_good)
                        SleepQuality.FAIR -> stringResource(Res.string.sleep_quality_fair)
                        SleepQuality.POOR -> stringResource(Res.string.sleep_quality_poor)
                    }
                    // Score, unit and quality label are joined with single spaces in a fixed
                    // order, so a translation cannot reorder these three parts.
                    val scoreText = "${vo.sleepScope} $scoreUnit $qualityLabel"
                    Text(
                        scoreText,
                        color = Green,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            // Each detail becomes its own card nested inside this card; an empty list leaves only
            // the header row.
            vo.sleepDetailList.forEach { detail ->
                SleepLineCard(detail = detail)
            }
        }
    }
}

/**
 * Draws one sleep session: type label and icon, duration, start and end times, a stage bar and a
 * legend. ReportCard places its content in a Column, so the header row, the bar and the legend
 * stack vertically with no gap between them.
 */
@Composable
private fun SleepLineCard(detail: SleepDetail) {
    // The exhaustive when pairs each SleepType with its label and icon. The makeup type uses the
    // cached custom vector instead of a built-in icon, and a new SleepType value must be added
    // here before the file compiles.
    val (label, icon) = when (detail.sleepType) {
        SleepType.NIGHT_SLEEP -> stringResource(Res.string.night_sleep) to Icons.Default.Hotel
        SleepType.NAP -> stringResource(Res.string.nap) to Icons.Default.Nightlight
        SleepType.SHORT_NAP -> stringResource(Res.string.short_nap) to Icons.Default.Brightness3
        SleepType.MAKEUP_SLEEP -> stringResource(Res.string.makeup_sleep) to MakeupSleepIcon
    }

    ReportCard(padding = PaddingValues(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = Purple,
                modifier = Modifier.size(18.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(label, color = Muted, fontSize = 12.sp)
                Row(verticalAlignment = Alignment.Bottom) {
                    // This uses the same hour and minute split as the total in SleepQualityCard,
                    // but writes fixed h and m suffixes instead of using a string resource.
                    val h = (detail.sleepDuration / 60).toString()
                    val m = (detail.sleepDuration % 60).toString()
                    Text("$h h $m m", color = Ink, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                }
            }
            // The time column is end-aligned, so it sits against the right edge, opposite the
            // weighted label column.
            Column(horizontalAlignment = Alignment.End) {
                // Both ends show as HH:mm.
                val startStr = detail.sleepTime.formatTimeHm()
                val endStr = detail.wakeUpTime.formatTimeHm()
                Text("$startStr - $endStr", color = Muted, fontSize = 11.sp)
            }
        }

        // Stage ratios are passed as they are; SleepBar sizes segments by relative weight, so the
        // ratios need not add up to 100.
        SleepBar(
            deep = detail.deepSleepRatio,
            light = detail.lightSleepRatio,
            rem = detail.remSleepRatio,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Legend colors repeat the segment colors used in SleepBar, so a color change has to
            // be made in both places.
            LegendDot(
                stringResource(Res.string.sleep_ratio_deep, "${detail.deepSleepRatio}%"),
                PrimaryBlue
            )
            LegendDot(
                stringResource(Res.string.sleep_ratio_light, "${detail.lightSleepRatio}%"),
                Color(0xFFDDE5FF)
            )
            // The REM legend entry appears for any non-null ratio, including 0, whereas SleepBar
            // draws no REM segment for 0 or null.
            if (detail.remSleepRatio != null) {
                LegendDot(
                    stringResource(Res.string.sleep_ratio_rem, "${detail.remSleepRatio}%"),
                    Color(0xFFA27DF2)
                )
            }
        }
    }
}

// 各睡眠阶段按比例分配宽度
@Composable
private fun SleepBar(deep: Long, light: Long, rem: Long? = null) {
    // Row weights are relative, so the segments split the full bar width in proportion: deep 30,
    // light 50 and rem 20 give 30%, 50% and 20%, and deep 20 with light 20 gives half each.
    // Clipping to the 12dp rounded shape rounds the outer ends of the first and last segments.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFE9EDFF)),
    ) {
        // Each segment is emitted only for a positive ratio because Compose rejects a weight of
        // zero or less; when every ratio is zero, only the background track shows.
        if (deep > 0) Box(modifier = Modifier.weight(deep.toFloat()).fillMaxHeight().background(PrimaryBlue))
        if (light > 0) Box(modifier = Modifier.weight(light.toFloat()).fillMaxHeight().background(Color(0xFFDDE5FF)))
        // A missing REM ratio counts as zero, which skips its segment.
        val remValue = rem ?: 0L
        if (remValue > 0) Box(modifier = Modifier.weight(remValue.toFloat()).fillMaxHeight().background(Color(0xFFA27DF2)))
    }
}


// ── 辅助组件 ─────────────────────────────────────────────────────

@Composable
fun LabelTitle(
    text: String,
    icon: ImageVector,
    color: Color,
) {
    // Section header used above the activity and sleep blocks: an 18dp icon and a 7dp gap, then
    // bold text that is always Ink, so only the icon takes the passed color.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = color,
            modifier = Modifier.size(18.dp),
        )
        Spacer(modifier = Modifier.width(7.dp))
        Text(
            text,
            color = Ink,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
private fun MetricCard(
    title: String,
    value: String,
    unit: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to ReportCard, which is how the weight from the activity row
    // reaches each card.
    ReportCard(modifier = modifier, padding = PaddingValues(12.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = PrimaryBlue,
                modifier = Modifier.size(20.dp),
            )
            Text(title, color = Muted, fontSize = 11.sp)

            // Value and unit share a bottom-aligned row, so the smaller unit text lines up with
            // the bottom edge of the larger value.
            Row(verticalAlignment = Alignment.Bottom) {
                Text(value, color = Ink, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.width(2.dp))

                Text(unit, color = Ink, fontSize = 10.sp)
            }
        }
    }
}

@Composable
fun ReportCard(
    modifier: Modifier = Modifier,
    containerColor: Color = CardWhite,
    borderColor: Color = Hairline,
    padding: PaddingValues = PaddingValues(16.dp),
    content: @Composable () -> Unit,
) {
    // fillMaxWidth is chained after the caller's modifier, so inside a weighted Row cell the card
    // fills the width the weight grants. The 1dp border uses a 14dp rounded shape, and
    // contentColor Ink becomes the default for content that sets no color of its own.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, borderColor, RoundedCornerShape(14.dp)),
        colors = CardDefaults.cardColors(containerColor = containerColor, contentColor = Ink),
    ) {
        // The padding is applied inside the card, around a Column that holds the caller's content.
        Column(modifier = Modifier.padding(padding)) { content() }
    }
}

@Composable
private fun PrivateModeBadge(text: String) {
    // The background comes before the padding, so the rounded fill extends around the padded text.
    Text(
        text,
        modifier = Modifier
            .background(Color(0xFFF0F4FA), RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        color = Color(0xFF5F6F86),
        fontSize = 10.sp,
    )
}

@Composable
private fun LegendDot(text: String, color: Color) {
    // A 6dp circle is clipped before its fill, then followed by a 4dp gap and the muted label.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(6.dp)
                .clip(CircleShape)
                .background(color),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(text, color = Muted, fontSize = 10.sp)
    }
}

/**
 * Gives the badge fill for each glucose risk level; the when is exhaustive, so a new level needs a
 * color here before the file compiles.
 */
private fun GlucoseRiskLevel.background(): Color {
    return when(this){
        GlucoseRiskLevel.LOW -> Color(0xFFDBEAFE)
        GlucoseRiskLevel.NORMAL -> Color(0xFFD1FAE5)
        GlucoseRiskLevel.HIGH -> Color(0xFFFEE2E2)
    }
}

// 保留一位小数，并去掉末尾多余的 0 和小数点
private fun formatGlucose(value: Float): String {
    // Rounds to one decimal: 5.96 gives round(59.6) / 10 = 6.0, and 5.43 gives 5.4.
    val rounded = round(value * 10f) / 10f
    // Trimming stops at the first character that is not a zero, so "6.0" becomes "6", "10.0"
    // becomes "10" rather than "1", and "5.4" is left unchanged; ifEmpty keeps the result from
    // ever being an empty string.
    return rounded.toString().trimEnd('0').trimEnd('.').ifEmpty { "0" }
}

/**
 * Holds the makeup-sleep vector after first use and stays null until MakeupSleepIcon is read.
 */
private var makeupSleepIconCache: ImageVector? = null

/**
 * Builds the vector on first access and stores it in makeupSleepIconCache, so later reads return
 * the same instance without rebuilding the path. The path is defined in a 1024 by 1024 viewport
 * with a 128dp default size. Where the icon is used, the Icon modifier sizes it to 18dp and the
 * tint replaces the fill color.
 */
private val MakeupSleepIcon: ImageVector
    get() {
        makeupSleepIconCache?.let { return it }
        val icon = ImageVector.Builder(
            name = "IconName",
            defaultWidth = 128.dp,
            defaultHeight = 128.dp,
            viewportWidth = 1024f,
            viewportHeight = 1024f,
        ).apply {
            // All four closed subpaths below share this single solid fill.
            path(fill = SolidColor(Color(0xFF6464FF))) {
                moveTo(856.1f, 386.7f)
                curveToRelative(36.2f, 0f, 65.5f, 29.3f, 65.5f, 65.5f)
                verticalLineToRelative(171.6f)
                curveToRelative(0f, 5.7f, -0.7f, 11.2f, -2.1f, 16.5f)
                curveToRelative(1.4f, 5.3f, 2.1f, 10.8f, 2.1f, 16.5f)
                verticalLineTo(779.3f)
                curveToRelative(0f, 36.2f, -29.3f, 65.5f, -65.5f, 65.5f)
                horizontalLineTo(167.9f)
                curveToRelative(-36.2f, 0f, -65.5f, -29.3f, -65.5f, -65.5f)
                verticalLineToRelative(-122.5f)
                curveToRelative(0f, -36.2f, 29.3f, -65.5f, 65.5f, -65.5f)
                horizontalLineToRelative(516.1f)
                verticalLineToRelative(-139f)
                curveToRelative(0f, -36.2f, 29.3f, -65.5f, 65.5f, -65.5f)
                horizontalLineToRelative(106.5f)
                close()
                moveTo(634.9f, 313.1f)
                curveToRelative(14.2f, 0f, 21.5f, 16.6f, 12.5f, 27f)
                lineToRelative(-0.9f, 0.9f)
                lineToRelative(-94.9f, 94.8f)
                horizontalLineTo(634.9f)
                arcToRelative(16.4f, 16.4f, 0f, false, true, 16.3f, 15.1f)
                lineToRelative(0f, 1.2f)
                arcToRelative(16.4f, 16.4f, 0f, false, true, -15.2f, 16.3f)
                lineToRelative(-1.2f, 0.1f)
                horizontalLineToRelative(-122.9f)
                curveToRelative(-14.2f, 0f, -21.5f, -16.6f, -12.5f, -27f)
                lineToRelative(0.9f, -0.9f)
                lineToRelative(94.9f, -94.8f)
                horizontalLineTo(512f)
                arcToRelative(16.4f, 16.4f, 0f, false, true, -16.3f, -15.1f)
                lineToRelative(-0f, -1.2f)
                arcToRelative(16.4f, 16.4f, 0f, false, true, 15.2f, -16.3f)
                lineToRelative(1.2f, -0f)
                horizontalLineToRelative(122.9f)
                close()
                moveTo(471f, 247.7f)
                curveToRelative(14.2f, 0f, 21.5f, 16.6f, 12.5f, 27f)
                lineToRelative(-0.9f, 0.9f)
                lineToRelative(-94.9f, 94.8f)
                horizontalLineTo(471f)
                arcToRelative(16.4f, 16.4f, 0f, false, true, 16.3f, 15.1f)
                lineToRelative(0f, 1.2f)
                arcToRelative(16.4f, 16.4f, 0f, false, true, -15.2f, 16.3f)
                lineToRelative(-1.2f, 0f)
                horizontalLineTo(348.2f)
                curveToRelative(-14.2f, 0f, -21.5f, -16.6f, -12.5f, -27f)
                lineToRelative(0.9f, -0.9f)
                lineToRelative(94.9f, -94.8f)
                horizontalLineTo(348.2f)
                arcToRelative(16.4f, 16.4f, 0f, false, true, -16.3f, -15.1f)
                lineToRelative(-0f, -1.2f)
                arcToRelative(16.4f, 16.4f, 0f, false, true, 15.2f, -16.3f)
                lineToRelative(1.2f, -0f)
                horizontalLineToRelative(122.9f)
                close()
                moveTo(307.2f, 174.1f)
                curveToRelative(14.2f, 0f, 21.5f, 16.6f, 12.5f, 27f)
                lineToRelative(-0.9f, 0.9f)
                lineToRelative(-94.9f, 94.8f)
                horizontalLineTo(307.2f)
                arcToRelative(16.4f, 16.4f, 0f, false, true, 16.3f, 15.1f)
                lineToRelative(0f, 1.2f)
                arcToRelative(16.4f, 16.4f, 0f, false, true, -15.2f, 16.3f)
                lineToRelative(-1.2f, 0f)
                horizontalLineTo(184.3f)
                curveToRelative(-14.2f, 0f, -21.5f, -16.6f, -12.5f, -27f)
                lineToRelative(0.9f, -0.9f)
                lineToRelative(94.9f, -94.8f)
                horizontalLineTo(184.3f)
                arcToRelative(16.4f, 16.4f, 0f, false, true, -16.3f, -15.1f)
                lineToRelative(-0f, -1.2f)
                arcToRelative(16.4f, 16.4f, 0f, false, true, 15.2f, -16.3f)
                lineTo(184.3f, 174.1f)
                horizontalLineToRelative(122.9f)
                close()
            }
        }.build()
        // The cache is written only after build() returns, so a partially built vector is never
        // stored.
        makeupSleepIconCache = icon
        return icon
    }

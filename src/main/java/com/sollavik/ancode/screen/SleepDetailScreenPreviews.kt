/*
 * Previews for the sleep detail screen. A sample SleepDetailVO for today holds one day item and
 * two sleep segments; it is wrapped in a DAY-range SleepDetailState and passed to
 * SleepDetailContent with callbacks that do nothing. A separate preview renders only the back
 * arrow icon with its localized description.
 */
package com.sollavik.ancode.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.sollavik.ancode.api_contract.vo.SleepDayItem
import com.sollavik.ancode.api_contract.vo.SleepDetailVO
import com.sollavik.ancode.api_contract.vo.SleepSegmentItem
import com.sollavik.ancode.api_contract.vo.SleepStage
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.vm.SleepDetailState
import com.sollavik.ancode.vm.StepRange
import kotlinx.datetime.LocalDate
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SleepDetailPreview() {
    // Every date in the sample uses this one value, so start, end and the day item all refer to
    // the same day.
    val today = LocalDate.now()
    // The primary segment's ordered stage sequence is built from runs of 6 awake, 30 light, 50
    // deep, 25 light, 40 REM, 35 light, 45 deep and 60 light, which gives 291 entries in all.
    val stages = buildList {
        repeat(6) { add(SleepStage.AWAKE) }
        repeat(30) { add(SleepStage.LIGHT_SLEEP) }
        repeat(50) { add(SleepStage.DEEP_SLEEP) }
        repeat(25) { add(SleepStage.LIGHT_SLEEP) }
        repeat(40) { add(SleepStage.REM_SLEEP) }
        repeat(35) { add(SleepStage.LIGHT_SLEEP) }
        repeat(45) { add(SleepStage.DEEP_SLEEP) }
        repeat(60) { add(SleepStage.LIGHT_SLEEP) }
    }
    // The second segment runs from 790 to 835, a span of 45 that matches its totalMinutes, its
    // lightMinutes and its 45 LIGHT_SLEEP stages. Only the first segment sets isPrimary.
    val vo = SleepDetailVO(
        today,
        today,
        473L,
        67,
        586,
        listOf(
            SleepDayItem(today, 473, 112, 361, 0, 0, 0, 183, 442, 45, 1)
        ),
        listOf(
            SleepSegmentItem(
                isPrimary = true,
                bedTimeMinute = 183,
                wakeTimeMinute = 442,
                totalMinutes = 473,
                deepMinutes = 112,
                lightMinutes = 361,
                stages = stages,
            ),
            SleepSegmentItem(
                bedTimeMinute = 790,
                wakeTimeMinute = 835,
                totalMinutes = 45,
                lightMinutes = 45,
                stages = List(45) { SleepStage.LIGHT_SLEEP },
            ),
        ),
    )
    // The stateless content composable is called directly, so the preview needs only a hand-built
    // state and no view model.
    SleepDetailContent(
        state = SleepDetailState(
            range = StepRange.DAY,
            anchorDate = today,
            detail = vo,
        ),
        onBack = ::noOpClick,
        onRangeSelected = ::onRangeSelected,
        onDateClick = ::noOpAction,
    )
}

@Preview
@Composable
private fun BackButtonPreview() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(Res.string.back))
}

/**
 * These no-op stubs match the callback shapes SleepDetailContent expects: onRangeSelected takes a
 * StepRange, and the other two take nothing.
 */
private fun onRangeSelected(range: StepRange) {}
private fun noOpClick() {}
private fun noOpAction() {}

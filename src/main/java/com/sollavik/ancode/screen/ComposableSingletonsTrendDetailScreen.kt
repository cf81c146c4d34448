/*
 * Holds two composable lambdas as properties of one object. The first is a back-arrow icon whose
 * content description comes from a string resource. The second is a preview: it builds a one-day
 * heart-rate TrendDetailState anchored at today and passes it, with the heart-rate metric and
 * no-op callbacks, to TrendDetailContent.
 */
package com.sollavik.ancode.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.sollavik.ancode.api_contract.vo.HeartRateDetailVO
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.vm.StepRange
import com.sollavik.ancode.vm.TrendDetailState
import com.sollavik.ancode.vm.TrendMetric
import kotlinx.datetime.LocalDate
import org.jetbrains.compose.resources.stringResource

internal object ComposableSingletonsTrendDetailScreen {
    /**
     * Because this is a property and not a function, every caller that passes it as icon content
     * gets the same lambda instance.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(Res.string.back))
    }

    // Preview of the heart-rate trend with fixed sample values.
    val previewContent: @Composable () -> Unit = {
        val today = LocalDate.now()
        val trendDetailState = TrendDetailState(
            range = StepRange.DAY,
            anchorDate = today,
            heartRate = HeartRateDetailVO(today, today, 76, 112, 58),
        )
        val trendMetric = TrendMetric.HEART_RATE
        TrendDetailContent(
            trendDetailState,
            trendMetric,
            {},
            { _ -> },
            {},
        )
    }
}

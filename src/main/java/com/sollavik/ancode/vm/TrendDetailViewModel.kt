package com.sollavik.ancode.vm

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.blood_pressure_detail_load_failed
import com.sollavik.ancode.resources.glucose_detail_load_failed
import com.sollavik.ancode.resources.heart_rate_detail_load_failed
import com.sollavik.ancode.resources.oxygen_detail_load_failed
import com.sollavik.ancode.resources.temperature_detail_load_failed

/**
 * The when is exhaustive. Each TrendMetric needs its own failure string, so adding a metric
 * without a resource here will not compile.
 */
private fun TrendMetric.loadFailureResource() =
    when (this) {
        TrendMetric.HEART_RATE -> Res.string.heart_rate_detail_load_failed
        TrendMetric.SPO2 -> Res.string.oxygen_detail_load_failed
        TrendMetric.TEMPERATURE -> Res.string.temperature_detail_load_failed
        TrendMetric.GLUCOSE -> Res.string.glucose_detail_load_failed
        TrendMetric.BLOOD_PRESSURE -> Res.string.blood_pressure_detail_load_failed
    }

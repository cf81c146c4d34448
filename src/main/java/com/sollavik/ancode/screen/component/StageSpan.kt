/*
 * Pairs a sleep stage with the float start and end bounds of its span.
 */
package com.sollavik.ancode.screen.component

import com.sollavik.ancode.api_contract.vo.SleepStage

data class StageSpan(
    val stage: SleepStage,
    val start: Float,
    val end: Float,
)

package com.sollavik.ancode.screen.component

import com.sollavik.ancode.api_contract.vo.SleepStage

/**
 * 连续同一阶段的区间（起止下标）。
 */
internal data class StageRun(val stage: SleepStage, val startIndex: Int, val endIndex: Int)

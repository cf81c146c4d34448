package com.sollavik.ancode.vm

/**
 * 日报详情页副作用。
 */
sealed interface ReportDailyDetailSideEffect

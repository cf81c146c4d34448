/*
 * Sealed set of one-off events, defining only report deletion so far.
 */
package com.sollavik.ancode.vm

sealed interface ReportManagerSideEffect {
    /** 报告已删除 */
    data object ReportDeleted : ReportManagerSideEffect
}

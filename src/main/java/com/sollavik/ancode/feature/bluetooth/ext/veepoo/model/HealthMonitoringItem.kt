package com.sollavik.ancode.feature.bluetooth.ext.veepoo.model

import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus

/**
 * SDK 自定义设置中的一个健康监测能力。
 *
 * 这里保留 SDK 返回的 `status`，而不是直接压成可写 boolean。调用层可用
 * [canWrite] 判断是否可写，同时仍然可以读取原始状态。
 *
 * @property feature SDK 健康监测能力来源。
 * @property status SDK 回报的能力状态。
 */
data class HealthMonitoringItem(
    val feature: HealthMonitoringFeature,
    val status: EFunctionStatus,
) {
    /**
     * SDK 明确回报开或关时才可写；其他状态返回 false。
     */
    val canWrite: Boolean
        get() = isOpen != null

    /**
     * SDK 状态转换到当前 boolean UI 状态。
     *
     * null 表示 SDK 没有明确的开/关状态，调用层不能应用该能力。
     */
    val isOpen: Boolean?
        get() = when (status) {
            // Only these two statuses map to a boolean, and canWrite depends on this, so adding a
            // case here also makes that status writable.
            EFunctionStatus.SUPPORT_OPEN -> true
            EFunctionStatus.SUPPORT_CLOSE -> false
            // 其余状态都不能假设为可写 boolean。
            else -> null
        }
}

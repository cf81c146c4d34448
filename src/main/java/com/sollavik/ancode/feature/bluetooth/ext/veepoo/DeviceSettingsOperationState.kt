/*
 * Holds the UI state of the rename and person-info operations: their progress flags, last errors,
 * last confirmed results and the device CPU type that renaming needs. resetForConnection clears
 * everything tied to the current link but keeps the last confirmed name and person info.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.PersonInfoSettings

/**
 * 广播名/人体参数等设备设置的操作状态。
 */
data class DeviceSettingsOperationState(
    /** 设备 CPU 类型 */
    val cpuType: Int? = null,
    /** 广播名请求写入进行中 */
    val isRenaming: Boolean = false,
    /** 最近一次广播名请求已写入 */
    val renameRequestWritten: Boolean = false,
    /** 人体参数同步进行中 */
    val isSyncingPersonInfo: Boolean = false,
    /** 最近一次成功设置的广播名 */
    val lastSuccessfulName: String? = null,
    /** 最近一次成功同步的人体参数 */
    val lastSuccessfulPersonInfo: PersonInfoSettings? = null,
    /** 最近一次广播名错误 */
    val renameError: String? = null,
    /** 最近一次人体参数错误 */
    val personInfoError: String? = null
) {
    /**
     * Since renameDevice and syncPersonInfo share one mutex, normally at most one of these two
     * flags is true.
     */
    val isInProgress: Boolean
        get() = isRenaming || isSyncingPersonInfo

    /** 清除进行中标记、错误与 CPU 类型，保留最近一次成功的广播名与人体参数。 */
    fun resetForConnection(): DeviceSettingsOperationState = copy(
        cpuType = null,
        isRenaming = false,
        renameRequestWritten = false,
        isSyncingPersonInfo = false,
        renameError = null,
        personInfoError = null
    )
}

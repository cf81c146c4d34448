package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.DeviceLanguage

/**
 * 设备语言操作 UI 状态。
 */
data class DeviceLanguageOperationState(
    /** 最近一次成功的语言请求 */
    val lastSuccessfulRequest: DeviceLanguage? = null,
    /** 语言请求写入进行中 */
    val isSetting: Boolean = false,
    /** 最近一次请求失败原因 */
    val error: String? = null
)

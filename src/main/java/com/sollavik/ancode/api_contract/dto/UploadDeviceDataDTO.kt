/*
 * Serializable upload payload carrying a device MAC address together with its OriginData3 readings
 * and SleepData entries.
 */
package com.sollavik.ancode.api_contract.dto

import com.sollavik.ancode.core.bluethooth.data.OriginData3
import com.sollavik.ancode.core.bluethooth.data.SleepData
import kotlinx.serialization.Serializable

/**
 * Both lists default to empty, so decoding accepts input that omits them.
 */
@Serializable
data class UploadDeviceDataDTO(
    val deviceMacAddress: String,
    val dataList: List<OriginData3> = emptyList(),
    val sleepDataList: List<SleepData> = emptyList(),
)

/*
 * Requests temperature detail for a device and returns the api's Resp as is, without unwrapping
 * it.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.TemperatureDetailVO
import com.sollavik.ancode.data.result.Resp

internal suspend fun MapTrackViewModel.temperatureDetailPoint(deviceMac: String, dateText: String): Resp<TemperatureDetailVO> = api.getTemperatureDetail(deviceMac, dateText, dateText)

/*
 * Requests SpO2 detail for one device, giving dateText as both date arguments.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.Spo2DetailVO
import com.sollavik.ancode.data.result.Resp

internal suspend fun MapTrackViewModel.spo2DetailPoint(deviceMac: String, dateText: String): Resp<Spo2DetailVO> = api.getSpo2Detail(deviceMac, dateText, dateText)

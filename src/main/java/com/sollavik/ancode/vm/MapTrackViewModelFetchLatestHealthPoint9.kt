/*
 * Requests glucose detail for a device, giving dateText for both date arguments of the api call.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.GlucoseDetailVO
import com.sollavik.ancode.data.result.Resp

internal suspend fun MapTrackViewModel.glucoseDetailPoint(deviceMac: String, dateText: String): Resp<GlucoseDetailVO> = api.getGlucoseDetail(deviceMac, dateText, dateText)

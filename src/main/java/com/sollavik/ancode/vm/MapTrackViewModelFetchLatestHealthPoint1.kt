/*
 * Requests heart rate detail for one device and date, returning the api response unchanged.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.HeartRateDetailVO
import com.sollavik.ancode.data.result.Resp

internal suspend fun MapTrackViewModel.heartRateDetailPoint(deviceMac: String, dateText: String): Resp<HeartRateDetailVO> = api.getHeartRateDetail(deviceMac, dateText, dateText)

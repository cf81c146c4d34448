/*
 * Requests blood pressure detail for a device, passing the same dateText as both date arguments.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.BloodPressureDetailVO
import com.sollavik.ancode.data.result.Resp

internal suspend fun MapTrackViewModel.bloodPressureDetailPoint(deviceMac: String, dateText: String): Resp<BloodPressureDetailVO> = api.getBloodPressureDetail(deviceMac, dateText, dateText)

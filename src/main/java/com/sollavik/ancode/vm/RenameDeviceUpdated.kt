/*
 * Sends the model's mac and the given name, unmodified, to the rename API and returns its Resp
 * directly.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.RenameDeviceDTO
import com.sollavik.ancode.data.result.Resp
import com.sollavik.ancode.data.vo.UserDeviceVO

/**
 * 提交设备重命名请求。
 */
internal suspend fun DeviceDetailViewModel.renameUpdated(normalizedName: String): Resp<UserDeviceVO> {
    return api.renameDevice(RenameDeviceDTO(mac, normalizedName))
}

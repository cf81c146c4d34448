package com.sollavik.ancode.data.vo

import com.sollavik.ancode.data.enums.DeviceType
import com.sollavik.ancode.data.enums.Manufacturer
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * UserDeviceVO
 *
 * 用户设备VO
 *
 */
@Serializable
data class UserDeviceVO(
    val deviceName: String,
    val deviceModel: String = deviceName,
    val deviceMacAddress: String, // MAC地址
    val type: DeviceType, // 设备类型
    val manufacturer: Manufacturer, // 制造商
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val bindTime: LocalDateTime, // 绑定时间
    val status: Int = 0, // 设备状态
    val share: DeviceShareVO? = null, // 分享信息
)

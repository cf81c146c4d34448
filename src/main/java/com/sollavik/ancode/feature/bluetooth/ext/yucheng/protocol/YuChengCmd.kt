package com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol

/**
 * 宇成协议命令常量。
 *
 * 🎯 commandCode = group * 256 + key
 * 🎯 16 位。 高 8 位 = group, 低 8 位 = key。例如 setDeviceTime = 1 * 256 + 0 = 256 hex 0x0100。
 *
 */
object YuChengCmd {
    /**
     * Keys repeat across groups (several are 0x00), so a key alone never identifies a command.
     */
    const val GROUP_SETTING = 0x01
    const val GROUP_GET = 0x02
    const val GROUP_APP_CONTROL = 0x03
    const val GROUP_DEVICE_CONTROL = 0x04
    const val GROUP_HEALTH = 0x05
    const val GROUP_REAL = 0x06
    const val GROUP_COLLECT = 0x07

    /**
     * key must fit in 0..0xFF or it overlaps the group bits, e.g. cmd(1, 0x80) = 0x0180.
     */
    fun cmd(group: Int, key: Int): Int = (group shl 8) or key

    // ===== 设置类 =====
    const val KEY_SETTING_TIME = 0x00

    // ===== 查询类 =====
    const val KEY_GET_DEVICE_INFO = 0x00
    const val KEY_GET_DEVICE_NAME = 0x03

    // ===== APP 控制类 =====
    /** 查找设备。 */
    const val KEY_APP_FIND_DEVICE = 0x00
    /** 推送当日天气。 */
    const val KEY_APP_TODAY_WEATHER = 0x12
    /** 推送明日天气。 */
    const val KEY_APP_TOMORROW_WEATHER = 0x13

    // ===== 健康数据查询类 =====
    const val KEY_HEALTH_BLOCK = 0x80
}

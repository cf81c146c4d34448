package com.sollavik.ancode.feature.bluetooth.ext.yucheng.util

/**
 * 解包后的宇成协议帧
 *
 * [group]：高位 group；例如 0x0100 → group = 0x01。
 * [key]：低位 key；例如 0x0100 → key = 0x00。
 * [payload]：去掉 4 字节头与 2 字节 CRC 后的有效载荷。
 */
class YuChengFrame(
    val group: Int,
    val key: Int,
    val payload: ByteArray,
    val raw: ByteArray,
)

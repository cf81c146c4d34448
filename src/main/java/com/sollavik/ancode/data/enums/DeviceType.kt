/*
 * User device kinds with display descriptions; WATCH is the only constant.
 */
package com.sollavik.ancode.data.enums

// 用户设备
enum class DeviceType(val desc: String) {
    WATCH("手表")
}

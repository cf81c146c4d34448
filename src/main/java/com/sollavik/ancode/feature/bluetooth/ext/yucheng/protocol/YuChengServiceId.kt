/*
 * Holds the fixed GATT service UUID and its write, alternate write and indicate characteristic
 * UUIDs, parsed once when the object is first used.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol

import kotlin.uuid.Uuid

/**
 * 宇成 Service / Characteristic UUID 表。
 */
object YuChengServiceId {
    val service: Uuid = Uuid.parse("be940000-7333-be46-b7ae-689e71722bd5")
    val write: Uuid = Uuid.parse("be940001-7333-be46-b7ae-689e71722bd5")
    val writeAlternate: Uuid = Uuid.parse("be940002-7333-be46-b7ae-689e71722bd5")
    val indicate: Uuid = Uuid.parse("be940003-7333-be46-b7ae-689e71722bd5")
}

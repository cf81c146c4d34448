/*
 * Base class for Veepoo device protocols. It holds a store of device function data, a logger, a
 * message sender that callers set after construction, and a fixed protocol length of 20. It uses
 * the stored function data to decide whether sport-model data should be parsed.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.core.IProtocol
import com.sollavik.ancode.feature.bluetooth.core.ProtocolMessageSender
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore

import io.github.oshai.kotlinlogging.KotlinLogging

abstract class VeepooProtocol<T : IListener, R>(
    val deviceFunctionContextStore: DeviceFunctionContextStore = DeviceFunctionContextStore(),
) : IProtocol<T, R> {
    val log = KotlinLogging.logger { remark }
    final override var messageSender: ProtocolMessageSender? = null
    fun isParseSportModel(): Boolean {
        // Throws IllegalArgumentException while function package 2 is still null, so the store
        // must be filled before this is called.
        val deviceFunctionPackage2 = requireNotNull(deviceFunctionContextStore.value.deviceFunctionPackage2) {
            "设备功能信息尚未初始化"
        }
        val supportModelFunction = deviceFunctionPackage2.sportModelFunction == EFunctionStatus.SUPPORT
        // Returns true when sport model is SUPPORT or the origin protocol version is 0x04 or 0x05.
        // For example, version 0x03 with any other status gives false.
        return supportModelFunction || deviceFunctionPackage2.originProtocolVersion == 0x04 || deviceFunctionPackage2.originProtocolVersion == 0x05

    }

    val protocolLength: Int = 20
}

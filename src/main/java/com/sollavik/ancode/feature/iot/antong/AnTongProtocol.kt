/*
 * Base class for AnTong protocols that sets a fixed 10-second timeout and holds an optional
 * listener. messageSender starts null and stays assignable after construction, but subclasses
 * cannot override it.
 */
package com.sollavik.ancode.feature.iot.antong

import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.core.IProtocol
import com.sollavik.ancode.feature.bluetooth.core.ProtocolMessageSender

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

abstract class AnTongProtocol<T : IListener, R>(override val listener: T? = null) : IProtocol<T, R> {

  final override var messageSender: ProtocolMessageSender? = null

  override val timeout: Duration
    get() = 10.seconds

}

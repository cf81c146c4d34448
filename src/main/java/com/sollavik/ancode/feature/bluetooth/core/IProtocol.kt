/*
 * Contract for one BLE protocol. write() supplies the outgoing bytes, parse() turns incoming bytes
 * into a BleClientResult, and protocolHeaderList gives header bytes. The timeout defaults to 10
 * seconds.
 */
package com.sollavik.ancode.feature.bluetooth.core

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public interface IProtocol<T : IListener, R> {

  public val listener: T?
    get() = null

  /** used to identify different protocol */
  public val remark: String

  /**
   * The default getter returns null and the default setter throws, so implementations must
   * override both with real storage.
   */
  public var messageSender: ProtocolMessageSender?
    get() = null
    set(sender) {
      error("IProtocol implementations must provide storage for messageSender")
    }

  /**
   * Protocol timeout of 10 seconds.
   * @return the timeout duration.
   */
  public val timeout: Duration
    get() = 10.toDuration(DurationUnit.SECONDS)

  /**
   * Rejects empty input and hands the sender a copy, so later changes to the caller's array don't
   * reach it. With no sender set, it throws IllegalStateException.
   */
  public suspend fun sendMessage(message: ByteArray) {
    check(message.isNotEmpty()) { "Protocol message must not be empty" }
    messageSender?.send(message.copyOf()) ?: error(
      "Protocol message sender is only available while the protocol transaction is active",
    )
  }

  /** Return a list of protocol header byte(eg. byteArrayOf(0x000)) */
  public fun protocolHeaderList(): List<Byte>

  public fun write(): ByteArray

  public suspend fun parse(data: ByteArray): BleClientResult<R>

  public suspend fun onWriteStarted() { }
}

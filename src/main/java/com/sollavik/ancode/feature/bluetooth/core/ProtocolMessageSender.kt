/*
 * Suspending sink for raw protocol bytes, which IProtocol.sendMessage forwards to.
 */
package com.sollavik.ancode.feature.bluetooth.core

public interface ProtocolMessageSender {
  public suspend fun send(message: ByteArray)
}

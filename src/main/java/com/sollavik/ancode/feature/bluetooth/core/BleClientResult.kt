/*
 * Result of IProtocol.parse: a value, a Throwable, or the payload-free Continue or Ignore.
 * Covariance lets the Nothing-typed cases fit any T.
 */
package com.sollavik.ancode.feature.bluetooth.core

public sealed interface BleClientResult<out T> {
  public data class Complete<T>(public val value: T) : BleClientResult<T>

  public data class Fail(public val cause: Throwable) : BleClientResult<Nothing>

  public data object Continue : BleClientResult<Nothing>

  public data object Ignore : BleClientResult<Nothing>
}

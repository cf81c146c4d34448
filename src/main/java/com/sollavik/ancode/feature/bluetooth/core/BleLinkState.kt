/*
 * Four connection phases of a BLE link, from Disconnected to Disconnecting.
 */
package com.sollavik.ancode.feature.bluetooth.core

public enum class BleLinkState {
  Disconnected,
  Connecting,
  Connected,
  Disconnecting,
}

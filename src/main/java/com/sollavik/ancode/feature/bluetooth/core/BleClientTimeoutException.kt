/*
 * The message names the transaction and its Duration, for example "timed out after 10s".
 */
package com.sollavik.ancode.feature.bluetooth.core

import kotlin.time.Duration

public class BleClientTimeoutException(
  transactionName: String,
  timeout: Duration,
) : Exception("BLE transaction '$transactionName' timed out after $timeout")

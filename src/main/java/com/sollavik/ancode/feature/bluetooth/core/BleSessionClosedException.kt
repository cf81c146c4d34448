/*
 * An IllegalStateException with the fixed message "BLE session is not active".
 */
package com.sollavik.ancode.feature.bluetooth.core

public class BleSessionClosedException : IllegalStateException("BLE session is not active")

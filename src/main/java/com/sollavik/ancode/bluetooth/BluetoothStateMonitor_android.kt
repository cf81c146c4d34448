/*
 * Android implementations of the Bluetooth state checks. isBluetoothEnabled reports false when the
 * device has no adapter and when the adapter is off.
 */
package com.sollavik.ancode.bluetooth

import android.bluetooth.BluetoothAdapter

internal fun isBluetoothEnabled(): Boolean =
    BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

internal fun requestEnableBluetooth(): Boolean = BluetoothEnableRequest.requestEnable()

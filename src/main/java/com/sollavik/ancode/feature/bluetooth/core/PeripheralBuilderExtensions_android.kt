package com.sollavik.ancode.feature.bluetooth.core

import com.juul.kable.PeripheralBuilder

/**
 * Keeps the default ATT MTU. Kable 0.43's builder has no MTU request of its own (an MTU is only
 * asked for when the app calls requestMtu), so there is nothing to clear.
 */
public fun PeripheralBuilder.disableMtuRequest() {
}

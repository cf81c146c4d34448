/*
 * A BLE client supplies a Kable scanner and decides which scanned advertisements it accepts.
 */
package com.sollavik.ancode.feature.bluetooth.core

import com.juul.kable.PlatformAdvertisement
import com.juul.kable.Scanner

public interface BaseBleClient {
  public fun scanner(): Scanner<PlatformAdvertisement>

  public fun matchesAdvertisement(advertisement: PlatformAdvertisement): Boolean
}

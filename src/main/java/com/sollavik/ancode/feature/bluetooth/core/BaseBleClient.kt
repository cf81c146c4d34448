package com.sollavik.ancode.feature.bluetooth.core

import com.juul.kable.PlatformAdvertisement
import unnamed.va7

/**
 * Every client supplies its own scanner and its own advertisement filter.
 */
public interface BaseBleClient {
  public fun scanner(): va7

  public fun matchesAdvertisement(advertisement: PlatformAdvertisement): Boolean
}

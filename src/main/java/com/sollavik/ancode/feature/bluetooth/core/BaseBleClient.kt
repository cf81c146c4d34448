package com.sollavik.ancode.feature.bluetooth.core

import com.juul.kable.PlatformAdvertisement
import com.juul.kable.Scanner as va7

/**
 * Every client supplies its own scanner and its own advertisement filter.
 */
public interface BaseBleClient {
  public fun scanner(): va7<PlatformAdvertisement>

  public fun matchesAdvertisement(advertisement: PlatformAdvertisement): Boolean
}

package com.sollavik.ancode.feature.bluetooth.core.scanner

import com.juul.kable.PlatformAdvertisement
import unnamed.AdvertisementScanner
import unnamed.ViewModelBase
import unnamed.scope

/**
 * Scans are launched in the scope from scope(); by default no advertisement is filtered out.
 */
public fun ViewModelBase.DeviceLocator(
    scanner: AdvertisementScanner,
    advertisementFilter: (PlatformAdvertisement) -> Boolean = ::acceptAll,
    onStatus: suspend (String?) -> Unit,
): DeviceLocator = ScannerDeviceLocator(scope(), onStatus, scanner, advertisementFilter)

private fun acceptAll(ignored: PlatformAdvertisement): Boolean = true

/*
 * Builds a DeviceLocator tied to a ViewModel by handing its viewModelScope, a lambda wrapping the
 * status callback, the scanner and the advertisement filter to ScannerDeviceLocator.
 */
package com.sollavik.ancode.feature.bluetooth.core.scanner

import com.juul.kable.PlatformAdvertisement
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.juul.kable.Scanner

/**
 * Scans are launched in viewModelScope; by default no advertisement is filtered out.
 */
public fun ViewModel.DeviceLocator(
    scanner: Scanner<PlatformAdvertisement>,
    advertisementFilter: (PlatformAdvertisement) -> Boolean = ::acceptAll,
    onStatus: suspend (String?) -> Unit,
): DeviceLocator = ScannerDeviceLocator(viewModelScope, { onStatus(it) }, scanner, advertisementFilter)

/**
 * Matches the filter's function type so it can serve as the default by reference, and its argument
 * is never read.
 */
private fun acceptAll(ignored: PlatformAdvertisement): Boolean = true

/*
 * Runs one timed Bluetooth advertisement scan at a time through a Kable scanner, keeping the
 * latest advertisement per address for devices that pass a filter. run launches the scan job in
 * the given scope, which resets the results, sets the state to Scanning, collects until
 * scanDuration elapses, then publishes a final list and sets the state to Scanned. The
 * advertisements flow is throttled while scanning. clear stops any scan and returns everything to
 * NotYetScanned. found, the published list and the publish time are shared between the scan
 * coroutine and these calls.
 */
package com.sollavik.ancode.feature.bluetooth.core.scanner

import com.juul.kable.PlatformAdvertisement
import com.juul.kable.Scanner
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart

/**
 * A [DeviceLocator] that uses a scanner to locate devices.
 *
 * Each received advertisement is expected to be a [PlatformAdvertisement].
 *
 * @param scanDuration The duration of time to perform a scan.
 */
class ScannerDeviceLocator(
    private val scope: CoroutineScope,
    val onStatus: suspend (String) -> Unit,
    val scanner: Scanner<PlatformAdvertisement>,
    val advertisementFilter: (PlatformAdvertisement) -> Boolean,
    private val scanDuration: Duration = 10.seconds,
    val onAdvertisement: suspend (PlatformAdvertisement, Boolean) -> Unit = { _, _ -> },
) : DeviceLocator {

    // Holds the running scan, or null; the scan's finally block sets it back to null.
    private var scanJob: Job? = null
    // Maps address to the latest matching advertisement; publishing copies its values into the
    // advertisements flow.
    val found = mutableMapOf<String, PlatformAdvertisement>()

    private val _state: MutableStateFlow<DeviceLocator.State> =
        MutableStateFlow(DeviceLocator.State.NotYetScanned)
    override val state: StateFlow<DeviceLocator.State> = _state.asStateFlow()

    private val _advertisements = MutableStateFlow<List<PlatformAdvertisement>>(emptyList())
    override val advertisements = _advertisements.asStateFlow()
    // A null mark means the next publish goes through even when not forced.
    private var lastAdvertisementPublish: TimeMark? = null

    // Publishes at most every 250 ms unless forced
    private fun publishAdvertisements(force: Boolean = false) {
        val lastPublish = lastAdvertisementPublish
        // For example, if the last publish was 100 ms ago, an unforced call returns here; the
        // update stays in found until a later publish.
        if (!force && lastPublish != null && lastPublish.elapsedNow() < 250.milliseconds) return
        _advertisements.value = found.values.toList()
        lastAdvertisementPublish = TimeSource.Monotonic.markNow()
    }

    override suspend fun cancelAndJoin() {
        scanJob?.cancelAndJoin()
    }

    override suspend fun clear() {
        // Cancelling before the reset matters: the job's finally sets Scanned, and the
        // NotYetScanned below then overwrites it.
        cancelAndJoin()
        found.clear()
        _advertisements.value = emptyList()
        lastAdvertisementPublish = null
        _state.value = DeviceLocator.State.NotYetScanned
    }

    override fun run() {
        // Prevent multiple concurrent scans
        if (scanJob?.isActive == true) return
        // Also blocks a launch while the state still reads Scanning.
        if (_state.value == DeviceLocator.State.Scanning) return
        scanJob = scope.launch(CoroutineName("Scanner")) {
            var completed = false
            try {
                found.clear()
                _advertisements.value = emptyList()
                lastAdvertisementPublish = null
                _state.value = DeviceLocator.State.Scanning
                // Set once the reset is done, so a timeout or error still ends in a forced final
                // publish.
                completed = true
                withTimeout(scanDuration) {
                    scanner.advertisements
                        .onStart { onStatus("Scanning") }
                        .collect { advertisement ->
                            val matchesFilter = advertisementFilter(advertisement)
                            // Receives every advertisement, including rejected ones, along with
                            // the filter result.
                            onAdvertisement(advertisement, matchesFilter)
                            if (matchesFilter) {
                                val isNewDevice = !found.containsKey(advertisement.address)
                                // Keyed by address, so each device keeps only its latest
                                // advertisement.
                                found[advertisement.address] = advertisement
                                // A new address publishes at once; repeats from known devices are
                                // throttled.
                                publishAdvertisements(force = isNewDevice)
                            }
                        }
                }
            } catch (_: TimeoutCancellationException) {
                // Timeout ends the scan
            } catch (e: CancellationException) {
                // A timeout also counts as a CancellationException, so it must be caught first.
                // Any other cancellation skips the final publish and is rethrown, though the state
                // still becomes Scanned.
                completed = false
                throw e
            } catch (e: Exception) {
                // Other errors end the scan quietly with Scanned; only the message reaches
                // onStatus.
                onStatus(e.message ?: "Unknown error")
            } finally {
                if (completed) publishAdvertisements(force = true)
                scanJob = null
                _state.value = DeviceLocator.State.Scanned
            }
        }
    }
}

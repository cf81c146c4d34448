/*
 * Maps a lazy-list index to the key computed for the scanned device at that index.
 */
package com.sollavik.ancode.feature.iot.provisioning

class ScanItemKeyLookup(
    private val key: Function1<ScannedDevice, Any>,
    private val items: List<ScannedDevice>
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(items[index])
}

/*
 * Maps a lazy-list index to the content type of the scanned device at that index in items.
 */
package com.sollavik.ancode.feature.iot.provisioning

class ScanItemContentTypeLookup(
    private val contentType: Function1<ScannedDevice, Any?>,
    private val items: List<ScannedDevice>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}

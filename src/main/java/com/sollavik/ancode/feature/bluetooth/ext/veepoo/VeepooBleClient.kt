package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.feature.bluetooth.core.BaseBleClient
import com.juul.kable.PlatformAdvertisement
import com.juul.kable.Bluetooth
import com.juul.kable.Scanner
import com.juul.kable.logs.Logging.Level.Warnings

import kotlin.uuid.Uuid

/** A 16-bit Bluetooth SIG UUID on the Bluetooth base UUID. */
private fun Uuid.Companion.fromInt(short: Int): Uuid = Bluetooth.BaseUuid + short

private val veepooServiceUuids = setOf(
    Uuid.fromInt(0xffff),
    Uuid.fromInt(0x0d18),
    Uuid.fromInt(0xe7fe),
    Uuid.fromInt(0x0100),
)

class VeepooBleClient : BaseBleClient {
    override fun matchesAdvertisement(advertisement: PlatformAdvertisement): Boolean {
        // A match on either manufacturer id is enough; otherwise fall back to the advertised service UUIDs.
        if (advertisement.manufacturerData(0xf8f8) != null || advertisement.manufacturerData(0xf9f9) != null) return true
        // A null or empty UUID list counts as no match.
        val uuids = advertisement.uuids.takeUnless { it.isNullOrEmpty() } ?: return false
        return uuids.any { it in veepooServiceUuids }
    }

    // Each call builds a new scanner with logging at the Warnings level.
    override fun scanner() = Scanner {
        logging {
            level = Warnings
        }
    }
}

/*
 * Recognises a device by the presence of manufacturer data under one company identifier, and
 * builds a Kable scanner with an empty filter block, default Android scan settings and
 * warning-level logging.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import android.bluetooth.le.ScanSettings
import com.sollavik.ancode.feature.bluetooth.core.BaseBleClient
import com.juul.kable.PlatformAdvertisement
import com.juul.kable.Scanner
import com.juul.kable.logs.Logging

class YuChengBleClient :BaseBleClient{


    // Devices are recognised by manufacturer data under company identifier 30736
    override fun matchesAdvertisement(advertisement: PlatformAdvertisement): Boolean {
        val manufacturerData = advertisement.manufacturerData(
            30736
        )
        // Only presence is checked; the payload bytes are never read.
        return manufacturerData!=null
    }


    override fun scanner(): Scanner<PlatformAdvertisement> = Scanner{
        // No scan filters are given, so the scanner itself does not narrow results by company
        // identifier.
        filters { }
        scanSettings = ScanSettings.Builder().build()
        logging {
            level = Logging.Level.Warnings
        }
    }

}

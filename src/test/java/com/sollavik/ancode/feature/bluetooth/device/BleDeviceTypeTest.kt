package com.sollavik.ancode.feature.bluetooth.device

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.juul.kable.PlatformAdvertisement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which band a scan result is (J32): the scan list and the connect path pick the client by it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BleDeviceTypeTest {
    /** A scan result whose advertisement holds one list of 16-bit service UUIDs, each low byte first. */
    private fun advertisingServices(vararg uuidBytes: Int): PlatformAdvertisement {
        val list = ByteArray(uuidBytes.size) { uuidBytes[it].toByte() }
        val record = ScanRecord::class.java.getDeclaredMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, byteArrayOf((list.size + 1).toByte(), 0x03) + list) as ScanRecord
        val adapter = ApplicationProvider.getApplicationContext<Context>().getSystemService(BluetoothManager::class.java)!!.adapter
        val result = ScanResult(adapter.getRemoteDevice("D4:11:22:33:44:88"), record, -60, 0L)
        // Kable's Android advertisement is internal to Kotlin callers
        return Class.forName("com.juul.kable.ScanResultAndroidAdvertisement").getConstructor(ScanResult::class.java)
            .newInstance(result) as PlatformAdvertisement
    }

    @Test
    fun veepooBandWithoutManufacturerDataIsKnownByItsServices() {
        // Heart Rate 0x180D and 0xFEE7, as a band puts them on the air
        assertEquals(BleDeviceType.VEEPOO, BleDeviceType.fromAdvertisement(advertisingServices(0x0D, 0x18)))
        assertEquals(BleDeviceType.VEEPOO, BleDeviceType.fromAdvertisement(advertisingServices(0xE7, 0xFE)))
        // Battery 0x180F only: no band of either maker
        assertNull(BleDeviceType.fromAdvertisement(advertisingServices(0x0F, 0x18)))
    }
}

package stubs.band

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import stubs.band.Band.Companion.NOTIFY
import stubs.band.Band.Companion.READ
import stubs.band.Band.Companion.WRITE

/**
 * Puts stand-in bands on the air of Robolectric's Bluetooth stack: the adapter is on, each band's
 * advertisement reaches every scan the app starts, and a GATT connection to a band offers its
 * service, takes the app's writes and reads and answers writes as notifications (from another
 * thread, as a radio would).
 */
class BandRadio(private vararg val bands: Band) : AutoCloseable {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val adapter: BluetoothAdapter =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    private val air: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private val served = mutableSetOf<Pair<ScanCallback, String>>()
    private val tables = mutableMapOf<String, Pair<BluetoothGattService, Map<UUID, BluetoothGattCharacteristic>>>()

    /** Open GATT links by band address. */
    val links = mutableMapOf<String, BluetoothGatt>()

    /** How many subscribes to a band's notify characteristic it refuses (GATT failure) before it takes one. */
    @Volatile var refusedSubscribes = 0

    init {
        shadowOf(adapter).setEnabled(true)
        shadowOf(context.packageManager).setSystemFeature("android.hardware.bluetooth_le", true)
        shadowOf(context).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        for (band in bands) {
            val device = adapter.getRemoteDevice(band.mac)
            shadowOf(device).setName(band.name)
            shadowOf(device).setGattConnectionInterceptor(ShadowBluetoothDevice.BluetoothGattConnectionInterceptor { gatt -> link(band, gatt) })
        }
        // Advertise: every scan callback the app registers hears each band once a second (a band
        // advertises again and again).
        air.scheduleWithFixedDelay({ served.clear() }, 1, 1, TimeUnit.SECONDS)
        air.scheduleWithFixedDelay({
            val callbacks = shadowOf(adapter.bluetoothLeScanner).scanCallbacks.toList()
            for (callback in callbacks) for (band in bands) {
                if (served.add(callback to band.mac)) callback.onScanResult(ScanSettingsCallbackType, scanResult(band))
            }
        }, 50, 100, TimeUnit.MILLISECONDS)
    }

    private fun scanResult(band: Band): ScanResult {
        val parse = ScanRecord::class.java.getDeclaredMethod("parseFromBytes", ByteArray::class.java)
        val record = parse.invoke(null, band.scanRecord()) as ScanRecord
        return ScanResult(adapter.getRemoteDevice(band.mac), record, -55, SystemClock.elapsedRealtimeNanos())
    }

    private fun link(band: Band, gatt: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        // A band offers the same GATT table (the same handles) on every connection, so a phone takes a
        // characteristic found on an earlier link as the same one; here that is the same object.
        val (service, characteristics) = synchronized(tables) { tables.getOrPut(band.mac) {
            val service = BluetoothGattService(band.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
            service to band.characteristics.mapValues { (uuid, properties) ->
                val permissions = (if (properties and WRITE != 0) BluetoothGattCharacteristic.PERMISSION_WRITE else 0) or
                    (if (properties and (READ or NOTIFY) != 0) BluetoothGattCharacteristic.PERMISSION_READ else 0)
                BluetoothGattCharacteristic(uuid, properties, permissions).also {
                    if (properties and NOTIFY != 0) it.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
                    // a read is answered only for a characteristic that holds a value; the band's value replaces it below
                    if (properties and READ != 0) it.value = ByteArray(0)
                    service.addCharacteristic(it)
                }
            }
        } }
        shadow.addDiscoverableService(service)
        characteristics.values.filter { it.properties and NOTIFY != 0 }.forEach(shadow::allowCharacteristicNotification)
        val app = shadow.gattCallback
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(g, status, newState)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
                val refused = refusedSubscribes > 0 && d.characteristic.uuid == band.notifyUuid
                if (refused) refusedSubscribes--
                app.onDescriptorWrite(g, d, if (refused) BluetoothGatt.GATT_FAILURE else status)
            }
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(g, mtu, status)
            override fun onReadRemoteRssi(g: BluetoothGatt, rssi: Int, status: Int) = app.onReadRemoteRssi(g, rssi, status)
            override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
                val read = band.read(c.uuid) ?: value
                c.value = read
                app.onCharacteristicRead(g, c, read, status)
            }
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                val command = c.value.copyOf()
                app.onCharacteristicWrite(g, c, status)
                // answered a little later, frame by frame, as notifications
                band.answer(c.uuid, command).forEachIndexed { i, (uuid, reply) ->
                    air.schedule({ app.onCharacteristicChanged(g, characteristics.getValue(uuid), reply) }, 10L + band.replyGapMillis * i, TimeUnit.MILLISECONDS)
                }
            }
        })
        links[band.mac] = gatt
        air.schedule({ gatt.connect() }, 20, TimeUnit.MILLISECONDS)
    }

    /** The band drops the link, as when it goes out of range. */
    fun dropLink(mac: String) {
        val gatt = links.remove(mac) ?: return
        Shadow.extract<ShadowBluetoothGatt>(gatt).gattCallback
            .onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
    }

    override fun close() {
        air.shutdownNow()
        ShadowBluetoothDevice.reset()
    }

    private companion object {
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        const val ScanSettingsCallbackType = 1
    }
}

package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.juul.kable.ScanResultAndroidAdvertisement
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.testing.AndroidProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import stubs.band.BandRadio
import stubs.band.YuChengBand

/**
 * No band answers here (Kable is not started in this bare application), so every connect attempt
 * fails and the session's reconnect rule is what remains to watch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the band session alone, without the app's start chain
class YuChengReconnectTest {
    private fun session(): YuChengOperationViewModel {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AndroidProcess.start()
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        val device = adapter.getRemoteDevice("C0:11:22:33:44:55")
        return YuChengOperationViewModel(ScanResultAndroidAdvertisement(ScanResult(device, null, -60, 0L)))
    }

    /** Moves the main looper's clock on a second at a time, letting Kable's own threads answer in between. */
    private fun runFor(seconds: Int) = repeat(seconds) {
        Thread.sleep(30)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun failedConnectsRetryWithBackoffUpToFiveTimesThenStop() {
        val vm = session()
        // 1 + 2 + 4 + 8 + 16 s of backoff, with room to spare
        runFor(45)
        val state = vm.state.value
        assertEquals(BleLinkState.Disconnected, state.linkState)
        assertEquals(5, state.reconnectAttempt)
        assertEquals("连接已断开，请手动重连", state.statusMessage)
        assertFalse(state.isReady)
    }

    /** Runs the main looper, its clock standing, until [done]; the ring answers from its own thread. */
    private fun idleUntil(seconds: Int = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "never happened" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun ringOnTheAirGetsReadyIsFoundAndComesBackAfterDroppingTheLink() {
        val ring = YuChengBand("C0:11:22:33:44:55")
        BandRadio(ring).use { radio ->
            val vm = session()
            // subscribed to the ring's responses, the session sets its clock and reads its info and battery
            idleUntil { vm.state.value.isReady }
            assertEquals(80, vm.state.value.batteryData?.batteryLevel)
            assertNotNull(ring.deviceTime)
            // find device reaches the ring
            val finding = vm.viewModelScope.launch { vm.findDevice(true) }
            idleUntil { finding.isCompleted }
            assertTrue(ring.received.any { it[0].toInt() == 3 && it[1].toInt() == 0 })
            // the ring drops the link; after its backoff the session connects and subscribes again by itself
            radio.dropLink(ring.mac)
            idleUntil { !vm.state.value.isReady }
            runFor(2)
            idleUntil { vm.state.value.isReady }
        }
    }

    @Test
    fun aRefusedSubscribeIsTriedAgainOnTheSameLink() {
        val ring = YuChengBand("C0:11:22:33:44:55")
        BandRadio(ring).use { radio ->
            radio.refusedSubscribes = 1
            val vm = session()
            // the ring refuses the first subscribe while the link stays up; a retry on the same link
            // takes, long before the session's own 45 s limit would start a new link
            for (second in 1..10) {
                repeat(15) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
                if (vm.state.value.isReady) break
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            }
            assertTrue(vm.state.value.isReady)
            assertEquals(0, radio.refusedSubscribes)
        }
    }

    @Test
    fun userDisconnectCancelsThePendingRetry() {
        val vm = session()
        runFor(1)
        vm.disconnect()
        runFor(1)
        val attemptsAtDisconnect = vm.state.value.reconnectAttempt
        runFor(40)
        val state = vm.state.value
        assertEquals(BleLinkState.Disconnected, state.linkState)
        assertEquals(attemptsAtDisconnect, state.reconnectAttempt)
    }
}

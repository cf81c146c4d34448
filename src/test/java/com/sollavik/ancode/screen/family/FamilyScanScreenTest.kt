package com.sollavik.ancode.screen.family

import android.Manifest
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_cancel
import com.sollavik.ancode.resources.family_scan_failed
import com.sollavik.ancode.resources.family_scan_invalid
import com.sollavik.ancode.resources.family_scan_photo
import com.splendo.kaluga.base.ApplicationHolder
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppContextHolder

/**
 * Family controls behind a permission: without camera permission the scan page shows only the
 * permission panel, whose cancel leaves the page; with it, a picture from the album without a code, or
 * with another link's code, opens no join page (the invite poster that does: LaunchAppTest); the
 * location-sharing switch turns off at once but turns on only once location is granted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FamilyScanScreenTest {
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            ApplicationHolder.applicationContext = app // the permission builders read it, as the app's start sets it
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun permissionPanelCancelGoesBack() {
        var backs = 0
        val scanned = mutableListOf<String>()
        rule.setContent { FamilyScanScreen(onBack = { backs++ }, onScanSuccess = { scanned += it }) }
        val cancel = runBlocking { getString(Res.string.family_cancel) }
        rule.onNodeWithText(cancel).performClick()
        rule.waitForIdle()
        assertEquals(1, backs)
        assertEquals(emptyList<String>(), scanned)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun albumPictureWithoutAFamilyInviteOpensNoJoinPage() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        AppContextHolder.contextRef = WeakReference(app) // the page reads the picked file through it, as the app's start sets it
        // The album answers with one picture, whose bytes are what the test puts there.
        val picked = Uri.parse("content://media/picker/0/1")
        val album = object : ActivityResultRegistryOwner {
            override val activityResultRegistry = object : ActivityResultRegistry() {
                override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                    dispatchResult(requestCode, picked)
                }
            }
        }
        val scanned = mutableListOf<String>()
        rule.setContent {
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides album) {
                FamilyScanScreen(onBack = {}, onScanSuccess = { scanned += it })
            }
        }
        fun awaitText(resource: StringResource) =
            rule.waitUntil(30_000) { rule.onAllNodesWithText(text(resource)).fetchSemanticsNodes().isNotEmpty() }
        fun pick(picture: Bitmap) {
            val png = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            shadowOf(app.contentResolver).registerInputStream(picked, png.inputStream())
            awaitText(Res.string.family_scan_photo) // shown once the granted permission is read
            rule.onNodeWithText(text(Res.string.family_scan_photo)).performClick()
        }

        pick(Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 140, 200)) })
        awaitText(Res.string.family_scan_failed)
        pick(qr("https://shop.example/item/42"))
        awaitText(Res.string.family_scan_invalid)
        assertEquals(emptyList<String>(), scanned)
    }

    private fun text(resource: StringResource) = runBlocking { getString(resource) }

    private fun qr(content: String): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 240, 240)
        val pixels = IntArray(240 * 240) { if (matrix[it % 240, it / 240]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, 240, 240, Bitmap.Config.ARGB_8888)
    }

    @Test
    fun locationSwitchTurnsOnOnlyWithThePermission() {
        val changes = mutableListOf<Boolean>()
        var checked by mutableStateOf(true)
        rule.setContent { FamilyLocationShareSwitch(checked, true) { changes += it; checked = it } }
        rule.onNode(isToggleable()).performClick()
        rule.waitForIdle()
        assertEquals(listOf(false), changes)
        // Location is not granted and the system prompt gets no answer here: the switch stays off.
        rule.onNode(isToggleable()).performClick()
        rule.waitForIdle()
        assertEquals(listOf(false), changes)
        assertFalse(checked)
    }
}

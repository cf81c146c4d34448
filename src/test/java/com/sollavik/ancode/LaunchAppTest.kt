package com.sollavik.ancode

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/**
 * The program's start (README): the stand-in backend runs, the launcher activity is resolved from the
 * manifest and launched with the real Application, and what its window shows is drawn with
 * Robolectric's native graphics to target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LaunchAppTest {
    private lateinit var server: StubServer
    private val outDir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }

    @Before
    fun startServer() {
        server = StubServer(0).start()
        System.setProperty("ancode.server.url", server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun launcherActivityStartsAndShowsTheSignIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val resolved = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        assertEquals(MainActivity::class.java.name, resolved)
        ActivityScenario.launch<MainActivity>(Intent(launch).setClassName(app, resolved)).use { scenario ->
            // The splash stays until the startup update check and config refresh have answered.
            val deadline = System.currentTimeMillis() + 20_000
            while (!AppStartupState.isInitialized && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue("startup finished", AppStartupState.isInitialized)
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bmp))
                val f = File(outDir, "MainActivity-start.png")
                f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screenshot: ${f.absolutePath} ${bmp.width}x${bmp.height}")
                val colours = HashSet<Int>()
                for (y in 0 until bmp.height step 4) for (x in 0 until bmp.width step 4) colours += bmp.getPixel(x, y)
                assertTrue("window is not blank", colours.size > 2)
            }
        }
    }
}

/*
 * Launches the crash screen with a crash text passed as an intent extra, then checks through
 * Compose semantics that the title and that exact text are shown, and that tapping the copy button
 * puts the same text on the system clipboard.
 */
package com.sollavik.ancode

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The crash screen shows what CrashHandler hands it and copies the log. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the crash screen alone, without the app's start chain
class CrashActivityTest {
    /**
     * The empty rule sets no content of its own, so the screen it finds is the one the activity
     * launched by the scenario below composes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheCrashAndCopiesItsLog() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val crash = "Thread: main\njava.lang.IllegalStateException: boom"
        val intent = Intent(context, CrashActivity::class.java).putExtra(CrashActivity.EXTRA_CRASH_INFO, crash)
        // use closes the scenario after the block, so the activity is torn down even when an
        // assertion fails.
        ActivityScenario.launch<CrashActivity>(intent).use {
            compose.onNodeWithText(context.getString(R.string.crash_title)).assertExists()
            compose.onNodeWithText(crash).assertExists()
            compose.onNodeWithText(context.getString(R.string.crash_copy_log)).performClick()
            val clipboard = context.getSystemService(ClipboardManager::class.java)
            assertEquals(crash, clipboard!!.primaryClip!!.getItemAt(0).text.toString())
        }
    }
}

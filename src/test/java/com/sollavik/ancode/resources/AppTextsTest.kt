package com.sollavik.ancode.resources

import androidx.test.core.app.ApplicationProvider
import com.sollavik.ancode.R
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** The app shows its texts in the user's language: compose-resources strings and Android res strings. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// the app's Application class is not in the build yet
@Config(application = android.app.Application::class)
class AppTextsTest {
    private val saved = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(saved)

    private fun textIn(locale: Locale, res: StringResource = Res.string.feedback_pending): String {
        Locale.setDefault(locale)
        return runBlocking { getString(res) }
    }

    @Test
    fun stringAccessorResolvesPerLanguage() {
        assertEquals("Pending", textIn(Locale.ENGLISH))
        // no French table: the default values/ table (Chinese) answers
        assertEquals("待回复", textIn(Locale.FRENCH))
        assertEquals("待回复", textIn(Locale.SIMPLIFIED_CHINESE))
        // zh outside CN takes the Hant table, whose item has a script and no region
        assertEquals("待回覆", textIn(Locale.TRADITIONAL_CHINESE))
        // the lookup map that the collectors fill reaches the same resource
        assertEquals(Res.string.feedback_pending, Res.allStringResources["feedback_pending"])
        // a key appended at the end of each table (screens use it; the tables first lacked it)
        assertEquals("View", textIn(Locale.ENGLISH, Res.string.view))
        assertEquals("查看", textIn(Locale.SIMPLIFIED_CHINESE, Res.string.view))
        assertEquals("本報告由AI生成，僅供參考，不能替代醫生的診斷和治療。", textIn(Locale.TRADITIONAL_CHINESE, Res.string.report_ai_notice_content))
        assertEquals(Res.string.view, Res.allStringResources["view"])
    }

    @Test
    fun formattedTextsCarryTheArgumentsTheScreensPass() {
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE)
        assertEquals("图片 3", runBlocking { getString(Res.string.image_number, "3") })
        Locale.setDefault(Locale.ENGLISH)
        assertEquals("Last sync 08:00, 12 records", runBlocking { getString(Res.string.last_sync_records, "08:00", "12") })
    }

    @Test
    fun androidStringFromTreeR() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertEquals("Something went wrong", context.getString(R.string.crash_title))
        assertEquals("AnCode", context.getString(R.string.app_name))
    }
}

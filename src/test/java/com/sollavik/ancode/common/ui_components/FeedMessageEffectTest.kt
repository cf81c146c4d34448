/*
 * Checks the global message bus and the composable that turns its queue into toasts. The first
 * test queues two messages before composing FeedMessageEffectGlobal inside AppTheme, steps a
 * paused main clock two frames, and expects both toasts on screen and the bus already empty. It
 * then advances the clock to tell the short duration from the long one. The second test empties
 * the bus first, because GlobalUiMessageBus is reached as one shared object and may still hold
 * messages from the other test.
 */
package com.sollavik.ancode.common.ui_components

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the component alone, without the app's start chain
class FeedMessageEffectTest {
    /**
     * Runs before the compose rule (order 0) and registers ComponentActivity with the shadow
     * package manager, so the compose rule can launch its host activity.
     */
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createComposeRule()

    @Test
    fun queuedMessagesAreShownAsToastsOneAfterAnotherAndLeaveTheBus() {
        // With autoAdvance off, time moves only when the test steps the clock, so the toasts'
        // timers can be checked at exact points.
        rule.mainClock.autoAdvance = false
        GlobalUiMessageBus.enqueue("保存成功", UiMessageType.SUCCESS)
        GlobalUiMessageBus.enqueue("网络异常", UiMessageType.ERROR, UiMessageDuration.Long)
        rule.setContent { AppTheme(isInDarkTheme = false) { FeedMessageEffectGlobal() } }
        rule.mainClock.advanceTimeByFrame()
        rule.mainClock.advanceTimeByFrame()
        // Both toasts are shown at the same time, and the queue is empty by now, so the effect
        // takes messages off the bus as it shows them.
        rule.onNodeWithText("保存成功").assertExists()
        rule.onNodeWithText("网络异常").assertExists()
        assertTrue(GlobalUiMessageBus.messages.value.isEmpty())
        // the short toast is gone after its 2 s, the long one stays until 3.5 s
        rule.mainClock.advanceTimeBy(2500)
        rule.onNodeWithText("保存成功").assertDoesNotExist()
        rule.onNodeWithText("网络异常").assertExists()
    }

    @Test
    fun busGivesEachMessageANewIdAndMarkShownDropsOnlyThatOne() {
        // Drains whatever an earlier test left on the bus, so the destructuring below sees exactly
        // a, b and c.
        GlobalUiMessageBus.messages.value.forEach { GlobalUiMessageBus.markShown(it.id) }
        GlobalUiMessageBus.enqueue("a", UiMessageType.INFO)
        GlobalUiMessageBus.enqueue("b", UiMessageType.INFO)
        GlobalUiMessageBus.enqueue("c", UiMessageType.INFO)
        val (a, b, c) = GlobalUiMessageBus.messages.value
        // Ids rise by one per enqueue, and a message queued without a duration gets
        // UiMessageDuration.short.
        assertEquals(listOf(a.id + 1, a.id + 2), listOf(b.id, c.id))
        assertEquals(UiMessageDuration.short, a.duration)
        GlobalUiMessageBus.markShown(b.id)
        GlobalUiMessageBus.markShown(-1L) // an unknown id changes nothing
        assertEquals(listOf("a", "c"), GlobalUiMessageBus.messages.value.map { it.message })
        // Empties the bus again so the other test starts from nothing.
        GlobalUiMessageBus.markShown(a.id)
        GlobalUiMessageBus.markShown(c.id)
    }
}

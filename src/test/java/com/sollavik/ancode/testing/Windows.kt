package com.sollavik.ancode.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * What the app's windows show, read and driven through Compose semantics. Screens animate without
 * end, so no compose test rule waits for them to settle: frames come one clock step at a time
 * (ShadowChoreographer paused).
 */
object Windows {
    /**
     * Runs [count] frames. Robolectric draws nothing, so Compose's layout pass (run on draw) is run
     * here, as its test rule does; the services the app asked for in between are started.
     */
    fun frames(count: Int = 1) = repeat(count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        AndroidProcess.startRequestedServices()
        WindowManagerGlobal.getInstance().windowViews.flatMap(::composeRoots).forEach { it.measureAndLayoutForTest() }
    }

    fun nodes(): List<SemanticsNode> =
        WindowManagerGlobal.getInstance().windowViews.flatMap(::composeRoots).flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }

    fun text(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)))
            .joinToString(" ")

    fun await(what: String, timeoutMs: Long = 60_000, match: (SemanticsNode) -> Boolean): SemanticsNode =
        awaitNode(what, timeoutMs) { nodes().firstOrNull(match) }

    private fun awaitNode(what: String, timeoutMs: Long = 60_000, find: () -> SemanticsNode?): SemanticsNode {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            find()?.let { return it }
            frames()
            Thread.sleep(5)
        }
        throw AssertionError("not shown: $what; shown: ${nodes().map(::text).filter { it.isNotBlank() }}")
    }

    fun awaitText(text: String): SemanticsNode = await(text) { text in text(it) }

    /** Taps the nearest clickable node at or above the one showing [text], once it is enabled. */
    fun clickText(text: String) {
        val target = await("$text, enabled") { node ->
            text in text(node) && clickableAt(node)?.config?.contains(SemanticsProperties.Disabled) == false
        }
        tap(target)
    }

    /** Taps the nearest clickable node at or above the one described as [description] (an icon). */
    fun clickDescription(description: String) {
        tap(await(description) { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
    }

    /** Taps the nearest clickable node at or above [node]. */
    fun tap(node: SemanticsNode) {
        clickableAt(node)!!.config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    private fun clickableAt(node: SemanticsNode): SemanticsNode? =
        generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** Types into the [index]-th text field on screen. */
    fun type(index: Int, value: String) {
        val field = awaitNode("text field $index") {
            nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.getOrNull(index)
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        frames()
    }

    /**
     * Ticks the check box on screen until it stays ticked. Typing into a field lets the platform's
     * autofill fill the form's other nodes too (the box among them), so it is checked again after.
     */
    fun tick() {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            val box = await("a check box") { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            if (box.config[SemanticsProperties.ToggleableState] == ToggleableState.On) {
                frames(10)
                if (nodes().any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }) return
            } else {
                box.config[SemanticsActions.OnClick].action!!.invoke()
                frames(5)
            }
        }
        throw AssertionError("the check box doesn't stay ticked")
    }

    /**
     * Ends the activities at a test's end: their windows go, so no composition asks for more frames,
     * and the frames already asked for run; the services end with them. Robolectric's reset between
     * tests drops the main looper's queue; a frame or dispatch that Compose's main dispatcher has
     * posted and not yet run would leave it waiting on it in the next test.
     */
    fun close(controllers: List<ActivityController<*>>) {
        controllers.forEach { controller ->
            val decor = controller.get().window.decorView
            controller.pause().stop().destroy()
            if (decor.isAttachedToWindow) controller.get().windowManager.removeViewImmediate(decor)
        }
        frames(10)
        AndroidProcess.end()
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        val pending = listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch").filter { name ->
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.getBoolean(dispatcher)
        }
        check(pending.isEmpty()) { "Compose's main dispatcher still waits on $pending" }
    }

    /** Lets a second of frames run (transitions end), then draws the activity's windows, dialogs on top, to target/screenshots/[name].png. */
    fun screenshot(activity: Activity, name: String): File {
        frames(60)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val at = IntArray(2)
        WindowManagerGlobal.getInstance().windowViews.filter { it === root || it.rootView !== root && it.isShown }.forEach { window ->
            window.getLocationOnScreen(at)
            // Robolectric places every window at the top left; a centred dialog is drawn centred.
            val gravity = (window.layoutParams as? WindowManager.LayoutParams)?.gravity
            if (window !== root && (gravity == Gravity.CENTER || gravity == Gravity.NO_GRAVITY)) {
                at[0] = (root.width - window.width) / 2
                at[1] = (root.height - window.height) / 2
            }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        val file = File(File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
        return file
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** [node] and every node beneath it. */
    fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
}

/*
 * Drives the chat input composable under Robolectric through three steps: a send refused while an
 * upload runs, a document entry refused next to an image, and a send accepted once the attachment
 * reads as uploaded. The attachment list is Compose snapshot state, so reassigning it recomposes
 * the input, while the send and tip callbacks write into a counter and a list that the assertions
 * read. The two rules must run in order, because the host activity and the application context
 * have to be in place before the compose rule launches its activity. Expected strings are resolved
 * from the same resources the UI uses.
 */
package com.sollavik.ancode.feature.chat.components

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.sollavik.ancode.common.ui_components.AppTheme
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.add_attachment
import com.sollavik.ancode.resources.attachment_type_limit
import com.sollavik.ancode.resources.attachment_uploading
import com.sollavik.ancode.resources.document
import com.sollavik.ancode.resources.image
import com.sollavik.ancode.resources.send
import com.splendo.kaluga.base.ApplicationHolder
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home screen's input bar: sending waits for uploads, and attachments stay of one kind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the input bar alone, without the app's start chain
class ChatInputTest {
    // the app's manifest doesn't declare the compose rule's host activity
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        // Runs before every test, and because this rule has order 0 it wraps the compose rule, so
        // the activity registration exists before that rule starts its host.
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            ApplicationHolder.applicationContext = app // the permission builders read it, as the app's start sets it
        }
    }

    /**
     * Order 1 places this rule inside the host activity rule, so its activity launches only after
     * the registration step.
     */
    @get:Rule(order = 1)
    val rule = createComposeRule()

    /**
     * The resource getString suspends, so runBlocking lets assertions call it directly; args are
     * spread into the format, as the type-limit message needs two kind names.
     */
    private fun text(res: StringResource, vararg args: Any) = runBlocking { getString(res, *args) }

    @Test
    fun sendWaitsForTheUploadAndAnotherAttachmentKindIsRefused() {
        // The only attachment starts as an image still uploading; the later copy keeps kind and
        // path and changes only the upload state and uploaded path.
        val uploading = ChatAttachmentUiState(FileAttachmentKind.Image, path = "/tmp/a.png", uploadState = AttachmentUploadState.Uploading)
        // Delegated snapshot state, so the reassignment further down makes ChatInput recompose
        // with the new list.
        var attachments by mutableStateOf(listOf(uploading))
        val tips = mutableListOf<String>()
        var sent = 0
        rule.setContent {
            AppTheme(isInDarkTheme = false) {
                ChatInput(
                    textFieldState = TextFieldState("看看这张图"),
                    inputType = InputType.Text,
                    onInputTypeChange = {},
                    attachments = attachments,
                    onSend = { sent++ },
                    onTip = { tips += it },
                    sttEnabled = false,
                )
            }
        }

        // An upload still running blocks the send and says so.
        rule.onNodeWithContentDescription(text(Res.string.send)).performClick()
        // Lets the click and any recomposition it triggers settle before the counters are read.
        rule.waitForIdle()
        assertEquals(0, sent)
        // Exactly one tip is expected, so the refused send must report the uploading message once
        // and nothing else.
        assertEquals(listOf(text(Res.string.attachment_uploading)), tips)

        // A document can't join an image: the menu entry answers with the type-limit tip.
        rule.onNodeWithContentDescription(text(Res.string.add_attachment)).performClick()
        // The document entry exists only after the menu opens, so it is found by text after the
        // first click.
        rule.onNodeWithText(text(Res.string.document)).performClick()
        rule.waitForIdle()
        // The earlier uploading tip stays in the list, so only the last tip is checked; the
        // message takes the current kind, image, first and the refused kind, document, second.
        assertEquals(text(Res.string.attachment_type_limit, text(Res.string.image), text(Res.string.document)), tips.last())

        // Once uploaded, the typed text goes out.
        attachments = listOf(uploading.copy(uploadState = AttachmentUploadState.Uploaded, uploadedPath = "https://files.example/a.png"))
        // Waits for recomposition to pick up the uploaded attachment before the send button is
        // clicked again.
        rule.waitForIdle()
        rule.onNodeWithContentDescription(text(Res.string.send)).performClick()
        rule.waitForIdle()
        // Only this click can count, because the first one was refused, which leaves the total at
        // 1.
        assertEquals(1, sent)
    }
}

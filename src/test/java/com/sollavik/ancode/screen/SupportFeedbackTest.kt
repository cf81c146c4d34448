package com.sollavik.ancode.screen

import android.app.Application
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.testing.StandInBackend
import com.sollavik.ancode.testing.awaitMessage
import com.sollavik.ancode.testing.awaitState
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.feedback_content_length_invalid
import com.sollavik.ancode.resources.feedback_submit_success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A support ticket submitted through the support page shows in my feedback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportFeedbackTest {

    @get:Rule
    val backend = StandInBackend()

    @Test
    fun submittedTicketShowsInMyFeedback() {
        backend.login("13800000011")
        val support = CustomerSupportViewModel()
        support.onIssueTypeSelected("账号问题")
        support.awaitState { it.selectedType == "账号问题" }
        support.container.stateFlow.value.descriptionTextState.setTextAndPlaceCursorAtEnd("  登录后头像一直不显示，请帮忙看看  ")
        support.onSubmit()
        // The state is Ready before the request too: the success message marks the answer.
        awaitMessage(Res.string.feedback_submit_success)

        val feedback = MyFeedbackViewModel()
        val items = feedback.awaitState { it.initialLoad == InitialLoad.Ready && it.feedbacks.isNotEmpty() }.feedbacks
        assertEquals(1, items.size)
        assertEquals("账号问题", items.single().type)
        // The description is sent trimmed.
        assertEquals("登录后头像一直不显示，请帮忙看看", items.single().content)
    }

    @Test
    fun aDescriptionUnderTenCharactersIsNotSent() {
        backend.login("13800000012")
        val support = CustomerSupportViewModel()
        support.container.stateFlow.value.descriptionTextState.setTextAndPlaceCursorAtEnd("太短了      ")
        support.onSubmit()
        awaitMessage(Res.string.feedback_content_length_invalid)
        // The check returns before the request: the server holds no ticket for this user.
        val mine = runBlocking { backend.api.mySupports() }.data.orEmpty()
        assertTrue(mine.isEmpty())
    }
}

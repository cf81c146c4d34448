/*
 * Holds reusable composable lambdas for the chat screen's components, grouped into one internal
 * singleton object per component: icon and label slot content, plus preview layouts that feed
 * sample data into the real components. Each property is created once, when its object is first
 * used, so the same lambda instance is passed on every recomposition. Preview lambdas pass empty
 * callbacks and fixed sample data, so they only render states and do nothing when clicked. The
 * label lambdas take their text from the shared string resources, so the text follows the current
 * locale.
 */
package com.sollavik.ancode.feature.chat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MotionPhotosPaused
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.feature.chat.Feedback
import com.sollavik.ancode.feature.chat.Message
import com.sollavik.ancode.feature.chat.MessageStatus
import com.sollavik.ancode.feature.chat.Role
import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffold
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.chat_privacy_placeholder
import com.sollavik.ancode.resources.delete
import com.sollavik.ancode.resources.optional_details
import com.sollavik.ancode.resources.send
import com.sollavik.ancode.resources.stop_generating
import com.sollavik.ancode.resources.submit
import com.sollavik.ancode.resources.take_photo
import com.sollavik.ancode.resources.view_health_report_list
import com.sollavik.ancode.resources.view_report
import com.sollavik.ancode.resources.voice_input
import org.jetbrains.compose.resources.stringResource

// ======================== ChatInput ========================
internal object ChatInputComposables {

    /**
     * Stop and send icons are both tinted with the theme's primary color and sized with the shared
     * bottomSize, so the two icons line up when one replaces the other.
     */
    val stopButton: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.MotionPhotosPaused,
            contentDescription = stringResource(Res.string.stop_generating),
            modifier = Modifier.size(bottomSize),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    val sendButton: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Send,
            contentDescription = stringResource(Res.string.send),
            modifier = Modifier.size(bottomSize),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * Voice and photo icons set no tint, so they take Icon's default content color instead of the
     * primary color used by the stop and send icons.
     */
    val voiceInputButton: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Mic,
            contentDescription = stringResource(Res.string.voice_input),
            modifier = Modifier.size(bottomSize)
        )
    }

    val takePhotoButton: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.PhotoCamera,
            contentDescription = stringResource(Res.string.take_photo),
            modifier = Modifier.size(bottomSize)
        )
    }

    /**
     * One remembered permission request object serves as both the camera and the audio request;
     * remember keeps the same instance across recompositions of the preview.
     */
    val chatInputPreview: @Composable () -> Unit = {
        val permissionRequest = remember { PreviewPermissionRequest() }

        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // A null inputType is passed here, beside the explicit Text and VOICE cases below, so
            // the preview shows how ChatInput renders with no input type chosen.
            ChatInput(
                modifier = Modifier,
                textState = rememberTextFieldState(""),
                inputType = null,
                onInputTypeChange = {},
                cameraPermissionRequest = permissionRequest,
                audioPermissionRequest = permissionRequest
            )

            // Text input with an empty field.
            ChatInput(
                modifier = Modifier,
                textState = rememberTextFieldState(""),
                inputType = InputType.Text,
                onInputTypeChange = {},
                cameraPermissionRequest = permissionRequest,
                audioPermissionRequest = permissionRequest
            )

            // Voice input mode, with an empty text state that this mode may not show.
            ChatInput(
                modifier = Modifier,
                textState = rememberTextFieldState(""),
                inputType = InputType.VOICE,
                onInputTypeChange = {},
                cameraPermissionRequest = permissionRequest,
                audioPermissionRequest = permissionRequest
            )

            // Repeating a three-character string 100 times gives a 300-character value, which
            // shows how ChatInput lays out text far longer than one line.
            ChatInput(
                modifier = Modifier,
                textState = rememberTextFieldState("我的字".repeat(100)),
                inputType = InputType.Text,
                onInputTypeChange = {},
                cameraPermissionRequest = permissionRequest,
                audioPermissionRequest = permissionRequest
            )

            // Only this call sets isStreaming to true and passes onStop, giving the state where
            // the stop icon would be used.
            ChatInput(
                modifier = Modifier,
                textState = rememberTextFieldState("流式输出中..."),
                inputType = InputType.Text,
                onInputTypeChange = {},
                isStreaming = true,
                onStop = { },
                cameraPermissionRequest = permissionRequest,
                audioPermissionRequest = permissionRequest
            )
        }
    }

    /**
     * White tint with 4dp padding; fileDeleteButton in FileCardComposables repeats the same icon,
     * so a change to one of them does not reach the other.
     */
    val deleteButton: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = stringResource(Res.string.delete),
            modifier = Modifier.padding(4.dp),
            tint = Color.White
        )
    }

    /**
     * The placeholder uses onSurface at 60% alpha, so it is dimmer than the entered text and
     * follows the theme in light and dark modes.
     */
    val privacyPlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.chat_privacy_placeholder),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
        )
    }

}

// ======================== DislikeReasonSheet ========================
internal object DislikeReasonSheetComposables {

    /**
     * A fixed messageId with a preset initialReason renders the sheet as it looks when a reason is
     * already chosen.
     */
    val PreviewDislikeReasonSheet: @Composable () -> Unit = {
        DislikeReasonSheet(
            messageId = "preview",
            initialReason = "内容不准确"
        )
    }

    val optionalDetailsField: @Composable () -> Unit = {
        Text(text = stringResource(Res.string.optional_details))
    }

    /**
     * The RowScope receiver matches the content slot of Material3 buttons, so these labels can be
     * passed straight in as button content.
     */
    val cancelButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Res.string.cancel))
    }

    val submitButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Res.string.submit))
    }

}

// ======================== FileCard ========================
internal object FileCardComposables {

    /**
     * DocumentAndImagePreview is read only when this lambda runs during composition, after the
     * object has been fully set up, so declaring it below this line is fine.
     */
    val CardPreview: @Composable () -> Unit = {
        Scaffold(content = DocumentAndImagePreview)
    }

    /**
     * The Scaffold's inner padding is ignored; the fixed 12dp padding is used instead.
     */
    val DocumentAndImagePreview: @Composable (PaddingValues) -> Unit = { _ ->
        Column(modifier = Modifier.padding(12.dp)) {
            Row(
                modifier = Modifier.height(80.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // 5 * 1024 * 1024L gives 5,242,880 bytes as a Long, and the empty filePath means
                // the card has no real file behind it.
                DocumentFileCard(
                    fileName = "健康报告.pdf",
                    fileExtension = "PDF",
                    fileSize = 5 * 1024 * 1024L,
                    filePath = ""
                )
                // Differs from the card above only in its much longer file name, so the pair shows
                // how DocumentFileCard handles names of different lengths within the same
                // 80dp-high row.
                DocumentFileCard(
                    fileName = "健康报告ddddddddddddddddddd.pdf",
                    fileExtension = "PDF",
                    fileSize = 5 * 1024 * 1024L,
                    filePath = ""
                )
            }
            Row(
                modifier = Modifier.height(80.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // An 80dp width with the row's 80dp height gives a square tile; the empty
                // imagePath means no real image is loaded.
                ImagePreviewItem(
                    imagePath = "",
                    width = 80.dp,
                    onClick = {},
                    onDelete = {}
                )
            }
        }
    }

    /**
     * Same white delete icon with 4dp padding as ChatInputComposables.deleteButton.
     */
    val fileDeleteButton: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = stringResource(Res.string.delete),
            modifier = Modifier.padding(4.dp),
            tint = Color.White
        )
    }
}

// ======================== MessageBubbles ========================
internal object MessageBubblesComposables {

    /**
     * Both bubble previews show the same text, so the user and assistant bubbles differ only in
     * how each bubble composable styles it.
     */
    val AssistantBubblePreview: @Composable () -> Unit = {
        Text("Hello, this is a chat bubble!")
    }

    val UserBubblePreview: @Composable () -> Unit = {
        Text("Hello, this is a chat bubble!")
    }

    /**
     * The preview lambdas above are passed as the bubbles' content, and the scaffold's lambda
     * parameter is ignored.
     */
    val DynamicScaffoldPreview: @Composable () -> Unit = {
        DynamicBackgroundScaffold(false) { _ ->
            UserBubble(UserBubblePreview)
            AssistantBubble(AssistantBubblePreview)
        }
    }
}

// ======================== MessageRow ========================
internal object MessageRowComposables {

    /**
     * Shows three message states in a column spaced 12dp apart: a finished assistant reply that
     * has feedback, a user message, and an assistant reply still streaming.
     */
    val MessageRowPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // isLiked is true here and matches the ThumbsUp reaction stored on the message;
            // onFeedback ignores both arguments.
            MessageRow(
                message = Message(
                    id = "pv_ai_1",
                    env = "pv_ai_1",
                    role = Role.Assistant,
                    content = "你好，我是小安！有什么可以帮你的吗？",
                    status = MessageStatus.Completed,
                    feedback = Feedback(reaction = Feedback.Reaction.ThumbsUp)
                ),
                isLiked = true,
                onFeedback = { _, _ -> }
            )

            // Only the message is passed, so isLiked and onFeedback keep their default values.
            MessageRow(
                message = Message(
                    id = "pv_user_1",
                    env = "pv_user_1",
                    role = Role.User,
                    content = "请帮我推荐一下今天的运动计划",
                    status = MessageStatus.Completed
                )
            )

            // MessageStatus.Streaming with placeholder content shows the row while a reply is
            // still being generated.
            MessageRow(
                message = Message(
                    id = "pv_ai_2",
                    env = "pv_ai_2",
                    role = Role.Assistant,
                    content = "正在生成运动计划…",
                    status = MessageStatus.Streaming
                )
            )
        }
    }

}

// ======================== MessageTimeNode ========================
internal object MessageTimeNodeComposables {
    /**
     * The timestamp is passed as a string that is already formatted, so MessageTimeNode receives
     * no time value to format; 16dp horizontal and 8dp vertical padding surround it.
     */
    val MessageTimeNodePreview: @Composable () -> Unit = {
        TimeNodeScaffold {
            MessageTimeNode(
                timestamp = "2024-06-10 12:34",
                modifier = Modifier.padding(16.dp, 8.dp)
            )
        }
    }
}

// ======================== ToolCallCard ========================
internal object ToolCallCardComposables {

    /**
     * Labels for the ToolCallCard buttons, taking the RowScope receiver that button content
     * requires.
     */
    val viewReportButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.view_report))
    }

    val healthReportListButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.view_health_report_list))
    }

}

/*
 * Shows a bottom sheet where the user explains why they disliked a chat message, by toggling quick
 * reason chips and typing optional detail. When the sheet is reopened with an earlier reason
 * string, the chips that match are ticked again and the rest of the text goes back into the detail
 * field. On submit, the chosen quick reasons and the trimmed detail are joined with "、" and passed
 * to the caller with the message id. DislikeQuickReasons is the shared list behind the chips, the
 * pre-selection, the stripping and the labels.
 */
package com.sollavik.ancode.feature.chat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.dislike_inaccurate
import com.sollavik.ancode.resources.dislike_off_topic
import com.sollavik.ancode.resources.dislike_safety
import com.sollavik.ancode.resources.dislike_tone
import com.sollavik.ancode.resources.dislike_unhelpful
import com.sollavik.ancode.resources.dislike_verbose
import com.sollavik.ancode.resources.feedback_detail_placeholder
import com.sollavik.ancode.resources.feedback_reason_hint
import com.sollavik.ancode.resources.feedback_submit
import com.sollavik.ancode.resources.feedback_what_wrong
import org.jetbrains.compose.resources.stringResource
import unnamed.FeedbackBottomSheet

/**
 * These raw strings are what gets submitted and matched, not the localized labels. Editing an
 * entry changes which earlier reason strings get pre-selected and stripped, and it needs a
 * matching branch in dislikeReasonLabel.
 */
val DislikeQuickReasons = listOf(
    "答非所问", "内容不准确", "太啰嗦", "没有解决我的问题", "语气不友好", "有安全风险"
)

/**
 * The opt-in is needed for FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun DislikeReasonSheet(
    messageId: String?,
    initialReason: String? = null,
    onDismiss: () -> Unit = {},
    onSubmit: (messageId: String, reason: String) -> Unit = { _, _ -> }
) {
    // These hold the last non-null arguments, so after messageId turns null and the sheet hides,
    // the content and the submit handler still refer to that last message.
    var activeMessageId by remember { mutableStateOf(messageId) }
    var activeInitialReason by remember { mutableStateOf(initialReason) }

    // Adopt the new arguments whenever the sheet is requested for a message
    if (messageId != null) {
        // This writes state during composition. With the default equality policy, writing an equal
        // value does not trigger another recomposition.
        activeMessageId = messageId
        activeInitialReason = initialReason
    }

    // State for Chip toggles — pre-select reasons already contained in the submitted text
    var selectedReasons by remember(activeMessageId, activeInitialReason) {
        mutableStateOf(
            DislikeQuickReasons.filter {
                // This is a substring test over the whole reason. For example, "A、B、detail" with A
                // and B in the list ticks A and B, and a quick reason written inside the detail
                // text is also ticked.
                !activeInitialReason.isNullOrBlank() && (activeInitialReason ?: "").contains(it)
            }.toSet()
        )
    }

    // State for Additional detail text field
    val customState = rememberTextFieldState(stripQuickReasons(activeInitialReason))

    // rememberTextFieldState uses its initial text only on first composition. This effect
    // recomputes the chips and replaces the whole field text each time the active message or
    // initial reason changes.
    LaunchedEffect(activeMessageId, activeInitialReason) {
        selectedReasons = DislikeQuickReasons.filter {
            !activeInitialReason.isNullOrBlank() && (activeInitialReason ?: "").contains(it)
        }.toSet()
        val strippedText = stripQuickReasons(activeInitialReason)
        customState.edit {
            replace(0, length, strippedText)
        }
    }

    // Visibility follows the live messageId argument, not the retained copy.
    FeedbackBottomSheet(
        showBottomSheet = messageId != null,
        title = stringResource(Res.string.feedback_what_wrong),
        onDismiss = onDismiss
    ) {
        // The column stacks the hint, the chips, the detail field and the buttons with 12dp gaps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
                Text(
                    text = stringResource(Res.string.feedback_reason_hint),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )

                // Quick reason chips
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    DislikeQuickReasons.forEach { reason ->
                        val isSelected = selectedReasons.contains(reason)
                        // isSelected is read at composition, so each click flips the chip's
                        // current state. The set keeps insertion order, so newly ticked reasons
                        // are added at the end.
                        FilterChip(
                            selected = isSelected,
                            onClick = {
                                selectedReasons = if (isSelected) {
                                    selectedReasons - reason
                                } else {
                                    selectedReasons + reason
                                }
                            },
                            label = { Text(dislikeReasonLabel(reason)) }
                        )
                    }
                }

                // Additional detail input
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant
                ) {
                    // The field grows from one to four lines. Transparent container and indicator
                    // colors let the rounded Surface behind it show as the background.
                    TextField(
                        state = customState,
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text(stringResource(Res.string.feedback_detail_placeholder)) },
                        lineLimits = TextFieldLineLimits.MultiLine(
                            minHeightInLines = 1,
                            maxHeightInLines = 4
                        ),
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            disabledContainerColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        )
                    )
                }

                // Both buttons have weight 1f, so they split the row width equally.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Cancel only calls onDismiss. It neither clears the chips nor the text.
                    Button(
                        onClick = onDismiss,
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(stringResource(Res.string.cancel))
                    }

                    // Submit does nothing until a message id has been seen. Chips {A, C} with
                    // detail "  slow " send "A、C、slow", and with nothing chosen an empty string is
                    // sent.
                    Button(
                        onClick = {
                            val id = activeMessageId ?: return@Button
                            val detail = customState.text.toString().trim()
                            // Selected quick reasons followed by the free-text detail, if any
                            val parts = selectedReasons.toList() + listOfNotNull(
                                detail.ifBlank { null }
                            )
                            onSubmit(id, parts.joinToString("、"))
                        },
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors()
                    ) {
                        Text(stringResource(Res.string.feedback_submit))
                    }
                }
                // The spacer adds a little room below the buttons.
                Spacer(modifier = Modifier.height(4.dp))
            }
    }
}

@Preview
@Composable
private fun DislikeReasonSheetPreview() {
    ThemePreviewContainer {
    }
}

/**
 * This maps each known quick reason to its localized label for display only. Any other string is
 * shown as it is.
 */
@Composable
private fun dislikeReasonLabel(reason: String): String = when (reason) {
    "答非所问" -> stringResource(Res.string.dislike_off_topic)
    "内容不准确" -> stringResource(Res.string.dislike_inaccurate)
    "太啰嗦" -> stringResource(Res.string.dislike_verbose)
    "没有解决我的问题" -> stringResource(Res.string.dislike_unhelpful)
    "语气不友好" -> stringResource(Res.string.dislike_tone)
    "有安全风险" -> stringResource(Res.string.dislike_safety)
    else -> reason
}

/**
 * This recovers the free-text part of an earlier reason string, and null or blank input gives "".
 */
private fun stripQuickReasons(reason: String?): String {
    var remaining = reason.orEmpty()
    // The string is split on "、", leading segments that equal a quick reason after trimming are
    // dropped, and the rest is rejoined. For example, "A、B、too long" gives "too long", while
    // "A、x、B" gives "x、B" because only leading matches are removed.
    if (remaining.isBlank()) return ""
    // Only the leading "、"-separated quick reasons are dropped; the detail keeps its own text and
    // punctuation, and then the ends are trimmed.
    return remaining.split("、").dropWhile { it.trim() in DislikeQuickReasons }.joinToString("、").trim()
}

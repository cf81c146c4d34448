/*
 * Renders one tool call from a chat message as a card, and picks the layout from the tool name in
 * AiToolData. ToolCallCard sends each name to a dedicated card, or to GenericToolCallCard, which
 * lists the entries of data.content. The Android action card reads actionId, args, status and
 * result from that map and reports the user's approve or cancel choice through
 * onRequestAndroidAction. The health report and options cards decode the "result" entry into typed
 * payloads, then call onNavigate or onOptionChoice. The cards keep only local UI state, keyed on
 * the data or action id, and leave each callback's outcome to the caller.
 */
package com.sollavik.ancode.feature.chat.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.RadioButtonChecked
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.api_contract.ChatToolActionName
import com.sollavik.ancode.api_contract.LatestHealthReportToolResult
import com.sollavik.ancode.api_contract.OptionsToolResult
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.ui_components.MarkdownContent
import com.sollavik.ancode.feature.chat.AiToolData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_option_confirm
import com.sollavik.ancode.resources.chat_option_custom_label
import com.sollavik.ancode.resources.chat_option_custom_placeholder
import com.sollavik.ancode.resources.chat_option_multiple
import com.sollavik.ancode.resources.chat_option_single
import com.sollavik.ancode.resources.chat_option_submitted
import com.sollavik.ancode.resources.health_report_lookup
import com.sollavik.ancode.resources.health_summary
import com.sollavik.ancode.resources.latest_health_report
import com.sollavik.ancode.resources.no_latest_health_report
import com.sollavik.ancode.resources.report_date
import com.sollavik.ancode.resources.tool_current_time
import com.sollavik.ancode.resources.tool_doctor_search
import com.sollavik.ancode.resources.tool_image_recognition
import com.sollavik.ancode.resources.tool_knowledge_search
import com.sollavik.ancode.resources.tool_latest_health_report
import com.sollavik.ancode.resources.view
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement
import org.jetbrains.compose.resources.stringResource

/**
 * Entry point for a tool call. The branches are checked from top to bottom, so
 * "get_current_location" reaches LocationToolCard whatever ChatToolActionName.all holds. Names
 * that match no branch fall through to GenericToolCallCard. Only the Android action branch uses
 * hasPlatform and onRequestAndroidAction. Only the health report branch uses onNavigate, and only
 * the options branch uses onOptionChoice.
 */
@Composable
fun ToolCallCard(
    data: AiToolData,
    modifier: Modifier = Modifier,
    onNavigate: (Route) -> Unit = {},
    hasPlatform: Boolean = true,
    onRequestAndroidAction: (actionId: String, actionName: String, args: JsonObject, approved: Boolean) -> Unit = { _, _, _, _ -> },
    onOptionChoice: (String) -> Unit = {},
) {
    when {
        data.name == "get_current_location" ->
            LocationToolCard(data, modifier)
        data.name in ChatToolActionName.all ->
            AndroidActionToolCard(data, modifier, hasPlatform, onRequestAndroidAction)
        data.name == "get_latest_health_report" || data.name == "get_health_report_by_date" ->
            HealthReportToolCard(data, onNavigate, modifier)
        data.name == "get_weather" ->
            WeatherToolCard(data, modifier)
        data.name == "get_health_archive" ->
            HealthArchiveToolCard(data, modifier)
        data.name == "get_recent_health_data" ->
            RecentHealthDataToolCard(data, modifier)
        data.name == "present_options" ->
            OptionsToolCard(data, onOptionChoice, modifier)
        else -> GenericToolCallCard(data, modifier)
    }
}

/**
 * Compact fallback card. A header row shows an icon and the localized tool name. When data.content
 * is not empty, tapping the row expands a list of its entries.
 */
@Composable
fun GenericToolCallCard(
    data: AiToolData,
    modifier: Modifier = Modifier,
) {
    // hasParams controls both the click and the chevron. With empty content the row cannot be
    // clicked, no chevron is drawn and expanded stays false.
    val hasParams = data.content.isNotEmpty()
    // Keyed on data, so passing a different AiToolData collapses the card again.
    var expanded by remember(data) { mutableStateOf(false) }
    // The chevron turns from 0 to 180 degrees, so it points up while the list is open.
    val chevronRotation by animateFloatAsState(if (expanded) 180f else 0f, label = "toolCallChevron")

    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.55f),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 7.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = hasParams,
                    ) { expanded = !expanded },
            ) {
                Icon(
                    imageVector = Icons.Filled.Build,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Text(
                    text = toLocalizedToolDisplayName(data.name),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium,
                )
                if (hasParams) {
                    Icon(
                        imageVector = Icons.Filled.ExpandMore,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp).graphicsLayer { rotationZ = chevronRotation },
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }

            AnimatedVisibility(
                visible = expanded,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 6.dp, bottom = 2.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Each entry is shown as key, a full-width colon, then the value through
                    // toDisplayText, so nested objects and arrays appear over several lines.
                    data.content.forEach { (key, value) ->
                        Text(
                            text = "$key：${value.toDisplayText()}",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Card for actions that run on the device. Fields are read from data.content and fall back to
 * defaults when missing or of the wrong JSON type. The buttons report the user's decision and
 * nothing else; the status shown comes back later in new data.
 */
@Composable
private fun AndroidActionToolCard(
    data: AiToolData,
    modifier: Modifier = Modifier,
    hasPlatform: Boolean,
    onRequestAndroidAction: (actionId: String, actionName: String, args: JsonObject, approved: Boolean) -> Unit,
) {
    // Read only when it is a JSON primitive. A missing or non-primitive value gives null, which
    // hides the buttons.
    val actionId = (data.content["actionId"] as? JsonPrimitive)?.content
    // A missing or non-object "args" becomes an empty object, so no arguments are listed and the
    // callback receives an empty object.
    val args = data.content["args"] as? JsonObject ?: JsonObject(emptyMap())
    // A missing status is treated as "pending", which shows the buttons.
    val status = (data.content["status"] as? JsonPrimitive)?.content ?: "pending"
    val result = (data.content["result"] as? JsonPrimitive)?.content
    val actionLabel = data.name.toAndroidActionLabel()
    // Keyed on actionId, so a new action id clears the local confirmation. Once true, it disables
    // both buttons.
    var confirmed by remember(actionId) { mutableStateOf(false) }
    // Local status shown right after a tap. If the data still says "pending" but a button was
    // pressed, the card shows "executing". Any other status from the data takes over, for example
    // "success" shows as completed even though confirmed is true.
    val displayStatus = if (confirmed && status == "pending") "executing" else status

    Card(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Filled.Build,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                )
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(text = actionLabel, style = MaterialTheme.typography.titleSmall)
                    // Only "success", "failed" and "executing" have their own labels. Any other
                    // value, including "pending", shows the waiting-for-confirmation text, or a
                    // location-request message when the tool is get_current_location.
                    Text(
                        text = when (displayStatus) {
                            "success" -> "已完成"
                            "failed" -> "未完成"
                            "executing" -> "正在执行…"
                            else -> if (data.name == "get_current_location") "正在请求定位权限并获取位置…" else "等待你确认"
                        },
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
            // Argument keys go through toLocalizedActionArgumentLabel, and values are flattened by
            // toDisplayText.
            args.forEach { (key, value) ->
                Text(
                    text = "${toLocalizedActionArgumentLabel(key)}：${value.toDisplayText()}",
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Buttons appear only while the status is pending, and never for get_current_location.
            if (status == "pending" && data.name != "get_current_location") {
                // Without platform support, a notice replaces the buttons.
                if (!hasPlatform) {
                    Text(
                        text = "此操作仅支持 Android 客户端，请在 Android 设备上继续。",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                } else if (actionId != null) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Both buttons set confirmed and pass the same id, name and args. Only the
                        // approved flag differs: true here and false on the second button. Either
                        // tap therefore shows "executing" while the data still says pending.
                        Button(
                            onClick = {
                                confirmed = true
                                onRequestAndroidAction(actionId, data.name, args, true)
                            },
                            modifier = Modifier.weight(1f),
                            enabled = !confirmed,
                        ) {
                            Text("确认")
                        }
                        Button(
                            onClick = {
                                confirmed = true
                                onRequestAndroidAction(actionId, data.name, args, false)
                            },
                            modifier = Modifier.weight(1f),
                            enabled = !confirmed,
                        ) {
                            Text("取消")
                        }
                    }
                }
            }
            // The result text is shown whenever it is a primitive, whatever the status.
            if (result != null) {
                Text(
                    text = result,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Maps known action names to display labels. Any other name is returned unchanged.
 */
private fun String.toAndroidActionLabel(): String = when (this) {
    "sync_health_data" -> "同步健康数据"
    "get_current_location" -> "获取当前位置"
    "start_sport_tracking" -> "开始运动记录"
    "scan_add_device" -> "扫描并添加设备"
    else -> this
}

/**
 * Flattens JSON recursively for display. Primitives give their content without quotes, so JsonNull
 * gives "null". Array items go on separate lines, and object entries become "key: value" lines,
 * for example {"a":1,"b":[2,3]} gives "a: 1", "b: 2", "3" on three lines.
 */
private fun JsonElement.toDisplayText(): String = when (this) {
    is JsonPrimitive -> content
    is JsonArray -> joinToString(separator = "\n") { it.toDisplayText() }
    is JsonObject -> entries.joinToString(separator = "\n") { (key, nested) -> "$key: ${nested.toDisplayText()}" }
}

/**
 * Labels for the known argument keys. Unknown keys are shown as they are.
 */
private fun toLocalizedActionArgumentLabel(key: String): String = when (key) {
    "sportType" -> "运动类型"
    "deviceName" -> "设备"
    else -> key
}

/**
 * Composable because some labels come from stringResource while others are fixed strings. An
 * unknown name is shown with its underscores turned into spaces, for example "foo_bar_baz" becomes
 * "foo bar baz".
 */
@Composable
private fun toLocalizedToolDisplayName(name: String): String = when (name) {
    "list_user_devices" -> "我的设备"
    "get_latest_health_report" -> stringResource(Res.string.tool_latest_health_report)
    "detect_skin_issue" -> stringResource(Res.string.tool_image_recognition)
    "search_medical_knowledge" -> stringResource(Res.string.tool_knowledge_search)
    "search_doctor" -> stringResource(Res.string.tool_doctor_search)
    "get_health_archive" -> "健康档案"
    "get_health_report_by_date" -> "指定日期健康报告"
    "get_weather" -> "天气查询"
    "get_current_time" -> stringResource(Res.string.tool_current_time)
    "request_android_action" -> "手机操作"
    "present_options" -> "选项推荐"
    else -> name.replace('_', ' ')
}

/**
 * Serves both the latest-report and by-date tools, and differs only in the title. If the payload
 * decodes and holds a report, the card shows the summary and links to its detail page. Otherwise
 * it shows a message and links to the report manager.
 */
@Composable
private fun HealthReportToolCard(
    data: AiToolData,
    onNavigate: (Route) -> Unit,
    modifier: Modifier = Modifier,
) {
    val payload = latestHealthReportResult(data)
    val reportId = payload?.reportId
    // False when decoding failed, when the payload's hasReport flag is false, or when reportId is
    // missing. Any of these leads to the fallback branch.
    val hasReport = payload != null && payload.hasReport && reportId != null

    Card(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Filled.Description,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                )
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    val cardTitle = if (data.name == "get_health_report_by_date") "指定日期健康报告" else stringResource(Res.string.latest_health_report)
                    Text(
                        text = cardTitle,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    // When the payload has a report date, it is formatted into the report_date
                    // string. Otherwise, including when decoding failed, the generic lookup text
                    // is shown.
                    Text(
                        text = payload?.reportDate?.let { stringResource(Res.string.report_date, it) }
                            ?: stringResource(Res.string.health_report_lookup),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
            if (hasReport) {
                Text(
                    text = stringResource(Res.string.health_summary),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge,
                )
                // A null summary is rendered as empty markdown.
                MarkdownContent(
                    content = payload.healthSummary ?: "",
                    modifier = Modifier.fillMaxWidth(),
                )
                Button(
                    onClick = { onNavigate(Route.HealthReportDailyDetailKey(reportId)) },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(Res.string.view), fontSize = 12.sp)
                }
            } else {
                // Shows the payload's message if there is one, else the default no-report text.
                // The button then opens the report manager instead of a single report.
                Text(
                    text = payload?.message ?: stringResource(Res.string.no_latest_health_report),
                    style = MaterialTheme.typography.bodySmall,
                )
                Button(
                    onClick = { onNavigate(Route.HealthReportManagerKey) },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(Res.string.view), fontSize = 12.sp)
                }
            }
        }
    }
}

/**
 * Multiple-choice prompt built from OptionsToolResult, plus one extra row where the user can type
 * their own answer. Selection and submission are local state. Submitting sends one joined string
 * through onOptionChoice once and then locks the card.
 */
@Composable
private fun OptionsToolCard(
    data: AiToolData,
    onOptionChoice: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Decoded once per data value rather than on every recomposition. A missing or undecodable
    // result falls back to the generic card.
    val payload = remember(data) { optionsToolResult(data) }
    if (payload == null) {
        GenericToolCallCard(data, modifier)
        return
    }

    var selectedOptionKeys by remember(data) { mutableStateOf(setOf<String>()) }
    var submitted by remember(data) { mutableStateOf(false) }
    // Compared ignoring case. Any mode other than "multiple", including an empty one, means single
    // selection.
    val isMultipleSelection = payload.selectionMode.equals("multiple", ignoreCase = true)
    // A blank custom key falls back to "D". The label and placeholder below likewise fall back to
    // string resources when blank.
    val customOptionKey = payload.customOptionKey.ifBlank { "D" }
    val customOptionLabel = payload.customOptionLabel.takeIf { it.isNotBlank() }
        ?: stringResource(Res.string.chat_option_custom_label)
    val customInputPlaceholder = payload.customInputPlaceholder?.takeIf { it.isNotBlank() }
        ?: stringResource(Res.string.chat_option_custom_placeholder)
    val customQuestionState = rememberTextFieldState("")
    val isCustomSelected = customOptionKey in selectedOptionKeys
    // Submission needs at least one selection and no earlier submit. If the custom row is
    // selected, it also needs non-blank text, for example a selection of {"D"} with an empty field
    // keeps the button disabled.
    val canSubmitSelection = selectedOptionKeys.isNotEmpty() &&
        !submitted &&
        (!isCustomSelected || customQuestionState.text.toString().isNotBlank())

    // Multiple selection toggles the key; single selection replaces the whole set.
    fun toggleOption(optionKey: String) {
        // Taps are ignored after submission. In multiple mode, {"A"} then tapping B gives
        // {"A","B"}, and tapping A then gives {"B"}. In single mode, tapping the selected key
        // again keeps it selected.
        if (submitted) return
        selectedOptionKeys = if (isMultipleSelection) {
            if (optionKey in selectedOptionKeys) {
                selectedOptionKeys - optionKey
            } else {
                selectedOptionKeys + optionKey
            }
        } else {
            setOf(optionKey)
        }
    }

    Card(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Filled.Build,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Text(
                    text = payload.question,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleSmall,
                )
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant,
                ) {
                    Text(
                        text = stringResource(if (isMultipleSelection) Res.string.chat_option_multiple else Res.string.chat_option_single),
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Payload options come first and the custom row is added last. An option whose key
                // equals customOptionKey shares its selection state with the custom row.
                payload.options.forEach { option ->
                    OptionChoiceRow(
                        key = option.key,
                        label = option.label,
                        description = option.description,
                        selected = option.key in selectedOptionKeys,
                        isMultipleSelection = isMultipleSelection,
                        enabled = !submitted,
                    ) {
                        toggleOption(option.key)
                    }
                }
                OptionChoiceRow(
                    key = customOptionKey,
                    label = customOptionLabel,
                    description = null,
                    selected = isCustomSelected,
                    isMultipleSelection = isMultipleSelection,
                    enabled = !submitted,
                    onClick = { toggleOption(customOptionKey) },
                )
                // The input appears only while the custom row is selected and before submission.
                AnimatedVisibility(
                    visible = isCustomSelected && !submitted,
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut(),
                ) {
                    Surface(
                        modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
                        shape = RoundedCornerShape(10.dp),
                        color = MaterialTheme.colorScheme.surfaceVariant,
                    ) {
                        // Grows from one to three lines. The transparent container and indicator
                        // colors let the surrounding Surface provide the background.
                        TextField(
                            state = customQuestionState,
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = { Text(customInputPlaceholder) },
                            lineLimits = TextFieldLineLimits.MultiLine(1, 3),
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                disabledContainerColor = Color.Transparent,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                            ),
                        )
                    }
                }
            }
            // The message follows the payload's option order, not the order of taps. Options A
            // "Yes" and B "No", tapped B then A, give "A. Yes、B. No". The custom entry uses the
            // trimmed text.
            Button(
                onClick = {
                    val customQuestion = customQuestionState.text.toString().trim()
                    val selectedTexts = buildList {
                        payload.options.forEach { option ->
                            if (option.key in selectedOptionKeys) {
                                add("${option.key}. ${option.label}")
                            }
                        }
                        if (isCustomSelected && customQuestion.isNotBlank()) {
                            add("$customOptionKey. $customQuestion")
                        }
                    }
                    if (selectedTexts.isNotEmpty()) {
                        // Set before the callback so the card locks even if the callback triggers
                        // a recomposition.
                        submitted = true
                        onOptionChoice(selectedTexts.joinToString(separator = "、"))
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = canSubmitSelection,
            ) {
                Text(if (submitted) stringResource(Res.string.chat_option_submitted) else stringResource(Res.string.chat_option_confirm))
            }
        }
    }
}

/**
 * One selectable row. Selection changes the container color, border, key badge and trailing icon.
 */
@Composable
private fun OptionChoiceRow(
    key: String,
    label: String,
    description: String?,
    selected: Boolean,
    isMultipleSelection: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val containerColor = if (selected) {
        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.45f)
    } else {
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f)
    }
    val border = if (selected) {
        BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
    } else {
        null
    }
    // The Surface stays clickable; when disabled, the check inside the lambda drops the tap.
    Surface(
        onClick = { if (enabled) onClick() },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        color = containerColor,
        border = border,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .background(
                        if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                        RoundedCornerShape(6.dp),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = key,
                    color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold),
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = label,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The description line is left out when it is null or blank.
                if (!description.isNullOrBlank()) {
                    Text(
                        text = description,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            Icon(
                imageVector = when {
                    isMultipleSelection && selected -> Icons.Filled.CheckBox
                    isMultipleSelection -> Icons.Filled.CheckBoxOutlineBlank
                    selected -> Icons.Filled.RadioButtonChecked
                    else -> Icons.Filled.RadioButtonUnchecked
                },
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Ignores unknown keys, so extra fields in an options payload do not make decoding fail. Only
 * optionsToolResult uses it.
 */
private val optionsJson = Json {
    ignoreUnknownKeys = true
}

/**
 * Returns null when "result" is missing or cannot be decoded; every decode failure is caught. A
 * JSON object is decoded directly with the default Json settings. A primitive is first parsed as
 * report JSON text, then, failing that, unwrapped once as a JSON string literal and parsed again.
 */
private fun latestHealthReportResult(data: AiToolData): LatestHealthReportToolResult? {
    val result = data.content["result"] ?: return null
    val json = Json
    return when (result) {
        is JsonObject -> runCatching {
            json.decodeFromJsonElement<LatestHealthReportToolResult>(result)
        }.getOrNull()
        // The result may also be a JSON string holding the encoded report.
        is JsonPrimitive -> decodeHealthReportResult(json, result.content) ?: runCatching {
            // Treats the content as a quoted JSON string, for example "\"{...}\"", and yields the
            // inner text to decode.
            json.decodeFromString<String>(result.content)
        }.getOrNull()?.let { nested -> decodeHealthReportResult(json, nested) }
        else -> null
    }
}

/**
 * Decodes report JSON text and turns any parse or shape failure into null.
 */
private fun decodeHealthReportResult(json: Json, rawResult: String): LatestHealthReportToolResult? =
    runCatching {
        json.decodeFromString<LatestHealthReportToolResult>(rawResult)
    }.getOrNull()

/**
 * Follows the same steps as latestHealthReportResult, but uses optionsJson so that unknown keys
 * are tolerated. A null result makes OptionsToolCard show the generic card.
 */
private fun optionsToolResult(data: AiToolData): OptionsToolResult? {
    val result = data.content["result"] ?: return null
    return when (result) {
        is JsonObject -> runCatching {
            optionsJson.decodeFromJsonElement<OptionsToolResult>(result)
        }.getOrNull()
        is JsonPrimitive -> {
            runCatching {
                optionsJson.decodeFromString<OptionsToolResult>(result.content)
            }.getOrNull() ?: runCatching {
                optionsJson.decodeFromString<String>(result.content)
            }.getOrNull()?.let { nested ->
                runCatching { optionsJson.decodeFromString<OptionsToolResult>(nested) }.getOrNull()
            }
        }
        else -> null
    }
}

/*
 * Feedback form for customer support: an issue-type chooser, a free-text description and up to
 * four screenshot uploads, followed by a submit button. CustomerSupportScreen gets
 * CustomerSupportViewModel from Koin, collects its state and side effects and routes each UI event
 * to a view-model method. CustomerSupportScreenUI holds no state of its own and draws only from
 * CustomerSupportState, so a preview can render it from a default state. Submission and per-image
 * upload progress live in the view model; the screen only reflects them, blocking input while
 * state.initialLoad is Loading and moving to the feedback list on SubmitSuccess.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.sollavik.ancode.common.ui_components.BackNavigationIcon
import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffold
import com.sollavik.ancode.common.ui_components.LoadingDialog
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.picker.rememberPhotoAlbumFilePicker
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.add_image
import com.sollavik.ancode.resources.feedback_choose_type
import com.sollavik.ancode.resources.feedback_detail_placeholder
import com.sollavik.ancode.resources.feedback_screenshot
import com.sollavik.ancode.resources.my_feedback
import com.sollavik.ancode.resources.retry_short
import com.sollavik.ancode.resources.submit
import com.sollavik.ancode.resources.submitting
import com.sollavik.ancode.resources.support_title
import com.sollavik.ancode.resources.support_account_issue
import com.sollavik.ancode.resources.support_feature_issue
import com.sollavik.ancode.resources.support_other_issue
import com.sollavik.ancode.resources.support_privacy_security
import com.sollavik.ancode.resources.support_service_quality
import com.sollavik.ancode.resources.support_suggestion
import com.sollavik.ancode.resources.upload_evidence_optional
import com.sollavik.ancode.resources.uploading
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/** 客服反馈页：提交成功后转到我的反馈。 */
@Composable
fun CustomerSupportScreen(
    onBack: () -> Unit = {},
    onNavigateMyFeedback: () -> Unit = {},
    onFeedbackClick: () -> Unit = {},
) {
    // Koin ties the view model to the current ViewModelStoreOwner, so the same instance survives
    // recomposition.
    val viewModel = koinViewModel<CustomerSupportViewModel>()
    // Delegated state: each new state from the container recomposes the UI below.
    val state by viewModel.collectAsState()
    // SubmitSuccess is the only side effect; it sends the user to their feedback list, so a
    // successful submit leaves this screen.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            CustomerSupportSideEffect.SubmitSuccess -> onNavigateMyFeedback()
        }
    }
    // Images chosen in the album go straight to onPickImages; adding, limiting and uploading them
    // is up to the view model.
    val imagePicker = rememberPhotoAlbumFilePicker { viewModel.onPickImages(it) }
    // Remove and retry pass an image id; the add tile only launches the picker.
    CustomerSupportScreenUI(
        state = state,
        onBack = onBack,
        onFeedbackClick = onFeedbackClick,
        onIssueTypeSelected = viewModel::onIssueTypeSelected,
        onAddImage = { imagePicker.launch() },
        onRemoveImage = viewModel::onRemoveImage,
        onRetryImage = viewModel::onRetryImage,
        onSubmit = viewModel::onSubmit,
    )
}

/**
 * Renders from a default CustomerSupportState with no-op callbacks.
 */
@Preview
@Composable
private fun CustomerSupportScreenPreview() {
    ThemePreviewContainer {
        CustomerSupportScreenUI(CustomerSupportState())
    }
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun CustomerSupportScreenUI(
    state: CustomerSupportState,
    onBack: () -> Unit = {},
    onFeedbackClick: () -> Unit = {},
    onIssueTypeSelected: (String) -> Unit = {},
    onAddImage: () -> Unit = {},
    onRemoveImage: (String) -> Unit = {},
    onRetryImage: (String) -> Unit = {},
    onSubmit: () -> Unit = {},
) {
    // Loading in initialLoad stands for a submit in flight: it puts a LoadingDialog over the
    // screen and disables the submit button.
    val submitting = state.initialLoad == InitialLoad.Loading
    if (submitting) LoadingDialog()
    // The top bar container is fully transparent (Color(0)) so the dynamic background shows
    // through.
    DynamicBackgroundScaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.support_title)) },
                navigationIcon = { BackNavigationIcon(onBack) },
                actions = {
                    TextButton(onClick = onFeedbackClick) { Text(stringResource(Res.string.my_feedback)) }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0))
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Chips come from defaultIssueTypes; a chip is selected only when its raw string
                // equals state.selectedType, and tapping sends that raw string, so the localized
                // label plays no part in selection and only one chip is selected at a time.
                ElevatedCard(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp)) {
                        SectionTitle(stringResource(Res.string.feedback_choose_type))
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            defaultIssueTypes.forEach { type ->
                                FilterChip(
                                    selected = state.selectedType == type,
                                    onClick = { onIssueTypeSelected(type) },
                                    label = { Text(feedbackTypeLabel(type)) }
                                )
                            }
                        }
                    }
                }
                ElevatedCard(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp)) {
                        // The field edits the TextFieldState held inside the state, so typed text
                        // needs no callback; the view model reads the same object.
                        OutlinedTextField(
                            state = state.descriptionTextState,
                            modifier = Modifier.fillMaxWidth().heightIn(min = 140.dp),
                            placeholder = { Text(stringResource(Res.string.feedback_detail_placeholder)) },
                        )
                        // The count is the trimmed length the submit check uses (10 to 200).
                        Text(
                            "${state.descriptionTextState.text.trim().length}/200",
                            modifier = Modifier.align(Alignment.End).padding(top = 4.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // Screenshot card: existing thumbnails, then the add tile while there are fewer
                // than four images.
                ElevatedCard(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp)) {
                        SectionTitle(stringResource(Res.string.feedback_screenshot))
                        Text(
                            stringResource(Res.string.upload_evidence_optional),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                        FlowRow(
                            modifier = Modifier.padding(top = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Each thumbnail binds its own id into remove and retry, so a tap acts
                            // on that image even after the list changes.
                            state.images.forEach { image ->
                                FeedbackImageThumb(image, { onRemoveImage(image.id) }, { onRetryImage(image.id) })
                            }
                            // At most 4 images, as the view model allows.
                            if (state.images.size < 4) {
                                // The add tile has the same 72 dp rounded shape as a thumbnail, so
                                // the flow row lines up.
                                Box(
                                    Modifier
                                        .size(72.dp)
                                        .clip(RoundedCornerShape(10.dp))
                                        .background(MaterialTheme.colorScheme.surfaceVariant)
                                        .clickable(onClick = onAddImage),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Icon(Icons.Default.Add, contentDescription = stringResource(Res.string.add_image))
                                }
                            }
                        }
                    }
                }
                // Enabled whenever no submit is running; any input checks, such as the description
                // length, happen in onSubmit, not here.
                Button(
                    onClick = onSubmit,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !submitting
                ) {
                    // The label switches to the submitting text while the request runs.
                    Text(
                        stringResource(if (submitting) Res.string.submitting else Res.string.submit),
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                    )
                }
            }
        }
    )
}

/**
 * Bold titleMedium heading with an 8 dp gap below, shared by the type and screenshot cards.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(
        text,
        modifier = Modifier.padding(bottom = 8.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
    )
}

/**
 * Draws one upload slot: the picture, a status overlay and a remove button on top.
 */
@Composable
private fun FeedbackImageThumb(image: FeedbackImageUiState, onRemove: () -> Unit, onRetry: () -> Unit) {
    val isInspection = LocalInspectionMode.current
    Box(Modifier.size(72.dp).clip(RoundedCornerShape(10.dp)).background(MaterialTheme.colorScheme.surfaceVariant)) {
        // Prefers the uploaded remote URL and falls back to the local path; a just-picked image is
        // shown from disk until its upload yields a URL.
        val model = image.remoteUrl ?: image.localPath
        // Inspection mode skips AsyncImage, and a null or blank model also leaves just the grey
        // tile.
        if (!isInspection && !model.isNullOrBlank()) {
            AsyncImage(model = model, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        when {
            // uploading is checked first, so an image that is uploading and also has an error
            // shows only the uploading overlay, with no retry.
            image.uploading -> Overlay(stringResource(Res.string.uploading), null)
            // A failed upload keeps its error text; tapping retries with the original file.
            image.error != null -> Overlay(stringResource(Res.string.retry_short), onRetry)
        }
        // Drawn last so the remove button sits above any overlay and can be tapped while uploading
        // or after a failure.
        Icon(
            Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd).size(20.dp).clickable(onClick = onRemove),
            tint = Color.White
        )
    }
}

/**
 * Dims the slot with translucent black; it is clickable only when onClick is given, so the
 * uploading overlay ignores taps.
 */
@Composable
private fun Overlay(text: String, onClick: (() -> Unit)?) {
    Row(
        Modifier
            .fillMaxSize()
            .background(Color(0x88000000))
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // White small label so it reads on the dark overlay.
        Text(text, color = Color.White, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * Only these exact type strings get a localized label. Any other value, including an empty one, is
 * shown as received.
 */
@Composable
internal fun feedbackTypeLabel(s: String) = when(s) {
    "功能问题" -> stringResource(Res.string.support_feature_issue)
    "服务质量" -> stringResource(Res.string.support_service_quality)
    "咨询建议" -> stringResource(Res.string.support_suggestion)
    "账号问题" -> stringResource(Res.string.support_account_issue)
    "隐私安全" -> stringResource(Res.string.support_privacy_security)
    "其他问题" -> stringResource(Res.string.support_other_issue)
    else -> s
}

/*
 * Renders attachment thumbnails for the chat input: a fixed-width card for documents and a square
 * tile for images, each with a small close badge in its top end corner. Tapping the document card
 * opens its url through the platform URI handler. The image tile uses its AttachmentUploadState to
 * choose both the tap action and an overlay: a spinner while uploading, a retry prompt after a
 * failure, and nothing once uploaded. Each card places its content and then DeleteBadge inside a
 * Box, so the badge is drawn last and stays above any overlay.
 */
package com.sollavik.ancode.feature.chat.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.core.util.formatDataSizeBytes
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.file_icon
import com.sollavik.ancode.resources.image_preview
import com.sollavik.ancode.resources.preview_unavailable
import com.sollavik.ancode.resources.tap_to_retry
import com.sollavik.ancode.resources.upload_failed_retry
import org.jetbrains.compose.resources.stringResource

/**
 * Width is fixed at 200dp and height fills whatever the parent allows, so the caller's layout
 * decides the card height. The name is cut to one line with an ellipsis, so a long name cannot
 * make the card grow.
 */
@Composable
fun DocumentFileCard(
    name: String,
    extension: String,
    size: Long? = null,
    url: String?,
    onDelete: () -> Unit = {},
) {
    val uriHandler = LocalUriHandler.current
    // onClick is always passed, so the card reacts to taps even when url is null; in that case the
    // tap opens nothing.
    Card(
        onClick = { if (url != null) uriHandler.openUri(url) },
        modifier = Modifier
            .fillMaxHeight()
            .width(200.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        // CenterStart keeps the text column vertically centred at the start edge, while
        // DeleteBadge aligns itself to the top end.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterStart,
        ) {
            Column(
                modifier = Modifier.padding(start = 15.dp),
            ) {
                Text(
                    text = name,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Description,
                        contentDescription = stringResource(Res.string.file_icon),
                        modifier = Modifier.size(20.dp),
                    )
                    // The extension is shown upper-cased exactly as given, so "pdf" becomes "PDF";
                    // no dot is added or removed.
                    Text(
                        text = extension.uppercase(),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // The size text is left out when size is null, which is the default.
                    if (size != null) {
                        Text(
                            text = formatDataSizeBytes(size),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
            DeleteBadge(
                onClick = { onDelete() },
            )
        }
    }
}

/**
 * A square tile whose side is size (80dp by default). Its tap behaviour and overlay depend
 * entirely on uploadState, so the caller must pass callbacks that match the attachment's upload
 * progress.
 */
@Composable
fun ImagePreviewItem(
    url: String,
    onDelete: () -> Unit,
    onClick: (() -> Unit)? = null,
    onRetry: (() -> Unit)? = null,
    uploadState: AttachmentUploadState = AttachmentUploadState.Uploaded,
    size: Dp = 80.dp,
) {
    // Image loading is unavailable in previews, so a placeholder icon is shown instead.
    val isUnavailable = LocalInspectionMode.current
    // Picks the tap handler for each state: no tap while uploading, onRetry after a failure, and
    // onClick once uploaded. For example, Failed with onRetry = null yields null, and the tile
    // then gets no clickable modifier.
    val clickAction = when (uploadState) {
        AttachmentUploadState.Uploading -> null
        AttachmentUploadState.Failed -> onRetry
        AttachmentUploadState.Uploaded -> onClick
    }
    // clickable is added only for a non-null action, so no touch target or press indication
    // appears when there is nothing to do.
    Card(
        modifier = Modifier
            .size(size)
            .then(if (clickAction != null) Modifier.clickable(onClick = clickAction) else Modifier),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            if (isUnavailable) {
                Icon(
                    imageVector = Icons.Outlined.Image,
                    contentDescription = stringResource(Res.string.preview_unavailable),
                    modifier = Modifier.size(32.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                )
            } else {
                AsyncImage(
                    model = url,
                    contentDescription = stringResource(Res.string.image_preview),
                    modifier = Modifier.fillMaxSize(),
                )
            }
            // The overlay comes after the image in the Box, so it is drawn on top of it; Uploaded
            // adds nothing.
            when (uploadState) {
                AttachmentUploadState.Uploading -> {
                    // A light translucent scrim with a white spinner shows that the upload is
                    // still in progress.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0xFF7A7A7A).copy(alpha = 0.38f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(28.dp),
                            color = Color.White,
                            strokeWidth = 2.5.dp,
                        )
                    }
                }

                AttachmentUploadState.Failed -> {
                    // A darker, more opaque scrim than the uploading one, holding an
                    // error-coloured circle with a refresh icon and retry text that prompt a new
                    // attempt.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0xFF3A3A3A).copy(alpha = 0.48f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(34.dp)
                                    .background(MaterialTheme.colorScheme.error, CircleShape),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Refresh,
                                    contentDescription = stringResource(Res.string.upload_failed_retry),
                                    modifier = Modifier.size(18.dp),
                                    tint = Color.White,
                                )
                            }
                            Text(
                                text = stringResource(Res.string.tap_to_retry),
                                color = Color.White,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }

                AttachmentUploadState.Uploaded -> Unit
            }
            // Drawn last, so it stays above every overlay. It remains tappable in every upload
            // state, including while uploading.
            DeleteBadge(
                onClick = { onDelete() },
            )
        }
    }
}

/**
 * Declared on BoxScope so it can call align(TopEnd) and pin itself 4dp in from the top end corner
 * of the parent Box. Both cards call it as the last child of their Box.
 */
@Composable
private fun BoxScope.DeleteBadge(
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = 4.dp, end = 4.dp),
    ) {
        // The Surface is the tap target. It is kept at 20dp with a translucent black fill so the
        // white close icon stays readable on any thumbnail.
        Surface(
            onClick = onClick,
            modifier = Modifier.size(20.dp),
            color = Color.Black.copy(alpha = 0.4f),
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                tint = Color.White,
            )
        }
    }
}

/**
 * Shows both card kinds side by side inside the theme container. The image tile is in the Failed
 * state to display the retry overlay, and the document card has a size but no url.
 */
@Composable
private fun Preview() {
    ThemePreviewContainer {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // In inspection mode the tile shows its placeholder icon, so no image is loaded for
            // this url.
            ImagePreviewItem(
                url = "",
                onDelete = {},
                uploadState = AttachmentUploadState.Failed,
            )
            DocumentFileCard(
                name = "report.pdf",
                extension = "pdf",
                size = 2048L,
                url = null,
            )
        }
    }
}

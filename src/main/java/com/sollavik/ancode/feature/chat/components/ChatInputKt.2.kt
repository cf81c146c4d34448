package com.sollavik.ancode.feature.chat.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import java.util.Locale
import unnamed.Button
import unnamed.ChatIcons
import unnamed.ColorValues
import unnamed.DefaultClipPath
import unnamed.Icon
import unnamed.ImageVectorBuilder
import unnamed.Modifier
import unnamed.PathClose
import unnamed.PathFillType
import unnamed.PathHorizontalTo
import unnamed.PathMoveTo
import unnamed.PathQuadTo
import unnamed.PathVerticalTo
import unnamed.SolidColorFill
import unnamed.size

private val bottomSize = 22.dp

@Composable
private fun addFileButtonIcon(label: String) {
    // The icon vector is built on first use and cached for later compositions.
    var addCircle = ChatIcons.addCircle
    if (addCircle == null) {
        // The viewport is 1225.2 units square, so each unit is about 0.02 dp of the 24 dp icon.
        // All path coordinates below are in viewport units.
        val builder = ImageVectorBuilder("AddCircle.Regular", 24.dp, 24.dp, 1225.2f, 1225.2f)
        // Mirrors the path vertically inside the viewport.
        builder.addGroup("", 0f, 0f, 0f, 1f, -1f, 0f, 1225.2f, DefaultClipPath)
        // The outer circle runs right, bottom, left, while the inner circle runs left, bottom,
        // right. Their windings are opposite, so NonZero fill leaves a ring. The two bars that
        // follow form the plus sign inside it.
        builder.addPath(
            listOf(
                PathMoveTo(1123.1f, 612.1f),
                PathQuadTo(1123.1f, 751.1f, 1054.6f, 868.1f),
                PathQuadTo(986.1f, 985.1f, 869.1f, 1054.1f),
                PathQuadTo(752.1f, 1123.1f, 613.1f, 1123.1f),
                PathQuadTo(474.1f, 1123.1f, 357.1f, 1054.1f),
                PathQuadTo(240.1f, 985.1f, 171.1f, 868.1f),
                PathQuadTo(102.1f, 751.1f, 102.1f, 612.1f),
                PathQuadTo(102.1f, 473.1f, 171.1f, 356.1f),
                PathQuadTo(240.1f, 239.1f, 357.1f, 170.6f),
                PathQuadTo(474.1f, 102.1f, 613.1f, 102.1f),
                PathQuadTo(752.1f, 102.1f, 869.1f, 170.6f),
                PathQuadTo(986.1f, 239.1f, 1054.6f, 356.1f),
                PathQuadTo(1123.1f, 473.1f, 1123.1f, 612.1f),
                PathClose,
                PathMoveTo(188.1f, 612.1f),
                PathQuadTo(188.1f, 728.1f, 245.1f, 825.6f),
                PathQuadTo(302.1f, 923.1f, 399.6f, 980.1f),
                PathQuadTo(497.1f, 1037.1f, 613.1f, 1037.1f),
                PathQuadTo(728.1f, 1037.1f, 825.6f, 980.1f),
                PathQuadTo(923.1f, 923.1f, 980.6f, 825.6f),
                PathQuadTo(1038.1f, 728.1f, 1038.1f, 612.1f),
                PathQuadTo(1038.1f, 496.1f, 980.6f, 398.6f),
                PathQuadTo(923.1f, 301.1f, 825.6f, 244.1f),
                PathQuadTo(728.1f, 187.1f, 613.1f, 187.1f),
                PathQuadTo(497.1f, 187.1f, 399.6f, 244.1f),
                PathQuadTo(302.1f, 301.1f, 245.1f, 398.6f),
                PathQuadTo(188.1f, 496.1f, 188.1f, 612.1f),
                PathClose,
                PathMoveTo(655.1f, 372.1f),
                PathVerticalTo(852.1f),
                PathQuadTo(655.1f, 864.1f, 648.1f, 871.6f),
                PathQuadTo(641.1f, 879.1f, 626.1f, 879.1f),
                PathHorizontalTo(598.1f),
                PathQuadTo(585.1f, 879.1f, 577.6f, 871.1f),
                PathQuadTo(570.1f, 863.1f, 570.1f, 852.1f),
                PathVerticalTo(372.1f),
                PathQuadTo(570.1f, 359.1f, 578.1f, 352.1f),
                PathQuadTo(586.1f, 345.1f, 599.1f, 345.1f),
                PathHorizontalTo(627.1f),
                PathQuadTo(640.1f, 345.1f, 647.6f, 352.1f),
                PathQuadTo(655.1f, 359.1f, 655.1f, 372.1f),
                PathClose,
                PathMoveTo(853.1f, 655.1f),
                PathHorizontalTo(373.1f),
                PathQuadTo(361.1f, 655.1f, 353.6f, 648.1f),
                PathQuadTo(346.1f, 641.1f, 346.1f, 626.1f),
                PathVerticalTo(598.1f),
                PathQuadTo(346.1f, 585.1f, 354.1f, 577.6f),
                PathQuadTo(362.1f, 570.1f, 373.1f, 570.1f),
                PathHorizontalTo(853.1f),
                PathQuadTo(866.1f, 570.1f, 873.1f, 578.1f),
                PathQuadTo(880.1f, 586.1f, 880.1f, 599.1f),
                PathVerticalTo(627.1f),
                PathQuadTo(880.1f, 640.1f, 873.1f, 647.6f),
                PathQuadTo(866.1f, 655.1f, 853.1f, 655.1f),
                PathClose,
            ),
            PathFillType.NonZero,
            fill = SolidColorFill(ColorValues.defaultFill),
            fillAlpha = 1f,
        )
        builder.clearGroup()
        addCircle = builder.build()
        // The built vector is stored so later compositions skip rebuilding the path.
        ChatIcons.addCircle = addCircle
    }
    // The 24 dp vector is drawn at 22 dp. The label also serves as the accessibility description.
    Icon(imageVector = addCircle, contentDescription = label, modifier = Modifier.size(bottomSize))
}

@Composable
private fun AttachmentPreviewItem(
    state: ChatAttachmentUiState,
    fallbackPath: String?,
    onClick: () -> Unit,
    onRemove: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    size: androidx.compose.ui.unit.Dp = 80.dp
) {
    when (state.kind) {
        FileAttachmentKind.Image -> {
            (state.uploadedPath ?: fallbackPath)?.let { uri ->
                FileCardKt.ImagePreviewItem(
                    url = uri,
                    onClick = onClick,
                    onDismiss = onDismiss,
                    onRemove = onRemove,
                    uploadState = state.uploadState,
                    size = size
                )
            } ?: PreviewLoadingItem(onClick, size)
        }
        FileAttachmentKind.Document -> {
            // Only the image branch receives onRemove, onDismiss and size. A blank display name
            // falls back to the localized label for the kind.
            FileCardKt.DocumentFileCard(
                title = state.displayName.ifBlank { localizedLabel(state.kind) },
                subtitle = state.displayName.o0(localizedLabel(state.kind)).uppercase(Locale.ROOT),
                uri = state.uploadedPath ?: state.path,
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun ChatButton(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Button(onClick = onClick) {
        content()
    }
}

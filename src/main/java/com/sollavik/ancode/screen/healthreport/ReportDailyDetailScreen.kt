/*
 * Holds small composable pieces for the daily report detail screen, plus a vector icon built from
 * path commands. TipsIcon builds its ImageVector on first access and keeps it in a file-level
 * cache. Every later read, including each recomposition of iconContent, returns that same
 * instance. The other functions render text, icons, a spacer or a TipsDialog with fixed arguments.
 * Several of them declare a Row, Column or lazy-item receiver and can only be called inside that
 * layout.
 */
package com.sollavik.ancode.screen.healthreport

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.confirm
import com.sollavik.ancode.resources.report_ai_disclaimer_prefix
import com.sollavik.ancode.resources.report_ai_disclaimer_suffix
import com.sollavik.ancode.resources.report_ai_no_treatment
import com.sollavik.ancode.resources.report_ai_not_diagnosis
import com.sollavik.ancode.resources.report_ai_seek_care
import com.sollavik.ancode.resources.report_ai_source
import com.sollavik.ancode.resources.report_regenerate
import org.jetbrains.compose.resources.stringResource

// Built once on first use, then reused.
private var tipsIconCache: ImageVector? = null

/**
 * Written as a getter so the builder runs only on a read that finds the cache empty; after that
 * the cached vector comes back from the early return.
 */
private val TipsIcon: ImageVector
    get() {
        tipsIconCache?.let { return it }
        // Paths are written in a 1024-unit viewport and drawn at a 128dp default size. Callers
        // that set their own size, like iconContent at 44dp, scale the same paths.
        val icon = ImageVector.Builder(
            name = "IconName",
            defaultWidth = 128.dp,
            defaultHeight = 128.dp,
            viewportWidth = 1024f,
            viewportHeight = 1024f
        ).apply {
            // Five subpaths share this single fill and its 0.7 alpha. Each one ends with close(),
            // and the next moveTo starts the next one.
            path(fill = SolidColor(Color(0xFF00BB8B)), fillAlpha = 0.7f) {
                moveTo(512f, 81.9f)
                arcToRelative(48.1f, 48.1f, 0f, false, false, -33.9f, 14f)
                arcToRelative(47.7f, 47.7f, 0f, false, false, -14.1f, 33.8f)
                verticalLineToRelative(143.4f)
                lineTo(240f, 273.1f)
                curveToRelative(-29.7f, 0f, -58.2f, 11.7f, -79.2f, 32.7f)
                arcToRelative(111.2f, 111.2f, 0f, false, false, -32.8f, 78.8f)
                lineTo(128f, 830.6f)
                curveTo(128f, 892.1f, 178.2f, 942.1f, 240f, 942.1f)
                horizontalLineToRelative(544f)
                curveToRelative(29.7f, 0f, 58.2f, -11.7f, 79.2f, -32.7f)
                arcToRelative(111.2f, 111.2f, 0f, false, false, 32.8f, -78.8f)
                lineTo(896f, 384.6f)
                curveToRelative(0f, -29.6f, -11.8f, -57.9f, -32.8f, -78.8f)
                arcToRelative(112.3f, 112.3f, 0f, false, false, -79.2f, -32.7f)
                lineTo(560f, 273.1f)
                verticalLineToRelative(-143.4f)
                arcToRelative(47.7f, 47.7f, 0f, false, false, -14.1f, -33.8f)
                arcTo(48.1f, 48.1f, 0f, false, false, 512f, 81.9f)
                close()
                moveTo(384f, 527.9f)
                curveToRelative(12.7f, 0f, 24.9f, 5f, 33.9f, 14f)
                arcToRelative(47.7f, 47.7f, 0f, false, true, 14.1f, 33.8f)
                verticalLineToRelative(63.7f)
                arcToRelative(47.7f, 47.7f, 0f, false, true, -14.1f, 33.8f)
                arcToRelative(48.1f, 48.1f, 0f, false, true, -67.9f, 0f)
                arcToRelative(47.7f, 47.7f, 0f, false, true, -14.1f, -33.8f)
                verticalLineToRelative(-63.7f)
                curveToRelative(0f, -12.7f, 5.1f, -24.8f, 14.1f, -33.8f)
                arcToRelative(48.1f, 48.1f, 0f, false, true, 33.9f, -14f)
                close()
                moveTo(640f, 527.9f)
                curveToRelative(12.7f, 0f, 24.9f, 5f, 33.9f, 14f)
                arcToRelative(47.7f, 47.7f, 0f, false, true, 14.1f, 33.8f)
                verticalLineToRelative(63.7f)
                arcToRelative(47.7f, 47.7f, 0f, false, true, -14.1f, 33.8f)
                arcToRelative(48.1f, 48.1f, 0f, false, true, -67.9f, 0f)
                arcToRelative(47.7f, 47.7f, 0f, false, true, -14.1f, -33.8f)
                verticalLineToRelative(-63.7f)
                curveToRelative(0f, -12.7f, 5.1f, -24.8f, 14.1f, -33.8f)
                arcToRelative(48.1f, 48.1f, 0f, false, true, 33.9f, -14f)
                close()
                moveTo(48f, 464.2f)
                curveToRelative(12.7f, 0f, 24.9f, 5f, 33.9f, 14f)
                arcTo(47.7f, 47.7f, 0f, false, true, 96f, 512f)
                verticalLineToRelative(159.3f)
                arcToRelative(47.7f, 47.7f, 0f, false, true, -14.1f, 33.8f)
                arcToRelative(48.1f, 48.1f, 0f, false, true, -33.9f, 14f)
                arcToRelative(48.1f, 48.1f, 0f, false, true, -33.9f, -14f)
                arcTo(47.7f, 47.7f, 0f, false, true, 0f, 671.3f)
                lineTo(0f, 512f)
                curveToRelative(0f, -12.7f, 5.1f, -24.8f, 14.1f, -33.8f)
                arcToRelative(48.1f, 48.1f, 0f, false, true, 33.9f, -14f)
                close()
                moveTo(1024f, 512f)
                arcToRelative(47.7f, 47.7f, 0f, false, false, -14.1f, -33.8f)
                arcToRelative(48.1f, 48.1f, 0f, false, false, -67.9f, 0f)
                arcToRelative(47.7f, 47.7f, 0f, false, false, -14f, 33.8f)
                verticalLineToRelative(159.3f)
                curveToRelative(0f, 12.7f, 5.1f, 24.8f, 14.1f, 33.8f)
                arcToRelative(48.1f, 48.1f, 0f, false, false, 33.9f, 14f)
                arcToRelative(48.1f, 48.1f, 0f, false, false, 33.9f, -14f)
                arcToRelative(47.7f, 47.7f, 0f, false, false, 14.1f, -33.8f)
                lineTo(1024f, 512f)
                close()
            }
        }.build()
        // Stored before returning so the next access takes the early return at the top of the
        // getter.
        tipsIconCache = icon
        return icon
    }

/**
 * Row content showing the localized regenerate text.
 */
@Composable
private fun RowScope.regenerateContent() {
    Text(stringResource(Res.string.report_regenerate))
}

/**
 * Back-arrow icon tinted with PrimaryBlue, carrying the localized back description.
 */
@Composable
private fun backBarContent() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(Res.string.back), tint = PrimaryBlue)
}

/**
 * Renders exactly the same icon, tint and description as backBarContent.
 */
@Composable
private fun secondaryBackBarContent() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(Res.string.back), tint = PrimaryBlue)
}

/**
 * The four disclaimer lines, spaced 10dp apart inside 14dp padding, all in Ink with the small body
 * style.
 */
@Composable
private fun ColumnScope.aiReportContent() {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The first line is built from three strings, and only the middle one is styled.
        // Translations must keep the prefix, the emphasized part and the suffix split so they read
        // as one sentence.
        Text(
            buildAnnotatedString {
                append(stringResource(Res.string.report_ai_disclaimer_prefix))
                // withStyle applies the Red span only to the text appended inside its block. The
                // prefix and suffix keep the Ink color set on the Text.
                withStyle(SpanStyle(color = Red)) {
                    append(stringResource(Res.string.report_ai_not_diagnosis))
                }
                append(stringResource(Res.string.report_ai_disclaimer_suffix))
            },
            color = Ink,
            style = MaterialTheme.typography.bodySmall
        )
        // The remaining three lines are plain strings with no styled spans.
        Text(
            stringResource(Res.string.report_ai_seek_care),
            color = Ink,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            stringResource(Res.string.report_ai_no_treatment),
            color = Ink,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            stringResource(Res.string.report_ai_source),
            color = Ink,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Draws the cached TipsIcon. The padding comes before size, so the icon is drawn at 44dp inside a
 * 72dp box (44 plus 14 on each side).
 */
@Composable
private fun iconContent() {
    Image(
        imageVector = TipsIcon,
        contentDescription = null,
        modifier = Modifier.padding(14.dp).size(44.dp)
    )
}

@Composable
private fun RowScope.confirmContent() {
    Text(stringResource(Res.string.confirm))
}

/**
 * Renders TipsDialog with two no-op lambdas as its arguments.
 */
@Composable
private fun tipsDialogContent() {
    TipsDialog({}, {})
}

/**
 * fillParentMaxHeight(0.5f) makes the spacer half the height of the lazy list's viewport, which is
 * why it needs the LazyItemScope receiver.
 */
@Composable
private fun LazyItemScope.halfHeightSpacerContent() {
    Spacer(Modifier.fillParentMaxHeight(0.5f))
}

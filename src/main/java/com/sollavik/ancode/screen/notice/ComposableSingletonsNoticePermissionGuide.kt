/*
 * Keeps the notice permission guide's confirm label as one shared composable lambda.
 */
package com.sollavik.ancode.screen.notice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.notice_permission_guide_confirm
import org.jetbrains.compose.resources.stringResource

/**
 * The RowScope receiver lets it fill a Row-based slot such as a Material 3 button's content.
 */
internal val noticePermissionGuideConfirmLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.notice_permission_guide_confirm))
}

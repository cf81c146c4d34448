package com.sollavik.ancode.common.ui_components.picker

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.close
import com.sollavik.ancode.resources.done
import org.jetbrains.compose.resources.stringResource

/**
 * Both icons take their contentDescription from string resources, so screen readers announce a
 * localized label.
 */
internal val doneIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Done, contentDescription = stringResource(Res.string.done))
}

internal val closeIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Close, contentDescription = stringResource(Res.string.close))
}

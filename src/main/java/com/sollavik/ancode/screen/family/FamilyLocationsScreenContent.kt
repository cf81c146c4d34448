/*
 * Private composables that supply icon content for the family locations screen's refresh,
 * locate-member, navigate and close actions. Each icon reads its contentDescription from the
 * shared string resources, so accessibility services announce a localized action name.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material.icons.outlined.Navigation
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.close
import com.sollavik.ancode.resources.family_location_locate_member
import com.sollavik.ancode.resources.family_location_navigate
import com.sollavik.ancode.resources.family_refresh
import org.jetbrains.compose.resources.stringResource

@Composable
private fun refreshButtonContent() {
    // No size or tint is set, so the icon keeps its own vector size and takes the
    // LocalContentColor provided by whatever composes it.
    Icon(
        imageVector = Icons.Default.Refresh,
        contentDescription = stringResource(Res.string.family_refresh),
    )
}

@Composable
private fun locateMemberIconContent() {
    // Unlike the refresh and close icons, this one is fixed at 18dp and tinted with the primary
    // color, which matches navigateButtonContent.
    Icon(
        imageVector = Icons.Outlined.LocationOn,
        contentDescription = stringResource(Res.string.family_location_locate_member),
        modifier = Modifier.size(18.dp),
        tint = MaterialTheme.colorScheme.primary,
    )
}

@Composable
private fun navigateButtonContent() {
    Icon(
        imageVector = Icons.Outlined.Navigation,
        contentDescription = stringResource(Res.string.family_location_navigate),
        modifier = Modifier.size(18.dp),
        tint = MaterialTheme.colorScheme.primary,
    )
}

@Composable
private fun closeButtonContent() {
    // Like the refresh icon, it inherits its color from the caller's LocalContentColor and keeps
    // its own vector size.
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(Res.string.close),
    )
}

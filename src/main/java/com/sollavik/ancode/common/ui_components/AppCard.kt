/*
 * Provides the app's card. AppCard maps a CardShadow level to an elevation, rounds the corners to
 * 16 dp, and uses the surface-container colors from AppCardDefaults unless the caller overrides
 * them. It lays out its content in a padded column. A clickable modifier is added only when a
 * handler is given and clickable is true.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** How much shadow a card casts. */
enum class CardShadow {
    None,
    Small,
    Medium,
}

/**
 * These defaults read MaterialTheme, so colors must be called during composition.
 */
object AppCardDefaults {
    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surfaceContainer,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
    ): CardColors = CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor)
}

/**
 * The app's card. [onClick] makes it tappable while [clickable] and [enabled] allow it; a card with
 * no [onClick] only shows its content.
 */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    colors: CardColors = AppCardDefaults.colors(),
    shadow: CardShadow = CardShadow.Small,
    clickable: Boolean = true,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // For example, the default Small gives a 1 dp elevation, Medium gives 4 dp, and None gives a
    // flat card.
    val elevation = when (shadow) {
        CardShadow.None -> 0.dp
        CardShadow.Small -> 1.dp
        CardShadow.Medium -> 4.dp
    }
    Card(
        modifier = if (onClick != null && clickable) {
            modifier.clickable(enabled = enabled, onClick = onClick)
        } else {
            modifier
        },
        shape = RoundedCornerShape(16.dp),
        colors = colors,
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
    ) {
        Column(modifier = Modifier.padding(contentPadding), content = content)
    }
}

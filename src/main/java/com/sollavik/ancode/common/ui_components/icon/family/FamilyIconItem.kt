/*
 * Pairs a string id with the ImageVector that id selects.
 */
package com.sollavik.ancode.common.ui_components.icon.family

import androidx.compose.ui.graphics.vector.ImageVector

data class FamilyIconItem(
    val id: String,
    val imageVector: ImageVector,
)

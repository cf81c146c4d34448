package com.sollavik.ancode.screen.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.outlined.DonutLarge
import androidx.compose.ui.graphics.vector.ImageVector

/** The two views of the sleep structure: a list of stages, or a ring of their shares. */
enum class SleepStructureView(val icon: ImageVector) {
    LIST(Icons.AutoMirrored.Filled.List),
    RING(Icons.Outlined.DonutLarge),
}

/*
 * Holds one recent-app entry: display name, vector icon, navigation route, and foreground and
 * background colours.
 */
package com.sollavik.ancode.screen.home

import com.sollavik.ancode.api_contract.Route
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color

public data class RecentApp(
  public val name: String,
  public val icon: ImageVector,
  public val route: Route,
  public val color: Color,
  public val bgColor: Color,
)

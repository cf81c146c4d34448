package com.sollavik.ancode.screen.home

import com.sollavik.ancode.api_contract.Route
import unnamed.ImageVector
import unnamed.UiColor

/**
 * Recent app entry: name, icon and colours for display, plus its navigation route.
 */
public data class RecentApp(
  public val name: String,
  public val icon: ImageVector,
  public val route: Route,
  public val color: UiColor,
  public val bgColor: UiColor,
)

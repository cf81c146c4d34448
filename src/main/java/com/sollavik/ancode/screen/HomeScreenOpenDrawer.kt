/*
 * Opens the drawer by moving the controller to Sample.Open, passing along the controller's own
 * pendingOpen value.
 */
package com.sollavik.ancode.screen

import unnamed.Sample
import unnamed.VisibilityController

/**
 * 打开主屏抽屉。
 */
suspend fun homeScreenOpenDrawer(drawerState: VisibilityController) {
    drawerState.transitionTo(
        Sample.Open,
        drawerState.pendingOpen
    )
}

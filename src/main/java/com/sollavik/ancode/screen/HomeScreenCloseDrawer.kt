/*
 * Closes the drawer through the controller's suspending close call, so it needs a coroutine.
 */
package com.sollavik.ancode.screen

import unnamed.VisibilityController

/**
 * 关闭主屏抽屉。
 */
suspend fun homeScreenCloseDrawer(
    drawerState: VisibilityController
) {
    drawerState.close()
}

/*
 * Forwards to the given suspending callback, so callers must be inside a coroutine.
 */
package com.sollavik.ancode.screen

/**
 * 打开侧边菜单。
 */
suspend fun homeAppBarOpenSideMenu(onOpenSideMenu: suspend () -> Unit) {
    onOpenSideMenu()
}

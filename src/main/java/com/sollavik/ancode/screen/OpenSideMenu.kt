/*
 * Suspends while invoking the given side-menu callback and adds nothing beyond that call.
 */
package com.sollavik.ancode.screen

suspend fun openSideMenu(onOpenSideMenu: suspend () -> Unit) {
    onOpenSideMenu()
}

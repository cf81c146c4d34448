/*
 * Calls open() on the holder; because it is a suspend function, it must run in a coroutine.
 */
package com.sollavik.ancode.screen

import unnamed.ChannelHolder

suspend fun openDrawer(drawerState: ChannelHolder) {
    drawerState.open()
}

/*
 * Animates the drawer to Open, starting from the drawer's current velocity instead of from rest.
 */
package com.sollavik.ancode.screen

import unnamed.ChannelHolder
import unnamed.DrawerValue

suspend fun openDrawer(drawerState: ChannelHolder) {
    drawerState.animateTo(
        targetValue = DrawerValue.Open,
        initialVelocity = drawerState.velocity,
    )
}

/*
 * Declares keys for this screen package, and Menu is its only constant.
 */
package com.sollavik.ancode.screen

internal enum class Keys {
    Menu,
}

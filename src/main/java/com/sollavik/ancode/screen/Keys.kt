package com.sollavik.ancode.screen

/**
 * Menu is a singleton enum entry, so it always equals itself and hashes stably.
 */
private enum class Keys {
    Menu,
}

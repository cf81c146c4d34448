/*
 * Holds a confirmation prompt's title, message and destructive flag, without any action.
 */
package com.sollavik.ancode.screen.family

data class FamilyConfirmCopy(
    val title: String,
    val message: String,
    val destructive: Boolean = false,
)

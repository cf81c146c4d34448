/*
 * Bundles a confirmation prompt's title, message and destructive flag with an action callback.
 */
package com.sollavik.ancode.screen.family

class FamilyConfirmRequest(
    val title: String,
    val message: String,
    val destructive: Boolean = false,
    val action: () -> Unit,
)

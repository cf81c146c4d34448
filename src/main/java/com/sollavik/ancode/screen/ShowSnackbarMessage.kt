/*
 * Shows the given text in a snackbar with the SnackbarDefaults.Default duration, suspending
 * through the host's showSnackbar call.
 */
package com.sollavik.ancode.screen

import unnamed.SnackbarDefaults
import unnamed.SnackbarHostState

suspend fun showSnackbarMessage(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(
        message = message,
        duration = SnackbarDefaults.Default,
    )
}

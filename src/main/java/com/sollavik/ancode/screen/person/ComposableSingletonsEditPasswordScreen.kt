/*
 * Provides two preview lambdas that render EditPasswordScreen with the password flag false and
 * then true.
 */
package com.sollavik.ancode.screen.person

import androidx.compose.runtime.Composable

internal object ComposableSingletonsEditPasswordScreen {
    val previewPasswordNotSet: @Composable () -> Unit = {
        EditPasswordScreen(false)
    }

    val previewPasswordSet: @Composable () -> Unit = {
        EditPasswordScreen(true)
    }
}

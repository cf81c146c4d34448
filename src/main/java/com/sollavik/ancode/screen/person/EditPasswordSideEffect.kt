/*
 * Defines one-off password-editing events; a successful submit is the only one.
 */
package com.sollavik.ancode.screen.person

sealed interface EditPasswordSideEffect {
    data object SubmitSuccess : EditPasswordSideEffect
}

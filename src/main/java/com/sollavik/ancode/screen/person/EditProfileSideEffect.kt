/*
 * Sealed set of side effects for profile editing, holding only SubmitSuccess.
 */
package com.sollavik.ancode.screen.person

sealed interface EditProfileSideEffect {
    data object SubmitSuccess : EditProfileSideEffect
}

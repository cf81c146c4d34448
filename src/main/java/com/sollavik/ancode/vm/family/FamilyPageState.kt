/*
 * Sealed contract giving each family page state loading and error fields.
 */
package com.sollavik.ancode.vm.family

sealed interface FamilyPageState {
    val loading: Boolean
    val error: Boolean
    val errorMessage: String?
}

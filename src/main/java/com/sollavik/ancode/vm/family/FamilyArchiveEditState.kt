/*
 * Holds the archive edit page's request flags, the edit form starting from emptyArchiveUiState(),
 * the member's display name, and whether data has loaded.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.feature.auth.screen.EditUiState
import com.sollavik.ancode.feature.auth.screen.emptyArchiveUiState

data class FamilyArchiveEditState(
    override val loading: Boolean = false,
    override val error: Boolean = false,
    override val errorMessage: String? = null,
    val form: EditUiState = emptyArchiveUiState(),
    val memberName: String? = null,
    val loaded: Boolean = false,
) : FamilyPageState

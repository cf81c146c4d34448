package com.sollavik.ancode.feature.auth.screen

import com.sollavik.ancode.api_contract.vo.HealthArchiveVO

/**
 * Archive edit form state: the archive being edited, whether it is a first-time setup (no archive
 * on the server yet) and whether a load or save is running.
 */
data class EditUiState(
    val archive: HealthArchiveVO = defaultArchive,
    val isInit: Boolean = false,
    val isLoading: Boolean = false,
)

/*
 * Immutable UI state for family share settings, holding page loading and error flags, join and
 * device modes, selected device ids, and paired draft and current sharing flags for archive and
 * location.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyDeviceShareStateVO

data class FamilyShareSettingsState(
    override val loading: Boolean = false,
    override val error: Boolean = false,
    override val errorMessage: String? = null,
    val deviceState: FamilyDeviceShareStateVO? = null,
    val joinMode: String = "CUSTOM",
    val serverJoinMode: String = "CUSTOM",
    val deviceMode: String = "NONE",
    val selectedDevices: Set<String> = emptySet(),
    val draftArchiveShared: Boolean = false,
    val selfArchiveShared: Boolean = false,
    val draftLocationShared: Boolean = false,
    val selfLocationShared: Boolean = false,
    val hasSelf: Boolean = false,
    val uncertain: Boolean = false,
) : FamilyPageState

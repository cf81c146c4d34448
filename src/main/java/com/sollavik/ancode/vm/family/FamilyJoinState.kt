/*
 * Holds the immutable screen state for joining a family with an invite code, alongside the loading
 * and error flags that every family page state carries.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyInviteStatusVO
import com.sollavik.ancode.api_contract.FamilyJoinPreviewVO
import com.sollavik.ancode.api_contract.FamilyNotice

/**
 * Defaults start with archive sharing on, location sharing off, no devices selected, device mode
 * ALL and nothing agreed; changes are made as new copies via copy().
 */
data class FamilyJoinState(
    override val loading: Boolean = false,
    override val error: Boolean = false,
    override val errorMessage: String? = null,
    val code: String = "",
    val invalidCode: Boolean = false,
    val expired: FamilyInviteStatusVO? = null,
    val preview: FamilyJoinPreviewVO? = null,
    val archiveShared: Boolean = true,
    val joinMode: String = "CUSTOM",
    val deviceMode: String = "ALL",
    val selectedDevices: Set<String> = emptySet(),
    val locationShared: Boolean = false,
    val agreed: Boolean = false,
    val notice: FamilyNotice? = null,
    val uncertain: Boolean = false,
) : FamilyPageState

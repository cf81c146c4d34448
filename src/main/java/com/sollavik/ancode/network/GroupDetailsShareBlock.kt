package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyDeviceShareStateVO

/**
 * Unwraps the delegate's device share state for a group; groupDetailsShare runs it through
 * attempt.
 */
internal suspend fun FamilyApi.groupDetailsShareBlock(groupId: Long): FamilyDeviceShareStateVO =
    delegate.deviceShareState(groupId).requireData()

/*
 * Page state for one family member's devices, with the request flags that FamilyPageState requires
 * and empty data by default.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyDeviceVO
import com.sollavik.ancode.api_contract.FamilyMemberVO
import kotlinx.datetime.LocalDateTime

data class FamilyMemberDevicesState(
    override val loading: Boolean = false,
    override val error: Boolean = false,
    override val errorMessage: String? = null,
    val member: FamilyMemberVO? = null,
    val devices: List<FamilyDeviceVO> = emptyList(),
    val lastSyncMap: Map<String, LocalDateTime> = emptyMap(),
    val loaded: Boolean = false,
) : FamilyPageState

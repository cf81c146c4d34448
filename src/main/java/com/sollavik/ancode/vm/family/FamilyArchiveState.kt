/*
 * Holds the archive page's request flags, the viewed member and health archive (both null until
 * set), and the elderMode, editable and loaded flags.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.api_contract.vo.HealthArchiveVO

data class FamilyArchiveState(
    override val loading: Boolean = false,
    override val error: Boolean = false,
    override val errorMessage: String? = null,
    val member: FamilyMemberVO? = null,
    val archive: HealthArchiveVO? = null,
    val elderMode: Boolean = false,
    val editable: Boolean = false,
    val loaded: Boolean = false,
) : FamilyPageState

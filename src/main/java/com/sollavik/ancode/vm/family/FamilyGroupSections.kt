package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyGroupVO

/**
 * 家庭分组：创建的与加入的。
 */
data class FamilyGroupSections(
    val created: List<FamilyGroupVO> = emptyList(),
    val joined: List<FamilyGroupVO> = emptyList(),
)

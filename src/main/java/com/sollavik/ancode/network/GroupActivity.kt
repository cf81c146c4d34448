package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyActivityVO
import com.sollavik.ancode.api_contract.FamilyMemberVO

/** 单个群的成员与活动记录。 */
data class GroupActivity(
    val members: List<FamilyMemberVO>,
    val activities: List<FamilyActivityVO>,
)

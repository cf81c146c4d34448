package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable
import unnamed.RouteKey

@Serializable
sealed interface Route : RouteKey {
    /// 家庭
    @Serializable
    data class FamilyMemberLocationKey(
        val groupId: Long,
        val memberId: Long,
        val memberName: String? = null
    ) : Route

    /**
     * memberName may be absent when decoding, but it still counts in data-class equality.
     */
    @Serializable
    data class FamilyMemberDevicesKey(
        val groupId: Long,
        val memberId: Long,
        val memberName: String? = null
    ) : Route

    @Serializable
    data class FamilyMemberReportsKey(
        val groupId: Long,
        val memberId: Long,
        val memberName: String? = null
    ) : Route
}

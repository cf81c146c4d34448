package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable
import unnamed.RouteBase

@Serializable
sealed interface Route : RouteBase {
    @Serializable
    data class FamilyGroupKey(val groupId: Long) : Route

    @Serializable
    data class FamilyGroupEditKey(val groupId: Long) : Route

    /**
     * Carries no arguments, so one shared instance serves every navigation.
     */
    @Serializable
    data object FamilyCreateKey : Route

    @Serializable
    data class FamilyArchiveKey(
        val groupId: Long,
        val memberId: Long,
    ) : Route

    @Serializable
    data class FamilyArchiveEditKey(
        val groupId: Long,
        val memberId: Long,
    ) : Route

}

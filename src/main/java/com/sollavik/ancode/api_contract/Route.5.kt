/*
 * Declares a closed set of kotlinx-serializable route keys that implement rd5. Objects carry no
 * data, while data classes carry the arguments their entry needs. Being sealed lets the serializer
 * encode any subtype polymorphically, tagged by its serial name.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.rd5

@Serializable
sealed interface Route : rd5 {

    @Serializable
    @SerialName("ancode/login")
    data object LoginKey : Route

    @Serializable
    @SerialName("ancode/onboarding")
    data object OnboardingKey : Route

    @Serializable
    @SerialName("ancode/home")
    data class HomeKey(
        val phone: String = ""
    ) : Route

    @Serializable
    @SerialName("ancode/map")
    data object MapKey : Route

    @Serializable
    @SerialName("ancode/settings")
    data object SettingsKey : Route

    @Serializable
    @SerialName("ancode/settings/privacy-password")
    data object PrivacyPasswordKey : Route

    // ── Safe Zones ──
    @Serializable
    @SerialName("ancode/safe-zones")
    data object SafeZonesKey : Route

    @Serializable
    @SerialName("ancode/safe-zones/add")
    data object SafeZoneAddKey : Route

    @Serializable
    @SerialName("ancode/safe-zones/edit")
    data class SafeZoneEditKey(val zoneId: String) : Route

    @Serializable
    @SerialName("ancode/safe-zones/events")
    data object SafeZoneEventsKey : Route

    @Serializable
    data object FamilyKey : Route

    @Serializable
    data class FamilyMemberDetailKey(
        val groupId: Long,
        val memberId: Long,
        val memberName: String? = null
    ) : Route

    @Serializable
    data class FamilyInviteKey(
        val groupId: Long
    ) : Route

    @Serializable
    data class FamilyJoinKey(val code: String) : Route

    @Serializable
    data class FamilyLocationsKey(val groupId: Long) : Route

    @Serializable
    @SerialName("ancode/privacy")
    data object PrivacyKey : Route

}

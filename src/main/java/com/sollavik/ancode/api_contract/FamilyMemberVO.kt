/*
 * Carries one family member's profile, join details, and online and sharing flags as a
 * serializable value.
 */
package com.sollavik.ancode.api_contract

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Defaults let absent keys decode as 0, false or null, and joinedAt is encoded as ISO 8601 text.
 */
@Serializable
data class FamilyMemberVO(
    var userId: Long = 0L,
    var archiveShared: Boolean = false,
    var joinMode: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    var joinedAt: LocalDateTime? = null,
    var online: Boolean = false,
    var locationShared: Boolean = false,
)

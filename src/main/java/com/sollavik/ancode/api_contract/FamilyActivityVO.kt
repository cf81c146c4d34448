/*
 * Serializable family activity entry; subjectId is nullable, so an action may have no subject
 * member.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyActivityVO(
    val id: Long,
    val actorId: Long,
    val subjectId: Long?,
    val action: String,
    val scope: String,
    val occurredAt: String,
)

/*
 * Holds the current user's numeric id and avatar, both optional.
 */
package com.sollavik.ancode.screen.family

internal data class FamilyUser(
    val id: Long?,
    val avatar: String?,
)

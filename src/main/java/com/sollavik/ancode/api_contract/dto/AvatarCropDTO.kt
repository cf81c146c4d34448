/*
 * Serializable crop rectangle for an avatar, with orientation defaulting to 1.
 */
package com.sollavik.ancode.api_contract.dto

import kotlinx.serialization.Serializable

@Serializable
data class AvatarCropDTO(
    val left: Float,
    val top: Float,
    val width: Float,
    val height: Float,
    val orientation: Int = 1,
)

/*
 * Serializable card result; every field has a default, so a missing field decodes as false or
 * null.
 */
package com.sollavik.ancode.feature.chat.components

import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import kotlinx.serialization.Serializable

@Serializable
internal data class HealthArchiveCardResult(
    val hasArchive: Boolean = false,
    val age: Int? = null,
    val message: String? = null,
    val archive: HealthArchiveVO? = null
)

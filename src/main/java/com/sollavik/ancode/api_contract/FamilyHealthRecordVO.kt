/*
 * Serializable family health record whose values map holds nullable string entries keyed by name.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyHealthRecordVO(
    val id: String,
    val recordType: String,
    val recordDate: String,
    val values: Map<String, String?>
)

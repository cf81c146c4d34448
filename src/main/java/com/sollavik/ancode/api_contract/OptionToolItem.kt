/*
 * A serializable option with a key, a label and an optional description that defaults to null.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class OptionToolItem(
    val key: String,
    val label: String,
    val description: String? = null,
)

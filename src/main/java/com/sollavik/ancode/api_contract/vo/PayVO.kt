/*
 * Serializable payment reply carrying the payment URL to open.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * Inputs lacking orderNo or validSeconds decode with null and 0.
 */
@Serializable
data class PayVO(
    val orderNo: String? = null,
    val payUrl: String,
    val validSeconds: Long = 0
)

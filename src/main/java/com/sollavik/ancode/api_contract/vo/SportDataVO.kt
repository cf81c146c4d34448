/*
 * Serializable pairing of one total SportDetail with a list of SportDetail entries.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class SportDataVO (
    val totalSportData: SportDetail,
    val sportDetailList: List<SportDetail>
)

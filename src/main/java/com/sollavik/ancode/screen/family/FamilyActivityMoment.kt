/*
 * Pairs a family activity with its optional year, month, day and clock text.
 */
package com.sollavik.ancode.screen.family

import com.sollavik.ancode.api_contract.FamilyActivityVO

data class FamilyActivityMoment(
    val activity: FamilyActivityVO,
    val year: Int?,
    val month: Int?,
    val day: Int?,
    val clock: String?,
)

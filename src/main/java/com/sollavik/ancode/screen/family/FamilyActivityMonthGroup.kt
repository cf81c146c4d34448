/*
 * Holds the activity moments that share one optional year and month.
 */
package com.sollavik.ancode.screen.family

data class FamilyActivityMonthGroup(
    val year: Int?,
    val month: Int?,
    val items: List<FamilyActivityMoment>,
)

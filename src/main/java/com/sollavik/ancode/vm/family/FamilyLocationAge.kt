/*
 * Pairs a Long amount with a unit of minutes, hours or days.
 */
package com.sollavik.ancode.vm.family

data class FamilyLocationAge(
    val value: Long,
    val unit: FamilyLocationAgeUnit,
)

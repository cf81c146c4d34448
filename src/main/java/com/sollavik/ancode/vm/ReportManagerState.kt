/*
 * Filter selections held as plain indices, both starting at zero.
 */
package com.sollavik.ancode.vm

data class ReportManagerState(
    val selectedTypeIndex: Int = 0,
    val selectedStatusIndex: Int = 0
)

/*
 * Sets locating while onLocate runs, and passes the result to onConfirm only when it is non-null
 * and non-empty.
 */
package com.sollavik.ancode.common.ui_components.picker

import androidx.compose.runtime.MutableState
import com.sollavik.ancode.api_contract.vo.RegionVO

suspend fun locateAndConfirm(
    onLocate: suspend () -> List<RegionVO>?,
    onConfirm: (List<RegionVO>) -> Unit,
    locating: MutableState<Boolean>,
) {
    locating.value = true
    try {
        val result = onLocate()
        if (!result.isNullOrEmpty()) {
            onConfirm(result)
        }
    } finally {
        // Kept in finally so the flag clears even when onLocate throws.
        locating.value = false
    }
}

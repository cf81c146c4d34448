/*
 * Edits a navigation back stack in place: backStackToFamilyHome pops everything above the last
 * FamilyKey, or else replaces a non-Home top with FamilyKey; backStackFromFamilyHome then pushes
 * any other target.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.Route
import androidx.navigation3.runtime.NavKey

internal fun MutableList<NavKey>.backStackFromFamilyHome(target: Route) {
    backStackToFamilyHome()
    if (target != Route.FamilyKey) add(target)
}

internal fun MutableList<NavKey>.backStackToFamilyHome() {
    val pageIndex = indexOfLast { it == Route.FamilyKey }
    if (pageIndex >= 0) {
        while (size > pageIndex + 1) removeLastOrNull()
        return
    }
    if (lastOrNull() != Route.Home) removeLastOrNull()
    add(Route.FamilyKey)
}

/*
 * Bundles a family notice, the group list and their aggregated FamilyOverview into one value.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.api_contract.FamilyNotice

data class FamilyHomeOverview(
    val notice: FamilyNotice,
    val groups: List<FamilyGroupVO>,
    val overview: FamilyOverview,
)

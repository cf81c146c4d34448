/*
 * Fetches all groups from delegate and returns what requireData yields.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyGroupVO

internal suspend fun FamilyApi.homeOverviewGroups(): List<FamilyGroupVO> =
    delegate.groups().requireData()

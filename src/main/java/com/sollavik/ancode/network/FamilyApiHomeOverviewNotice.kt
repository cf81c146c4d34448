/*
 * Fetches the notice from delegate and returns what requireData yields.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyNotice

internal suspend fun FamilyApi.homeOverviewNotice(): FamilyNotice =
    delegate.notice().requireData()

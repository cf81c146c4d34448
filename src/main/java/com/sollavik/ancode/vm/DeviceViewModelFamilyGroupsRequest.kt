/*
 * Supplies the raw family group response from familyApi for loadFamilyGroupsDeferred to unwrap.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.data.result.Resp

internal suspend fun DeviceViewModel.familyGroupsRequest(): Resp<List<FamilyGroupVO>> {
    return familyApi.groups()
}

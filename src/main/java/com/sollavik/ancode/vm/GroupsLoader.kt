/*
 * Replaces the groups in the device-management state with the given list, leaving every other
 * field unchanged.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.FamilyGroupVO
import unnamed.ChatEffectCollector

internal suspend fun ChatEffectCollector<DeviceManageState>.loadGroups(groups: List<FamilyGroupVO>) {
    reduce {
        value.copy(groups = groups)
    }
}

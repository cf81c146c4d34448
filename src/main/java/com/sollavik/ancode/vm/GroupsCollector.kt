/*
 * Forwards each emitted list of family groups to the view model as an intent that stores them
 * through loadGroups.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.FamilyGroupVO
import kotlinx.coroutines.flow.FlowCollector

class GroupsCollector(private val model: DeviceViewModel) : FlowCollector<List<FamilyGroupVO>> {

    override suspend fun emit(value: List<FamilyGroupVO>) {
        model.intent(true) { loadGroups(value) }
    }
}

/*
 * Keeps family data in memory as StateFlows: the joined group list, per-group details, device
 * lists keyed by group and member, and the latest notice. Each write replaces a whole immutable
 * value instead of mutating it, so collectors get every change as a new emission. The group list
 * decides what else survives, because replacing or removing groups prunes the details and device
 * maps to match. putDetails also copies member shares into the device map, so detail reads and
 * device lookups agree.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyDeviceShareStateVO
import com.sollavik.ancode.api_contract.FamilyDeviceVO
import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.api_contract.FamilyNotice

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 家庭数据热缓存：圈子列表、圈子详情、成员共享设备和业务通知。
 **/
object FamilyGroupCache
{
    private val _groups = MutableStateFlow<List<FamilyGroupVO>>(emptyList())
    private val _details = MutableStateFlow<Map<Long, FamilyGroupDetails>>(emptyMap())
    private val _sharedDevices = MutableStateFlow<Map<FamilySharedDeviceKey, List<FamilyDeviceVO>>>(emptyMap())
    private val _notice = MutableStateFlow<FamilyNotice?>(null)

    /** 当前用户已加入的圈子列表，clear() 时清空。 */
    val groups: StateFlow<List<FamilyGroupVO>> = _groups.asStateFlow()

    /** 圈子详情缓存，按 groupId 保存。 */
    val details: StateFlow<Map<Long, FamilyGroupDetails>> = _details.asStateFlow()

    /** 成员共享设备缓存，删除圈子时按圈子维度移除。 */
    val sharedDevices: StateFlow<Map<FamilySharedDeviceKey, List<FamilyDeviceVO>>> =
        _sharedDevices.asStateFlow()

    /** 业务通知通道，列表仍由 _groups 管理。 */
    val notice: StateFlow<FamilyNotice?> = _notice.asStateFlow()

    fun details(groupId: Long): FamilyGroupDetails? = _details.value[groupId]

    fun group(groupId: Long): FamilyGroupVO? = _groups.value.firstOrNull { it.id == groupId }

    fun replaceGroups(groups: List<FamilyGroupVO>)
    {
        _groups.value = groups
        // Entries for groups no longer listed are dropped; for example, with new groups 1 and 3,
        // details keyed 1, 2 and 3 shrink to 1 and 3.
        val ids = groups.map { it.id }.toSet()
        _details.value = _details.value.filterKeys { it in ids }
        _sharedDevices.value = _sharedDevices.value.filterKeys { it.groupId in ids }
    }

    fun putGroup(group: FamilyGroupVO)
    {
        val old = _groups.value
        val index = old.indexOfFirst { it.id == group.id }
        _groups.value = if (index >= 0)
        {
            old.toMutableList().also {
                // A null memberCount in the incoming group keeps the cached count, so a partial
                // update does not blank it. A group that is not yet cached is appended at the end
                // without this merge.
                it[index] = group.copy(memberCount = group.memberCount ?: old[index].memberCount)
            }
        }
        else
        {
            old + group
        }
    }

    fun removeGroup(groupId: Long)
    {
        _groups.value = _groups.value.filterNot { it.id == groupId }
        // Removing an id that is not cached leaves the content of every map and list unchanged.
        _details.value = _details.value - groupId
        _sharedDevices.value = _sharedDevices.value.filterKeys { it.groupId != groupId }
    }

    fun putDetails(groupId: Long, details: FamilyGroupDetails)
    {
        _details.value = _details.value + (groupId to details)
        // Each member's list overwrites that member's device entry for this group. Members missing
        // from memberShares keep whatever device entry they already had.
        details.memberShares.forEach { (memberId, devices) ->
            devices?.let { putSharedDevices(groupId, memberId, it) }
        }
    }

    fun putNotice(notice: FamilyNotice)
    {
        _notice.value = notice
    }

    fun putMyArchiveShared(groupId: Long, userId: Long, shared: Boolean)
    {
        // With no cached details for the group, the update is dropped rather than stored for
        // later.
        val detail = _details.value[groupId] ?: return
        val members = detail.members.map {
            if (it.userId == userId) it.copy(archiveShared = shared) else it
        }
        // Archive sharing is written both on the matching member row and in myArchiveShared.
        // Location sharing below only touches the member row.
        _details.value = _details.value + (groupId to detail.copy(
            members = members,
            myArchiveShared = shared
        ))
    }

    fun putMyLocationShared(groupId: Long, userId: Long, shared: Boolean)
    {
        val detail = _details.value[groupId] ?: return
        val members = detail.members.map {
            if (it.userId == userId) it.copy(locationShared = shared) else it
        }
        _details.value = _details.value + (groupId to detail.copy(members = members))
    }

    fun putMyDeviceShare(groupId: Long, share: FamilyDeviceShareStateVO)
    {
        val detail = _details.value[groupId] ?: return
        // Only the share state is replaced; members and the other detail fields stay as cached.
        _details.value = _details.value + (groupId to detail.copy(share = share))
    }

    fun sharedDevices(groupId: Long, memberId: Long): List<FamilyDeviceVO>? =
        _sharedDevices.value[FamilySharedDeviceKey(groupId, memberId)]

    fun putSharedDevices(groupId: Long, memberId: Long, devices: List<FamilyDeviceVO>)
    {
        val key = FamilySharedDeviceKey(groupId, memberId)
        // Overwrites any earlier list for the same group and member.
        _sharedDevices.value = _sharedDevices.value + (key to devices)
    }

    fun clearSensitive()
    {
        // 清掉成员、共享和动态等详情数据，保留圈子列表和通知。
        _details.value = emptyMap()
        _sharedDevices.value = emptyMap()
    }

    fun clear()
    {
        // Unlike clearSensitive, this also empties the group list and resets the notice to null.
        _groups.value = emptyList()
        _details.value = emptyMap()
        _sharedDevices.value = emptyMap()
        _notice.value = null
    }
}

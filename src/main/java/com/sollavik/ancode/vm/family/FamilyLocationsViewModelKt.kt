/*
 * Stateless helpers over member location records. They sort a member into an availability class,
 * apply a list filter, and order the list so the current user is first.
 */
@file:JvmName("FamilyLocationsViewModelKt")

package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyMemberLocationVO

/**
 * A present location wins even when locationShared is false, and a member who shares without a
 * location yet gets SHARED_PENDING.
 */
fun familyLocationAvailability(member: FamilyMemberLocationVO): FamilyLocationAvailability = when {
    member.location != null -> FamilyLocationAvailability.AVAILABLE
    member.locationShared -> FamilyLocationAvailability.SHARED_PENDING
    else -> FamilyLocationAvailability.NOT_SHARED
}

fun familyLocationsFiltered(
    members: List<FamilyMemberLocationVO>,
    filter: FamilyLocationFilter,
    isOnline: (Long) -> Boolean,
): List<FamilyMemberLocationVO> = when (filter) {
    FamilyLocationFilter.ALL -> members
    FamilyLocationFilter.ONLINE -> members.filter { isOnline(it.userId) }
    FamilyLocationFilter.OFFLINE -> members.filter { !isOnline(it.userId) }
    // NOT_SHARING never calls isOnline and checks only the locationShared flag.
    FamilyLocationFilter.NOT_SHARING -> members.filter { !it.locationShared }
}

fun familyLocationsForDisplay(
    members: List<FamilyMemberLocationVO>,
    currentUserId: Long?,
): List<FamilyMemberLocationVO> {
    // sortedBy is stable and sorts false before true, so ids [5, 9, 3] with user 9 become [9, 5,
    // 3].
    if (currentUserId == null) return members
    // Puts the current user's entry first, keeping the order of the rest.
    return members.sortedBy { it.userId != currentUserId }
}

/*
 * Group and member id pair; data-class equality compares both, so it works as a key.
 */
package com.sollavik.ancode.vm.family

data class FamilySharedDeviceKey(
    val groupId: Long,
    val memberId: Long,
)

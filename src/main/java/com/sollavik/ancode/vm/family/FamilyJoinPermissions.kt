/*
 * Bundles archive, location and device-mode sharing choices with the set of selected device
 * identifiers.
 */
package com.sollavik.ancode.vm.family

data class FamilyJoinPermissions(
    val archiveShared: Boolean,
    val deviceMode: String,
    val selectedDevices: Set<String>,
    val locationShared: Boolean,
)

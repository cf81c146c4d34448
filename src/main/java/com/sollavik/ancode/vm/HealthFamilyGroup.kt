/*
 * Id and name pair that the device select view model builds from each cached family group.
 */
package com.sollavik.ancode.vm

data class HealthFamilyGroup(
    val id: Long,
    val name: String,
)

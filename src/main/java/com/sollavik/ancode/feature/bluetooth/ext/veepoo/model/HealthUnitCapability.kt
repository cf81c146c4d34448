/*
 * Three-way verdict on whether a health unit item can be written, with UNKNOWN meaning the
 * readback could not settle it.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.model

enum class HealthUnitCapability {
    SUPPORTED,
    UNSUPPORTED,
    UNKNOWN,
}

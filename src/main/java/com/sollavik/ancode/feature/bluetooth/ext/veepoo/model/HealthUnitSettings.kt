/*
 * Builds a per-feature view of health unit settings from a raw custom-settings snapshot. For each
 * feature, from reads one raw value and derives the item's current value, its capability and its
 * writable values. item then looks up the entry for a given feature.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.model

data class HealthUnitSettings(
    val items: List<HealthUnitItem>,
) {
    fun item(feature: HealthUnitFeature): HealthUnitItem {
        // single throws when zero or several entries match; a list built by from holds exactly one
        // entry per feature.
        return items.single { it.feature == feature }
    }

    companion object {
        internal fun from(snapshot: CustomHealthSettingsSnapshot): HealthUnitSettings {
            return HealthUnitSettings(
                items = HealthUnitFeature.entries.map { feature ->
                    val rawValue = snapshot.rawValue(feature)
                    // A raw code with no matching value gives null rather than failing.
                    val currentValue = HealthUnitValue.entries.singleOrNull {
                        it.feature == feature && it.encodedValue == rawValue
                    }
                    val capability = when (feature) {
                        // Here the raw code alone decides: 0 gives UNSUPPORTED, 1 or 2 give
                        // SUPPORTED, and 7 gives UNKNOWN.
                        HealthUnitFeature.METRIC_SYSTEM -> when (rawValue) {
                            0 -> HealthUnitCapability.UNSUPPORTED
                            1, 2 -> HealthUnitCapability.SUPPORTED
                            else -> HealthUnitCapability.UNKNOWN
                        }

                        // These units count as supported only when the raw code matched a known
                        // value.
                        HealthUnitFeature.TEMPERATURE,
                        HealthUnitFeature.URIC_ACID,
                        HealthUnitFeature.BLOOD_FAT,
                        -> if (currentValue != null) {
                            HealthUnitCapability.SUPPORTED
                        } else {
                            HealthUnitCapability.UNKNOWN
                        }
                    }

                    HealthUnitItem(
                        feature = feature,
                        currentValue = currentValue,
                        capability = capability,
                        writableValues = if (capability == HealthUnitCapability.SUPPORTED) {
                            // The list offers every value of this feature, including the current
                            // one; any non-supported item gets an empty list, so its canWrite is
                            // false.
                            HealthUnitValue.entries.filter { it.feature == feature }
                        } else {
                            emptyList()
                        },
                    )
                },
            )
        }
    }
}

/*
 * Holds the two 20-byte custom-setting pages read from a device and the monitoring statuses
 * decoded from them. fromReadPages checks both page sizes, copies the arrays and builds one item
 * per HealthMonitoringFeature from that feature's byte. withSwitch and withUnits validate the
 * request first, then return a new snapshot built on edited copies of the pages, so the receiver
 * keeps its own bytes. writePage0 and writePage1 turn the stored pages into outgoing frames, and
 * shouldWritePage1 decides whether the second page has to be sent at all.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.model

import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus

/**
 * Immutable snapshot of the two 20-byte custom-setting pages.
 *
 * Write pages are copies of the stored pages with byte 1 set to the write opcode (1).
 */
class CustomHealthSettingsSnapshot(
    val items: List<HealthMonitoringItem>,
    internal val page0: ByteArray,
    internal val page1: ByteArray,
) {
    /**
     * single throws if no item or more than one item matches; snapshots built by fromReadPages
     * hold exactly one item per feature.
     */
    fun item(feature: HealthMonitoringFeature): HealthMonitoringItem =
        items.single { it.feature == feature }

    /**
     * A page value of 0 selects page0 and any other value selects page1; the byte is masked, so
     * 0xFF reads as 255 rather than -1.
     */
    internal fun rawValue(feature: HealthUnitFeature): Int =
        unsigned(if (feature.page == 0) page0[feature.byteIndex] else page1[feature.byteIndex])

    /**
     * The write goes into a copy, so the stored page keeps its original byte 1.
     */
    internal fun writePage0(): ByteArray = page0.copyOf().also { it[1] = WRITE_OPCODE }

    internal fun writePage1(): ByteArray = page1.copyOf().also { it[1] = WRITE_OPCODE }

    /**
     * Page 1 is sent only if at least one listed index holds a value other than 0; indices 0, 1,
     * 10 and 16 to 19 are not checked.
     */
    internal fun shouldWritePage1(): Boolean =
        page1.slice(PAGE1_SETTING_INDICES).any { it != UNSUPPORTED_VALUE }

    fun withSwitch(feature: HealthMonitoringFeature, open: Boolean): CustomHealthSettingsSnapshot {
        val current = item(feature)
        // This throws IllegalArgumentException before any page is copied.
        require(current.canWrite) { "The device did not report this health setting as writable" }
        // When the switch already has the requested state, the same instance comes back and no new
        // pages are built.
        if (current.isOpen == open) return this
        val updatedValue = if (open) SUPPORT_OPEN_VALUE else SUPPORT_CLOSE_VALUE
        val updatedStatus = if (open) EFunctionStatus.SUPPORT_OPEN else EFunctionStatus.SUPPORT_CLOSE
        // Both pages are copied even when only one changes, so the new snapshot never shares
        // arrays with this one.
        val updatedPage0 = if (feature.page == 0) page0.copyOf().also { it[feature.byteIndex] = updatedValue }
        else page0.copyOf()
        val updatedPage1 = if (feature.page != 0) page1.copyOf().also { it[feature.byteIndex] = updatedValue }
        else page1.copyOf()
        return CustomHealthSettingsSnapshot(
            items = items.map { item ->
                if (item.feature == feature) item.copy(status = updatedStatus) else item
            },
            page0 = updatedPage0,
            page1 = updatedPage1,
        )
    }

    fun withUnit(
        feature: HealthUnitFeature,
        value: HealthUnitValue,
    ): CustomHealthSettingsSnapshot = withUnits(mapOf(feature to value))

    fun withUnits(changes: Map<HealthUnitFeature, HealthUnitValue>): CustomHealthSettingsSnapshot {
        require(changes.isNotEmpty()) { "At least one unit setting must be selected" }
        // Every entry is validated before any byte is edited, so one bad entry rejects the whole
        // map and leaves nothing half-applied.
        changes.forEach { (feature, value) ->
            require(value.feature == feature) { "The selected unit does not belong to $feature" }
            val capability = HealthUnitSettings.from(this).item(feature)
            require(capability.canWrite && value in capability.writableValues) {
                "The device did not report this unit setting as writable"
            }
        }

        // Each stored byte is compared with its target code; if every requested unit is already
        // encoded, the same instance is returned.
        val isUnchanged = changes.all { (feature, value) -> rawValue(feature) == value.encodedValue }
        if (isUnchanged) return this

        val updatedPage0 = page0.copyOf()
        val updatedPage1 = page1.copyOf()
        // toByte keeps only the low 8 bits of encodedValue.
        changes.forEach { (feature, value) ->
            (if (feature.page == 0) updatedPage0 else updatedPage1)[feature.byteIndex] =
                value.encodedValue.toByte()
        }

        // items pass through unchanged; only the page bytes carry the new units.
        return CustomHealthSettingsSnapshot(
            items = items,
            page0 = updatedPage0,
            page1 = updatedPage1,
        )
    }

    companion object {
        const val FRAME_LENGTH = 20

        const val READ_OPCODE: Byte = 2
        const val WRITE_OPCODE: Byte = 1

        /**
         * Status byte codes: 0 means unsupported, 1 means supported and open, 2 means supported
         * and closed.
         */
        private const val UNSUPPORTED_VALUE: Byte = 0
        private const val SUPPORT_OPEN_VALUE: Byte = 1
        private const val SUPPORT_CLOSE_VALUE: Byte = 2
        /** Page-1 setting indices checked to decide whether page 1 has to be written. */
        private val PAGE1_SETTING_INDICES = listOf(2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15)

        internal fun fromReadPages(page0: ByteArray, page1: ByteArray): CustomHealthSettingsSnapshot {
            require(page0.size == FRAME_LENGTH && page1.size == FRAME_LENGTH) {
                "Custom-setting pages must each contain exactly $FRAME_LENGTH bytes"
            }
            // Items follow the enum's declaration order, and each one reads the byte on its own
            // page.
            val items = HealthMonitoringFeature.entries.map { feature ->
                val source = if (feature.page == 0) page0 else page1
                val status = statusFromValue(unsigned(source[feature.byteIndex]))
                HealthMonitoringItem(feature, status)
            }
            // The pages are copied so that later writes to the caller's arrays do not reach this
            // snapshot.
            return CustomHealthSettingsSnapshot(
                items = items,
                page0 = page0.copyOf(),
                page1 = page1.copyOf(),
            )
        }

        /**
         * Any byte other than 0, 1 or 2 maps to UNKNOWN; for example, 3 gives UNKNOWN.
         */
        private fun statusFromValue(value: Int): EFunctionStatus =
            when (value) {
                UNSUPPORTED_VALUE.toInt() -> EFunctionStatus.UNSUPPORTED
                SUPPORT_OPEN_VALUE.toInt() -> EFunctionStatus.SUPPORT_OPEN
                SUPPORT_CLOSE_VALUE.toInt() -> EFunctionStatus.SUPPORT_CLOSE
                else -> EFunctionStatus.UNKNOWN
            }

        /**
         * For example, byte -2 becomes 254.
         */
        private fun unsigned(value: Byte): Int = value.toInt() and 0xFF
    }
}

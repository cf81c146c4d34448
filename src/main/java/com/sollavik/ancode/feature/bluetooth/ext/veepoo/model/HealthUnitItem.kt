package com.sollavik.ancode.feature.bluetooth.ext.veepoo.model

/**
 * SDK 健康单位设置中的一个条目。
 *
 * @property feature SDK 健康单位设置类别。
 * @property currentValue SDK 当前回显值；未知编码时为 null。
 * @property capability SDK 可设置性检测结果。
 * @property writableValues 可写入的值。
 */
data class HealthUnitItem(
    val feature: HealthUnitFeature,
    val currentValue: HealthUnitValue?,
    val capability: HealthUnitCapability,
    val writableValues: List<HealthUnitValue>,
) {
    /**
     * SUPPORTED alone is not enough: with no HealthUnitValue entries for this feature,
     * writableValues is empty and writing stays blocked.
     */
    val canWrite: Boolean
        get() = capability == HealthUnitCapability.SUPPORTED && writableValues.isNotEmpty()
}

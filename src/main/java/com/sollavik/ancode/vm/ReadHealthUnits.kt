/*
 * Forwards directly to the BLE view model's health unit settings read.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel

/**
 * 读取健康单位设置的健康衔接层。
 */
internal suspend fun BleOperationViewModel.readHealthUnits() {
    readHealthUnitSettings()
}

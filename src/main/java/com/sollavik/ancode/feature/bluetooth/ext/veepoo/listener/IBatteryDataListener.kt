/*
 * A callback contract that delivers BatteryData through onDataChange and extends the shared
 * IListener type.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener

import com.sollavik.ancode.core.bluethooth.data.BatteryData
import com.sollavik.ancode.feature.bluetooth.core.IListener

interface IBatteryDataListener: IListener {
    fun onDataChange(batteryData: BatteryData)
}

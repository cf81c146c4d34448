/*
 * Adds per-item origin callbacks on top of the progress callbacks of IOriginProgressListener: one
 * for an OriginHalfHourData record and one for a single OriginData3 record.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener

import com.sollavik.ancode.core.bluethooth.data.OriginData3
import com.sollavik.ancode.core.bluethooth.data.OriginHalfHourData

interface IOriginDataListener : IOriginProgressListener {
    fun onOriginHalfHourDataChange(originHalfHourData: OriginHalfHourData)

    fun onOriginFiveMinuteDataChange(originData: OriginData3)


}

/*
 * Extends the origin data callbacks with reports that deliver a whole List at once: five-minute
 * OriginData3 records, HRVOriginData records and Spo2hOriginData records. Implementers also
 * inherit the per-item callbacks of IOriginDataListener and the progress callbacks of
 * IOriginProgressListener.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener

import com.sollavik.ancode.core.bluethooth.data.HRVOriginData
import com.sollavik.ancode.core.bluethooth.data.OriginData3
import com.sollavik.ancode.core.bluethooth.data.Spo2hOriginData

interface IOriginData3Listener : IOriginDataListener {
    fun onOriginFiveMinuteListDataChange(originDataList: List<OriginData3>)
    fun onOriginHRVOriginListDataChange(originHrvDataList: List<HRVOriginData>)
    fun onOriginSpo2OriginListDataChange(originSpo2hDataList: List<Spo2hOriginData>)

}

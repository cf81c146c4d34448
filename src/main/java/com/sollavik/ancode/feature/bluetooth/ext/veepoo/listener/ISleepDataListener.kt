/*
 * Callbacks for reading sleep data. They report progress detail as a day string with a count,
 * overall Float progress and completion, and deliver SleepData for each day string through
 * onSleepDataChange.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener

import com.sollavik.ancode.core.bluethooth.data.SleepData
import com.sollavik.ancode.feature.bluetooth.core.IListener

interface ISleepDataListener : IListener {
    fun onSleepProgressDetail(day: String, allCount: Int)
    fun onSleepProgress(allCount: Float)
    fun onReadSleepComplete()

    fun onSleepDataChange(day: String, sleepData: SleepData)
}

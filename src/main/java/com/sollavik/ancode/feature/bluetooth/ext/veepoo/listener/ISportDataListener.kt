/*
 * A callback contract that delivers SportData through onSportDataChange and extends the shared
 * IListener type.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener

import com.sollavik.ancode.core.bluethooth.data.SportData
import com.sollavik.ancode.feature.bluetooth.core.IListener

interface ISportDataListener : IListener {
    fun onSportDataChange(sportData: SportData)
}

/*
 * A progress contract for reading origin data. It has a detailed step carrying a day, a date
 * string, a total package count and a current package count, an overall Float progress, and a
 * completion call.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener

import com.sollavik.ancode.feature.bluetooth.core.IListener

interface IOriginProgressListener : IListener {
    fun onReadOriginProgressDetail(day: Int, date: String, allPackage: Int, currentPackage: Int)

    fun onReadOriginProgress(progress: Float)

    fun onReadOriginComplete()


}

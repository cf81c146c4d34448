/*
 * Report periods, where toReportRecord gives only Daily, Weekly or Monthly.
 */
package com.sollavik.ancode.vm

enum class ReportPeriod {
    All,
    Daily,
    Weekly,
    Monthly
}

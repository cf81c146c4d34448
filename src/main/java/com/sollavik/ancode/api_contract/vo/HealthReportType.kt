/*
 * Lists daily, weekly and monthly report kinds with Chinese display labels.
 */
package com.sollavik.ancode.api_contract.vo

enum class HealthReportType(val label: String) {
    DAILY("日报"),
    WEEKLY("周报"),
    MONTHLY("月报")
}

/*
 * Lists three report states, each carrying a Chinese display label.
 */
package com.sollavik.ancode.api_contract.vo

enum class HealthReportStatus(val label: String) {
    SUCCESS("成功"),
    FAILED("失败"),
    PROCESSING("生成中")
}

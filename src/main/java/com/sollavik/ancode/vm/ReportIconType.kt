/*
 * Three icon kinds for reports, told apart only by constant.
 */
package com.sollavik.ancode.vm

enum class ReportIconType {
    Document,
    Trend,
    Archive
}

/*
 * Chronic medical history kinds for a health record, each with a Chinese display text stored in
 * label rather than desc.
 */
package com.sollavik.ancode.data.enums

/**
 * 健康档案慢性病史类型
 */
enum class ArchiveMedical(val label: String) {
    HYPERTENSION("高血压"),
    DIABETES("糖尿病"),
    HYPERURICEMIA("高尿酸"),
    ARRHYTHMIA("心率不齐"),
    CORONARY_HEART_DISEASE("冠心病"),
    HYPERLIPIDEMIA("高血脂"),
    HYPOGLYCEMIA("低血糖"),
    OTHER("其他"),
}

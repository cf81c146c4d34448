/*
 * Four sleep quality grades, each carrying a label marked with JsonValue.
 */
package com.sollavik.ancode.api_contract.vo

import com.sollavik.ancode.api_contract.annotations.JsonValue

enum class SleepQuality(@field:JsonValue val label: String) {

    EXCELLENT("优秀"),

    GOOD("良好"),

    FAIR("一般"),

    POOR("较差"),
}

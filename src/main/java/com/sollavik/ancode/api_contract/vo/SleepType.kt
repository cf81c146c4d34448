package com.sollavik.ancode.api_contract.vo

enum class SleepType {
    /** 夜间主睡 */
    NIGHT_SLEEP,
    /** 白天小睡 */
    NAP,
    /** 短暂补眠 */
    SHORT_NAP,
    /** 补睡 */
    MAKEUP_SLEEP
}

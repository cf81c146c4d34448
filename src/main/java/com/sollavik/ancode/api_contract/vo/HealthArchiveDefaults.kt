/*
 * Holds the allowed ranges for height, weight, sleep and step goals, plus default goals inside
 * those ranges.
 */
package com.sollavik.ancode.api_contract.vo

object HealthArchiveDefaults {
    const val MIN_HEIGHT_CM: Int = 55
    const val MAX_HEIGHT_CM: Int = 255
    const val MIN_WEIGHT_KG: Int = 25
    const val MAX_WEIGHT_KG: Int = 255
    const val MIN_DAILY_SLEEP_GOAL_HOURS: Int = 0
    const val MAX_DAILY_SLEEP_GOAL_HOURS: Int = 24
    const val DAILY_SLEEP_GOAL_HOURS: Int = 8
    /**
     * Unlike the sleep goal, a step goal of zero falls outside this range.
     */
    const val MIN_DAILY_STEP_GOAL: Int = 1
    const val MAX_DAILY_STEP_GOAL: Int = 65535
    const val DAILY_STEP_GOAL: Int = 10_000
}

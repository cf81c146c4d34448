/*
 * Lists the five health metrics that track health trends use.
 */
package com.sollavik.ancode.vm

enum class TrackHealthMetric {
    HEART_RATE,
    BLOOD_OXYGEN,
    BLOOD_PRESSURE,
    BODY_TEMPERATURE,
    BLOOD_GLUCOSE
}

/*
 * Lists the three time units an age value can use: minutes, hours and days.
 */
package com.sollavik.ancode.vm.family

enum class FamilyLocationAgeUnit {
    MINUTES,
    HOURS,
    DAYS,
}

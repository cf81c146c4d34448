/*
 * Defines the day, week and month steps, each with a display label.
 */
package com.sollavik.ancode.vm

enum class StepRange(val label: String) { DAY("日"), WEEK("周"), MONTH("月") }

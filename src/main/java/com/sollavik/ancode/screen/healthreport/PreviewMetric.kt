/*
 * Holds one labelled preview value, with a unit that defaults to null.
 */
package com.sollavik.ancode.screen.healthreport

internal data class PreviewMetric(val label: String, val value: String, val unit: String? = null)

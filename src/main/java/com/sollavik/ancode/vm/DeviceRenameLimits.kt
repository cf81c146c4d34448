/*
 * Declares two private integer constants, 8 and 18, named as rename byte limits.
 */
package com.sollavik.ancode.vm

private val MAX_RENAME_BYTES_CPU_0: Int = 8

private val MAX_RENAME_BYTES_CPU_1: Int = 18

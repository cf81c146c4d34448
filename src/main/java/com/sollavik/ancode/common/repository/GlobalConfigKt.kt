/*
 * Fallback URL that GlobalConfig.webBaseUrl returns when WEB_BASE_URL is blank or missing.
 */
@file:JvmName("GlobalConfigKt")

package com.sollavik.ancode.common.repository

const val DEFAULT_WEB_BASE_URL: String = "https://web.example"

package com.sollavik.ancode.feature.bluetooth.ext.veepoo.model

/** Device clock display mode. */
enum class ETimeMode {
    /** 12-hour clock. */
    MODE_12,
    /** 24-hour clock. */
    MODE_24
}

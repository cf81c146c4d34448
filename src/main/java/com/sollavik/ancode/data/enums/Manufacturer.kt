/*
 * Manufacturer constants with no properties, so only their name and ordinal identify them.
 */
package com.sollavik.ancode.data.enums

/**
 * 制造商枚举
 */
enum class Manufacturer {
    VEEPOO,

    YUCHENG,

    AN_TONG,
}

/*
 * Gender values with Chinese display descriptions: MAN, WOMAN and UNKNOWN.
 */
package com.sollavik.ancode.data.enums

/**
 * 性别
 */
enum class Gender(val desc: String) {
    MAN("男"),
    WOMAN("女"),
    UNKNOWN("未知")
}

package com.sollavik.ancode.api_contract

/** 圈子名称最多 20 个字（服务端同样限制）。 */
const val FAMILY_NAME_MAX_LENGTH = 20

/** 输入时去掉换行（名称只占一行）；超长留给 [isValidFamilyName] 提示。 */
fun sanitizeFamilyName(value: String): String =
    value.replace("\r", "").replace("\n", "")

/** 去掉首尾空白后非空且不超过最大长度。 */
fun isValidFamilyName(name: String): Boolean = name.trim().length in 1..FAMILY_NAME_MAX_LENGTH

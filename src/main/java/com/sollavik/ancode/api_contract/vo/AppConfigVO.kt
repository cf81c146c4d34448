package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * App 端配置项展示对象
 */
@Serializable
data class AppConfigVO(
    /** 配置项名称 */
    val name: String,

    /** 配置项取值 */
    val value: String,

    /** 显示备注（可空） */
    val remark: String? = null,
)

package com.sollavik.ancode.api_contract.vo

import com.sollavik.ancode.api_contract.annotations.Schema
import kotlinx.serialization.Serializable

/**
 * @description 定义区域数据传输对象VO
 */

@Serializable
data class RegionVO(
    @Schema(description = "区划代码")
    val id: Long,
    @Schema(description = "父级区划代码")
    val pid: Long,
    @Schema(description = "层级深度：0省，1市，2区/县，3乡/镇/街道")
    val deep: Int,
    @Schema(description = "简称")
    val name: String,
    @Schema(description = "拼音首字母")
    val pinyinPrefix: String,
    @Schema(description = "全拼音")
    val pinyin: String,
    @Schema(description = "扩展完整代码")
    val extId: String,
    @Schema(description = "扩展全称")
    val extName: String
)

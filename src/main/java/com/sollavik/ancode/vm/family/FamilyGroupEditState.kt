package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyGroupVO

/**
 * 编辑圈子页面状态：圈名和头像。
 */
data class FamilyGroupEditState(
    override val loading: Boolean = false,
    override val error: Boolean = false,
    override val errorMessage: String? = null,
    val group: FamilyGroupVO? = null,
    val name: String = "",
    val icon: String? = null,
    val iconUrl: String? = null,
    val iconUploading: Boolean = false,
    /** 编辑提交结果未知时置位。 */
    val uncertain: Boolean = false,
) : FamilyPageState
{
    /** 是否有实际修改，差异判定委托给纯函数 groupEditChanged。 */
    val changed: Boolean get() = groupEditChanged(name, icon, iconUrl, group)
}

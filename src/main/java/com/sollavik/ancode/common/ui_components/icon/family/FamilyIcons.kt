package com.sollavik.ancode.common.ui_components.icon.family

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 家庭贴纸图标集合
 *
 * 使用方式：
 * 1. FamilyIcons.all - 获取所有可用 family 图标
 * 2. FamilyIcons.find(id) - 根据 ID 获取指定图标
 *
 * 添加新图标：
 * 1. 创建 FamilyIcon9.kt（参考现有 FamilyIcon 格式）
 * 2. 在下面 allIcons 列表中添加 FamilyIconItem
 */
object FamilyIcons {

    /**
     * getAll returns this order. Ids must stay unique, since find stops at the first match, and
     * each entry reads its getter when this object initialises.
     */
    private val allIcons: List<FamilyIconItem> = listOf(
        FamilyIconItem("family_1", familyIcon1),
        FamilyIconItem("family_2", FamilyIcon2),
        FamilyIconItem("family_3", FamilyIcon3),
        FamilyIconItem("family_4", FamilyIcon4),
        FamilyIconItem("family_5", FamilyIcon5),
        FamilyIconItem("family_6", familyIcon6),
        FamilyIconItem("family_7", familyIcon7),
        FamilyIconItem("family_8", familyIcon8),
    )

    /** 获取所有 family 图标 */
    fun getAll(): List<FamilyIconItem> = allIcons

    /** 根据图标 ID 获取 ImageVector，不存在返回 null */
    fun find(id: String?): ImageVector? {
        // A null id returns null without scanning the list.
        if (id == null) return null
        return allIcons.find { it.id == id }?.imageVector
    }
}

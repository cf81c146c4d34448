package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyNotice

/** 创建家庭页面状态。 */
data class FamilyCreateState(
    override val loading: Boolean = false,
    override val error: Boolean = false,
    override val errorMessage: String? = null,
    val name: String = "",
    val icon: String? = null,
    val iconUrl: String? = null,
    val iconUploading: Boolean = false,
    val agreed: Boolean = false,
    val notice: FamilyNotice? = null,
    val noticeLoading: Boolean = false,
    val noticeErrorMessage: String? = null,
    val uncertain: Boolean = false,
) : FamilyPageState

package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

import kotlinx.serialization.Serializable

/** 扩展版本信息 */
@Serializable
data class YuChengDeviceExtendedInfo(
    val bleAgreementSubVersion: Int,
    val bleAgreementMainVersion: Int,
    val bloodAlgoSubVersion: Int,
    val bloodAlgoMainVersion: Int,
    val tpSubVersion: Int,
    val tpMainVersion: Int,
    val bloodSugarSubVersion: Int,
    val bloodSugarMainVersion: Int,
    val uiSubVersion: Int,
    val uiMainVersion: Int,
    val hardwareType: Int
)

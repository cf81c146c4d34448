package com.sollavik.ancode.data.dto

import com.sollavik.ancode.data.annotations.NotBlank
import com.sollavik.ancode.api_contract.annotations.Size
import kotlinx.serialization.Serializable

// 意见反馈请求
@Serializable
data class SupportFeedbackDTO(
    @NotBlank(message = "请选择反馈类型")
    val type: String,
    @NotBlank(message = "反馈内容不能为空")
    @Size(min = 10, max = 200, message = "反馈内容长度需在10-200字之间")
    val content: String,
    val images: List<String> = emptyList(),
    val contact: String? = null
)

package com.sollavik.ancode.api_contract

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer as LocalDateTimeSerializer
import kotlinx.serialization.Serializable

/**
 * 会话列表项。
 */
@Serializable
data class ChatConversationVO(
    val sessionId: String,
    val title: String,
    @Serializable(with = LocalDateTimeSerializer::class)
    val createTime: LocalDateTime? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val updateTime: LocalDateTime? = null,
)

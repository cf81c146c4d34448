package unnamed

import kotlinx.serialization.Serializable

/**
 * trimMemory 数据封装
 */
@Serializable
data class TrimMemoryData(
    /**
     * 内存等级
     */
    val level: String,
)

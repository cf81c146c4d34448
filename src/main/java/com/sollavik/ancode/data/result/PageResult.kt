/*
 * Serializable result page; missing pages default to ceil(total/pageSize), e.g. total 25 and
 * pageSize 10 give 3, so page 3 has no next page.
 */
package com.sollavik.ancode.data.result

import kotlinx.serialization.Serializable

@Serializable
data class PageResult<T>(
    val list: List<T>,
    val total: Long,
    val pageNum: Int,
    val pageSize: Int,
    // 给个默认值，防止后端没返回时解析报错
    val pages: Int = kotlin.math.ceil(total.toDouble() / pageSize).toInt(),
    val hasNextPage: Boolean = pageNum < pages,
    val hasPreviousPage: Boolean = pageNum > 1
)

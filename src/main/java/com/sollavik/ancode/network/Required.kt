package com.sollavik.ancode.network

import kotlinx.coroutines.coroutineScope

/** 在新的协程作用域中执行 [block] 并返回其结果。 */
internal suspend fun <T> required(block: suspend () -> T): T = coroutineScope { block() }

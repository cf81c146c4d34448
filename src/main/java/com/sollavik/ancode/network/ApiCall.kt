/*
 * Runs a suspending request that returns Resp and applies the ApiResponse checks. A non-200 code
 * or null data throws ApiException, except in apiCallOrNull, which yields null.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.data.result.Resp
import java.util.concurrent.CancellationException

public suspend fun <T> apiCall(
    fallbackMessage: String? = null,
    block: suspend () -> Resp<T>,
): Resp<T> {
    return block().requireSuccess(fallbackMessage)
}

public suspend fun <T> apiCallData(
    fallbackMessage: String? = null,
    block: suspend () -> Resp<T>,
): T {
    return block().requireData(fallbackMessage)
}

public suspend fun <T> apiCallOrNull(
    block: suspend () -> Resp<T>,
): T? {
    return try {
        block().requireData()
    } catch (throwable: CancellationException) {
        // Rethrown so that coroutine cancellation still propagates.
        throw throwable
    } catch (throwable: Exception) {
        null
    }
}

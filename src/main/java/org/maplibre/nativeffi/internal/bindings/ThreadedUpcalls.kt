/*
 * Static entry point for the native HTTP header transform callback. It resolves `userData` through
 * `HandleTable` and runs inside a reentry guard. Thrown errors are mapped to an integer status.
 */
package org.maplibre.nativeffi.internal.bindings

import kotlin.jvm.JvmStatic
import unnamed.AtomicChain
import unnamed.CacheException
import unnamed.HandleTable
import unnamed.ModifierExtensions2
import unnamed.ReentryGuard
import unnamed.ValueHolder

public object ThreadedUpcalls {
    @JvmStatic
    public fun httpHeaderTransformCallback(
        userData: Long,
        kind: Int,
        url: Long,
        outResponse: Long,
    ): Int {
        // The previous guard state is restored in `finally`, so nested entries unwind correctly.
        val previous = ReentryGuard.enter()
        try {
            val holder = HandleTable.get(userData) as? ValueHolder
            // A missing handle, a missing holder, a cleared reference or a value of the wrong type
            // all yield -5.
            val handler = holder?.ref?.get() as? AtomicChain ?: return -5
            handler.value.get()
            return -5
        } catch (e: Throwable) {
            // Errors carrying a nonzero status are reported as that status; others are logged
            val status = (e as? CacheException)?.reason?.code?.takeIf { it != 0 }
            if (status == null) {
                ModifierExtensions2.logUpcallError("mln_http_header_transform_callback", e)
            }
            return status ?: -5
        } finally {
            ReentryGuard.exit(previous)
        }
    }
}

/*
 * Routes a single-argument call to one of three state-update bodies by selector, casting the
 * captured value and the argument to the types that body expects.
 */
package com.sollavik.ancode.feature.auth.screen

import com.sollavik.ancode.data.dto.LoginType
import kotlin.jvm.internal.Ref
import unnamed.z43

/**
 * Runs one of the view-model state-update bodies, chosen by [selector], with the captured value.
 */
class LambdaDispatcher(
    @JvmField val selector: Int,
    @JvmField val captured: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val captured = this.captured
        // Selectors 0 and 1 pick fixed bodies, and any other value, such as 2 or -1, runs the
        // countdown body; a captured value of the wrong type throws ClassCastException at its
        // cast.
        return when (selector) {
            0 -> `ArchiveViewModel$updateUiState$1`.applyBlock(captured as (z43) -> Unit, p1 as z43)
            1 -> `LoginViewModel$onLoginTypeChange$1`.applyLoginType(captured as LoginType, p1 as z43)
            else -> `LoginViewModel$onSendVerificationCode$1`.applyCountdown(captured as Ref.IntRef, p1 as z43)
        }
    }
}

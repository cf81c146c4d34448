/*
 * Callback that hands the given keep-alive setting to the controller's open, with the same body as
 * OpenKeepAliveSecondary.
 */
package com.sollavik.ancode

import com.sollavik.ancode.common.permissions.keepalive.KeepAliveController
import com.sollavik.ancode.common.permissions.keepalive.KeepAliveSetting

class OpenKeepAlivePrimary(
    val controller: KeepAliveController
): (KeepAliveSetting) -> Unit {
    override fun invoke(setting: KeepAliveSetting) {
        controller.open(setting)
    }
}

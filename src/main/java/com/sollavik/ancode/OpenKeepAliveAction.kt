/*
 * Exposes the controller's open method as a callback that receives the chosen keep-alive setting.
 */
package com.sollavik.ancode

import com.sollavik.ancode.common.permissions.keepalive.KeepAliveController
import com.sollavik.ancode.common.permissions.keepalive.KeepAliveSetting

internal fun openKeepAliveAction(controller: KeepAliveController): (KeepAliveSetting) -> Unit = controller::open

/*
 * Returns a callback bound to this controller that passes each keep-alive setting it receives to
 * open.
 */
package com.sollavik.ancode

import com.sollavik.ancode.common.permissions.keepalive.KeepAliveController
import com.sollavik.ancode.common.permissions.keepalive.KeepAliveSetting

internal fun openKeepAliveSettingAction(controller: KeepAliveController): (setting: KeepAliveSetting) -> Unit = controller::open

package com.sollavik.ancode.feature.bluetooth.core

import unnamed.l46

/**
 * This is the Android actual of the common declaration. It only clears d on the receiver.
 */
public actual fun l46.disableMtuRequest() {
  d = null
}

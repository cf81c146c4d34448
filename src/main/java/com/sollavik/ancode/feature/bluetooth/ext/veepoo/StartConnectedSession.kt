package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Returns at once; the session (notification subscription, then device initialisation) runs
 * inside viewModelScope, so it is cancelled with the ViewModel.
 */
internal fun BleOperationViewModel.startConnectedSession() {
    // A second session is not started while one is active.
    if (connectedSessionJob?.isActive == true) return
    connectedSessionJob = viewModelScope.launch {
        runConnectedSession(this)
    }
}

package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Returns at once; the stream is awaited inside viewModelScope, so it is cancelled with the
 * ViewModel.
 */
internal fun BleOperationViewModel.startConnectedSession() {
    viewModelScope.launch {
        launch { observeResponseStream().await() }
    }
}

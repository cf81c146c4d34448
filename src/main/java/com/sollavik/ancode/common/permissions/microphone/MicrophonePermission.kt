package com.sollavik.ancode.common.permissions.microphone

import com.sollavik.ancode.common.permissions.KalugaPermissionRequest
import com.sollavik.ancode.common.permissions.PermissionRequest
import com.sollavik.ancode.common.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import unnamed.MicrophoneManagerBuilderFactory
import unnamed.MicrophonePermissionType
import unnamed.MicrophoneRepoOptions
import unnamed.PermissionMonitoring
import unnamed.PermissionRepoBuilder
import unnamed.PermissionSettings
import unnamed.PermissionStateRepoProvider
import unnamed.PermissionsBuilder
import unnamed.request

/**
 * Exposes microphone permission state and requests through a delegate that runs in the given
 * scope.
 */
class MicrophonePermission(scope: CoroutineScope) : PermissionRequest {

    /**
     * The same object is used as the registration key below, so lookup and registration stay in
     * step.
     */
    private val permission = MicrophonePermissionType
    private val permissions = PermissionStateRepoProvider(
        // Registers the microphone manager builder and its state repository builder.
        PermissionsBuilder().apply {
            val repoOptions = MicrophoneRepoOptions(PermissionMonitoring.defaultInterval, PermissionSettings(), 1)
            val managerBuilder = MicrophoneManagerBuilderFactory(context)
            registerBuilder(MicrophonePermissionType::class, managerBuilder)
            registerRepoBuilder(MicrophonePermissionType::class, PermissionRepoBuilder(26, repoOptions, managerBuilder))
        }
    )

    /**
     * This lookup only works for the class registered above under MicrophonePermissionType::class.
     */
    private val permissionStateFlow = permissions.getRepository(permission)
    /**
     * The request lambda and the observed state share one repository.
     */
    private val delegate = KalugaPermissionRequest(scope, permissionStateFlow) { permissionStateFlow.request() }

    override val state: StateFlow<PermissionState> = delegate.state

    override suspend fun requestPermission(): Boolean = delegate.requestPermission()
}

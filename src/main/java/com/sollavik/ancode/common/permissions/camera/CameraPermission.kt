package com.sollavik.ancode.common.permissions.camera

import com.sollavik.ancode.common.permissions.KalugaPermissionRequest
import com.sollavik.ancode.common.permissions.PermissionRequest
import com.sollavik.ancode.common.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import unnamed.CameraManagerFactory
import unnamed.ModelBuilderRegistry
import unnamed.PermissionStateDefaults
import unnamed.PermissionStateRepoProvider
import unnamed.PermissionType
import unnamed.StateRepoContext
import unnamed.StateRepoSettings
import unnamed.SwitchLambda4
import unnamed.firstValue

/**
 * Exposes the camera permission's state and request through one delegate built on the registry's
 * repository flow.
 */
class CameraPermission(scope: CoroutineScope) : PermissionRequest {

    private val permission = PermissionType.CAMERA

    // Registers the camera permission manager and its state repository builder for PermissionType.
    private val permissions = PermissionStateRepoProvider(
        ModelBuilderRegistry().apply {
            val managerFactory = CameraManagerFactory.INSTANCE
            val settings = StateRepoSettings(PermissionStateDefaults.DEFAULT_INTERVAL, StateRepoContext(), 0)
            // The class takes no Context, so this context resolves to the registry's own member
            // inside apply.
            val manager = managerFactory(context)
            registerManager(PermissionType::class, manager)
            registerStateRepo(PermissionType::class, SwitchLambda4(25, settings, manager))
        },
    )

    private val permissionStateFlow = permissions.getRepository(permission)

    /**
     * Both arguments come from the one repository flow, so the delegate's state and the lambda's
     * first value share a source.
     */
    private val delegate = KalugaPermissionRequest(
        scope,
        permissionStateFlow,
    ) { permissionStateFlow.firstValue() }

    override val state: StateFlow<PermissionState> = delegate.state

    override suspend fun requestPermission() =
        delegate.requestPermission()
}

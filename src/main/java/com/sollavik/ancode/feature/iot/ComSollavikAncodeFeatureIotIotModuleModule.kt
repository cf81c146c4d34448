package com.sollavik.ancode.feature.iot

import com.sollavik.ancode.feature.iot.provisioning.ProvisioningViewModel

import org.koin.core.module.Module as KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as InstanceScope

public fun IotModule.module(): KoinModule {
    val module = KoinModule()
    module.factory<ProvisioningViewModel> { params -> createProvisioningViewModel(this, params) }
    return module
}

/**
 * The scope and params arguments only fit the factory signature; neither is used.
 */
private fun createProvisioningViewModel(scope: InstanceScope, params: ParametersHolder): ProvisioningViewModel = ProvisioningViewModel()

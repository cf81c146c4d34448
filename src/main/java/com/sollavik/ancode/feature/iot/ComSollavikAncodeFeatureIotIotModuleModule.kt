package com.sollavik.ancode.feature.iot

import com.sollavik.ancode.feature.iot.provisioning.ProvisioningViewModel

import unnamed.BooleanState2
import unnamed.DefinitionRegistry
import unnamed.InstanceScope
import unnamed.KoinModule

public fun IotModule.module(): KoinModule {
    val module = KoinModule()
    DefinitionRegistry.declareFactory(module, ProvisioningViewModel::class, ::createProvisioningViewModel)
    return module
}

/**
 * The scope and params arguments only fit the factory signature; neither is used.
 */
private fun createProvisioningViewModel(scope: InstanceScope, params: BooleanState2): ProvisioningViewModel = ProvisioningViewModel()

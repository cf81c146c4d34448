/*
 * Builds the Koin module for IotModule by registering ProvisioningViewModel as a factory. Each
 * resolution therefore gets a new instance, built with no constructor arguments.
 */
package com.sollavik.ancode.feature.iot

import com.sollavik.ancode.feature.iot.provisioning.ProvisioningViewModel

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public fun IotModule.module(): Module {
    val module = Module()
    module.factory<ProvisioningViewModel> { params -> createProvisioningViewModel(this, params) }
    return module
}

private fun createProvisioningViewModel(scope: Scope, params: ParametersHolder): ProvisioningViewModel = ProvisioningViewModel()

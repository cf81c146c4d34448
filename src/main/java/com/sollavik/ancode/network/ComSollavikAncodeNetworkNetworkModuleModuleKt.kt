/*
 * Turns NetworkModule's provider methods into Koin singleton definitions. module() creates an
 * empty Module, and registerDependencies adds one single per type. Each single's lambda forwards
 * to a create function, which fetches its inputs from the resolving scope and calls the matching
 * provider. Koin runs these lambdas only when a type is first requested, so the order of
 * registration does not set the order in which objects are built.
 */
@file:JvmName("ComSollavikAncodeNetworkNetworkModuleModuleKt")

package com.sollavik.ancode.network

import com.sollavik.ancode.common.repository.GlobalViewModel
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import kotlinx.serialization.json.Json
import org.koin.core.scope.Scope
import org.koin.core.module.Module
import de.jensklingenberg.ktorfit.Ktorfit

/**
 * Every call builds a fresh Module with all six definitions.
 */
fun NetworkModule.module(): Module {
    val module = Module()
    registerDependencies(this, module)
    return module
}

/**
 * Dependency chain: Json, then HttpClient, then Ktorfit, then ServerApi, then FamilyApi.
 * Each factory resolves its inputs from the graph when it runs.
 */
private fun registerDependencies(networkModule: NetworkModule, module: Module) {
    // None of the create functions reads the ParametersHolder, so injection parameters passed at
    // get time have no effect.
    module.single<CoroutineScope> { state: ParametersHolder -> createCoroutineScope(networkModule, this, state) }
    module.single<Json> { state: ParametersHolder -> createJson(networkModule, this, state) }
    module.single<HttpClient> { state: ParametersHolder -> createHttpClient(networkModule, this, state) }
    module.single<Ktorfit> { state: ParametersHolder -> createKtorfit(networkModule, this, state) }
    module.single<ServerApi> { state: ParametersHolder -> createServerApi(networkModule, this, state) }
    module.single<FamilyApi> { state: ParametersHolder -> createFamilyApi(networkModule, this, state) }
}

private fun createCoroutineScope(module: NetworkModule, graph: Scope, state: ParametersHolder): CoroutineScope
    = module.coroutineScope()

private fun createJson(module: NetworkModule, graph: Scope, state: ParametersHolder): Json
    = module.provideJson()

/**
 * GlobalViewModel is fetched here and in createKtorfit with no qualifier, so a loaded module must
 * define it or resolving HttpClient fails.
 */
private fun createHttpClient(module: NetworkModule, graph: Scope, state: ParametersHolder): HttpClient
    = module.provideHttpClient(graph.get<Json>(Json::class, null, null), graph.get<GlobalViewModel>(GlobalViewModel::class, null, null))

private fun createKtorfit(module: NetworkModule, graph: Scope, state: ParametersHolder): Ktorfit
    = module.provideKtorfit(graph.get<HttpClient>(HttpClient::class, null, null), graph.get<GlobalViewModel>(GlobalViewModel::class, null, null))

private fun createServerApi(module: NetworkModule, graph: Scope, state: ParametersHolder): ServerApi
    = module.provideServerApi(graph.get<Ktorfit>(Ktorfit::class, null, null))

/**
 * FamilyApi is built from the ServerApi singleton, so it shares that singleton's Ktorfit and
 * HttpClient instances.
 */
private fun createFamilyApi(module: NetworkModule, graph: Scope, state: ParametersHolder): FamilyApi
    = module.provideFamilyApi(graph.get<ServerApi>(ServerApi::class, null, null))

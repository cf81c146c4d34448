@file:JvmName("ComSollavikAncodeNetworkNetworkModuleModuleKt")

package com.sollavik.ancode.network

import com.sollavik.ancode.common.repository.GlobalViewModel
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import unnamed.BooleanState2
import unnamed.CodecBuilder
import unnamed.CommonUtils
import unnamed.GraphNode
import unnamed.KoinModule
import unnamed.Ktorfit

/**
 * Every call builds a fresh KoinModule with all six definitions.
 */
fun NetworkModule.module(): KoinModule {
    val module = KoinModule()
    registerDependencies(this, module)
    return module
}

/**
 * Dependency chain: CodecBuilder, then HttpClient, then Ktorfit, then ServerApi, then FamilyApi.
 * Each factory resolves its inputs from the graph when it runs.
 */
private fun registerDependencies(networkModule: NetworkModule, module: KoinModule) {
    CommonUtils.registerDefinition(module, CoroutineScope::class) { graph: GraphNode, state: BooleanState2 -> createCoroutineScope(networkModule, graph, state) }
    CommonUtils.registerDefinition(module, CodecBuilder::class) { graph: GraphNode, state: BooleanState2 -> createJson(networkModule, graph, state) }
    CommonUtils.registerDefinition(module, HttpClient::class) { graph: GraphNode, state: BooleanState2 -> createHttpClient(networkModule, graph, state) }
    CommonUtils.registerDefinition(module, Ktorfit::class) { graph: GraphNode, state: BooleanState2 -> createKtorfit(networkModule, graph, state) }
    CommonUtils.registerDefinition(module, ServerApi::class) { graph: GraphNode, state: BooleanState2 -> createServerApi(networkModule, graph, state) }
    CommonUtils.registerDefinition(module, FamilyApi::class) { graph: GraphNode, state: BooleanState2 -> createFamilyApi(networkModule, graph, state) }
}

private fun createCoroutineScope(module: NetworkModule, graph: GraphNode, state: BooleanState2): CoroutineScope
    = module.coroutineScope()

private fun createJson(module: NetworkModule, graph: GraphNode, state: BooleanState2): CodecBuilder
    = module.provideJson()

/**
 * GlobalViewModel is not registered in this module, so another module loaded into the same graph
 * must provide it.
 */
private fun createHttpClient(module: NetworkModule, graph: GraphNode, state: BooleanState2): HttpClient
    = module.provideHttpClient(graph.Resolve<CodecBuilder>(CodecBuilder::class, null, null), graph.Resolve<GlobalViewModel>(GlobalViewModel::class, null, null))

private fun createKtorfit(module: NetworkModule, graph: GraphNode, state: BooleanState2): Ktorfit
    = module.provideKtorfit(graph.Resolve<HttpClient>(HttpClient::class, null, null), graph.Resolve<GlobalViewModel>(GlobalViewModel::class, null, null))

private fun createServerApi(module: NetworkModule, graph: GraphNode, state: BooleanState2): ServerApi
    = module.provideServerApi(graph.Resolve<Ktorfit>(Ktorfit::class, null, null))

/**
 * FamilyApi is built on the resolved ServerApi, not directly on Ktorfit.
 */
private fun createFamilyApi(module: NetworkModule, graph: GraphNode, state: BooleanState2): FamilyApi
    = module.provideFamilyApi(graph.Resolve<ServerApi>(ServerApi::class, null, null))

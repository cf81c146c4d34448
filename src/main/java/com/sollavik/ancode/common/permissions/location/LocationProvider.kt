package com.sollavik.ancode.common.permissions.location

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull

import org.koin.core.annotation.Single

import unnamed.CoroutineScopeImpl
import unnamed.KnownLocation
import unnamed.LocationCallback
import unnamed.LocationManagerBuilderFactory
import unnamed.LocationSettings
import unnamed.ManagerBlock
import unnamed.ModelBuilderRegistry
import unnamed.PermissionDefaults
import unnamed.PermissionManagerBuilder
import unnamed.PermissionRepoBuilder
import unnamed.PermissionRepoSettings
import unnamed.PermissionStateRepoProvider
import unnamed.RepoFactoryLambda
import unnamed.SettingsBlock
import unnamed.SettingsLambda
import unnamed.SwitchFlow
import unnamed.bindCallback
import unnamed.locationDispatcher

/**
 * Koin keeps one instance, so every caller shares this repo and the locations flow.
 */
@Single
class LocationProvider() {
    val permissionsBuilder: ModelBuilderRegistry =
        ModelBuilderRegistry().apply {
            bindCallback(LocationCallback(), 3)
        }
    private val permission : LocationSettings = LocationSettings(background = false, precise = true)
    private val repo : CoroutineScopeImpl=
        getLocationStateRepoBuilder {
            val registry = permissionsBuilder
            val callback = LocationCallback()
            val managerBuilderFactory = LocationManagerBuilderFactory
            val interval = PermissionDefaults.defaultInterval
            val settings = PermissionRepoSettings(interval, callback, 3)
            val managerBuilder = managerBuilderFactory(registry.context)
            // Manager builders are keyed by the runtime class of the KClass value itself
            val settingsClass = LocationSettings::class
            val managerKey = settingsClass::class
            val managerBuilders = registry.managerBuilders
            // The first builder registered under this key wins; an existing entry is kept and not
            // replaced.
            var registeredBuilder = managerBuilders.get(managerKey)
            if (registeredBuilder == null) {
                managerBuilders.put(managerKey, managerBuilder)
                registeredBuilder = managerBuilder
            }
            registeredBuilder as PermissionManagerBuilder
            val repoFactory = RepoFactoryLambda(29, settings, managerBuilder)
            val repoKey = LocationSettings::class
            val repoBuilders = registry.repoBuilders
            // Repo builders are keyed by the LocationSettings class itself, unlike the manager key
            // above; again the first registration is kept.
            var registeredRepoBuilder = repoBuilders.get(repoKey)
            if (registeredRepoBuilder == null) {
                registeredRepoBuilder = PermissionRepoBuilder(repoFactory)
                repoBuilders.put(repoKey, registeredRepoBuilder)
            }
            registeredRepoBuilder as PermissionRepoBuilder
            // The registry is built inside the suspend block, which runs with the coroutine
            // context as receiver.
            PermissionStateRepoProvider(permissionsBuilder, this)
        }.let { stateRepoBuilder ->
            val settingsLambda = SettingsLambda(15, 0)
            val dispatcher = locationDispatcher
            val settingsBlock = SettingsBlock(settingsLambda, permission, stateRepoBuilder, null, 2)
            CoroutineScopeImpl(
                ManagerBlock(stateRepoBuilder.locationManagerBuilder, settingsBlock, dispatcher, null, 2),
                dispatcher
            )
        }

    /**
     * Only KnownLocation states pass, so nothing is emitted until a fix exists; other states are
     * dropped, not mapped.
     */
    val locations: Flow<LocationCoordinate> = SwitchFlow(2, SwitchFlow(1, repo))
        .filterIsInstance<KnownLocation>()
        .map {
            LocationCoordinate(
                latitude = it.latitude,
                longitude = it.longitude,
                altitude = it.horizontalAccuracy
            )
        }


    /**
     * 获取单次位置
     */
    suspend fun getCurrentLocation(): LocationCoordinate? {
        // Gives null when no known location arrives within 15 seconds or the flow ends without
        // one.
        return withTimeoutOrNull(15.seconds) {
            locations.firstOrNull()
        }
    }


    suspend fun startMonitoring() {

    }

    suspend fun stopMonitoring() {

    }

}

/*
 * Builds a Kaluga location repo builder around MyLocationManager's default Builder and the given
 * suspend permissions factory.
 */
package com.sollavik.ancode.common.permissions.location

import kotlin.coroutines.CoroutineContext

import com.splendo.kaluga.location.LocationStateRepoBuilder
import com.splendo.kaluga.permissions.base.Permissions

fun getLocationStateRepoBuilder(
    permissionsBuilder: suspend CoroutineContext.() -> Permissions
) =
    LocationStateRepoBuilder(MyLocationManager.Builder(), permissionsBuilder)

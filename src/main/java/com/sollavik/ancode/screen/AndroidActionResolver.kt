/*
 * Packages the dependencies that resolveAndroidAction needs into a single function object taking a
 * request topic, a request name, JSON arguments and an isInitial flag. The seven constructor
 * values are fixed when the object is created. Each invoke pairs them with the four per-request
 * values and makes one call, so callers supply only the request.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.permissions.location.LocationPermission
import com.sollavik.ancode.common.permissions.location.LocationProvider
import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.vm.DeviceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

private class AndroidActionResolver(
    private val vm: ChatViewModel,
    private val actionScope: CoroutineScope,
    private val androidActionsAvailable: Boolean,
    private val locationPermission: LocationPermission,
    private val locationProvider: LocationProvider,
    private val onNavigate: (Route) -> Unit,
    private val deviceViewModel: DeviceViewModel,
) : (String, String, JsonObject, Boolean) -> Unit {
    override fun invoke(
        requestTopic: String,
        requestName: String,
        arguments: JsonObject,
        isInitial: Boolean,
    ) {
        // Arguments are passed by name, so a change to the order of resolveAndroidAction's
        // parameters cannot silently swap the two String values or the location objects.
        resolveAndroidAction(
            viewModel = vm,
            scope = actionScope,
            androidActionsAvailable = androidActionsAvailable,
            locationPermission = locationPermission,
            locationProvider = locationProvider,
            onNavigate = onNavigate,
            deviceViewModel = deviceViewModel,
            requestTopic = requestTopic,
            requestName = requestName,
            arguments = arguments,
            isInitial = isInitial,
        )
    }
}

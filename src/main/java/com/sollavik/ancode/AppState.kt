/*
 * Immutable Compose state for the app: auth token, current route, initial-load status and
 * language, which starts on the login route while loading.
 */
package com.sollavik.ancode

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.repository.AppLanguage
import com.sollavik.ancode.common.repository.AppLanguagePreferences
import com.sollavik.ancode.network.InitialLoad

@Immutable
@Stable
data class AppState(
    val token: String? = null,
    val route: Route = Route.Login,
    val initialLoad: InitialLoad = InitialLoad.Loading,
    val appLanguage: AppLanguage = AppLanguagePreferences.get(),
)

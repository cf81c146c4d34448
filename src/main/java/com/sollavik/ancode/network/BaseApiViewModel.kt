package com.sollavik.ancode.network

import com.sollavik.ancode.common.ui_components.GlobalUiMessageBus
import com.sollavik.ancode.common.ui_components.UiMessageDuration
import com.sollavik.ancode.common.ui_components.UiMessageType
import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.jetbrains.compose.resources.StringResource
import androidx.lifecycle.ViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.time.Duration

abstract class BaseApiViewModel : ViewModel(), KoinComponent {
    /**
     * Resolved once, on first access, and the lock keeps concurrent first reads from resolving
     * twice. A KoinScopeComponent takes ServerApi from its own scope; any other view model takes it
     * from the root scope.
     */
    val api: ServerApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<ServerApi>(ServerApi::class, null, null)
    }
    
    fun enqueueMessage(message: String?, fallback: StringResource, type: UiMessageType) {
        // A null, empty or whitespace-only message falls back to the string resource.
        if (message?.isNotBlank() == true) {
            this.enqueueMessage(message, type)
        }
        else {
            this.enqueueMessage(fallback, type)
        }
    }
    
    fun enqueueMessage(message: String, type: UiMessageType, duration: Duration = UiMessageDuration.short) {
        GlobalUiMessageBus.enqueue(message, type, duration)
    }
    
    fun enqueueMessage(message: StringResource, type: UiMessageType, vararg arguments: Any?) {
        GlobalUiMessageBus.enqueue(message, type, UiMessageDuration.short, *(arguments as Array<out Any>))
    }
    
    // Logger name is the class name (KotlinLogging cuts the lambda's class name at its first '$').
    open val log: KLogger = KotlinLogging.logger {}

    /** The server API under one of the area interfaces that ServerApi implements. */
    inline fun <reified T> getApi(): T = api as T
}

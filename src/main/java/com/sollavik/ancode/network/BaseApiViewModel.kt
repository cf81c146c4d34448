package com.sollavik.ancode.network

import com.sollavik.ancode.common.ui_components.GlobalUiMessageBus
import com.sollavik.ancode.common.ui_components.UiMessageDuration
import com.sollavik.ancode.common.ui_components.UiMessageType
import org.koin.viewmodel.scope.ScopeViewModel
import unnamed.ClassNameSuffixes
import unnamed.CloseableViewModel
import org.koin.core.component.KoinComponent
import unnamed.LoggingConfig
import unnamed.Logger3
import org.jetbrains.compose.resources.StringResource
import unnamed.ZeroArgFunctionBase
import kotlin.LazyThreadSafetyMode
import kotlin.time.Duration

abstract class BaseApiViewModel : CloseableViewModel(), KoinComponent {
    /**
     * Resolved once, on first access, and the lock keeps concurrent first reads from resolving
     * twice. A ScopeViewModel takes ServerApi from its own scope; any other view model takes it
     * from the root scope.
     */
    val api: ServerApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinComponent = this
        (if (component is ScopeViewModel) component.scope else component.getKoin().scopeRegistry.rootScope).Resolve<ServerApi>(ServerApi::class, null, null)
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
        GlobalUiMessageBus.enqueue(message, type, UiMessageDuration.short, *arguments)
    }
    
    open val log: Logger3
    
    init {
        // Logger name is the class name cut off at the first known suffix
        var name = ZeroArgFunctionBase::class.java.name
        for (suffix in ClassNameSuffixes.suffixes) {
            val index = name.indexOf(suffix)
            // Only the first suffix in list order that occurs is applied, and the name is cut at
            // that suffix's first occurrence.
            if (index != -1) {
                name = name.substring(0, index)
                break
            }
        }
        this.log = LoggingConfig.loggerFactory.logger(name)
    }
}

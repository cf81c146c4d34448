package dev.garrafen.compass.tools

import android.content.Context
import androidx.startup.Initializer

/**
 * Class used for automatically initializing context when the app starts.
 */
@Suppress("unused")
internal class ContextProviderInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        // Creates the holder only once; any later call returns the instance already stored in
        // ContextHolder.
        val instance = ContextHolder.instance ?: ContextHolder(context).also { ContextHolder.instance = it }
        return instance
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}

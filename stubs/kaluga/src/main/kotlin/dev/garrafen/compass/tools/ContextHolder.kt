// Stand-in for the geolocation library's context provider (compass tools, not served): the application context,
// stored once at start by ContextProviderInitializer.
package dev.garrafen.compass.tools

import android.content.Context

class ContextHolder(context: Context) {
    val context: Context = context.applicationContext ?: context

    companion object {
        @Volatile
        var instance: ContextHolder? = null
    }
}

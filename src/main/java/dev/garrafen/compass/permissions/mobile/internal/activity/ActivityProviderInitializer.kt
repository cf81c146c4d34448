/*
 * Startup initializer that builds one ContentHolder from the given Context only when
 * ContentHolder.instance is still null, stores it there, and depends on no other initializers.
 */
package dev.garrafen.compass.permissions.mobile.internal.activity

import android.content.Context
import androidx.startup.Initializer

@Suppress("unused")
internal class ActivityProviderInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        val instance = ContentHolder.instance ?: ContentHolder(context).also { ContentHolder.instance = it }
        return instance
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}

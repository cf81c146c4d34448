package com.sollavik.ancode.screen

/** Returns no content type for any item. */
object HealthDeviceSelectUINullKeyAlt : (Any?) -> Nothing? { override fun invoke(item: Any?): Nothing? = null }

/*
 * Checks that MapConfig strips the surrounding spaces and trailing slash from the proxy base URL
 * and builds one tile template per layer: satellite gives img base and cia label tiles, the
 * default gives vec.
 */
package com.sollavik.ancode.feature.map

import com.sollavik.ancode.common.config.BuildKonfig
import org.junit.Assert.assertEquals
import org.junit.Test

class MapConfigTest {

    @Test
    fun tileUrlsGoThroughTheServerProxyForTheChosenLayer() {
        val base = BuildKonfig.SERVER_API_URL.trimEnd('/')
        val config = MapConfig(proxyBaseUrl = " $base/ ", layerType = MapLayerType.SATELLITE)
        assertEquals(listOf("$base/api/map/tile/img/{z}/{x}/{y}"), config.baseTileUrls)
        assertEquals(listOf("$base/api/map/tile/cia/{z}/{x}/{y}"), config.labelTileUrls)
        assertEquals(listOf("$base/api/map/tile/vec/{z}/{x}/{y}"), MapConfig(base).baseTileUrls)
    }
}

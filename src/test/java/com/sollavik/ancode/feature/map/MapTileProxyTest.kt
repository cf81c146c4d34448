package com.sollavik.ancode.feature.map

import com.sollavik.ancode.network.createMapTileApi
import io.ktor.client.HttpClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.maplibre.ResourceLoadFailure
import stubs.maplibre.ResourceLoadSuccess
import stubs.maplibre.mapRuntime
import stubs.server.StubServer

/** The map's tile requests go through the server proxy once and are then served from the disk cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapTileProxyTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val server = StubServer(0).start()
    private val client = HttpClient()

    @After
    fun tearDown() {
        client.close()
        server.stop()
    }

    @Test
    fun aTileFetchedOnceIsServedFromTheDiskCacheWhenTheServerIsGone() = runBlocking {
        val cacheDir = folder.newFolder("map_tiles").absolutePath
        val runtime = mapRuntime {
            tileProvider = MapTileProvider(TileDiskCache(cacheDir), createMapTileApi(server.baseUrl, client))
        }
        // the tile URL the map asks for, from the layer template MapView hands to it
        val template = MapConfig(server.baseUrl).baseTileUrls.single()
        fun tile(x: Int, y: Int) = template.replace("{z}", "3").replace("{x}", "$x").replace("{y}", "$y")
        val url = tile(4, 2)
        val first = runtime.load("Tile", url) as ResourceLoadSuccess
        assertTrue(first.data.isNotEmpty())

        server.stop()
        val second = runtime.load("Tile", url) as ResourceLoadSuccess
        assertArrayEquals(first.data, second.data)
        // a tile never fetched fails without the server
        assertTrue(runtime.load("Tile", tile(4, 3)) is ResourceLoadFailure)
    }
}

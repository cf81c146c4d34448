package com.sollavik.ancode.feature.map

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class TileDiskCacheTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun url(i: Int) = "http://127.0.0.1:18080/api/map/tile/vec/12/$i/1"

    @Test
    fun storedTileIsServedAgainAndEmptyTilesAreNotStored() = runBlocking {
        val dir = folder.newFolder("map_tiles")
        val cache = TileDiskCache(dir.absolutePath)
        assertNull(cache.get(url(1)))
        cache.put(url(1), byteArrayOf(1, 2, 3))
        cache.put(url(2), ByteArray(0))
        assertArrayEquals(byteArrayOf(1, 2, 3), cache.get(url(1)))
        assertNull(cache.get(url(2)))
        // One file per tile, named by the URL's SHA-256, with no temporary file left over.
        assertEquals(listOf(".tile"), dir.list()!!.map { it.substring(64) })
        // A second cache on the same directory (the next app start) finds it.
        assertArrayEquals(byteArrayOf(1, 2, 3), TileDiskCache(dir.absolutePath).get(url(1)))
    }

    @Test
    fun overTheLimitTheOldestTilesAreEvictedDownToNinetyPercent() = runBlocking {
        val dir = folder.newFolder("map_tiles")
        val cache = TileDiskCache(dir.absolutePath, maxBytes = 10_000)
        for (i in 0 until 15) cache.put(url(i), ByteArray(1000) { i.toByte() })
        // Give the first fifteen tiles distinct, increasing ages.
        dir.listFiles()!!.forEach { file ->
            val i = (0 until 15).first { cache.get(url(it))!!.contentEquals(file.readBytes()) }
            file.setLastModified(1_000_000_000_000L + i * 1000L)
        }
        // The 16th write trims: 16,000 bytes > 10,000, so the oldest go until 9,000 remain.
        cache.put(url(15), ByteArray(1000) { 15 })
        assertEquals(9, dir.list()!!.size)
        for (i in 0 until 7) assertNull(cache.get(url(i)))
        for (i in 7 until 16) assertNotNull(cache.get(url(i)))
    }
}

/*
 * Stores byte arrays on disk under a hash of their URL, returns them on later lookups, and trims
 * the directory by size. put creates the directory lazily, writes a temp file and renames it into
 * place. Every 16th successful write also runs a trim under the same lock. get takes no lock and
 * returns null for a missing, directory, zero-size or unreadable entry. The write counter and the
 * directory flag are only touched while the mutex is held.
 */
package com.sollavik.ancode.feature.map

import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer

/**
 * 地图瓦片的持久化磁盘缓存。
 *
 * 仅缓存非空的瓦片；文件名 = 瓦片 URL 的 SHA-256 十六进制 + ".tile"，
 * 写入采用「写临时文件 → 原子重命名」保证不会读到半截文件。
 * 超过 [maxBytes] 阈值时按文件元数据排序依次删除，直到回落到阈值的
 * [MaxSizeFactor] 倍（带滞回）。
 *
 * 所有文件 I/O 一律在 [Dispatchers.Default] 上调度并用 [Mutex] 串行写入。
 */
class TileDiskCache(directory: String, private val maxBytes: Long = DefaultMaxBytes) {

    private val fileSystem: FileSystem = systemFileSystem()
    private val root: Path = directory.toPath(false)

    private val mutex = Mutex()
    /**
     * Set only after createDirectories returns, so a failed creation is tried again on the next
     * put.
     */
    private var directoryReady = false
    private var writesSinceTrim = 0

    private fun ensureRoot() {
        if (!directoryReady) {
            fileSystem.createDirectories(root)
            directoryReady = true
        }
    }

    private fun fileNameFor(url: String): String =
        url.encodeUtf8().sha256().hex() + ".tile"

    private fun trimLocked() {
        // If the directory cannot be listed, the trim is skipped without an error.
        val entries = runCatching { fileSystem.list(root) }.getOrNull() ?: return
        val files = entries.mapNotNull { path ->
            val meta = fileSystem.metadataOrNull(path)
            if (meta == null || meta.isDirectory) null else Triple(
                path,
                meta.size ?: 0L,
                meta.lastModifiedAtMillis ?: 0L,
            )
        }
        var total = files.sumOf { it.second }
        if (total <= maxBytes) return
        // With the default limit of 268435456 bytes, 0.9 times that is 241591910.4, truncated to
        // 241591910.
        val target = (maxBytes * MaxSizeFactor).toLong()
        // Eviction goes oldest first (ascending last-modified time). The total drops by each file's size even
        // if its delete fails, so one pass always ends.
        for ((path, size, _) in files.sortedBy { it.third }) {
            if (total <= target) break
            runCatching { fileSystem.delete(path) }
            total -= size
        }
    }

    suspend fun get(url: String): ByteArray? {
        return withContext(Dispatchers.Default) {
            val path = root.resolve(fileNameFor(url))
            val meta = fileSystem.metadataOrNull(path) ?: return@withContext null
            // A zero-length file counts as a miss, since put never stores an empty array.
            if (meta.isDirectory || (meta.size ?: 0L) <= 0L) return@withContext null
            runCatching {
                fileSystem.source(path).buffer().use { it.readByteArray() }
            }.getOrNull()
        }
    }

    suspend fun put(url: String, bytes: ByteArray) {
        withContext(Dispatchers.Default) {
            if (bytes.isEmpty()) return@withContext
            mutex.withLock {
                // Any I/O failure is swallowed, so put does not throw and the counter is not
                // advanced.
                runCatching {
                    ensureRoot()
                    val name = fileNameFor(url)
                    // A random hex suffix after the hashed name gives each write its own temporary
                    // path.
                    val tmp = root.resolve("$name.${Random.nextLong().toULong().toString(16)}.tmp")
                    fileSystem.sink(tmp, false).buffer().use { sink -> sink.write(bytes) }
                    fileSystem.atomicMove(tmp, root.resolve(name))
                    writesSinceTrim++
                    if (writesSinceTrim >= TrimIntervalWrites) {
                        writesSinceTrim = 0
                        trimLocked()
                    }
                }
            }
        }
    }

    companion object {
        private const val TrimIntervalWrites = 16

        const val DefaultMaxBytes = 256L * 1024 * 1024
        private const val MaxSizeFactor = 0.9
    }
}

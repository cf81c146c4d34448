package com.sollavik.ancode.feature.map

import okio.FileSystem as FileSystemProvider

/**
 * The Android actual returns the shared SYSTEM file system provider.
 */
fun systemFileSystem(): FileSystemProvider = FileSystemProvider.SYSTEM

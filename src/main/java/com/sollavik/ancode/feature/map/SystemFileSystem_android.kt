package com.sollavik.ancode.feature.map

import unnamed.FileSystemProvider

/**
 * The Android actual returns the shared SYSTEM file system provider.
 */
actual fun systemFileSystem(): FileSystemProvider = FileSystemProvider.SYSTEM

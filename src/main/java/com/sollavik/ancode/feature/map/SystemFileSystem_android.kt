/*
 * Exposes okio's default system file system on Android.
 */
package com.sollavik.ancode.feature.map

import okio.FileSystem

fun systemFileSystem(): FileSystem = FileSystem.SYSTEM

/*
 * Pairs a file with a callback that receives a nullable Float progress.
 */
package com.sollavik.ancode

import java.io.File

internal data class PendingInstall(val file: File, val onProgress: (Float?) -> Unit)

/*
 * Holds one feedback image's state: its local path or remote URL, upload progress, error and
 * source file.
 */
package com.sollavik.ancode.screen

import com.mohamedrejeb.calf.io.KmpFile

data class FeedbackImageUiState(
    val id: String,
    val localPath: String? = null,
    val remoteUrl: String? = null,
    val uploading: Boolean = false,
    val error: String? = null,
    val sourceFile: KmpFile? = null,
)

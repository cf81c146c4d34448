package com.sollavik.ancode.screen.family

/** A PNG poster image waiting to be saved, with callbacks for the save result. */
internal class PendingPosterSave(
    val imagePng: ByteArray,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit,
)

package com.sollavik.ancode.screen.healthreport

import unnamed.xs2

/**
 * Forwards each changed string unmodified to receiver.c.
 */
private class PreviewContentValueChange(
    private val receiver: xs2
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        receiver.c(it)
    }
}

/*
 * Builds a title bar whose text is the localized track-records title and whose two colors come
 * from the palette read through ColorSchemes.localColorScheme. A remembered lambda passes onBack
 * to invokeBody, which hands it to AnimatedPanel as its first argument. Both levels draw only when
 * shouldExecute allows, and otherwise call skipToGroupEnd.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_records_title
import unnamed.AnimatedPanel
import unnamed.Color2
import unnamed.ColorPalette
import unnamed.ColorSchemes
import unnamed.Composer
import unnamed.Composer2
import unnamed.rememberLambda
import unnamed.resolveString
import unnamed.titleBar

/**
 * Implements the function type, so an instance can be passed wherever a (Color2, Composer, Int)
 * content lambda is expected; the Color2 argument is never read.
 */
internal class MapTrackRecordsScreenBackContent(
	private val onBack: () -> Unit
) : (Color2, Composer, Int) -> Unit {
    override fun invoke(
        color: Color2,
        composer: Composer,
        changed: Int
    ) {
        // Example: changed = 16 masks to 16, so shouldRun is false; changed = 0 or 17 masks to 0
        // or 17, so shouldRun is true.
        val shouldRun = (changed and 0x11) != 16
        val composerImpl = composer as Composer2
        if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
            titleBar(
                resolveString(Res.string.map_track_records_title, composerImpl),
                null,
                (composerImpl.consume(ColorSchemes.localColorScheme) as ColorPalette).colorSlot34(),
                (composerImpl.consume(ColorSchemes.localColorScheme) as ColorPalette).colorSlot35(),
                null,
                0L,
                rememberLambda(
                    92062692,
                    { iconComposer: Composer, iconChanged: Int -> invokeBody(onBack, iconComposer, iconChanged) },
                    composerImpl
                ),
                null,
                null,
                false,
                0.0f,
                0.0f,
                0.0f,
                null,
                composerImpl,
                1572864,
                0,
                16306
            )
            return
        }
        composerImpl.skipToGroupEnd()
    }

    private companion object {
		// Clickable panel that triggers the back action
		fun invokeBody(
			onBack: () -> Unit,
			composer: Composer,
			changed: Int,
		): Unit {
            // Same gate on the low two bits: changed = 2 makes shouldRun false, while 0, 1 or 3
            // make it true.
            val shouldRun = (changed and 3) != 2
            val composerImpl = composer as Composer2
            if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                AnimatedPanel(
                    onBack,
                    null,
                    false,
                    false,
                    0L,
                    0.0f,
                    0.0f,
                    0.0f,
                    `ComposableSingletons$MapTrackRecordsScreenKt`.`lambda$1233994308`,
                    composerImpl,
                    100663296,
                    254
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
    }
}

/*
 * Builds, inside a Compose composition, an ActionHolder that launches a picker and passes the pick
 * to onResult. rememberMediaPicker branches first on the access mode (LegacyAccess or
 * ModernAccess), then on the mime-type contract. Image, video and mixed contracts get a
 * DualLaunchAction over two launchers, the other contract goes through rememberPickerLauncher, and
 * any remaining contract gets a SingleLaunchAction. Callbacks and holders are cached through
 * rememberedValue/updateRememberedValue, so those calls must run in the same order on every
 * recomposition. pickRequestFor and mimeTypesFor map a contract to a visual-media request or to a
 * mime-type array.
 */
package unnamed

import android.content.Context

@Suppress("UNCHECKED_CAST")
object MediaPickerHelper {

    /**
     * Maps a file extension to its accepted mime types; csv is the only key.
     */
    @JvmField
    val mimeTypeMap = mapOf(
        "csv" to listOf("text/csv", "text/comma-separated-values", "application/csv")
    )

    /**
     * Remembers one launcher and wraps it in a holder tagged LegacyAccess, even when called from
     * the modern branch. The holder is built on the first composition only, so a later contract
     * change still returns the cached holder. The callback, however, is rebuilt whenever onResult
     * is seen to change.
     */
    @JvmStatic
    fun rememberPickerLauncher(
        contract: ImageVideoMimeType,
        onResult: (Any?) -> Unit,
        composer: CompositionComposer,
        changed: Int
    ): ActionHolder {
        val resultState = androidx.compose.runtime.c.j(null, composer)
        val launchContract = MediaContract(2)
        // Worked case with changed = 6, as both callers pass: 6 and 0x380 is 0, and 0 xor 0x180 is
        // 384, which exceeds 256, so composer.changedValue(onResult) decides. 6 and 0x180 is 0,
        // not 256, so the second clause is false.
        val callbackChanged = ((changed and 0x380) xor 0x180) > 256 && composer.changedValue(onResult) ||
            (changed and 0x180) == 256
        // Remembered slots are read by position: callback, then the launcher's own slots, then the
        // holder. Inserting or reordering a remember call here shifts which cached value each read
        // gets.
        var callback = composer.rememberedValue()
        val empty = ComposerSentinel.EMPTY
        if (callbackChanged || callback === empty) {
            callback = ResultCallbackLambda(onResult, 19)
            composer.updateRememberedValue(callback)
        }
        val launcher = LauncherFactory.rememberLauncher(launchContract, callback as Function1<Any?, Any?>, composer, 0)
        var holder = composer.rememberedValue()
        if (holder === empty) {
            val action = SingleLaunchAction(launcher, resultState, 2)
            holder = ActionHolder(contract, LegacyAccess.instance, action)
            composer.updateRememberedValue(holder)
        }
        return holder as ActionHolder
    }

    @JvmStatic
    fun rememberMediaPicker(
        contract: ImageVideoMimeType,
        preview: ContextAccess,
        onResult: (Any?) -> Unit,
        composer: CompositionComposer,
        changed: Int
    ): ActionHolder {
        val modern = ModernAccess.instance
        val other = OtherMimeType.instance
        val mixed = MixedMimeType.instance
        val video = VideoMimeType.instance
        val image = ImageMimeType.instance
        val legacy = LegacyAccess.instance
        val empty = ComposerSentinel.EMPTY
        // The application context is stored in AppContextHolder by the first picker that composes;
        // later calls leave it as it is.
        val appCtx = (composer.consume(CompositionLocals.localContext) as Context).applicationContext
        if (AppContextHolder.context == null) {
            AppContextHolder.context = appCtx.applicationContext
        }

        // The legacy and modern paths open different replace groups, so their remembered slots do
        // not mix if preview switches between them.
        if (preview == legacy) {
            composer.startReplaceGroup(1843771187)
            val holder: ActionHolder
            // Image, video and mixed contracts take the dual-launcher else branch. The other
            // contract delegates to rememberPickerLauncher, and every other contract gets a single
            // MediaContract(1) launcher.
            if (contract != image && contract != video && contract != mixed) {
                if (contract == other) {
                    composer.startReplaceGroup(1306412438)
                    holder = rememberPickerLauncher(contract, onResult, composer, 6)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1306419732)
                    val resultState = androidx.compose.runtime.c.j(contract, composer)
                    val launchContract = MediaContract(1)
                    val callbackChanged = composer.changedValue(onResult)
                    var callback = composer.rememberedValue()
                    if (callbackChanged || callback === empty) {
                        callback = ResultCallbackLambda(onResult, 16)
                        composer.updateRememberedValue(callback)
                    }
                    val launcher = LauncherFactory.rememberLauncher(launchContract, callback as Function1<Any?, Any?>, composer, 0)
                    var stored = composer.rememberedValue()
                    if (stored === empty) {
                        // Built on first composition only; a later contract change keeps this
                        // holder.
                        stored = ActionHolder(contract, legacy, SingleLaunchAction(launcher, resultState, 0))
                        composer.updateRememberedValue(stored)
                    }
                    holder = stored as ActionHolder
                    composer.endGroup(false)
                }
            } else {
                composer.startReplaceGroup(1306406235)
                val resultState = androidx.compose.runtime.c.j(contract, composer)
                val launchContract = MediaContract(1)
                val callbackChanged = composer.changedValue(onResult)
                var callback = composer.rememberedValue()
                if (callbackChanged || callback === empty) {
                    callback = ResultCallbackLambda(onResult, 20)
                    composer.updateRememberedValue(callback)
                }
                val launcher = LauncherFactory.rememberLauncher(launchContract, callback as Function1<Any?, Any?>, composer, 0)
                // The second launcher's callback takes its own slot after the first launcher. Each
                // callback is rebuilt on its own changedValue(onResult) check.
                val secondContract = MediaContract(4)
                val secondChanged = composer.changedValue(onResult)
                var secondCallback = composer.rememberedValue()
                if (secondChanged || secondCallback === empty) {
                    secondCallback = ResultCallbackLambda(onResult, 21)
                    composer.updateRememberedValue(secondCallback)
                }
                val secondLauncher = LauncherFactory.rememberLauncher(secondContract, secondCallback as Function1<Any?, Any?>, composer, 0)
                var stored = composer.rememberedValue()
                if (stored === empty) {
                    // DualLaunchAction receives the second launcher first, then the first one.
                    stored = ActionHolder(contract, legacy, DualLaunchAction(secondLauncher, launcher, resultState, 1))
                    composer.updateRememberedValue(stored)
                }
                holder = stored as ActionHolder
                composer.endGroup(false)
            }
            composer.endGroup(false)
            return holder
        }

        // Any access mode that is neither LegacyAccess nor a ModernAccess ends composition with an
        // exception built by ComposeErrors.
        if (preview !is ModernAccess) {
            throw ComposeErrors.unexpectedBranch(composer, 1306400931, false)
        }
        composer.startReplaceGroup(1844530904)
        val holder: ActionHolder
        if (contract != image && contract != video && contract != mixed) {
            if (contract == other) {
                composer.startReplaceGroup(1306438774)
                holder = rememberPickerLauncher(contract, onResult, composer, 6)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1306446130)
                val resultState = androidx.compose.runtime.c.j(contract, composer)
                val launchContract = MediaContract(3)
                // Kotlin's non-short-circuit `or` runs both changedValue calls even when the first
                // returns true. This keeps the number of consumed slots the same on every pass.
                val callbackChanged = composer.changedValue(null) or composer.changedValue(onResult)
                var callback = composer.rememberedValue()
                if (callbackChanged || callback === empty) {
                    callback = ResultCallbackLambda(onResult, 18)
                    composer.updateRememberedValue(callback)
                }
                val launcher = LauncherFactory.rememberLauncher(launchContract, callback as Function1<Any?, Any?>, composer, 0)
                var stored = composer.rememberedValue()
                if (stored === empty) {
                    stored = ActionHolder(contract, modern, SingleLaunchAction(launcher, resultState, 1))
                    composer.updateRememberedValue(stored)
                }
                holder = stored as ActionHolder
                composer.endGroup(false)
            }
        } else {
            composer.startReplaceGroup(1306430680)
            val resultState = androidx.compose.runtime.c.j(contract, composer)
            val launchContract = MediaContract(3)
            val callbackChanged = composer.changedValue(null) or composer.changedValue(onResult)
            var callback = composer.rememberedValue()
            if (callbackChanged || callback === empty) {
                callback = ResultCallbackLambda(onResult, 15)
                composer.updateRememberedValue(callback)
            }
            val launcher = LauncherFactory.rememberLauncher(launchContract, callback as Function1<Any?, Any?>, composer, 0)
            // Unlike the legacy dual path, which uses MediaContract(4), the modern path pairs its
            // MediaContract(3) launcher with a DefaultMediaContract launcher.
            val secondContract = DefaultMediaContract()
            val secondChanged = composer.changedValue(onResult)
            var secondCallback = composer.rememberedValue()
            if (secondChanged || secondCallback === empty) {
                secondCallback = ResultCallbackLambda(onResult, 17)
                composer.updateRememberedValue(secondCallback)
            }
            val secondLauncher = LauncherFactory.rememberLauncher(secondContract, secondCallback as Function1<Any?, Any?>, composer, 0)
            var stored = composer.rememberedValue()
            if (stored === empty) {
                stored = ActionHolder(contract, modern, DualLaunchAction(secondLauncher, launcher, resultState, 0))
                composer.updateRememberedValue(stored)
            }
            holder = stored as ActionHolder
            composer.endGroup(false)
        }
        // Closes the outer modern group after the inner branch group has ended.
        composer.endGroup(false)
        return holder
    }

    /**
     * Image and video contracts get their own filter. Mixed, other and any further contract fall
     * back to the image-and-video filter.
     */
    @JvmStatic
    fun pickRequestFor(contract: ImageVideoMimeType) =
        if (contract == ImageMimeType.instance) {
            VisualMediaRequests.build(ImageOnlyFilter.instance)
        } else if (contract == VideoMimeType.instance) {
            VisualMediaRequests.build(VideoOnlyFilter.instance)
        } else {
            VisualMediaRequests.build(ImageAndVideoFilter.instance)
        }

    @JvmStatic
    fun mimeTypesFor(contract: ImageVideoMimeType): Array<String> =
        if (contract == ImageMimeType.instance) {
            arrayOf("image/*")
        } else if (contract == VideoMimeType.instance) {
            arrayOf("video/*")
        } else {
            arrayOf("image/*", "video/*")
        }
}

/*
 * Builds a LocaleProvider that rereads the system locale on every access.
 */
package com.sollavik.ancode.common.util

import android.content.res.Resources
import androidx.core.os.LocaleListCompat
import java.util.Locale

fun getLocaleProvider(): LocaleProvider {
    return object : LocaleProvider {
        /**
         * Takes the first system locale, or the default locale when the list is empty.
         */
        override val language: Language
            get() = Language(
                LocaleListCompat.wrap(Resources.getSystem().configuration.locales)[0]?.toLanguageTag()
                    ?: Locale.getDefault().toLanguageTag(),
            )
    }
}

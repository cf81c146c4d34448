/*
 * Holds shared text and color constants and a composable that picks a primary and an optional
 * secondary measurement formatter for the current locale.
 */
package unnamed

import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LocaleDefaults {
    companion object {
        val translucentBlack = PaletteTokens.withAlpha(0.75f, ColorConversions.fromArgb(0xFF000000))
        val translucentWhite = PaletteTokens.withAlpha(0.75f, ColorConversions.fromArgb(0xFFFFFFFF))
        val defaultTextStyle = TextStyleSpec(color = translucentBlack, fontSize = TextUnits.sp(11))
        val minScale         = 1f
        val maxScale         = 2f

        @Composable
        fun resolveLocaleMeasurementSystem(): MetricPair {
            // The cast throws ClassCastException if the composition's locale value is not a
            // LanguageTag.
            val countryCode = (LocalLocaleKey.current as LanguageTag).locale.country

            // On API 28 and above, the ICU measurement system of the first configured locale
            // decides first; remember is keyed on that locale, so the lookup runs again only when
            // it changes.
            val systemFormatter: MetricBase? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val locales = LocalConfigurationKey.current.locales
                if (locales.isEmpty) null else {
                    val primary = locales[0]
                    remember(primary) {
                        // A system other than SI, US or UK yields null, which hands the choice to
                        // the country lists below.
                        when (LocaleData.getMeasurementSystem(ULocale.forLocale(primary))) {
                            LocaleData.MeasurementSystem.SI -> MetricFormatter.DEFAULT
                            LocaleData.MeasurementSystem.US -> ImperialFormatter.DEFAULT
                            LocaleData.MeasurementSystem.UK -> UkFormatter.DEFAULT
                            else -> null
                        }
                    }
                }
            } else null

            // Keyed on both inputs, so the pair is rebuilt only when the system formatter or the
            // country changes.
            return remember(systemFormatter, countryCode) {
                val primary = systemFormatter ?: when {
                    countryCode in MeasurementRegions.imperialCountries -> ImperialFormatter.DEFAULT
                    countryCode in MeasurementRegions.ukCountries -> UkFormatter.DEFAULT
                    else -> MetricFormatter.DEFAULT
                }
                // The secondary formatter offers the other unit family: an imperial or UK primary
                // pairs with metric, while a metric primary gets imperial or UK only if the
                // country is listed there. For example, ICU reporting SI for a country on the
                // imperial list gives (metric, imperial), and an unlisted country gives (metric,
                // null).
                val secondary = when {
                    primary == ImperialFormatter.DEFAULT -> MetricFormatter.DEFAULT
                    primary == UkFormatter.DEFAULT -> MetricFormatter.DEFAULT
                    primary == MetricFormatter.DEFAULT -> when {
                        countryCode in MeasurementRegions.imperialCountries -> ImperialFormatter.DEFAULT
                        countryCode in MeasurementRegions.ukCountries -> UkFormatter.DEFAULT
                        else -> null
                    }
                    else -> null
                }
                MetricPair(primary, secondary)
            }
        }


    }
}

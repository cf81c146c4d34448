/*
 * Shares a get/set reference to the nullable ValueSettings.second property.
 */
package unnamed

import kotlin.reflect.KMutableProperty1

val SECOND_PROPERTY: KMutableProperty1<ValueSettings, Int?> = ValueSettings::second

package unnamed

import org.jetbrains.compose.resources.Qualifier

/**
 * The script part of a resource folder such as values-b+zh+Hant. The served compose-resources
 * library has language and region qualifiers only; an item carrying this one is matched by its
 * language qualifier and, having no region, is the one picked for zh outside CN.
 */
data class ScriptQualifier(val script: String) : Qualifier

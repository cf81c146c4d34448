/*
 * Extracts a family invite code from raw input and builds join links that carry one. parse sends
 * custom-scheme links, http(s) links and bare codes to separate parsers. Every non-null result has
 * passed through normalize, so each accepted code meets the same character and length check.
 * buildAppLink emits the query form, which parse reads back through the code= parameter.
 */
package com.sollavik.ancode.screen.family

object FamilyDeepLink {
    const val SCHEME = "kangyang"
    const val LEGACY_HOST = "app.example"
    const val JOIN_HOST = "join.app.example"
    const val JOIN_PATH = "/family/join"

    fun parse(raw: String): String? {
        val value = raw.trim()
        if (value.isEmpty()) return null
        return when {
            value.startsWith("$SCHEME://") -> parseSchemeLink(value.substringAfter("://"))
            value.startsWith("https://") || value.startsWith("http://") -> parseWebLink(value.substringAfter("://"))
            // A bare invite code must be at least 6 characters long
            else -> normalize(value)?.takeIf { code -> code.length >= 6 }
        }
    }

    private fun parseSchemeLink(afterScheme: String): String? {
        // Hash-routed links carry the join path in the fragment
        val fragment = afterScheme.substringAfter('#', "")
        if (fragment.isNotEmpty()) {
            val path = fragment.removePrefix("/family/join/")
            // A fragment that doesn't start with /family/join/ falls through to the query lookup.
            if (path != fragment) return normalize(path)
        }
        return queryCode(afterScheme.substringAfter('?', ""))
    }

    private fun parseWebLink(afterScheme: String): String? {
        // Everything up to the first slash is dropped, so the host is not checked;
        // join.app.example/family/join/AB12CD gives path /family/join/AB12CD.
        val authorityAndPath = afterScheme.substringAfter('/', "")
        if (authorityAndPath.isEmpty()) return null
        val path = "/" + authorityAndPath.substringBefore('?')
        val query = authorityAndPath.substringAfter('?', "")
        return when {
            path.startsWith("$JOIN_PATH/") -> normalize(path.removePrefix("$JOIN_PATH/"))
            // Only the bare /family/join path gets here, because /family/join/ with a trailing
            // slash already matched the previous branch.
            path.trimEnd('/') == JOIN_PATH -> queryCode(query)
            else -> null
        }
    }

    private fun queryCode(query: String): String? {
        if (query.isEmpty()) return null
        // Takes the first code= parameter; a present but empty value becomes null in normalize.
        val value = query.split('&').firstOrNull { it.startsWith("code=") }
            ?.substringAfter('=', "")
            ?: return null
        return normalize(value)
    }

    private fun normalize(value: String): String? {
        // Cuts at a following & or #, then accepts 1 to 64 characters that are Unicode letters or
        // digits, - or _; anything else returns null.
        val code = value.trim().substringBefore('&').substringBefore('#')
        return code.takeIf { it.isNotEmpty() && it.length <= 64 && it.all { ch -> ch.isLetterOrDigit() || ch == '-' || ch == '_' } }
    }

    fun buildAppLink(code: String): String = "$SCHEME://$JOIN_HOST$JOIN_PATH?code=${code.trim()}"

    /**
     * Trailing slashes on baseUrl are trimmed so JOIN_PATH is joined with a single slash.
     */
    fun buildWebLink(baseUrl: String, code: String): String =
        "${baseUrl.trim().trimEnd('/')}$JOIN_PATH?code=${code.trim()}"
}

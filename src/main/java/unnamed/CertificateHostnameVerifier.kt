package unnamed

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

/**
 * Hostname verifier that matches the host against the subject alternative names
 * of the peer certificate.
 */
object CertificateHostnameVerifier : HostnameVerifier {
    /**
     * Returns all the Subject Alternative Names of the [certificate] which match the
     * given [type].
     */
    fun subjectAltNames(certificate: X509Certificate, type: Int): List<String> {
        try {
            // subjectAlternativeNames is null when the certificate has no such extension, which
            // means nothing can match.
            val altIpa = certificate.subjectAlternativeNames ?: return emptyList()
            return buildList {
                for (list in altIpa) {
                    // Each entry is a list whose first element is the type code and whose second
                    // is the value. Short or null entries are skipped instead of failing the whole
                    // lookup.
                    if (list != null && list.size >= 2 && list[0] == type) {
                        // An entry with a null value is skipped with continue, and the other
                        // entries are still read.
                        add((list[1] ?: continue) as String)
                    }
                }
            }
        } catch (e: CertificateParsingException) {
            // An extension that cannot be parsed is treated like having no names, so the hostname
            // check fails.
            return emptyList()
        }
    }

    /** Returns true if the UTF-8 size of this string equals its length.  */
    fun String.isAsciiOnly(): Boolean {
        // This counts the UTF-8 byte length. It equals the char count only when every char is
        // below 0x80. For example "é" is one char but two bytes, so the result is false.
        var byteCount = 0L
        var i = 0
        while (i < length) {
            val c = get(i)
            if (c.code < 0x80) {
                byteCount += 1
            } else if (c.code < 0x800) {
                byteCount += 2
            } else if (c !in Char.MIN_SURROGATE..Char.MAX_SURROGATE) {
                byteCount += 3
            } else {
                val low = getOrElse(i + 1) { 0.toChar() }
                if (c.code <= Char.MAX_HIGH_SURROGATE.code && low.code in Char.MIN_LOW_SURROGATE.code..Char.MAX_LOW_SURROGATE.code) {
                    // A valid surrogate pair takes four bytes for both chars.
                    byteCount += 4
                    // Both chars of the pair have been counted, so the low surrogate is stepped
                    // over.
                    i += 2
                    continue
                }
                // An unpaired surrogate counts as one byte.
                byteCount += 1
            }
            i++
        }
        return length == byteCount.toInt()
    }

    /**
     * Returns true if [hostname] matches [pattern].
     *
     * @param pattern a domain name like `android.com` or a wildcard pattern
     * like `*.android.com`.
     */
    private fun matchesDnsName(hostname: String, pattern: String): Boolean {
        // Basic sanity checks
        if (hostname.isEmpty() ||
            hostname.startsWith(".") ||
            hostname.endsWith("..") ||
            pattern.isEmpty() ||
            pattern.startsWith(".") ||
            pattern.endsWith("..")
        ) {
            // Invalid domain name
            return false
        }

        // A trailing dot is added so that "android.com" and "android.com." compare equal.
        val hostnameNor = if (!hostname.endsWith(".")) {
            "$hostname."
        } else {
            hostname
        }

        val patternNor = if (!pattern.endsWith(".")) {
            "$pattern."
        } else {
            pattern
        }

        // ASCII patterns are lowercased with the US locale.
        val patternNorLowerCase = if (patternNor.isAsciiOnly()) {
            // The hostname arrives already lowercased from matchesHostname, so only the pattern is
            // lowercased here.
            patternNor.lowercase(Locale.US)
        } else {
            patternNor
        }

        return when {
            !patternNorLowerCase.contains("*") -> {
                // Not a pattern; exact match
                hostnameNor == patternNorLowerCase
            }
            // Only one wildcard is accepted, as the whole leftmost label. Patterns like
            // "a*.android.com" or "*.*.com" fall to false.
            patternNorLowerCase.startsWith("*.") &&
                patternNorLowerCase.indexOf('*', 1) == -1 -> {
                // Wildcard match
                if (hostnameNor.length < patternNorLowerCase.length ||
                    "*." == patternNorLowerCase
                ) {
                    // A bare "*." would match every name. A pattern longer than the host cannot
                    // match it.
                    false
                } else {
                    // The suffix keeps its leading dot: "*.android.com." gives ".android.com.".
                    val suffix = patternNorLowerCase.substring(1)
                    when {
                        !hostnameNor.endsWith(suffix) -> {
                            // Hostname does not end with the suffix
                            false
                        }
                        else -> {
                            val suffixStartIndexInHostname = hostnameNor.length - suffix.length

                            (
                                suffixStartIndexInHostname <= 0 ||
                                    hostnameNor.lastIndexOf('.', suffixStartIndexInHostname - 1) ==
                                    -1
                                )
                        }
                    }
                }
            }
            else -> false
        }
    }

    /** Returns true if [hostname] matches [certificate].  */
    fun matchesHostname(hostname: String, certificate: X509Certificate): Boolean =
        if (hostname.matches(hostnamePattern)) {
            // Hostname appears to be a literal IP address.
            val address = hostname.toCanonicalInetAddress()

            // A string shaped like an IP that does not parse matches nothing.
            if (address == null) {
                false
            } else {
                // IP hosts are compared only with IP-address names, never with DNS names. Both
                // sides go through toCanonicalInetAddress first, so they are compared in the same
                // form.
                val altNames = subjectAltNames(certificate, ALT_IPA_NAME)

                altNames.any { it.toCanonicalInetAddress() == address }
            }
        } else {
            // The US locale avoids locale-specific case rules, such as Turkish dotless i, when
            // folding ASCII.
            val hostnameAscii = if (hostname.isAsciiOnly()) {
                hostname.lowercase(Locale.US)
            } else {
                hostname
            }

            // Only DNS subject alternative names are checked. The subject common name is never
            // consulted.
            subjectAltNames(certificate, ALT_DNS_NAME).any {
                matchesDnsName(hostnameAscii, it)
            }
        }

    override fun verify(host: String, session: SSLSession): Boolean = when {
        !host.isAsciiOnly() -> {
            // If hostname is not ASCII, no certificate can match it.
            false
        }
        else -> {
            try {
                // The first peer certificate is the server's own. If the peer was not verified,
                // the SSLPeerUnverifiedException thrown here is an SSLException and yields false.
                val peerCertificate = session.peerCertificates[0] as X509Certificate
                matchesHostname(host, peerCertificate)
            } catch (e: SSLException) {
                false
            }
        }
    }

    /** Subject alternative name type codes.  */
    private const val ALT_DNS_NAME = 2
    /**
     * These are the dNSName (2) and iPAddress (7) tags of the GeneralName choice.
     */
    private const val ALT_IPA_NAME = 7
}

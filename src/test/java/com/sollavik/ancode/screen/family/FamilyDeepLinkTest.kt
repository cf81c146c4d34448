/*
 * Round-trips invite codes through FamilyDeepLink: the web and app links it builds parse back to
 * the trimmed code, as do hash-routed app links, query codes and a bare code. Other paths,
 * five-character codes and codes with spaces give null.
 */
package com.sollavik.ancode.screen.family

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The links the invite page builds scan back to their code; other codes and links are refused. */
class FamilyDeepLinkTest {

    @Test
    fun inviteLinksScanBackToTheirCode() {
        assertEquals("AB12cd", FamilyDeepLink.parse(FamilyDeepLink.buildWebLink("https://web.example/ ", " AB12cd")))
        assertEquals("AB12cd", FamilyDeepLink.parse(FamilyDeepLink.buildAppLink("AB12cd ")))
        assertEquals("XYZ789", FamilyDeepLink.parse("kangyang://app.example/#/family/join/XYZ789"))
        // The code is picked from the code parameter among others, and may hold dashes and
        // underscores.
        assertEquals("AB-12_c", FamilyDeepLink.parse("https://web.example/family/join?from=wx&code=AB-12_c&x=1"))
        assertEquals("ABC123", FamilyDeepLink.parse("  ABC123 "))
    }

    @Test
    fun otherLinksAndShortOrOddCodesAreRefused() {
        assertNull(FamilyDeepLink.parse("https://web.example/other?code=AB12cd"))
        assertNull(FamilyDeepLink.parse("ABC12"))
        assertNull(FamilyDeepLink.parse("ABC 123"))
        assertNull(FamilyDeepLink.parse("kangyang://join.app.example/family/join"))
        assertNull(FamilyDeepLink.parse("   "))
    }
}

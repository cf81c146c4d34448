/*
 * Tests the invite renewal period and the deep-link code holder directly, with no backend.
 */
package com.sollavik.ancode.vm.family

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FamilyInviteJoinRulesTest {

    @Test
    fun inviteRenewKeepsListedValidityElseSevenDays() {
        // Renewal keeps 30 and 1 as given; 14 and null both fall back to seven days.
        assertEquals(30, familyInviteRenewValidDays(30))
        assertEquals(1, familyInviteRenewValidDays(1))
        assertEquals(7, familyInviteRenewValidDays(14))
        assertEquals(7, familyInviteRenewValidDays(null))
    }

    @Test
    fun joinDeepLinkCodeIsConsumedOnceAndBlankIgnored() {
        // consume first empties any code left in the shared holder by an earlier test.
        FamilyDeepLinkCenter.consume()
        FamilyDeepLinkCenter.submit("ABC123")
        // A blank submit leaves the code already held in place.
        FamilyDeepLinkCenter.submit("   ")
        assertEquals("ABC123", FamilyDeepLinkCenter.pendingCode.value)
        assertEquals("ABC123", FamilyDeepLinkCenter.consume())
        assertNull(FamilyDeepLinkCenter.consume())
    }
}

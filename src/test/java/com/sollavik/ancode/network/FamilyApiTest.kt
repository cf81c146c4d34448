/*
 * Wraps a contract FamilyApi built with java.lang.reflect.Proxy, whose every method throws, and
 * checks how the FamilyApi wrapper handles the failure in each call. The location calls still
 * report success, groups passes the exception on, and groupActivity returns empty lists.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyLocationReportDTO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.lang.reflect.Proxy
import com.sollavik.ancode.api_contract.FamilyApi as ContractFamilyApi

/** The family wrapper's error paths when every request of the contract fails. */
class FamilyApiTest {
    /**
     * The handler ignores the method and its arguments and throws on any call, so each wrapper
     * method meets the same failure.
     */
    private val offline = Proxy.newProxyInstance(
        ContractFamilyApi::class.java.classLoader,
        arrayOf(ContractFamilyApi::class.java),
    ) { _, _, _ -> throw IllegalStateException("offline") } as ContractFamilyApi

    private val api = FamilyApi(offline)

    @Test
    fun locationCallsNeverFailTheCaller() = runBlocking {
        val address = api.locationAddress(39.9, 116.4)
        assertTrue(address.isSuccess())
        assertNull(address.data)
        assertTrue(api.reportLocation(FamilyLocationReportDTO(39.9, 116.4)).isSuccess())
    }

    @Test
    fun requiredCallsPassTheFailureOnWhileActivityFallsBackToEmpty() = runBlocking {
        try {
            api.groups()
            fail("a failed required call must throw")
        } catch (e: IllegalStateException) {
            // The exception arrives as thrown by the contract, unwrapped and with its message
            // intact.
            assertEquals("offline", e.message)
        }
        val activity = api.groupActivity(1L)
        assertTrue(activity.members.isEmpty())
        assertTrue(activity.activities.isEmpty())
    }
}

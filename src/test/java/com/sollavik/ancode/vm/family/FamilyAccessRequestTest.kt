package com.sollavik.ancode.vm.family

import android.app.Application
import com.sollavik.ancode.api_contract.FamilyCreate
import com.sollavik.ancode.api_contract.FamilyJoin
import com.sollavik.ancode.testing.StandInBackend
import com.sollavik.ancode.testing.awaitState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Two members ask to see the owner's data from the member page; the owner approves one
 * request and refuses the other in the request inbox, and each asker sees the outcome; revoking the
 * approval later takes the access away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyAccessRequestTest {

    @get:Rule
    val backend = StandInBackend()

    @Test
    fun oneRequestAcceptedAndOneRefused() {
        val ownerId = backend.login("13800000051")
        val (groupId, code) = runBlocking {
            val group = backend.api.create(FamilyCreate("三口之家", true)).data!!
            group.id to backend.api.invite(group.id).data!!.code
        }
        val askers = listOf("13800000052", "13800000053").map { phone ->
            backend.login(phone).also { runBlocking { backend.api.join(FamilyJoin(code, true)) } }
        }
        // Each asker opens the owner's member page and requests access.
        for (phone in listOf("13800000052", "13800000053")) {
            backend.login(phone)
            FamilyGroupCache.clearSensitive()
            val member = FamilyMemberViewModel(groupId, ownerId)
            member.load()
            member.awaitState { it.loaded }
            member.requestSubscription()
            assertTrue(member.awaitState { !it.loading && it.activeSubscription }.activeSubscription)
        }

        backend.login("13800000051")
        FamilyGroupCache.clearSensitive()
        val inbox = FamilyRequestsViewModel()
        inbox.load()
        val pending = inbox.awaitState { it.loaded }.pending
        assertEquals(askers.toSet(), pending.map { it.subscriberId }.toSet())
        inbox.decide(pending.first { it.subscriberId == askers[0] }, "APPROVE")
        inbox.awaitState { !it.loading && it.pending.size == 1 }
        inbox.decide(inbox.container.stateFlow.value.pending.single(), "REJECT")
        val decided = inbox.awaitState { !it.loading && it.pending.isEmpty() }
        assertEquals(
            mapOf(askers[0] to "APPROVED", askers[1] to "REJECTED"),
            decided.handled.associate { it.subscriberId to it.status },
        )

        // The approved asker now sees the owner's reports; the refused one does not.
        val outcome = listOf("13800000052", "13800000053").map { phone ->
            backend.login(phone)
            FamilyGroupCache.clearSensitive()
            FamilyMemberViewModel(groupId, ownerId).also { it.load() }.awaitState { it.loaded }.reportSubscriptionApproved
        }
        assertTrue(outcome[0])
        assertFalse(outcome[1])

        // The owner then revokes the approval from the inbox's handled list; the asker loses access.
        backend.login("13800000051")
        val approved = decided.handled.single { it.status == "APPROVED" }
        assertEquals(listOf("REVOKE"), familySubscriptionActions(approved, ownerId))
        inbox.decide(approved, "REVOKE")
        val revoked = inbox.awaitState { !it.loading && (it.error || it.handled.none { h -> h.status == "APPROVED" }) }
        assertFalse(revoked.error)
        backend.login("13800000052")
        FamilyGroupCache.clearSensitive()
        assertFalse(FamilyMemberViewModel(groupId, ownerId).also { it.load() }.awaitState { it.loaded }.reportSubscriptionApproved)
    }
}

package com.sollavik.ancode.vm.family

import android.app.Application
import com.sollavik.ancode.testing.StandInBackend
import com.sollavik.ancode.testing.awaitState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J: create a family, invite with a code, join it as a second account and see the member —
 * through the family view models against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyCreateInviteJoinTest {

    @get:Rule
    val backend = StandInBackend()

    private fun login(phone: String) = backend.login(phone)

    @Test
    fun createInviteJoinAndSeeTheMember() {
        val ownerId = login("13800000001")
        val create = FamilyCreateViewModel()
        create.loadNotice()
        create.awaitState { it.notice != null }
        create.setName("我的家")
        create.setAgreed(true)
        create.awaitState { it.agreed }
        create.create()
        val group = FamilyGroupCache.groups.let { flow ->
            create.awaitState { !it.loading && flow.value.isNotEmpty() }
            flow.value.single()
        }
        assertEquals("我的家", group.name)
        assertEquals(ownerId, group.creatorId)

        val invite = FamilyInviteViewModel(group.id)
        invite.ensureLoaded()
        val code = invite.awaitState { it.invite != null }.invite!!.code
        assertTrue(code.isNotBlank())

        val joinerId = login("13800000002")
        val join = FamilyJoinViewModel(code)
        join.load()
        val preview = join.awaitState { it.preview != null || it.error }.preview
        assertNotNull("preview of $code", preview)
        assertFalse(preview!!.alreadyMember)
        join.setAgreed(true)
        join.awaitState { it.agreed }
        join.join()
        // A successful join resets the form (agreed off) and leaves no uncertain outcome.
        val joined = join.awaitState { !it.loading && !it.agreed }
        assertFalse(joined.uncertain)

        val detail = FamilyGroupViewModel(group.id)
        detail.load()
        val members = detail.awaitState { it.loaded }.members
        assertEquals(setOf(ownerId, joinerId), members.map { it.userId }.toSet())
    }

    @Test
    fun joiningWithAnUnknownCodeShowsTheErrorAndSendsNoJoin() {
        login("13800000003")
        val join = FamilyJoinViewModel("NOPE00")
        join.load()
        val state = join.awaitState { !it.loading && (it.error || it.expired != null || it.preview != null) }
        assertTrue(state.preview == null)
        join.setAgreed(true)
        join.join()
        // Without a preview the join returns before any request: the form is left as it was.
        assertTrue(join.awaitState { !it.loading && it.agreed }.agreed)
    }
}

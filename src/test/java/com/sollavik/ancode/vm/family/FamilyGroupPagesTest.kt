/*
 * Exercises three group pages: the family home, the group edit form and the activity feed. Each
 * test logs in, sets up its group through the api, and then drives the view model. newGroup
 * creates the group as the current account and returns its id, so a login has to come first.
 */
package com.sollavik.ancode.vm.family

import android.app.Application
import com.sollavik.ancode.api_contract.FamilyCreate
import com.sollavik.ancode.api_contract.FamilyJoin
import com.sollavik.ancode.testing.StandInBackend
import com.sollavik.ancode.testing.awaitState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Family home, editing a group and the group's activity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyGroupPagesTest {

    @get:Rule
    val backend = StandInBackend()

    /**
     * This is a blocking api call. `!!` throws if the response carries no data.
     */
    private fun newGroup(name: String): Long = runBlocking { backend.api.create(FamilyCreate(name, true)).data!!.id }

    @Test
    fun familyHomeListsMyGroupsAndTheNotice() {
        backend.login("13800000091")
        newGroup("周末聚会")
        val home = FamilyHomeViewModel()
        home.refresh()
        // refresh is asynchronous, so the test waits for a non-empty list with refreshing off
        // before reading the state.
        val state = home.awaitState { it.groups.isNotEmpty() && !it.refreshing }
        assertEquals(listOf("周末聚会"), state.groups.map { it.name })
        assertNotNull(state.notice)
    }

    @Test
    fun renamingTheGroupSavesTheTrimmedName() {
        backend.login("13800000092")
        val groupId = newGroup("老家")
        val edit = FamilyGroupEditViewModel(groupId)
        edit.load()
        edit.awaitState { it.group != null }
        // The name is padded with spaces; the saved name is expected to come back trimmed.
        edit.setName("  新家  ")
        edit.awaitState { it.name.isNotBlank() && it.name != "老家" }
        edit.save()
        val saved = edit.awaitState { it.group?.name?.trim() == "新家" && !it.loading }
        assertEquals("新家", saved.group!!.name)
        // Reading the groups back through the api shows that the trimmed name reached the server,
        // not only the view model.
        assertEquals("新家", runBlocking { backend.api.groups() }.data!!.single().name)
    }

    @Test
    fun theActivityShowsAMemberJoining() {
        backend.login("13800000093")
        val groupId = newGroup("读书会")
        val code = runBlocking { backend.api.invite(groupId).data!!.code }
        val joinerId = backend.login("13800000094")
        runBlocking { backend.api.join(FamilyJoin(code, true)) }
        val activity = FamilyActivityViewModel(groupId)
        activity.load()
        val state = activity.awaitState { it.loaded }
        assertTrue(state.activities.any { it.action == "JOIN" && it.actorId == joinerId })
        // There are two members: the creator and the joiner.
        assertEquals(2, state.members.size)
    }
}

/*
 * Drives ArchiveViewModel against the StandInBackend rule, which logs in an account and serves the
 * API that serverArchive reads from. Each step waits on the view model with awaitState before
 * going on. The refusal is checked through awaitMessage with the weight-required string resource.
 * The test first shows that a save without a weight never reaches the server, then supplies one
 * and checks the fields the server stored.
 */
package com.sollavik.ancode.feature.auth.screen

import android.app.Application
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.archive_weight_required
import com.sollavik.ancode.testing.StandInBackend
import com.sollavik.ancode.testing.awaitMessage
import com.sollavik.ancode.testing.awaitState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Editing my health archive; the form refuses a missing weight before sending anything. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArchiveEditTest {

    @get:Rule
    val backend = StandInBackend()

    /**
     * Reads the account's archive from the server, blocking the test thread; data is null while
     * nothing has been saved.
     */
    private fun serverArchive() = runBlocking { backend.api.getMyArchive() }.data

    @Test
    fun missingWeightIsRefusedThenTheFirstSaveCreatesTheArchive() {
        backend.login("13800000021")
        val vm = ArchiveViewModel()
        // A new account has no archive: the default form, marked as first-time setup.
        val initial = vm.awaitState { !it.isLoading && it.isInit }
        assertNull(initial.archive.weightKg)

        // Region chain and height are set but weight is left null, so the refusal below is about
        // the weight.
        vm.updateUiState { copy(archive = archive.copy(regionIdList = listOf(110000L, 110100L, 110105L), height = 172)) }
        // Waits until the update is in the state before edit reads it.
        vm.awaitState { it.archive.regionIdList.isNotEmpty() }
        vm.edit(listOf("高血压"))
        awaitMessage(Res.string.archive_weight_required)
        assertNull("nothing is sent without a weight", serverArchive())

        vm.updateUiState { copy(archive = archive.copy(weightKg = 66)) }
        vm.awaitState { it.archive.weightKg == 66 }
        vm.edit(listOf("高血压"))
        // After the save the view model reloads the server's copy, which ends first-time setup.
        val saved = vm.awaitState { !it.isLoading && !it.isInit }
        assertEquals(66, saved.archive.weightKg)
        val onServer = serverArchive()!!
        assertEquals(66, onServer.weightKg)
        assertEquals(172, onServer.height)
        assertEquals(listOf("高血压"), onServer.medicalHistory)
        // The server marks the required part as completed after this save.
        assertTrue(onServer.isRequiredCompleted)
        assertFalse(saved.isLoading)
    }
}

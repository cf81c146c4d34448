/*
 * Checks RegionPickerSheet's level-by-level loading. The tree map gives the children of each
 * parent id, with null as the key for the top level. loadRegions answers from it while recording
 * each parent and level asked for. The first test clicks a province, a city and a district with
 * maxLevel 2 and expects three loads and the whole chain handed to onSelect. The second suspends
 * one province's load on a CompletableDeferred, so its answer arrives after a newer pick.
 */
package com.sollavik.ancode.common.ui_components.picker

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.sollavik.ancode.api_contract.vo.RegionVO
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The archive's region picker: each pick loads the next level, and a pick at [maxLevel] hands on the chain. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegionPickerSheetTest {
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createComposeRule()

    /**
     * Builds a RegionVO from id, parent id, depth and name; the remaining arguments are fixed as
     * two empty strings, the id as text, and the name again.
     */
    private fun region(id: Long, pid: Long, deep: Int, name: String) =
        RegionVO(id, pid, deep, name, "", "", id.toString(), name)

    private val tree = mapOf(
        null to listOf(region(44, 0, 0, "Guangdong"), region(11, 0, 0, "Beijing")),
        44L to listOf(region(4401, 44, 1, "Guangzhou")),
        4401L to listOf(region(440106, 4401, 2, "Tianhe")),
    )

    @Test
    fun picksDownToTheDistrictThenHandsOnTheChain() {
        val asked = mutableListOf<Pair<Long?, Int>>()
        var picked: List<RegionVO>? = null
        rule.setContent {
            RegionPickerSheet(
                visible = true,
                onDismiss = {},
                loadRegions = { parent, level -> asked += parent to level; tree[parent].orEmpty() },
                onSelect = { picked = it },
                maxLevel = 2,
            )
        }
        rule.onNodeWithText("Guangdong").performClick()
        rule.onNodeWithText("Guangzhou").performClick()
        rule.onNodeWithText("Tianhe").performClick()
        rule.waitForIdle()
        // Each pick asks for the next level with the picked id as parent: null at level 0, then 44
        // at level 1, then 4401 at level 2. The pick at maxLevel loads nothing more and calls
        // onSelect.
        assertEquals(listOf(null to 0, 44L to 1, 4401L to 2), asked)
        assertEquals(listOf("Guangdong", "Guangzhou", "Tianhe"), picked?.map { it.name })
    }

    @Test
    fun citiesOfAProvincePickedBeforeDoNotReplaceThoseOfTheLaterPick() {
        val guangdongLoaded = CompletableDeferred<Unit>()
        // Adds Beijing's city so the later pick has a list to show.
        val regions = tree + (11L to listOf(region(1101, 11, 1, "Dongcheng")))
        var picked: List<RegionVO>? = null
        rule.setContent {
            RegionPickerSheet(
                visible = true,
                onDismiss = {},
                loadRegions = { parent, _ -> if (parent == 44L) guangdongLoaded.await(); regions[parent].orEmpty() },
                onSelect = { picked = it },
                maxLevel = 1,
            )
        }
        // Guangdong's cities come back only after Beijing's
        rule.onNodeWithText("Guangdong").performClick()
        // Beijing can still be clicked while Guangdong's load is suspended.
        rule.onNodeWithText("Beijing").performClick()
        // Guangdong's load is released only now, after Beijing's has answered, and its cities must
        // not replace Dongcheng.
        guangdongLoaded.complete(Unit)
        rule.onNodeWithText("Dongcheng").performClick()
        rule.waitForIdle()
        // With maxLevel 1 the city pick ends the chain, and the chain starts from Beijing, not
        // Guangdong.
        assertEquals(listOf("Beijing", "Dongcheng"), picked?.map { it.name })
    }
}

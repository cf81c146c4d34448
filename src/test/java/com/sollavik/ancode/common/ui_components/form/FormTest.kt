/*
 * Checks FieldValidator and the form helpers rememberForm and FormField, using two remark fields
 * keyed by time. remarkRules builds a fresh validator with a required rule followed by a
 * ten-character limit. The first test calls validate directly. The second composes a form over a
 * map of values and captures the FormState and each field's FormFieldState from the composition.
 * It then drives onChange, focus changes, select and submit on the idle main thread, checking
 * errors and what reaches the submit callback.
 */
package com.sollavik.ancode.common.ui_components.form

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The form rules the daily report's exception remarks rest on: required first, at most 10 characters, submit only when all pass. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormTest {
    /**
     * Order 0 so ComponentActivity is registered with the shadow package manager before the
     * compose rule needs it.
     */
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createComposeRule()

    private fun remarkRules() = FieldValidator {
        required { "required" }
        maxLength(10) { "too long" }
    }

    @Test
    fun rulesReportInDeclaredOrder() {
        val validator = remarkRules()
        // A single space counts as empty for required, and only the required message comes back.
        assertEquals(listOf("required"), validator.validate(" "))
        assertEquals(emptyList<String>(), validator.validate("walking"))
        // Eleven characters fail only the limit and ten pass, so maxLength(10) allows exactly 10.
        assertEquals(listOf("too long"), validator.validate("12345678901"))
        assertEquals(emptyList<String>(), validator.validate("1234567890"))
    }

    @Test
    fun submitHandsOnValuesOnlyOnceEveryFieldPasses() {
        var form: FormState<Map<String, String>>? = null
        val fields = mutableMapOf<String, FormFieldState<Map<String, String>>>()
        var submitted: Map<String, String>? = null
        rule.setContent {
            // The submit callback stores whatever map it is handed, so null afterwards means
            // submit passed nothing on.
            val f = rememberForm(initialValues = mapOf("08:00" to "", "09:30" to "")) { submitted = it }
            form = f
            for (key in listOf("08:00", "09:30")) {
                FormField(
                    form = f,
                    getValue = { values -> values[key]!! },
                    setValue = { values, value -> values + (key to value) },
                    validator = remarkRules(),
                    validateOnChange = false,
                ) { field -> fields[key] = field }
            }
        }
        rule.waitForIdle()
        rule.runOnIdle {
            // The fields were captured by the content lambda during composition, keyed by time.
            val first = fields.getValue("08:00")
            val second = fields.getValue("09:30")
            // empty remarks: invalid, but no error shown until a validation runs
            assertFalse(form!!.isValid)
            assertEquals(emptyList<String>(), first.errors)

            // a change without validateOnChange shows nothing yet; leaving the field validates it
            first.onChange("12345678901")
            assertEquals(emptyList<String>(), first.errors)
            // Gaining and then losing focus counts as leaving the field, which runs the validator
            // on the eleven-character value.
            first.onFocusChange(true)
            first.onFocusChange(false)
            assertEquals(listOf("too long"), first.errors)

            // a picked option validates at once
            first.select("walking")
            // select replaces the value with "walking" and validates at once, so the earlier
            // length error is cleared.
            assertEquals(emptyList<String>(), first.errors)

            // submit shows the other field's error and hands nothing on
            form!!.submit()
            assertNull(submitted)
            // submit validated every field: the untouched one now shows its required error.
            assertEquals(listOf("required"), second.errors)

            second.onChange("eating")
            // isValid follows the current values, with no validation needing to have shown errors
            // first.
            assertTrue(form!!.isValid)
            form!!.submit()
            assertEquals(mapOf("08:00" to "walking", "09:30" to "eating"), submitted)
        }
    }
}

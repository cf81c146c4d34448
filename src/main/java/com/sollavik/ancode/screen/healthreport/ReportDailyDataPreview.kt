/*
 * Shows a preview of one day's collected health data and lets the user generate a daily report
 * from it. ReportDailyDataPreview gets a ReportDailyDataPreviewViewModel from Koin and asks it to
 * reload whenever the date, device or refreshKey changes. It then renders a loading, error, empty
 * or content view from that view model's state. PreviewContent turns the data into derived metric
 * tiles, a dashboard and one reason field per exception segment, and submitting hands the reason
 * map to tryGenerateReport. Every side effect the view model emits is passed on through
 * onReportGenerated. The view model also owns the scroll-to-exceptions flag, the section position,
 * the date picker and the overwrite confirmation shown here.
 */
package com.sollavik.ancode.screen.healthreport

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.report_generate_confirm
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.api_contract.vo.DailyReportDataPreviewVO
import com.sollavik.ancode.common.ui_components.Empty
import com.sollavik.ancode.common.ui_components.input.SelectInput
import com.sollavik.ancode.common.ui_components.picker.WheelDatePickerView
import com.sollavik.ancode.common.ui_components.picker.config.PickerDefaults
import com.sollavik.ancode.common.ui_components.picker.model.DateOrder
import com.sollavik.ancode.common.ui_components.picker.model.PickerDisplayMode
import com.sollavik.ancode.core.util.formatTime
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.resources.activity
import com.sollavik.ancode.resources.blood_glucose
import com.sollavik.ancode.resources.blood_oxygen
import com.sollavik.ancode.resources.blood_pressure
import com.sollavik.ancode.resources.collected_anomaly_count
import com.sollavik.ancode.resources.confirm
import com.sollavik.ancode.resources.done
import com.sollavik.ancode.resources.exercise_calories
import com.sollavik.ancode.resources.field_required
import com.sollavik.ancode.resources.generate_daily_report
import com.sollavik.ancode.resources.health_data
import com.sollavik.ancode.resources.heart_rate
import com.sollavik.ancode.resources.max_characters
import com.sollavik.ancode.resources.metric_average_blood_glucose
import com.sollavik.ancode.resources.metric_average_blood_oxygen
import com.sollavik.ancode.resources.metric_average_blood_pressure
import com.sollavik.ancode.resources.metric_average_heart_rate
import com.sollavik.ancode.resources.metric_blood_glucose_range
import com.sollavik.ancode.resources.metric_blood_oxygen_range
import com.sollavik.ancode.resources.metric_blood_pressure_records
import com.sollavik.ancode.resources.metric_distance
import com.sollavik.ancode.resources.metric_heart_rate_range
import com.sollavik.ancode.resources.metric_sleep_duration
import com.sollavik.ancode.resources.metric_sleep_score
import com.sollavik.ancode.resources.report_daily_date_title
import com.sollavik.ancode.resources.report_exception_feedback
import com.sollavik.ancode.resources.report_exception_reason_prompt
import com.sollavik.ancode.resources.report_exception_reason_required
import com.sollavik.ancode.resources.report_exception_required_hint
import com.sollavik.ancode.resources.report_existing_daily_confirm
import com.sollavik.ancode.resources.report_feedback_suggestion_ball_sports
import com.sollavik.ancode.resources.report_feedback_suggestion_cards
import com.sollavik.ancode.resources.report_feedback_suggestion_cycling
import com.sollavik.ancode.resources.report_feedback_suggestion_drinking
import com.sollavik.ancode.resources.report_feedback_suggestion_eating
import com.sollavik.ancode.resources.report_feedback_suggestion_exercise
import com.sollavik.ancode.resources.report_feedback_suggestion_gaming
import com.sollavik.ancode.resources.report_feedback_suggestion_housework
import com.sollavik.ancode.resources.report_feedback_suggestion_mahjong
import com.sollavik.ancode.resources.report_feedback_suggestion_meeting
import com.sollavik.ancode.resources.report_feedback_suggestion_phone
import com.sollavik.ancode.resources.report_feedback_suggestion_running
import com.sollavik.ancode.resources.report_feedback_suggestion_sleeping
import com.sollavik.ancode.resources.report_feedback_suggestion_tv
import com.sollavik.ancode.resources.report_feedback_suggestion_walking
import com.sollavik.ancode.resources.report_feedback_suggestion_working
import com.sollavik.ancode.resources.report_preview_empty
import com.sollavik.ancode.resources.report_preview_empty_hint
import com.sollavik.ancode.resources.report_preview_load_failed
import com.sollavik.ancode.resources.report_preview_loading
import com.sollavik.ancode.resources.report_preview_loading_hint
import com.sollavik.ancode.resources.report_sleep_duration_value
import com.sollavik.ancode.resources.score_unit
import com.sollavik.ancode.resources.select_date
import com.sollavik.ancode.resources.sleep
import com.sollavik.ancode.resources.step_unit
import com.sollavik.ancode.resources.steps
import com.sollavik.ancode.resources.submitting
import com.sollavik.ancode.resources.today_data_overview
import com.sollavik.ancode.utils.toLocalDate
import com.sollavik.ancode.utils.toPickerDate
import com.sollavik.ancode.vm.ReportDailyDataPreviewViewModel
import kotlin.math.round
import kotlinx.collections.immutable.toImmutableList
import kotlinx.datetime.LocalDate
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import com.sollavik.ancode.common.ui_components.AppScaffold
import com.sollavik.ancode.common.ui_components.AppTopBar
import com.sollavik.ancode.common.ui_components.ConfirmDialog
import com.sollavik.ancode.common.ui_components.form.FieldValidator
import com.sollavik.ancode.common.ui_components.form.FormField
import com.sollavik.ancode.common.ui_components.SegmentCard
import com.sollavik.ancode.common.ui_components.form.ValidationTrigger
import com.sollavik.ancode.common.ui_components.form.rememberForm

/**
 * Row content that shows only the localized cancel text.
 */
@Composable
private fun RowScope.cancelContent() {
    Text(stringResource(Res.string.cancel))
}

/**
 * Back-arrow icon whose content description is the localized back string, so accessibility
 * services announce it.
 */
@Composable
private fun backContent() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(Res.string.back))
}

/**
 * Row content that shows only the localized text confirming report generation.
 */
@Composable
private fun RowScope.generateConfirmContent() {
    Text(stringResource(Res.string.report_generate_confirm))
}

/**
 * date must be an ISO year-month-day string, because it is parsed with LocalDate.parse both when
 * the view model is created and on every reload, and a malformed value makes that parse throw.
 * refreshKey exists only to force a reload: changing it from 0 to 1 reloads the same day and
 * device. enableDatePicker gates the picker dialog even when the state asks for it.
 */
@Composable
fun ReportDailyDataPreview(
    date: String,
    onReportGenerated: () -> Unit = {},
    enableDatePicker: Boolean = true,
    deviceMacAddress: String? = null,
    refreshKey: Int = 0,
    modifier: Modifier = Modifier
) {
    // parametersOf is only used when the view model is first created for this owner. Later date
    // changes reach the view model through refresh in the effect below, not by recreating it.
    val viewModel = koinViewModel<ReportDailyDataPreviewViewModel> { parametersOf(LocalDate.parse(date)) }
    val state by viewModel.collectAsState()
    // Runs on first composition, so the initial load also comes from here. It restarts, and so
    // reloads, whenever date, deviceMacAddress or refreshKey changes.
    LaunchedEffect(date, deviceMacAddress, refreshKey) {
        viewModel.refresh(LocalDate.parse(date), deviceMacAddress)
    }
    // Keyed on Unit, so this collector starts once and lives as long as this composable. Every
    // side effect is treated as a generated report and its payload is ignored.
    LaunchedEffect(Unit) {
        viewModel.container.sideEffectFlow.collect {
            onReportGenerated()
        }
    }
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // Branch order sets the precedence: loading wins over an error, and an error wins over
        // missing data. A leftover errorMessage therefore stays hidden while a reload is running.
        when {
            state.isLoading -> PreviewStateCard(
                title = stringResource(Res.string.report_preview_loading),
                message = stringResource(Res.string.report_preview_loading_hint)
            )
            // orEmpty only satisfies the String type; this branch is taken only when errorMessage
            // is non-null.
            state.errorMessage != null -> PreviewStateCard(
                title = stringResource(Res.string.report_preview_load_failed),
                message = state.errorMessage.orEmpty()
            )
            // Reached when loading has finished without an error but no data object came back. A
            // data object whose hasData is false goes on to PreviewContent instead and shows Empty
            // there.
            state.data == null -> PreviewStateCard(
                title = stringResource(Res.string.report_preview_empty),
                message = stringResource(Res.string.report_preview_empty_hint)
            )
            else -> state.data?.let { data ->
                PreviewContent(
                    vo = data,
                    generating = state.isGenerating,
                    submitMessage = state.submitMessage,
                    onSubmitted = { values -> viewModel.tryGenerateReport(values) },
                    onExceptionNeedScroll = { needScroll -> viewModel.onExceptionSectionNeedScroll(needScroll) },
                    onSectionPositionChanged = { y -> viewModel.onExceptionSectionPositionChanged(y) }
                )
            }
        }
    }
    // Declared after the column so it reads the same state. It scrolls only when the view model
    // has set the flag and the reported position is zero or more, so a negative position is
    // skipped. Because the position is also a key, a later layout move reruns the effect and
    // scrolls again while the flag stays set.
    LaunchedEffect(state.shouldScrollToExceptionSection, state.exceptionSectionTopPx) {
        if (state.shouldScrollToExceptionSection && state.exceptionSectionTopPx >= 0) {
            // animateScrollTo works in pixels, which matches the pixel y reported from
            // onGloballyPositioned in PreviewContent.
            scrollState.animateScrollTo(state.exceptionSectionTopPx)
        }
    }
    // Both conditions must hold. ReportDailyDataPreviewScreen passes enableDatePicker = false, so
    // there a true showDatePicker never opens the dialog.
    if (enableDatePicker && state.showDatePicker) {
        // visible is fixed to true because the surrounding if already decides whether the picker
        // exists. Whether it leaves the screen depends only on state.showDatePicker. The chosen
        // picker date is converted back to LocalDate and handed to selectDate.
        WheelDatePickerView(
            visible = true,
            displayMode = PickerDisplayMode.DIALOG,
            selectedDate = state.selectedDate.toPickerDate(),
            headerConfig = PickerDefaults.headerConfig(
                title = stringResource(Res.string.select_date),
                confirmText = stringResource(Res.string.done)
            ),
            dateConfig = PickerDefaults.datePickerConfig().copy(
                dateOrder = DateOrder.YEAR_MONTH_DAY,
                infiniteScroll = true
            ),
            onDateSelected = { pickerDate ->
                viewModel.selectDate(pickerDate.toLocalDate())
            }
        )
    }
    // Both a dismiss request and the cancel button call cancelOverwriteReport, so tapping outside
    // counts as declining. Only the confirm button calls confirmOverwriteReport. visible repeats
    // the outer check and is always true inside it.
    if (state.showOverwriteDialog) {
        ConfirmDialog(
            visible = state.showOverwriteDialog,
            message = stringResource(Res.string.report_existing_daily_confirm),
            onDismissRequest = { viewModel.cancelOverwriteReport() },
            buttons = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)
                ) {
                    TextButton(onClick = { viewModel.cancelOverwriteReport() }) {
                        Text(stringResource(Res.string.cancel))
                    }
                    Button(onClick = { viewModel.confirmOverwriteReport() }) {
                        Text(stringResource(Res.string.confirm))
                    }
                }
            }
        )
    }
}

/**
 * Standalone screen variant that shows the date in the top bar title and disables the embedded
 * picker. refreshKey keeps its default of 0, so reloads here follow only date and device changes.
 */
@Composable
fun ReportDailyDataPreviewScreen(
    date: String,
    deviceMacAddress: String? = null,
    onBack: () -> Unit = {},
    onReportGenerated: () -> Unit = {}
) {
    AppScaffold(
        topBar = {
            AppTopBar(
                title = stringResource(Res.string.report_daily_date_title, date),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The navigation icon has no content description here, unlike backContent.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { innerPadding ->
        ReportDailyDataPreview(
            date = date,
            onReportGenerated = onReportGenerated,
            enableDatePicker = false,
            deviceMacAddress = deviceMacAddress,
            modifier = Modifier.padding(innerPadding).padding(horizontal = 16.dp)
        )
    }
}

/**
 * Apart from the form state it gets from rememberForm, this keeps no state of its own; submit,
 * scroll need and section position all go back through callbacks. When vo.hasData is false,
 * everything is replaced by Empty, even if exception segments exist.
 */
@Composable
private fun PreviewContent(
    vo: DailyReportDataPreviewVO,
    generating: Boolean,
    submitMessage: String?,
    onSubmitted: (Map<String, String>) -> Unit,
    onExceptionNeedScroll: (Boolean) -> Unit,
    onSectionPositionChanged: (Int) -> Unit
) {
    if (vo.hasData) {
        // noException and hasException are exact opposites. The first drives the button's enabled
        // rule and the second chooses the click path.
        val noException = vo.exceptionDataSegmentList.isEmpty()
        val hasException = !noException
        val requiredMessage = stringResource(Res.string.field_required)
        // The limit is passed here as the text "10" for the message, separately from maxLength(10)
        // in the validator, so the two must be changed together.
        val maxLengthMessage = stringResource(Res.string.max_characters, "10")
        // One form entry per exception segment, keyed by its formatted start time
        val initialValues = vo.exceptionDataSegmentList.associate { segment -> segment.startTime.formatTime() to "" }
        // The values map that onSubmit receives is keyed by formatted start time. associate keeps
        // one entry per key, so two segments whose start times format the same share one form
        // entry and one answer.
        val form = rememberForm(
            initialValues = initialValues,
            onSubmit = { values -> onSubmitted(values) }
        )
        // Localized suggestion texts, rebuilt on every composition and passed as the option list
        // to each exception's reason input.
        val suggestions = listOf(
            stringResource(Res.string.report_feedback_suggestion_exercise),
            stringResource(Res.string.report_feedback_suggestion_running),
            stringResource(Res.string.report_feedback_suggestion_walking),
            stringResource(Res.string.report_feedback_suggestion_cycling),
            stringResource(Res.string.report_feedback_suggestion_housework),
            stringResource(Res.string.report_feedback_suggestion_working),
            stringResource(Res.string.report_feedback_suggestion_meeting),
            stringResource(Res.string.report_feedback_suggestion_eating),
            stringResource(Res.string.report_feedback_suggestion_gaming),
            stringResource(Res.string.report_feedback_suggestion_tv),
            stringResource(Res.string.report_feedback_suggestion_phone),
            stringResource(Res.string.report_feedback_suggestion_sleeping),
            stringResource(Res.string.report_feedback_suggestion_drinking),
            stringResource(Res.string.report_feedback_suggestion_mahjong),
            stringResource(Res.string.report_feedback_suggestion_cards),
            stringResource(Res.string.report_feedback_suggestion_ball_sports)
        )
        // Bottom padding keeps the generate button clear of the end of the scrolling parent.
        Column(
            modifier = Modifier.fillMaxSize().padding(bottom = 14.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // The overview always comes first. The dashboard gets the raw lists converted to
            // immutable lists, and a null list is passed on as null rather than as an empty list.
            PreviewOverview(vo)
            // mode is read from the shared PageDataCache.bpPrivateMode value, not from this
            // screen's view model state.
            HealthDashboard(
                sport = vo.sportData,
                heartRate = vo.heartRateData?.toImmutableList(),
                bloodPressure = vo.bloodPressureData?.toImmutableList(),
                sleep = vo.sleepData,
                spo2 = vo.spo2hData?.toImmutableList(),
                glucose = vo.glucoseData?.toImmutableList(),
                mode = PageDataCache.bpPrivateMode
            )
            // The call to onExceptionNeedScroll below runs during composition, so it fires on
            // every recomposition of this block, not just once. With no segments it is never
            // called, and the view model keeps whatever value it last received.
            if (vo.exceptionDataSegmentList.isNotEmpty()) {
                // Scroll to the section while any segment still lacks a remark
                onExceptionNeedScroll(vo.exceptionDataSegmentList.any { it.remark.isBlank() })
                // Reports the section's y within the preview column on every layout pass, so the scroll target follows
                // the section if content above it changes size.
                SectionCard(
                    title = stringResource(Res.string.report_exception_feedback),
                    icon = Icons.Filled.Info,
                    iconTint = Color(0xFFE53935),
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        onSectionPositionChanged(coordinates.positionInParent().y.toInt())
                    }
                ) {
                    Column {
                        // Required-field hint shown once above all the segment cards.
                        Text(
                            text = stringResource(Res.string.report_exception_required_hint),
                            color = Color(0xFFE53935),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Spacer(Modifier.height(2.dp))
                        // There is one FormField per segment, addressed in the shared form by the
                        // same formatted start-time key used for initialValues. getValue uses !!,
                        // so every key must already exist in the form's values; building the form
                        // from this same list provides that.
                        vo.exceptionDataSegmentList.forEach { segment ->
                            val key = segment.startTime.formatTime()
                            // With validateOnChange = false, typing alone does not validate. The
                            // explicit trigger shown here is the Done key, which calls validate
                            // with ValidationTrigger.Blur before the default Done action; focus
                            // changes are also reported to the field.
                            FormField(
                                form = form,
                                getValue = { values -> values[key]!! },
                                setValue = { values, value -> values + (key to value) },
                                validator = FieldValidator {
                                    // Each reason is checked as required and limited to 10
                                    // characters. The messages are the localized strings resolved
                                    // above.
                                    required { requiredMessage }
                                    maxLength(10) { maxLengthMessage }
                                },
                                validateOnChange = false
                            ) { field ->
                                SegmentCard(
                                    title = "${segment.startTime} - ${segment.endTime}",
                                    description = segment.remark,
                                    content = {
                                        SelectInput(
                                            value = field.value,
                                            options = suggestions.toImmutableList(),
                                            label = stringResource(Res.string.report_exception_reason_required),
                                            placeholder = stringResource(Res.string.report_exception_reason_prompt),
                                            onValueChange = field::onChange,
                                            onOptionSelected = { option -> field.select(option) },
                                            modifier = Modifier.onFocusChanged { focusState ->
                                                field.onFocusChange(focusState.isFocused || focusState.hasFocus)
                                            },
                                            isError = field.errors != emptyList<String>(),
                                            supportingText = {
                                                val errors = field.errors
                                                if (errors != emptyList<String>()) {
                                                    // Only the first error is shown, even when the list
                                                    // holds more than one.
                                                    Text(
                                                        text = errors.first(),
                                                        color = MaterialTheme.colorScheme.error
                                                    )
                                                }
                                            },
                                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                                            keyboardActions = KeyboardActions(onDone = {
                                                field.validate(ValidationTrigger.Blur)
                                                defaultKeyboardAction(ImeAction.Done)
                                            })
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
            // When the view model sets a submit message, it appears directly above the button.
            submitMessage?.let { message ->
                Text(
                    text = message,
                    color = Color(0xFF2563EB),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // Enabled rule: never while generating. Otherwise the button is always enabled when
            // there are no exceptions, and with exceptions only while form.isValid is true.
            Button(
                onClick = {
                    if (hasException) {
                        // With exceptions, the reasons reach onSubmitted only through the form's
                        // onSubmit set up in rememberForm.
                        form.submit()
                    } else {
                        // With no exceptions the form is skipped and the view model gets an empty
                        // map right away.
                        onSubmitted(emptyMap())
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !generating && (noException || form.isValid)
            ) {
                Icon(Icons.Filled.Done, contentDescription = null)
                Spacer(Modifier.size(8.dp))
                // The label switches to the submitting text for as long as generating is true, the
                // same condition that disables the button.
                val label = if (generating) {
                    stringResource(Res.string.submitting)
                } else {
                    stringResource(Res.string.generate_daily_report)
                }
                Text(label)
            }
        }
    } else {
        // Shown when a data object exists but reports no data. This differs from the null-data
        // state card in ReportDailyDataPreview.
        Empty()
    }
}

/**
 * Derives a one-line summary and a list of metric tiles from the raw data, then lays the tiles out
 * two per row. For the summary labels, a list counts as present only when it is non-null and
 * non-empty, while sport and sleep count whenever their objects are non-null.
 */
@Composable
private fun PreviewOverview(vo: DailyReportDataPreviewVO) {
    // A non-null sportData adds the activity label even if its totalSportData is null, in which
    // case no step, distance or calorie tiles appear.
    val activityLabel = vo.sportData?.let { stringResource(Res.string.activity) }
    val heartRateLabel = vo.heartRateData?.ifEmpty { null }?.let { stringResource(Res.string.heart_rate) }
    val bloodPressureLabel = vo.bloodPressureData?.ifEmpty { null }?.let { stringResource(Res.string.blood_pressure) }
    val bloodOxygenLabel = vo.spo2hData?.ifEmpty { null }?.let { stringResource(Res.string.blood_oxygen) }
    val bloodGlucoseLabel = vo.glucoseData?.ifEmpty { null }?.let { stringResource(Res.string.blood_glucose) }
    val sleepLabel = vo.sleepData?.let { stringResource(Res.string.sleep) }
    val dataTypes = listOfNotNull(
        activityLabel,
        heartRateLabel,
        bloodPressureLabel,
        bloodOxygenLabel,
        bloodGlucoseLabel,
        sleepLabel
    )
    // Readings of zero or less are dropped before averages and ranges are taken. A heart-rate list
    // of only zeros therefore still gets its summary label but no tiles. Example: values 0, 60 and
    // 80 give an average of 70 and a range of 60-80.
    val heartRates = (vo.heartRateData ?: emptyList()).map { it.value }.filter { it > 0 }
    // A blood-pressure reading is kept only if both systolic and diastolic are positive.
    val bloodPressures = (vo.bloodPressureData ?: emptyList()).filter { it.systolic > 0 && it.diastolic > 0 }
    val spo2hValues = (vo.spo2hData ?: emptyList()).map { it.value }.filter { it > 0 }
    val glucoseValues = (vo.glucoseData ?: emptyList()).map { it.value }.filter { it > 0f }
    // When no data type is present the join is empty, and ifBlank falls back to the generic
    // health-data string.
    val summary = dataTypes.joinToString(", ").ifBlank { stringResource(Res.string.health_data) }
    // Tiles are added in a fixed order: activity, heart rate, blood pressure, oxygen, sleep,
    // glucose. Glucose comes after sleep here but before it in the summary labels. Activity adds
    // three tiles and each other group adds two.
    val metrics = buildList {
        vo.sportData?.totalSportData?.let { detail ->
            add(
                PreviewMetric(
                    stringResource(Res.string.steps),
                    detail.steps.toString(),
                    stringResource(Res.string.step_unit)
                )
            )
            // Distance and calories go through formatDecimal, so 5.0 shows as 5 and 3.456 shows as
            // 3.5.
            add(PreviewMetric(stringResource(Res.string.metric_distance), formatDecimal(detail.dis), "km"))
            add(PreviewMetric(stringResource(Res.string.exercise_calories), formatDecimal(detail.cal), "kcal"))
        }
        if (heartRates.isNotEmpty()) {
            // average() returns a Double and toInt() truncates it, so readings of 61 and 62
            // average 61.5 and show as 61.
            add(
                PreviewMetric(
                    stringResource(Res.string.metric_average_heart_rate),
                    heartRates.average().toInt().toString(),
                    "bpm"
                )
            )
            add(
                PreviewMetric(
                    stringResource(Res.string.metric_heart_rate_range),
                    "${heartRates.min()}-${heartRates.max()}",
                    "bpm"
                )
            )
        }
        if (bloodPressures.isNotEmpty()) {
            // Systolic and diastolic are averaged separately and each is truncated. Readings of
            // 120/80 and 125/85 give 122.5 and 82.5, shown as 122/82.
            val averageSystolic = bloodPressures.map { it.systolic }.average().toInt()
            val averageDiastolic = bloodPressures.map { it.diastolic }.average().toInt()
            add(
                PreviewMetric(
                    stringResource(Res.string.metric_average_blood_pressure),
                    "$averageSystolic/$averageDiastolic",
                    "mmHg"
                )
            )
            // The count is the number of readings kept by the positivity filter, not the size of
            // the raw list.
            add(
                PreviewMetric(
                    stringResource(Res.string.metric_blood_pressure_records),
                    bloodPressures.size.toString(),
                    "\u6b21"
                )
            )
        }
        if (spo2hValues.isNotEmpty()) {
            // Oxygen is averaged and truncated the same way as heart rate.
            add(
                PreviewMetric(
                    stringResource(Res.string.metric_average_blood_oxygen),
                    spo2hValues.average().toInt().toString(),
                    "%"
                )
            )
            // The range is the minimum and maximum of the kept readings; a single reading of 97
            // shows as 97-97.
            add(
                PreviewMetric(
                    stringResource(Res.string.metric_blood_oxygen_range),
                    "${spo2hValues.min()}-${spo2hValues.max()}",
                    "%"
                )
            )
        }
        // totalSleepDuration is split by 60 into the two numbers the duration string takes, using
        // Long arithmetic. Example: 450 gives 7 and 30.
        vo.sleepData?.let { sleepData ->
            add(
                PreviewMetric(
                    stringResource(Res.string.metric_sleep_duration),
                    stringResource(
                        Res.string.report_sleep_duration_value,
                        (sleepData.totalSleepDuration / 60L).toString(),
                        (sleepData.totalSleepDuration % 60L).toString()
                    )
                )
            )
            // The score tile shows the sleepScope field as it is.
            add(
                PreviewMetric(
                    stringResource(Res.string.metric_sleep_score),
                    sleepData.sleepScope.toString(),
                    stringResource(Res.string.score_unit)
                )
            )
        }
        // Glucose uses %.1f for both average and range instead of formatDecimal, so 6.0 stays
        // "6.0" here. The format follows the default locale, so the decimal separator can differ
        // between devices.
        if (glucoseValues.isNotEmpty()) {
            add(
                PreviewMetric(
                    stringResource(Res.string.metric_average_blood_glucose),
                    "%.1f".format(glucoseValues.average()),
                    "mmol/L"
                )
            )
            add(
                PreviewMetric(
                    stringResource(Res.string.metric_blood_glucose_range),
                    "%.1f-%.1f".format(glucoseValues.minOrNull() ?: 0f, glucoseValues.maxOrNull() ?: 0f),
                    "mmol/L"
                )
            )
        }
    }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        color = MaterialTheme.colorScheme.surface
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.Info,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(Modifier.size(8.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(Res.string.today_data_overview),
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
                    )
                    // The second line fills in the summary text and the number of exception
                    // segments.
                    Text(
                        text = stringResource(
                            Res.string.collected_anomaly_count,
                            summary,
                            vo.exceptionDataSegmentList.size.toString()
                        ),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // chunked(2) pairs the tiles into rows. An odd count leaves a last row of one tile
                // plus a weighted Spacer, so that tile keeps half the width instead of stretching.
                // Example: 7 tiles give rows of 2, 2, 2 and 1.
                metrics.chunked(2).forEach { row ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        PreviewMetricCard(row[0], Modifier.weight(1f))
                        row.getOrNull(1)?.let { metric ->
                            PreviewMetricCard(metric, Modifier.weight(1f))
                        } ?: Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * A card with an icon-and-title header above the caller's content. The modifier is applied to the
 * Card, so the onGloballyPositioned caller in PreviewContent measures the whole card.
 */
@Composable
private fun SectionCard(
    title: String,
    icon: ImageVector,
    iconTint: Color = Color(0xFF1D6FEF),
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Card(modifier = modifier) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, contentDescription = null, tint = iconTint)
                Spacer(Modifier.size(8.dp))
                Text(
                    text = title,
                    color = Color(0xFF17233C),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            content()
        }
    }
}

/**
 * A label above a value, with the unit text after the value, aligned to its bottom, only when
 * metric.unit is non-null.
 */
@Composable
private fun PreviewMetricCard(
    metric: PreviewMetric,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceVariant
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            Text(
                text = metric.label,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    text = metric.value,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
                )
                metric.unit?.let { unit ->
                    Text(
                        text = unit,
                        modifier = Modifier.padding(start = 4.dp, bottom = 2.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

/**
 * Centered title and message used by ReportDailyDataPreview for its loading, failed and empty
 * states.
 */
@Composable
private fun PreviewStateCard(
    title: String,
    message: String
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = Color(0xFFFFFFFF),
        shadowElevation = 1.dp
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                color = Color(0xFF17233C),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = message,
                color = Color(0xFF64748B),
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

// Rounds to one decimal place and drops a trailing ".0"
private fun formatDecimal(value: Double): String {
    // round rounds ties to even, so 2.25 becomes 22.5, then 22, then 2.2, while 2.35 becomes 23.5,
    // then 24, then 2.4. A value like 3.04 becomes 30.4, then 30, then 3.0.
    val rounded = round(value * 10.0) / 10.0
    // Comparing with the truncated whole number catches values such as 5.0 and prints them without
    // a decimal. The 3.04 example above becomes 3.0 and ends here as "3".
    val whole = rounded.toLong()
    if (rounded == whole.toDouble()) {
        return whole.toString()
    }
    // Otherwise Double.toString prints the one-decimal value, such as "2.4". Values of ten million
    // or more come out in exponent form.
    return rounded.toString()
}

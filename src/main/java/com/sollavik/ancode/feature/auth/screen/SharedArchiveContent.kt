/*
 * Renders a health archive value as a read-only stack of four section cards: basic information,
 * goals, health tags and blood-pressure privacy. SharedArchiveContent passes the same
 * HealthArchiveVO to each card function. Each card turns fields into display strings and hands
 * them to shared layout helpers: ArchiveFieldGrid places label–value pairs two per row,
 * ArchiveTagGroup shows string lists as chips, and ArchiveGoalColumn stacks a title, a value and a
 * note. Nothing is remembered between recompositions, so every displayed string is re-derived from
 * the value object and the string resources.
 */
package com.sollavik.ancode.feature.auth.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.LocalHospital
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import com.sollavik.ancode.data.enums.ArchiveHabit
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.archive_goals_title
import com.sollavik.ancode.resources.archive_health_tags_title
import com.sollavik.ancode.resources.archive_none
import com.sollavik.ancode.resources.archive_view_bp_desc
import com.sollavik.ancode.resources.archive_view_bp_note
import com.sollavik.ancode.resources.archive_view_bp_off
import com.sollavik.ancode.resources.archive_view_bp_on
import com.sollavik.ancode.resources.basic_information
import com.sollavik.ancode.resources.birth_date
import com.sollavik.ancode.resources.bp_private_mode
import com.sollavik.ancode.resources.current_bp_target
import com.sollavik.ancode.resources.daily_sleep_goal
import com.sollavik.ancode.resources.daily_sleep_goal_note
import com.sollavik.ancode.resources.daily_step_goal
import com.sollavik.ancode.resources.daily_step_goal_note
import com.sollavik.ancode.resources.diastolic_target
import com.sollavik.ancode.resources.drinking_years
import com.sollavik.ancode.resources.gender
import com.sollavik.ancode.resources.height
import com.sollavik.ancode.resources.hour_unit
import com.sollavik.ancode.resources.lifestyle
import com.sollavik.ancode.resources.medical_history
import com.sollavik.ancode.resources.multi_select
import com.sollavik.ancode.resources.residence_region
import com.sollavik.ancode.resources.smoking_years
import com.sollavik.ancode.resources.step_unit
import com.sollavik.ancode.resources.systolic_target
import com.sollavik.ancode.resources.weight
import kotlinx.datetime.LocalDate
import kotlinx.datetime.number
import org.jetbrains.compose.resources.stringResource

/**
 * The caller's modifier is applied only to the outer Column. The four cards always appear in this
 * fixed order, spaced 12dp apart.
 */
@Composable
fun SharedArchiveContent(
    vo: HealthArchiveVO,
    modifier: Modifier = Modifier,
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // 基础信息（单卡合并）
        ArchiveBasicInfoCard(vo)

        // 健康目标（单卡合并）
        ArchiveGoalCard(vo)

        // 健康标签（单卡展示）
        ArchiveHealthTagsCard(vo)

        // 血压隐私（单卡展示）
        ArchiveBpPrivateCard(vo)
    }

}


@Composable
private fun ArchiveBasicInfoCard(vo: HealthArchiveVO) {
    SectionCard(
        stringResource(Res.string.basic_information),
        Icons.Filled.Person,
        Color(0xFF2F6BFF),
    ) {
        // These four pairs become two rows of two cells. A null weightKg becomes null through let,
        // then empty through orEmpty, and finally "—" through ifEmpty. A weight of 65.5 would show
        // as "65.5 kg".
        ArchiveFieldGrid(
            items = listOf(
                stringResource(Res.string.gender) to vo.gender.desc,
                stringResource(Res.string.birth_date) to vo.birthDate.toDisplayDate(),
                stringResource(Res.string.height) to "${vo.height} CM",
                stringResource(Res.string.weight) to (vo.weightKg?.let { "$it kg" }.orEmpty().ifEmpty { "—" }),
            ),
            modifier = Modifier,
        )
        Spacer(modifier = Modifier.height(14.dp))
        // The region gets its own grid, so it sits alone in a row below the spacer. Entry names
        // are joined with single spaces, so two regions show as "A B". An empty regionList shows
        // "—".
        val regionText = stringResource(Res.string.residence_region)
        ArchiveFieldGrid(
            items = listOf(
                regionText to vo.regionList.joinToString(" ") { it.name }.ifEmpty { "—" },
            ),
            modifier = Modifier,
        )
    }
}

@Composable
private fun ArchiveGoalCard(vo: HealthArchiveVO) {
    SectionCard(
        stringResource(Res.string.archive_goals_title),
        Icons.Filled.Flag,
        Color(0xFF2F6BFF),
    ) {
        // Both goal columns carry weight(1f), so they split the width equally after the 16dp gap.
        // Each value is the number followed by a space and the unit string, so a step goal of 8000
        // shows as "8000" plus the step unit.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ArchiveGoalColumn(
                title = stringResource(Res.string.daily_step_goal),
                value = "${vo.dailyStepGoal} ${stringResource(Res.string.step_unit)}",
                note = stringResource(Res.string.daily_step_goal_note),
                modifier = Modifier.weight(1f),
            )
            ArchiveGoalColumn(
                title = stringResource(Res.string.daily_sleep_goal),
                value = "${vo.dailySleepGoalHours} ${stringResource(Res.string.hour_unit)}",
                note = stringResource(Res.string.daily_sleep_goal_note),
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
private fun ArchiveHealthTagsCard(vo: HealthArchiveVO) {
    // Unlike the other cards, this one also passes the multi-select label string to SectionCard as
    // a fourth argument.
    SectionCard(
        stringResource(Res.string.archive_health_tags_title),
        Icons.Filled.LocalHospital,
        Color(0xFFFF5C5C),
        stringResource(Res.string.multi_select),
    ) {
        ArchiveTagGroup(
            title = stringResource(Res.string.medical_history),
            items = vo.medicalHistory,
            titleColor = Color(0xFFFF5C5C),
            itemColor = Color(0xFFFFEFEF),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Each habit is mapped to its desc text for display. If habits is empty, ArchiveTagGroup
        // shows the "none" text instead of chips.
        ArchiveTagGroup(
            title = stringResource(Res.string.lifestyle),
            items = vo.habits.map { it.desc },
            titleColor = Color(0xFFFFB800),
            itemColor = Color(0xFFFFF9E6),
        )
        // The year fields appear only for habits that are actually selected. Because of this
        // guard, the list built below always holds one or two pairs, never zero.
        if (vo.habits.contains(ArchiveHabit.SMOKING) || vo.habits.contains(ArchiveHabit.DRINKING)) {
            Spacer(modifier = Modifier.height(14.dp))
            ArchiveFieldGrid(
                items = buildList {
                    if (vo.habits.contains(ArchiveHabit.SMOKING)) {
                        // A null smokingYears falls through to "—" via the elvis operator. A
                        // non-null value whose string form is empty also becomes "—" through
                        // ifEmpty.
                        add(stringResource(Res.string.smoking_years) to (vo.smokingYears?.toString()?.ifEmpty { "—" } ?: "—"))
                    }
                    if (vo.habits.contains(ArchiveHabit.DRINKING)) {
                        add(stringResource(Res.string.drinking_years) to (vo.drinkingYears?.toString()?.ifEmpty { "—" } ?: "—"))
                    }
                },
                modifier = Modifier,
            )
        }
    }
}

@Composable
private fun ArchiveBpPrivateCard(vo: HealthArchiveVO) {
    // The fourth argument is the on-text or the off-text, chosen by bpPrivateMode. The description
    // text below is shown in both states.
    SectionCard(
        stringResource(Res.string.bp_private_mode),
        Icons.Filled.Favorite,
        Color(0xFFEF4444),
        stringResource(
            if (vo.bpPrivateMode) Res.string.archive_view_bp_on else Res.string.archive_view_bp_off
        ),
    ) {
        Text(
            text = stringResource(Res.string.archive_view_bp_desc),
            fontSize = 13.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // The target values and the summary line appear only while private mode is on. The values
        // are shown through plain toString with no unit.
        if (vo.bpPrivateMode) {
            Spacer(modifier = Modifier.height(14.dp))
            ArchiveFieldGrid(
                items = listOf(
                    stringResource(Res.string.systolic_target) to vo.bpPrivateSystolic.toString(),
                    stringResource(Res.string.diastolic_target) to vo.bpPrivateDiastolic.toString(),
                ),
                modifier = Modifier,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The systolic and diastolic values fill the two format arguments of
            // current_bp_target. The note text is then appended after a " · " separator.
            Text(
                text = "${stringResource(Res.string.current_bp_target, vo.bpPrivateSystolic.toString(), vo.bpPrivateDiastolic.toString())} · ${stringResource(Res.string.archive_view_bp_note)}",
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Shows a bold title and an 8dp gap. Below that comes either the "none" placeholder, when items is
 * empty, or a wrapping row of chips.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ArchiveTagGroup(
    title: String,
    items: List<String>,
    titleColor: Color,
    itemColor: Color,
) {
    Column {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(modifier = Modifier.height(8.dp))
        if (items.isEmpty()) {
            Text(
                text = stringResource(Res.string.archive_none),
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        } else {
            // FlowRow moves chips to a new line when they no longer fit. Chips are spaced 8dp
            // apart both horizontally and vertically.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each chip gets three colors in order: itemColor, titleColor at 20% alpha, and
                // the full titleColor. This way each group's chips follow that group's accent
                // color.
                items.forEach { item ->
                    // Read-only chip: always selected, click does nothing.
                    MultiSelectChip(
                        item,
                        true,
                        itemColor,
                        titleColor.copy(alpha = 0.2f),
                        titleColor,
                        false,
                    ) { }
                }
            }
        }
    }
}

@Composable
private fun ArchiveFieldGrid(
    items: List<Pair<String, String>>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // chunked(2) splits the pairs into rows of at most two. Three pairs, for example, give
        // rows [a, b] and [c], and the 14dp spacing separates the rows.
        items.chunked(2).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Destructuring takes each Pair apart into a label and a value. Every cell carries
                // weight(1f), so two cells share the row equally after the 12dp gap.
                rowItems.forEach { (label, value) ->
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = label,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = value,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // A row with a single pair gets a fixed 12dp spacer after its cell. The weighted
                // cell then takes all the remaining width, which ends 24dp short of the row's end:
                // 12dp for the arrangement gap plus 12dp for the spacer.
                if (rowItems.size == 1) {
                    Spacer(modifier = Modifier.width(12.dp))
                }
            }
        }
    }
}

@Composable
private fun ArchiveGoalColumn(
    title: String,
    value: String,
    note: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier supplies the weight, so the column's width is set by the enclosing
    // Row. The value is drawn in the primary color at titleLarge size, so it stands out from the
    // title and the note.
    Column(modifier = modifier) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = value,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleLarge,
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = note,
            fontSize = 12.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

// Formats as yyyy-MM-dd.
private fun LocalDate.toDisplayDate(): String {
    // Month and day are zero-padded to two digits, so month 3 and day 7 become "03" and "07". The
    // year is not padded, so a year below 1000 prints with fewer than four digits.
    return "$year-${month.number.toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}"
}

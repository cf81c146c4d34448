/*
 * Renders a family's activity history as a timeline: a summary card of counts, then newest-first
 * month sections, each a card of nodes showing avatar, "actor → subject · action" text and a
 * formatted time. Raw activities go through groupFamilyActivitiesByMonth, which parses each
 * occurredAt with parseFamilyActivityMoment, sorts the dated entries, buckets them by year and
 * month, and appends undated ones last. FamilyActivityDetailContent decides per group whether a
 * year heading appears, and familyActivityShowsYear decides whether dates carry a year. The
 * skeleton composables reuse the node size so the loading placeholder lines up with the real
 * nodes.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.FamilyActivityVO
import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_activity_archive_edited_by_leader
import com.sollavik.ancode.resources.family_activity_archive_revoked
import com.sollavik.ancode.resources.family_activity_archive_shared
import com.sollavik.ancode.resources.family_activity_date
import com.sollavik.ancode.resources.family_activity_date_year
import com.sollavik.ancode.resources.family_activity_device_updated
import com.sollavik.ancode.resources.family_activity_dissolved
import com.sollavik.ancode.resources.family_activity_empty
import com.sollavik.ancode.resources.family_activity_group_updated
import com.sollavik.ancode.resources.family_activity_join
import com.sollavik.ancode.resources.family_activity_join_mode_updated
import com.sollavik.ancode.resources.family_activity_left
import com.sollavik.ancode.resources.family_activity_stat_members
import com.sollavik.ancode.resources.family_activity_stat_month
import com.sollavik.ancode.resources.family_activity_stat_total
import com.sollavik.ancode.resources.family_activity_subscription_approved
import com.sollavik.ancode.resources.family_activity_subscription_closed
import com.sollavik.ancode.resources.family_activity_subscription_expired
import com.sollavik.ancode.resources.family_activity_subscription_rejected
import com.sollavik.ancode.resources.family_activity_subscription_requested
import com.sollavik.ancode.resources.family_activity_subscription_revoked
import com.sollavik.ancode.resources.family_activity_year
import com.sollavik.ancode.resources.family_month_1
import com.sollavik.ancode.resources.family_month_10
import com.sollavik.ancode.resources.family_month_11
import com.sollavik.ancode.resources.family_month_12
import com.sollavik.ancode.resources.family_month_2
import com.sollavik.ancode.resources.family_month_3
import com.sollavik.ancode.resources.family_month_4
import com.sollavik.ancode.resources.family_month_5
import com.sollavik.ancode.resources.family_month_6
import com.sollavik.ancode.resources.family_month_7
import com.sollavik.ancode.resources.family_month_8
import com.sollavik.ancode.resources.family_month_9
import com.sollavik.ancode.vm.family.FamilyActivityState
import kotlinx.datetime.LocalDate
import org.jetbrains.compose.resources.stringResource
import com.valentinilk.shimmer.shimmer

/**
 * Anchored only at the start, so trailing seconds or zones are ignored; "2024-03-07T09:15:30Z"
 * yields groups 2024, 03, 07, 09, 15. When the optional time part is absent, groups 4 and 5 come
 * back as empty strings, not null.
 */
private val FAMILY_ACTIVITY_TIME = Regex("^(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2}))?")
/**
 * Shared by the avatar, the skeleton circle and the connector maths, which puts the line at half
 * this width; changing one without the others misaligns the line.
 */
private val FamilyActivityNodeSize = 36.dp
/**
 * Bottom padding between nodes, which the connector line spans because it is drawn before the
 * padding is applied.
 */
private val FamilyActivityItemGap = 14.dp
/**
 * Indexed by month minus one; an out-of-range month such as 13 makes getOrNull return null, so no
 * month label is shown instead of crashing.
 */
private val FamilyMonthResources = listOf(
    Res.string.family_month_1,
    Res.string.family_month_2,
    Res.string.family_month_3,
    Res.string.family_month_4,
    Res.string.family_month_5,
    Res.string.family_month_6,
    Res.string.family_month_7,
    Res.string.family_month_8,
    Res.string.family_month_9,
    Res.string.family_month_10,
    Res.string.family_month_11,
    Res.string.family_month_12
)

@Composable
fun FamilyActivityLoadingSkeleton() {
    // Three fixed placeholder nodes stand in for the list while activities load.
    FamilyShimmerScope {
        FamilyActivitySkeletonNode()
        FamilyActivitySkeletonNode()
        FamilyActivitySkeletonNode()
    }
}

@Composable
fun FamilyActivityDetailContent(
    state: FamilyActivityState,
    currentUserId: Long?
) {
    val activities = state.activities
    val members = state.members
    // The empty case returns before the remember calls below, so no grouping or counting runs for
    // an empty list.
    if (activities.isEmpty()) {
        Card {
            Text(
                text = stringResource(Res.string.family_activity_empty),
                modifier = Modifier.padding(18.dp)
            )
        }
        return
    }
    // Captured once when first composed and kept across recompositions; it feeds both the
    // current-month count and the year-display decisions.
    val today = remember { LocalDate.now() }
    // Regrouped only when the activities list instance changes.
    val groups = remember(activities) {
        groupFamilyActivitiesByMonth(activities)
    }
    // Groups are unique per year and month, so at most one matches; the undated group has null
    // year and month and never matches, giving 0 when nothing falls in the current month.
    val currentMonthCount = remember(groups, today) {
        groups.firstOrNull {
            it.year == today.year && it.month == today.monthNumber
        }?.items?.size ?: 0
    }
    // Counts distinct non-null ids across both actor and subject; e.g. (actor 1 → subject 2) and
    // (actor 2, no subject) give {1, 2}, so 2.
    val actorCount = remember(activities) {
        activities
            .flatMap { listOfNotNull(it.actorId, it.subjectId) }
            .toSet().size
    }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        FamilyActivityOverview(
            total = activities.size,
            month = currentMonthCount,
            members = actorCount
        )
        // The year heading is shown only on the first group of each year other than the current one
        var previousYear: Int? = null
        // Groups arrive sorted newest first, so all groups of one year are adjacent and the
        // heading appears only on the first of them; e.g. with today in 2025, groups 2025-02,
        // 2024-12, 2024-11 show a heading only on 2024-12.
        groups.forEach { group ->
            val showYear = familyActivityShowsYear(group.year, today.year) && group.year != previousYear
            FamilyActivityMonthSection(
                group = group,
                members = members,
                currentUserId = currentUserId,
                currentYear = today.year,
                showYear = showYear
            )
            // The trailing undated group has a null year and leaves previousYear unchanged; it
            // never shows a heading because familyActivityShowsYear is false for null.
            if (group.year != null) {
                previousYear = group.year
            }
        }
    }
}

@Composable
private fun FamilyActivityOverview(total: Int, month: Int, members: Int) {
    Card {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each stat takes weight 1, so the three columns split the card width equally.
            FamilyActivityStat(total, stringResource(Res.string.family_activity_stat_total), Modifier.weight(1f))
            FamilyActivityStat(month, stringResource(Res.string.family_activity_stat_month), Modifier.weight(1f))
            FamilyActivityStat(members, stringResource(Res.string.family_activity_stat_members), Modifier.weight(1f))
        }
    }
}

@Composable
private fun FamilyActivityStat(
    value: Int,
    label: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            value.toString(),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
        )
        Text(
            label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
private fun FamilyActivityMonthSection(
    group: FamilyActivityMonthGroup,
    members: List<FamilyMemberVO>,
    currentUserId: Long?,
    currentYear: Int,
    showYear: Boolean
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Both conditions are needed: showYear comes from the caller's first-of-year check, and
        // the null check also lets group.year be used as a non-null format argument.
        if (showYear && group.year != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    Modifier
                        .width(3.dp)
                        .height(16.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(MaterialTheme.colorScheme.primary)
                )
                Text(
                    stringResource(Res.string.family_activity_year, group.year),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
        // The undated group has a null month, so it is drawn without a month title.
        if (group.month != null) {
            FamilyMonthResources.getOrNull(group.month - 1)?.let {
                Text(
                    stringResource(it),
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold)
                )
            }
        }
        Card {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 14.dp)
            ) {
                // isFirst and isLast tell each node where to trim the connector line; showYear is
                // recomputed here, so every date in a past year carries its year even when the
                // section heading is suppressed.
                group.items.forEachIndexed { index, item ->
                    FamilyActivityTimelineNode(
                        moment = item,
                        members = members,
                        currentUserId = currentUserId,
                        showYear = familyActivityShowsYear(group.year, currentYear),
                        isFirst = index == 0,
                        isLast = index == group.items.lastIndex
                    )
                }
            }
        }
    }
}

@Composable
private fun FamilyActivityTimelineNode(
    moment: FamilyActivityMoment,
    members: List<FamilyMemberVO>,
    currentUserId: Long?,
    showYear: Boolean,
    isFirst: Boolean,
    isLast: Boolean
) {
    val activity = moment.activity
    // Members are matched by userId; an actor not in the list still gets a label and avatar, just
    // without a nickname.
    val actor = members.firstOrNull { it.userId == activity.actorId }
    val subject = activity.subjectId?.let { subjectId ->
        members.firstOrNull { it.userId == subjectId }
    }
    val actorLabel = familyMemberLabel(activity.actorId, currentUserId, actor?.nickname)
    // The subject is shown only when it differs from the actor; e.g. actor 5 with subject 5 shows
    // only the actor's label.
    val subjectLabel = activity.subjectId
        ?.takeIf { it != activity.actorId }
        ?.let { familyMemberLabel(it, currentUserId, subject?.nickname) }
    // Unknown action codes fall through to the raw code text.
    val action = familyActivityActionText(activity.action)
    val lineColor = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.55f)
    val text = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
            append(actorLabel)
        }
        if (subjectLabel != null) {
            append(" → ")
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(subjectLabel)
            }
        }
        append(" · ")
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurfaceVariant)) {
            append(action)
        }
    }
    Row(
        Modifier
            .fillMaxWidth()
            // Vertical connector through the avatar centre, trimmed at the first and last node
            .drawBehind {
                // The avatar sits at the start of the row, so half its width in pixels is both the
                // line's x position and the y of the avatar centre.
                val center = FamilyActivityNodeSize.toPx() / 2f
                val top = if (isFirst) center else 0f
                val bottom = if (isLast) center else size.height
                // A single-entry section is both first and last, so top equals bottom and no line
                // is drawn.
                if (bottom > top) {
                    drawLine(
                        lineColor,
                        Offset(center, top),
                        Offset(center, bottom),
                        strokeWidth = 1.dp.toPx()
                    )
                }
            }
            .padding(bottom = if (isLast) 0.dp else FamilyActivityItemGap),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        FamilyAvatar(
            userId = activity.actorId,
            nickname = actor?.nickname,
            avatar = actor?.avatar,
            size = FamilyActivityNodeSize
        )
        // The small top padding nudges the text down to sit nearer the avatar's vertical middle.
        Column(
            Modifier
                .weight(1f)
                .padding(top = 3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            Text(text, style = MaterialTheme.typography.bodyMedium)
            familyActivityTimeText(moment, showYear)?.let {
                Text(
                    it,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

@Composable
internal fun FamilyActivitySkeletonNode() {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The shimmer is applied before the clip and background, matching the bars below so the
        // whole node animates as one placeholder.
        Box(
            Modifier
                .size(FamilyActivityNodeSize)
                .shimmer(familyShimmer())
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.65f))
        )
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            FamilySkeletonBar(
                modifier = Modifier
                    .fillMaxWidth(0.62f)
                    .height(13.dp),
                cornerRadius = 6.dp
            )
            FamilySkeletonBar(
                modifier = Modifier
                    .fillMaxWidth(0.32f)
                    .height(10.dp),
                cornerRadius = 5.dp,
                alpha = 0.45f
            )
        }
    }
}

@Composable
private fun familyActivityTimeText(
    moment: FamilyActivityMoment,
    showYear: Boolean
): String? {
    val year = moment.year
    val month = moment.month
    val day = moment.day
    // A date is built only when year, month and day are all present and the month maps to a
    // resource; "2024-13-01 10:00" gives no date, only "10:00".
    val date = if (year != null && month != null && day != null) {
        FamilyMonthResources.getOrNull(month - 1)?.let { stringResource(it) }?.let { monthText ->
            if (showYear) {
                stringResource(Res.string.family_activity_date_year, year, monthText, day)
            } else {
                stringResource(Res.string.family_activity_date, monthText, day)
            }
        }
    } else {
        null
    }
    // Joins the date and clock with a space and drops blanks; e.g. 2023-11-02 14:05 shown with its
    // year gives the formatted 2023 date followed by " 14:05". Returns null when neither part
    // exists, so the caller omits the time line.
    return listOfNotNull(date, moment.clock)
        .filter { it.isNotBlank() }
        .joinToString(" ")
        .takeIf { it.isNotBlank() }
}

@Composable
private fun familyActivityActionText(action: String): String = when (action) {
    "SUBSCRIPTION_APPROVED" -> stringResource(Res.string.family_activity_subscription_approved)
    "GROUP_UPDATED" -> stringResource(Res.string.family_activity_group_updated)
    "GROUP_DISSOLVED" -> stringResource(Res.string.family_activity_dissolved)
    "JOIN_MODE_UPDATED" -> stringResource(Res.string.family_activity_join_mode_updated)
    "JOIN" -> stringResource(Res.string.family_activity_join)
    "SUBSCRIPTION_REQUESTED" -> stringResource(Res.string.family_activity_subscription_requested)
    "SUBSCRIPTION_REJECTED" -> stringResource(Res.string.family_activity_subscription_rejected)
    "SUBSCRIPTION_REVOKED" -> stringResource(Res.string.family_activity_subscription_revoked)
    "SUBSCRIPTION_EXPIRED" -> stringResource(Res.string.family_activity_subscription_expired)
    "SUBSCRIPTION_CLOSED" -> stringResource(Res.string.family_activity_subscription_closed)
    "ARCHIVE_GRANTED" -> stringResource(Res.string.family_activity_archive_shared)
    "ARCHIVE_REVOKED" -> stringResource(Res.string.family_activity_archive_revoked)
    "ARCHIVE_EDITED_BY_LEADER" -> stringResource(Res.string.family_activity_archive_edited_by_leader)
    "DEVICE_SHARING_UPDATED" -> stringResource(Res.string.family_activity_device_updated)
    "MEMBER_LEFT" -> stringResource(Res.string.family_activity_left)
    else -> action
}

/**
 * Returns groups newest month first, with entries inside each group also newest first, plus one
 * trailing group with null year and month holding every unparsed entry in input order.
 */
fun groupFamilyActivitiesByMonth(
    activities: List<FamilyActivityVO>
): List<FamilyActivityMonthGroup> {
    val parsed = activities.map(::parseFamilyActivityMoment)
    // The regex requires all three date fields together, so an entry is either fully dated or has
    // no date at all.
    val datedActivities = parsed.filter { it.year != null && it.month != null }
    val undatedActivities = parsed.filter { it.year == null || it.month == null }
    // Clock strings are zero-padded "HH:MM", so descending string order matches descending time;
    // entries without a clock sort after timed ones on the same day. groupBy keeps first-seen key
    // order, so the sorted order carries over to the groups.
    val groups = datedActivities
        .sortedWith(
            compareByDescending<FamilyActivityMoment> { it.year }
                .thenByDescending { it.month }
                .thenByDescending { it.day }
                .thenByDescending { it.clock }
        )
        .groupBy { it.year to it.month }
        .map { (key, value) -> FamilyActivityMonthGroup(key.first, key.second, value) }
    // The undated group is added only when it would be non-empty, so callers never see an empty
    // group.
    return if (undatedActivities.isEmpty()) {
        groups
    } else {
        groups + FamilyActivityMonthGroup(null, null, undatedActivities)
    }
}

fun parseFamilyActivityMoment(activity: FamilyActivityVO): FamilyActivityMoment {
    // Whitespace is trimmed first so a leading space does not defeat the start anchor; no match
    // gives a moment with every field null.
    val match = FAMILY_ACTIVITY_TIME.find(activity.occurredAt.trim())
        ?: return FamilyActivityMoment(activity, null, null, null, null)
    // An absent time part leaves these empty, so the clock becomes null unless both hour and
    // minute were captured.
    val hour = match.groupValues[4]
    val minute = match.groupValues[5]
    return FamilyActivityMoment(
        activity = activity,
        year = match.groupValues[1].toIntOrNull(),
        month = match.groupValues[2].toIntOrNull(),
        day = match.groupValues[3].toIntOrNull(),
        clock = if (hour.isNotEmpty() && minute.isNotEmpty()) "$hour:$minute" else null
    )
}

/**
 * False both for the undated group and for the current year, so only past or future years are
 * labelled.
 */
fun familyActivityShowsYear(groupYear: Int?, currentYear: Int): Boolean =
    groupYear != null && groupYear != currentYear

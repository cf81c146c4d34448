/*
 * Shows one family member's health archive. A Koin view model keyed by the family id and target
 * user id loads whenever the screen reaches STARTED, and its Orbit state is collected into
 * Compose. The page phase, taken from the loaded and error flags, picks one of three views: an
 * error row with retry, a shimmer skeleton, or content. Content is a member summary card followed
 * by the shared archive sections, or an empty card when there is no archive. Edit and create both
 * navigate to the same edit route, and the state's editable and elderMode flags decide which
 * buttons and hints appear.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import com.sollavik.ancode.core.util.formatDateTime
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.feature.auth.screen.SharedArchiveContent
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_archive_age
import com.sollavik.ancode.resources.family_archive_create
import com.sollavik.ancode.resources.family_archive_edit
import com.sollavik.ancode.resources.family_archive_elder_editable_hint
import com.sollavik.ancode.resources.family_archive_elder_hint
import com.sollavik.ancode.resources.family_archive_empty
import com.sollavik.ancode.resources.family_archive_title
import com.sollavik.ancode.resources.family_join_mode_elder
import com.sollavik.ancode.resources.family_member
import com.sollavik.ancode.resources.family_updated
import com.sollavik.ancode.vm.family.FamilyArchiveViewModel
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.awaitCancellation
import kotlinx.datetime.LocalDate
import kotlinx.datetime.number
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Diameter passed to FamilyAvatar in the member card header.
 */
internal val FamilyArchiveAvatarSize = 48.dp

@Composable
fun FamilyArchiveScreen(
    familyId: Long,
    targetUserId: Long,
    onBack: () -> Unit,
    onNavigate: (Route) -> Unit
) {
    // The definition receives familyId and then targetUserId as construction parameters, so the
    // view model is bound to this pair.
    val vm = koinViewModel<FamilyArchiveViewModel> {
        parametersOf(familyId, targetUserId)
    }
    val state by vm.collectAsState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Loads each time the screen is started and stays suspended until it stops.
    LaunchedEffect(vm, lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // join only waits for the job returned by load(). If the screen stops while loading,
            // this block is cancelled but that job is not cancelled with it. awaitCancellation
            // then keeps the block alive so the next load happens only after the next start.
            vm.load().join()
            awaitCancellation()
        }
    }
    // The view model's invalidate is handed to FamilySensitiveDataEffect as the action it runs;
    // when it fires is decided there.
    FamilySensitiveDataEffect { vm.invalidate() }

    FamilyScaffold(stringResource(Res.string.family_archive_title), onBack) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each branch emits its own items into the LazyColumn, so the when must cover every
            // FamilyPagePhase value.
            when (familyPagePhase(state.loaded, state.error)) {
                FamilyPagePhase.Error -> {
                    item {
                        // Retry calls load() directly. Its job is not joined or tied to the
                        // lifecycle loop above.
                        FamilyRouteLoadError(
                            state.errorMessage,
                            { vm.load() },
                            onBack
                        )
                    }
                }

                FamilyPagePhase.Skeleton -> {
                    item { FamilyArchiveSkeleton() }
                }

                FamilyPagePhase.Content -> {
                    val archive = state.archive
                    // A null archive in the Content phase swaps the member card for the empty
                    // card. Both offer the same edit route.
                    if (archive != null) {
                        item {
                            // state.member may be null; the card then falls back to a generic
                            // label built from targetUserId.
                            FamilyArchiveMemberCard(
                                vo = state.member,
                                targetUserId = targetUserId,
                                archive = archive,
                                isElderMember = state.elderMode,
                                editable = state.editable,
                                onEdit = { onNavigate(Route.FamilyArchiveEditKey(familyId, targetUserId)) }
                            )
                        }
                        item {
                            SharedArchiveContent(archive)
                        }
                    } else {
                        item {
                            FamilyArchiveEmptyCard(
                                isElderMember = state.elderMode,
                                editable = state.editable,
                                onCreate = { onNavigate(Route.FamilyArchiveEditKey(familyId, targetUserId)) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The opt-in covers ButtonDefaults.shapes(). The card always shows the empty message, adds the
 * elder hint only for elder members, and adds the create button only when editable.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun FamilyArchiveEmptyCard(
    isElderMember: Boolean,
    editable: Boolean,
    onCreate: () -> Unit
) {
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = stringResource(Res.string.family_archive_empty),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge
            )
            // An elder member gets one of two hints, and editable chooses which: the editable
            // variant or the read-only one.
            if (isElderMember) {
                Text(
                    text = if (editable) {
                        stringResource(Res.string.family_archive_elder_editable_hint)
                    } else {
                        stringResource(Res.string.family_archive_elder_hint)
                    },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            if (editable) {
                Button(
                    onClick = onCreate,
                    modifier = Modifier.fillMaxWidth(),
                    shapes = ButtonDefaults.shapes()
                ) {
                    Text(stringResource(Res.string.family_archive_create))
                }
            }
        }
    }
}

/**
 * Header card: avatar, name, summary line and update time, then the optional elder section and
 * edit button.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun FamilyArchiveMemberCard(
    vo: FamilyMemberVO?,
    targetUserId: Long,
    archive: HealthArchiveVO,
    isElderMember: Boolean,
    editable: Boolean,
    onEdit: () -> Unit
) {
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                FamilyAvatar(targetUserId, Modifier, vo?.nickname, vo?.avatar, FamilyArchiveAvatarSize)
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    // A null or blank nickname falls back to the family_member label, a space, and
                    // the id. For target user 42 that gives the label followed by " 42".
                    Text(
                        text = vo?.nickname?.takeIf { it.isNotBlank() }
                            ?: "${stringResource(Res.string.family_member)} $targetUserId",
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = archiveSummaryText(archive),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(Modifier.height(2.dp))
                    // Joins the localized label and the formatted updateTime with a single space.
                    Text(
                        text = stringResource(Res.string.family_updated) + " " + archive.updateTime.formatDateTime(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // Elder members get a status pill plus the same editable-dependent hint used by the
            // empty card.
            if (isElderMember) {
                Spacer(Modifier.height(10.dp))
                FamilyStatusPill(stringResource(Res.string.family_join_mode_elder))
                Spacer(Modifier.height(8.dp))
                Text(
                    text = if (editable) {
                        stringResource(Res.string.family_archive_elder_editable_hint)
                    } else {
                        stringResource(Res.string.family_archive_elder_hint)
                    },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            if (editable) {
                Spacer(Modifier.height(12.dp))
                Button(
                    onClick = onEdit,
                    modifier = Modifier.fillMaxWidth(),
                    shapes = ButtonDefaults.shapes()
                ) {
                    Text(stringResource(Res.string.family_archive_edit))
                }
            }
        }
    }
}

/**
 * Three placeholder cards with title bars at 36%, the default 26% and 30% of the width. Each holds
 * a two-by-two grid of chip bars, so the widths vary while loading.
 */
@Composable
fun FamilyArchiveSkeleton() {
    FamilyShimmerScope {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            FamilyArchiveSkeletonCard(widthFraction = 0.36f) { FamilyArchiveSkeletonChips() }
            FamilyArchiveSkeletonCard { FamilyArchiveSkeletonChips() }
            FamilyArchiveSkeletonCard(widthFraction = 0.3f) { FamilyArchiveSkeletonChips() }
        }
    }
}

@Composable
fun FamilyArchiveSkeletonCard(
    widthFraction: Float = 0.26f,
    content: @Composable ColumnScope.() -> Unit
) {
    ElevatedCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The square is clipped to 8 dp corners before the translucent surfaceVariant fill
                // is drawn, so the fill follows the rounded shape.
                Box(
                    Modifier
                        .size(32.dp)
                        .shimmer(familyShimmer())
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.65f))
                )
                Spacer(Modifier.width(10.dp))
                // widthFraction controls only this title bar's width. The chips below are sized
                // independently.
                FamilySkeletonBar(Modifier.fillMaxWidth(widthFraction).height(14.dp), cornerRadius = 7.dp)
            }
            Spacer(Modifier.height(20.dp))
            // Callers place content after a fixed 20 dp gap below the header row.
            content()
        }
    }
}

@Composable
fun FamilyArchiveSkeletonChips() {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Two rows of two equal-weight bars, four placeholders in all, each 44 dp tall.
        repeat(2) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                repeat(2) {
                    FamilySkeletonBar(Modifier.weight(1f).height(44.dp), 0.5f, 8.dp)
                }
            }
        }
    }
}

/**
 * Composable only because the age text comes from a string resource. Parts are joined with " · ",
 * for example gender desc, the age string, "165 CM", then "58.5 kg". The weight part is dropped
 * when weightKg is null.
 */
@Composable
private fun archiveSummaryText(archive: HealthArchiveVO): String {
    val parts = buildList {
        add(archive.gender.desc)
        add(stringResource(Res.string.family_archive_age, archiveAge(archive.birthDate)))
        add("${archive.height} CM")
        archive.weightKg?.let { add("$it kg") }
    }
    return parts.joinToString(" · ")
}

/** Full years since [birthDate], never below zero. */
private fun archiveAge(birthDate: LocalDate): Int {
    // Age is measured against the current date on every recomposition that calls this.
    val today = LocalDate.now()
    var age = today.year - birthDate.year
    // The birthday counts as passed only when the month is later, or the month matches and the day
    // is on or after it. Born 15 May and checked on 10 March, month 3 is less than 5, so the year
    // difference drops by one. Born 29 February, the birthday counts on 1 March in non-leap years.
    val birthdayPassed = today.month.number > birthDate.month.number ||
        (today.month.number == birthDate.month.number && today.dayOfMonth >= birthDate.dayOfMonth)
    if (!birthdayPassed) age -= 1
    // A birth date in the future yields a negative difference, which is clamped to zero.
    return age.coerceAtLeast(0)
}

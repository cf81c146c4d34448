package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import com.sollavik.ancode.feature.auth.screen.ArchiveEditContent
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_archive_edit_title
import com.sollavik.ancode.resources.family_archive_edit_title_named
import com.sollavik.ancode.vm.family.FamilyArchiveEditViewModel
import com.sollavik.ancode.vm.family.FamilySideEffect
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/** 家庭成员健康档案编辑页：加载成员档案，保存成功后返回。 */
@Composable
fun FamilyArchiveEditScreen(
    groupId: Long,
    memberId: Long,
    onBack: () -> Unit,
) {
    // Both parameters are Long and Koin passes them by position: group first, then member.
    val vm = koinViewModel<FamilyArchiveEditViewModel> { parametersOf(groupId, memberId) }
    val state by vm.collectAsState()
    vm.collectSideEffect { effect ->
        when (effect) {
            FamilySideEffect.Back, FamilySideEffect.BackToFamilyHome -> onBack()
            is FamilySideEffect.Navigate -> onBack()
        }
    }
    FamilyResumeRouteLoad(onLoad = { vm.load() }, onInvalidate = { vm.invalidate() })

    val name = state.memberName
    val title = if (name.isNullOrBlank()) {
        stringResource(Res.string.family_archive_edit_title)
    } else {
        stringResource(Res.string.family_archive_edit_title_named, name)
    }
    FamilyScaffold(title, onBack) {
        when (familyPagePhase(state.loaded, state.error)) {
            FamilyPagePhase.Error -> FamilyRouteLoadError(state.errorMessage, { vm.load() }, onBack)
            FamilyPagePhase.Skeleton -> FamilyArchiveEditComposableSingletons.shimmerScopeContent(PaddingValues())
            FamilyPagePhase.Content -> ArchiveEditContent(
                state = state.form.copy(isLoading = state.loading),
                onUpdate = { transform -> vm.updateForm(transform) },
                onSave = { vm.save(it) },
                loadRegions = { pid, deep -> vm.loadRegionList(pid ?: 0L, deep) },
                onLocate = { vm.locateRegion() },
            )
        }
    }
}

package com.sollavik.ancode.screen.family

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.sollavik.ancode.common.repository.GlobalViewModel
import org.koin.compose.koinInject

@Composable
internal fun rememberFamilyUser(): FamilyUser {
    // The app's one GlobalViewModel (a Koin single), not put in this page's view-model store, which
    // clears what it holds when the page leaves the back stack.
    val vm: GlobalViewModel = koinInject()
    // Keyed on vm so the same state flow is collected across recompositions instead of being
    // fetched again each time.
    val info = remember(vm) { vm.userInfoState }.collectAsState()

    return FamilyUser(
        id = info.value?.id?.toLongOrNull(),
        avatar = info.value?.avatar,
    )
}

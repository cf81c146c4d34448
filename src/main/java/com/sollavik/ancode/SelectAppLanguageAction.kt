/*
 * Callback that passes the selected app language straight to the view model's selectAppLanguage.
 */
package com.sollavik.ancode

import com.sollavik.ancode.common.repository.AppLanguage

class SelectAppLanguageAction(
    val viewModel: AppViewModel
) : (AppLanguage) -> Unit {
    override fun invoke(lang: AppLanguage) {
        viewModel.selectAppLanguage(lang)
    }
}

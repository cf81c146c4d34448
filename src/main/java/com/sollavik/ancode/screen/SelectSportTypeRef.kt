package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.vm.MapTrackViewModel

// selectSportType 返回 Job，这里适配为接收 SportType 的无返回值回调
fun MapTrackViewModel.selectSportTypeRef(): (SportType) -> Unit = ::selectSportType

/*
 * Settings view model that keeps its repository as the SettingRepository interface and exposes a
 * read-only event flow backed by a private MutableSharedFlow.
 */
package com.midarix.blibli.mta.setting.viewmodel

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import setting.SettingRepository
import setting.SettingRepositoryImpl

class SettingViewModel(
    settingRepository: SettingRepositoryImpl
): BaseViewModel() {

    private val settingRepository: SettingRepository = settingRepository

    override fun getClassName(): String = this::class.java.name

    private val events = MutableSharedFlow<Any>()
    val eventFlow = events.asSharedFlow()
}

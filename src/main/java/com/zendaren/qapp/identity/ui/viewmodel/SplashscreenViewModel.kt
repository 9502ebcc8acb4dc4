/*
 * Chooses the first screen at startup: on creation it applies the basic configuration, reads the
 * saved login step, and replaces the task root with the activity for that step. The work runs in
 * viewModelScope, so it is cancelled if the view model is cleared before it finishes.
 */
package com.zendaren.qapp.identity.ui.viewmodel

import android.app.Application

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelOptions
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.identity.model.LoginModel
import com.zendaren.qapp.identity.model.LoginStep
import com.zendaren.qapp.identity.ui.view.LoginActivity
import com.zendaren.qapp.identity.ui.view.TerminalSelectionActivity
import com.zendaren.qapp.main.ui.view.MainActivity

import kotlinx.coroutines.launch

class SplashscreenViewModel(
        application: Application,
        handle: SavedStateHandle
) : BaseViewModel(application, handle) {
    private val loginModel = LoginModel()
    private val configurationModel = ConfigurationModel()

    init {
        viewModelScope.launch {
            configurationModel.setBasicConfiguration(applicationContext)

            val loginStep = loginModel.getLoginStep(applicationContext)
            when (loginStep) {
                LoginStep.Login,
                LoginStep.SiteSelection -> {
                    val opt = MVVMViewModelOptions()
                    // Login and SiteSelection both open LoginActivity, so the step's raw value is
                    // passed under Keys.Data for that activity to tell them apart.
                    opt.put(Keys.Data.rawValue, loginStep.rawValue)
                    newRoot(LoginActivity::class.java, opt)
                }

                LoginStep.TerminalSelection -> newRoot(TerminalSelectionActivity::class.java)

                LoginStep.Completed -> newRoot(MainActivity::class.java)
            }
        }
    }
}

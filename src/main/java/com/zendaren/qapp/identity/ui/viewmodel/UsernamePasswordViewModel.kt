/*
 * Gives a login form section its customer, username and password fields and their error messages,
 * all taken from the parent login view model at construction, so the section and its parent work
 * on the values the parent's getters return.
 */
package com.zendaren.qapp.identity.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zendaren.mvvm_android_kt.viewmodel.MVVMPartialViewModel
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModel

class UsernamePasswordViewModel(parent: MVVMViewModel, handle: SavedStateHandle) : MVVMPartialViewModel(parent, handle) {
    val customerError: MutableLiveData<String?>
    val usernameError: MutableLiveData<String?>
    val passwordError: MutableLiveData<String?>

    val customer: MutableLiveData<String?>
    val username: MutableLiveData<String?>
    val password: MutableLiveData<String?>

    init {
        // Shares the live data of the parent login view model
        val loginViewModel = parent as LoginViewModel
        // Each field is assigned exactly once here and is never reassigned afterwards.
        customerError = loginViewModel.getCustomerError()
        usernameError = loginViewModel.getUsernameError()
        passwordError = loginViewModel.getPasswordError()
        customer = loginViewModel.getCustomer()
        username = loginViewModel.getUsername()
        password = loginViewModel.getPassword()
    }
}

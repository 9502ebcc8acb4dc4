/*
 * Gives a company and site selection screen the parent LoginViewModel's company list, chosen
 * company, chosen site and error messages. It holds the parent's own LiveData objects, so a value
 * set through either view model is seen by both.
 */
package com.zendaren.qapp.identity.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.zendaren.mvvm_android_kt.viewmodel.MVVMPartialViewModel
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModel
import com.zendaren.qapp.identity.entity.Company
import com.zendaren.qapp.identity.entity.CompanySite

class CompanyLocationViewModel(
        parent: MVVMViewModel,
        handle: SavedStateHandle
) : MVVMPartialViewModel(parent, handle) {
    val companies: MutableLiveData<List<Company>?>
    val selectedCompany: MutableLiveData<Company?>
    val selectedSite: MutableLiveData<CompanySite?>

    /**
     * The parent must be a LoginViewModel; any other parent makes these casts throw
     * ClassCastException during construction.
     */
    val companyError: MutableLiveData<String?> = (parent as LoginViewModel).getCompanyError()
    val siteError: MutableLiveData<String?> = (parent as LoginViewModel).getSiteError()

    init {
        val loginVM = (parent as LoginViewModel)

        companies = loginVM.getCompanies()
        selectedCompany = loginVM.getSelectedCompany()
        selectedSite = loginVM.getSelectedSite()
    }
}

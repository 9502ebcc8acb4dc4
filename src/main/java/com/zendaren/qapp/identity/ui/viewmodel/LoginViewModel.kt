/*
 * Runs a two-page sign-in screen, first a credentials page and then a company and site selection
 * page. The current page lives in _pageChange, and logoutVisible and buttonTitle are derived from
 * it. proceedButtonPressed branches on the current page, so a page must be set before it is
 * called; init sets it through handleStep. A successful login moves to the company page and loads
 * companies, and a valid company choice fetches functions and then navigates away. Every LiveData
 * write first checks whether it runs on the main thread, then either assigns value or calls
 * postValue.
 */
package com.zendaren.qapp.identity.ui.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelOptions
import com.zendaren.qapp.R
import com.zendaren.qapp.identity.entity.Company
import com.zendaren.qapp.identity.entity.CompanySite
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.identity.model.LoginModel
import com.zendaren.qapp.identity.model.LoginResult
import com.zendaren.qapp.identity.model.LoginStep
import com.zendaren.qapp.identity.ui.view.TerminalSelectionActivity
import com.zendaren.qapp.main.ui.view.MainActivity
import kotlinx.coroutines.launch

class LoginViewModel(application: Application, handle: SavedStateHandle) : BaseViewModel(application, handle) {
    /**
     * Read once from the starting options and false when the options or the key are absent. It
     * decides where the company step navigates at the end.
     */
    val fromMainPage: Boolean = startingOptions?.getBoolean(Keys.FromMainPage.rawValue) ?: false

    //Properties
    private val loginModel = LoginModel()
    private val configurationModel = ConfigurationModel()

    /**
     * Kept private so only this class changes pages; observers get the read-only pageChange below.
     */
    private val _pageChange = MutableLiveData<LoginPageChange>()
    /**
     * Null while no login is running; otherwise it holds the latest message from a
     * LoginResult.Loading emission.
     */
    val loadingMessage = MutableLiveData<String?>(null)
    val pageChange: LiveData<LoginPageChange>
        get() = _pageChange

    /**
     * Per-field error texts where null means no error. resetErrors clears them all before each
     * proceed attempt.
     */
    private val customerError = MutableLiveData<String?>(null)
    private val usernameError = MutableLiveData<String?>(null)
    private val passwordError = MutableLiveData<String?>(null)
    private val companyError = MutableLiveData<String?>(null)
    private val siteError = MutableLiveData<String?>(null)

    /**
     * Returns the mutable instance itself, so a caller can write to it as well as observe it.
     */
    fun getCustomerError(): MutableLiveData<String?> {
        return customerError
    }

    fun getUsernameError(): MutableLiveData<String?> {
        return usernameError
    }

    fun getPasswordError(): MutableLiveData<String?> {
        return passwordError
    }

    fun getCompanyError(): MutableLiveData<String?> {
        return companyError
    }

    fun getSiteError(): MutableLiveData<String?> {
        return siteError
    }

    /**
     * Raw form input. A null value is treated as empty after trimming in proceedButtonPressed.
     */
    private val customer = MutableLiveData<String?>(null)
    private val username = MutableLiveData<String?>(null)
    private val password = MutableLiveData<String?>(null)

    fun getCustomer(): MutableLiveData<String?> {
        return customer
    }

    fun getUsername(): MutableLiveData<String?> {
        return username
    }

    fun getPassword(): MutableLiveData<String?> {
        return password
    }

    /**
     * Stays null until loadCompanies succeeds, and logout sets it back to null.
     */
    private val companies = MutableLiveData<List<Company>?>(null)
    private val selectedCompany = MutableLiveData<Company?>(null)
    private val selectedSite = MutableLiveData<CompanySite?>(null)

    /**
     * True only on the company page.
     */
    val logoutVisible = pageChange.map { it.state == LoginPage.Company }
    /**
     * The when covers both LoginPage values, so every page emits a title: the login title on Login
     * and proceed on Company.
     */
    val buttonTitle = pageChange.map {
        when (it.state) {
            LoginPage.Login -> applicationContext.getString(R.string.login_button_title)
            LoginPage.Company -> applicationContext.getString(R.string.proceed)
        }
    }

    fun getCompanies(): MutableLiveData<List<Company>?> {
        return companies
    }

    fun getSelectedCompany(): MutableLiveData<Company?> {
        return selectedCompany
    }

    fun getSelectedSite(): MutableLiveData<CompanySite?> {
        return selectedSite
    }

    //Initialization
    init {
        // Gives pageChange its first value, which proceedButtonPressed relies on.
        handleStep(startingOptions)
    }

    //State
    private fun handleStep(options: MVVMViewModelOptions?) {
        RLog.i("options null ${options == null}")
        // Matches the string under Keys.Data against each LoginStep rawValue. A missing key or an
        // unmatched string falls back to Login.
        val loginStep = options?.getString(Keys.Data.rawValue)?.let { rawStep ->
            LoginStep.values().firstOrNull { it.rawValue == rawStep }
        } ?: LoginStep.Login
        when (loginStep) {
            LoginStep.Login -> {
                // Assigning value is allowed only on the main thread; from any other thread
                // postValue hands the value to the main thread later.
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    _pageChange.value = LoginPageChange(LoginPage.Login, true)
                } else {
                    _pageChange.postValue(LoginPageChange(LoginPage.Login, true))
                }
            }

            // Opens the company page directly and starts loading companies without a credentials
            // step.
            LoginStep.SiteSelection -> {
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    _pageChange.value = LoginPageChange(LoginPage.Company, true)
                } else {
                    _pageChange.postValue(LoginPageChange(LoginPage.Company, true))
                }
                loadCompanies()
            }

            else -> {}
        }
    }

    //Operations
    fun loadCompanies() {
        viewModelScope.launch {
            try {
                // Fetches the list and publishes it first. The saved selection is restored only
                // after that, and only from this same list.
                val companyList = loginModel.getCompanyList(applicationContext)
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    companies.value = companyList
                } else {
                    companies.postValue(companyList)
                }
                // Restore the previously saved company and site selection
                val savedCompanyId = configurationModel.getSavedCompanyId(applicationContext)
                val savedSiteId = configurationModel.getSavedSiteId(applicationContext)
                // Looks up the saved company id in the new list. If no company matches, this posts
                // null and clears the selection.
                savedCompanyId?.let { companyId ->
                    val associatedCompany = companyList.firstOrNull { it.id == companyId }
                    // Always uses postValue, even on the main thread, so the selection arrives
                    // after the companies value set just above.
                    selectedCompany.postValue(associatedCompany)
                }
                // Looks up the site within the saved company, not the currently selected one. If
                // savedCompanyId is null or matches no company, this posts null.
                savedSiteId?.let { siteId ->
                    val associatedSite = companyList.firstOrNull { it.id == savedCompanyId }
                        ?.sites
                        ?.firstOrNull { it.id == siteId }
                    selectedSite.postValue(associatedSite)
                }
            } catch (e: Exception) {
                // Any failure while fetching is reported, and earlier values of companies and the
                // selection stay as they were.
                acceptError(e)
            }
        }
    }

    //User Interactions
    fun logoutButtonPressed() {
        // After logOut returns, it clears errors, then the site, company and list in that order,
        // and finally returns to the Login page.
        viewModelScope.launch {
            loginModel.logOut(applicationContext)
            resetErrors()
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                selectedSite.value = null
            } else {
                selectedSite.postValue(null)
            }
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                selectedCompany.value = null
            } else {
                selectedCompany.postValue(null)
            }
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                companies.value = null
            } else {
                companies.postValue(null)
            }
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                _pageChange.value = LoginPageChange(LoginPage.Login, true)
            } else {
                _pageChange.postValue(LoginPageChange(LoginPage.Login, true))
            }
        }
    }

    /**
     * Requires pageChange to hold a value; init sets one for the Login and SiteSelection steps.
     */
    fun proceedButtonPressed() {
        //Check the current state of the sequence
        when (pageChange.value!!.state) {
            LoginPage.Login -> {
                //Reset form errors
                resetErrors()

                //Get values and validate them
                val customer = customer.value?.trim() ?: ""
                // Trimming applies to the password too, and null becomes the empty string, so
                // input that is only spaces counts as missing.
                val username = username.value?.trim() ?: ""
                val password = password.value?.trim() ?: ""

                // Fields are checked in the order username, customer, password, and only the first
                // empty one gets an error. For example, all three empty sets only usernameError.
                if (username == "") {
                    acceptError(usernameError, R.string.field_mandatory)
                    return
                }
                if (customer == "") {
                    acceptError(customerError, R.string.field_mandatory)
                    return
                }
                if (password == "") {
                    acceptError(passwordError, R.string.field_mandatory)
                    return
                }
                viewModelScope.launch {
                    try {
                        // Each emission is handled in turn. Loading updates the message, while
                        // Success clears it, switches to the company page and loads companies; any
                        // other result is ignored.
                        loginModel.login(applicationContext, customer, username, password)
                            .collect { result ->
                                if (result is LoginResult.Loading) {
                                    if (Thread.currentThread() == Looper.getMainLooper().thread) {
                                        loadingMessage.value = result.message
                                    } else {
                                        loadingMessage.postValue(result.message)

                                    }
                                } else if (result is LoginResult.Success) {
                                    if (Thread.currentThread() == Looper.getMainLooper().thread) {
                                        loadingMessage.value = null
                                    } else {
                                        loadingMessage.postValue(null)
                                    }
                                    if (Thread.currentThread() == Looper.getMainLooper().thread) {
                                        _pageChange.value = LoginPageChange(LoginPage.Company, true)
                                    } else {
                                        _pageChange.postValue(LoginPageChange(LoginPage.Company, true))
                                    }
                                    loadCompanies()
                                }
                            }
                    } catch (e: Exception) {
                        // Clears the loading message before reporting, so a failed login does not
                        // leave the message showing.
                        if (Thread.currentThread() == Looper.getMainLooper().thread) {
                            loadingMessage.value = null
                        } else {
                            loadingMessage.postValue(null)
                        }
                        acceptError(e)
                    }
                }
            }

            LoginPage.Company -> {
                //Reset form errors
                resetErrors()

                //Get values and validate them
                val company = selectedCompany.value
                val site = selectedSite.value

                // The company is checked before the site, so only one of the two errors is shown
                // at a time.
                if (company == null) {
                    acceptError(companyError, R.string.select_company_mandatory)
                    return
                }
                if (site == null) {
                    acceptError(siteError, R.string.select_site_mandatory)
                    return
                }
                viewModelScope.launch {
                    try {
                        //Get all functions
                        configurationModel.getFunctions(applicationContext, company, site)

                        // Runs only after getFunctions returns, so a thrown failure keeps the user
                        // on this page. Opened from the main page, it goes back there; otherwise
                        // it starts a new root at terminal selection.
                        if (fromMainPage) {
                            backTo(MainActivity::class.java)
                        } else {
                            newRoot(TerminalSelectionActivity::class.java)
                        }
                    } catch (e: Exception) {
                        acceptError(e)
                    }
                }

            }
        }
    }

    //Utilities
    override fun resetErrors() {
        // Clears the base class's errors first, then each field error. This runs both from button
        // handlers and inside coroutines, hence the thread check on every write.
        super.resetErrors()
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            customerError.value = null
        } else {
            customerError.postValue(null)

        }
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            usernameError.value = null
        } else {
            usernameError.postValue(null)

        }
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            passwordError.value = null
        } else {
            passwordError.postValue(null)
        }
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            companyError.value = null
        } else {
            companyError.postValue(null)
        }
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            siteError.value = null
        } else {
            siteError.postValue(null)
        }
    }
}

/*
 * Drives sign-in and reports how far a user has progressed through it. getLoginStep checks the
 * stored token, saved functions and saved terminal to pick the next step. login authenticates
 * centrally, uses that token to fetch configuration, stores the customer server URL, then signs in
 * to that server and saves its tokens. The other calls run on the IO dispatcher.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.zendaren.apiclientandroid.second_version.NetworkRequestManager
import com.zendaren.qapp.R
import com.zendaren.qapp.common.api.QAppAuth
import com.zendaren.qapp.common.application.QuantoApplication
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.common.model.BaseModel
import com.zendaren.qapp.common.model.exceptionFrom
import com.zendaren.qapp.identity.entity.Company
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class LoginModel : BaseModel() {
    val configurationModel = ConfigurationModel()

    val companySiteMapper = CompanySiteMapper()

    val authenticationApiClient = AuthenticationApiClient()

    /**
     * Steps are checked in order and the first unfinished one is returned, so with a token but no
     * saved functions the result is SiteSelection even if a terminal is saved.
     */
    suspend fun getLoginStep(context: Context): LoginStep = withContext(Dispatchers.IO) {
        val application = context.applicationContext as QuantoApplication
        val isLoginCompleted = try {
            application.getValidToken() != null
        } catch (e: CancellationException) {
            // A session that cannot be refreshed right now still counts as logged in
            when (e.cause is SessionRefreshUnavailableException) {
                true -> true

                // Any other cancellation is rethrown so that coroutine cancellation still
                // propagates.
                false -> throw e
            }
        }
        val isSiteSelectionCompleted =
            ConfigurationModel().getSavedFunctions(application) != null

        val isTerminalSelectionCompleted =
            ConfigurationModel().getSavedTerminal(context) != null

        when {
            !isLoginCompleted -> LoginStep.Login

            !isSiteSelectionCompleted -> LoginStep.SiteSelection

            !isTerminalSelectionCompleted -> LoginStep.TerminalSelection

            else -> LoginStep.Completed
        }
    }

    /**
     * Each collection of this cold flow reruns the whole sequence, and a failing call throws to
     * the collector instead of emitting a result.
     */
    fun login(
        context: Context,
        customer: String,
        username: String,
        password: String
    ): Flow<LoginResult> = flow {

        emit(LoginResult.Loading(context.getString(R.string.verifying_authentication)))

        // The central login joins username and customer, so "user1" at customer "shop" sends
        // "user1@shop".
        val authResponse = authenticationApiClient.centralAuthentication(
            Authentication(
                login = "$username@$customer",
                password = password
            )
        )

        emit(LoginResult.Loading(context.getString(R.string.downloading_configuration)))

        // The base URL is reset to the authentication host before the configuration request that
        // uses the central token.
        NetworkRequestManager.setBaseUrl(Constants.AUTHENTICATION_URL)
        // get configuration
        val configurationApiClient = ConfigurationApiClient().apply {
            appendAuthScheme(QAppAuth(authResponse.jwtToken))
        }

        val configurationResponse = configurationApiClient.getOne()

        // A missing configuration body becomes an exception built from the response error, so no
        // remote URL is saved.
        val configuration = configurationResponse.networkEntity
            ?: throw configurationResponse.error.exceptionFrom()
        configurationModel.saveBaseUrl(context, configuration.remoteUrl)

        emit(LoginResult.Loading(context.getString(R.string.logging_in)))

        // The second sign-in goes to the configured remote URL and uses the bare username, without
        // the customer suffix.
        val customerServerAuthResponse = authenticationApiClient.customerServerAuthentication(
            baseUrl = configuration.remoteUrl,
            authentication = Authentication(
                login = username,
                password = password
            )
        )

        val qAppApplication = context.applicationContext as QuantoApplication
        // Only the customer server's tokens are stored, and the central token serves only the
        // configuration request.
        qAppApplication.saveTokens(
            customerServerAuthResponse.jwtToken,
            customerServerAuthResponse.jwtRefreshToken
        )

        emit(LoginResult.Success())
    }

    suspend fun logOut(context: Context) = withContext(Dispatchers.IO) {
        val qAppApplication = context.applicationContext as QuantoApplication
        qAppApplication.logOut()
    }

    suspend fun getCompanyList(context: Context): List<Company> = withContext(Dispatchers.IO) {
        val companySiteApiClient = authorizationApiClient(
            context = context,
            apiClientClass = CompanySiteApiClient::class.java
        )

        val companySiteResponse = companySiteApiClient.getOne()

        // The response body is mapped to companies, or an exception is built from the response
        // error when the body is null.
        companySiteResponse.networkEntity?.let { netWorkCompanySite ->
            companySiteMapper.toParcelable(netWorkCompanySite)
        } ?: throw companySiteResponse.error.exceptionFrom()
    }
}

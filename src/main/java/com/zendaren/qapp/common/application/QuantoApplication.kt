/*
 * Application object that owns the JWT model and wraps token retrieval with session handling. A
 * failed refresh shows at most one warning dialog on the last activity and cancels the calling
 * coroutine. A null token logs out and calls backTo with LoginActivity. Logout resets login
 * configuration before deleting tokens.
 */
package com.zendaren.qapp.common.application

import android.app.AlertDialog
import android.util.Log
import com.zendaren.qapp.R
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.identity.model.JwtModel
import com.zendaren.qapp.identity.model.SessionRefreshUnavailableException
import com.zendaren.qapp.identity.ui.view.LoginActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuantoApplication : CoilApplication() {
    val jwtModel = JwtModel()
    private var renewalDialog: AlertDialog? = null

    suspend fun getValidToken(): String? = try {
        jwtModel.getValidToken(this)
    } catch (e: SessionRefreshUnavailableException) {
        withContext(Dispatchers.Main) {
            val activity = getLastActivity()
            // Needs a live activity and no dialog already showing; the dismiss listener clears
            // renewalDialog so a later failure can show the warning again.
            if (activity?.isFinishing == false && !activity.isDestroyed && renewalDialog?.isShowing != true) {
                renewalDialog = AlertDialog.Builder(activity)
                    .setTitle(R.string.warning_alert_title)
                    .setMessage(R.string.session_refresh_unavailable)
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener { renewalDialog = null }
                    .show()
            }
        }
        // Coroutines treat CancellationException as normal cancellation, so the caller stops
        // without the exception being reported as a crash.
        throw CancellationException("Session renewal unavailable", e)
    } ?: run {
        logOut()
        backTo(LoginActivity::class.java)
        null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Log.w("QAppSession", "low memory: application operations remain available")
    }

    suspend fun logOut() {
        ConfigurationModel().resetLoginInfo(this)
        jwtModel.deleteTokens(this)
    }

    suspend fun saveTokens(jwtToken: String, jwtRefreshToken: String) = jwtModel.saveTokens(this, jwtToken, jwtRefreshToken)

    companion object {
        @JvmStatic
        val applicationVersion: String
            get() = "1.1.4"
    }
}

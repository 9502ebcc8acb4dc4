/*
 * Keeps a session's access and refresh tokens behind one mutex, so saves, reads, refreshes and
 * clears on this instance run one at a time. getValidToken returns the stored access token if it
 * passes the validity check. Otherwise it trades the refresh token at the stored server URL and
 * saves the new pair. A rejected refresh yields null, and other failures are thrown as
 * SessionRefreshUnavailableException.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import android.util.Log
import com.zendaren.common_lib_androidx.util.JwtUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class JwtModel(
    private val authenticationApiClient: AuthenticationApiClient = AuthenticationApiClient(),
    private val tokenStore: SessionTokenStore = EncryptedSessionTokenStore(),
    private val tokenIsValid: (String) -> Boolean = { token -> JwtUtils.isTokenValid(token) }
) {
    // Shared by all three methods so a refresh's read, exchange and save cannot interleave with a
    // save or clear; Mutex is not reentrant, so none may call another while holding it.
    private val tokenMutex = Mutex()

    suspend fun saveTokens(context: Context, jwtToken: String, jwtRefreshToken: String) {
        tokenMutex.withLock {
            tokenStore.save(context = context, accessToken = jwtToken, refreshToken = jwtRefreshToken)
        }
    }

    // Null means no usable session: a token is missing or the refresh was rejected.
    suspend fun getValidToken(context: Context): String? = withContext(Dispatchers.IO) {
        tokenMutex.withLock {
            val storedAccessToken = tokenStore.accessToken(context) ?: return@withLock null
            // A validator that throws, such as on a malformed token, counts as invalid and leads
            // to a refresh.
            val isCurrentTokenValid = try {
                tokenIsValid(storedAccessToken)
            } catch (e: Exception) {
                false
            }
            if (isCurrentTokenValid) return@withLock storedAccessToken

            val storedRefreshToken = tokenStore.refreshToken(context) ?: return@withLock null
            val serverUrl = tokenStore.serverUrl(context)
                ?: throw SessionRefreshUnavailableException()
            Log.i("QAppSession", "refresh started")
            try {
                val refreshedTokens = authenticationApiClient.refreshToken(
                    context = context,
                    serverUrl = serverUrl,
                    refreshToken = storedRefreshToken
                )
                tokenStore.save(
                    context = context,
                    accessToken = refreshedTokens.jwtToken,
                    refreshToken = refreshedTokens.jwtRefreshToken
                )
                Log.i("QAppSession", "refresh succeeded")
                refreshedTokens.jwtToken
            } catch (error: CancellationException) {
                throw error
            } catch (error: SessionRefreshRejectedException) {
                Log.w("QAppSession", "refresh rejected HTTP ${error.statusCode}")
                null
            } catch (error: Exception) {
                // Null for errors without a status, such as I/O failures; the original error is
                // kept as the cause.
                val statusCode = (error as? SessionRefreshUnavailableException)?.statusCode
                Log.w("QAppSession", "refresh unavailable HTTP $statusCode type=${error.javaClass.simpleName}")
                throw SessionRefreshUnavailableException(statusCode = statusCode, cause = error)
            }
        }
    }

    suspend fun deleteTokens(context: Context) {
        tokenMutex.withLock {
            tokenStore.clear(context)
        }
    }
}

/*
 * Base for data-bound activities that routes the view model's one-shot messages to the user and
 * reports internet availability to subclasses. After bind, each unhandled error event opens a
 * non-cancelable alert with a warning title, and each success event shows a short snackbar over
 * the binding root. A single network callback instance drives hasInternet. Subclasses start it
 * with registerNetworkCallback and stop it with unregisterNetworkCallback, and the platform
 * rejects registering the same callback twice without unregistering it in between.
 */
package com.zendaren.qapp.common.ui.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.mvvm_android_kt.view.MVVMView
import com.zendaren.qapp.R

abstract class BaseActivity<V : BaseViewModel, B : ViewDataBinding> : MVVMView<V, B>() {

    override fun bind(binding: B, viewModel: V) {
        super.bind(binding, viewModel)
        // Prompts the user to install or update Google Play services when needed; the returned
        // task is not awaited.
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)

        //Error message
        viewModel.errorMessage.observe(this) {
            // Events whose content was already taken return null here and show nothing.
            it.contentIfNotHandled?.let { errorMessage ->
                showError(errorMessage)
            }
        }
        //Success message
        viewModel.successMessage.observe(this) {
            it.contentIfNotHandled?.let { successMessage ->
                showSuccess(successMessage)
            }
        }
    }

    protected fun setToolbar(toolbar: Toolbar?, setDisplayHomeAsEnabled: Boolean, @StringRes title: Int){
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(setDisplayHomeAsEnabled)
        supportActionBar?.setTitle(title)
    }

    protected fun setToolbar(toolbar: Toolbar?, setDisplayHomeAsEnabled: Boolean, title: String){
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(setDisplayHomeAsEnabled)
        supportActionBar?.setTitle(title)
    }

    fun show(@StringRes title: Int, message: String, completion: (() -> Unit)? = null) {
        // Passes no cancel callback and no button title, so the dialog has a single "Ok" button.
        show(title = title, message = message,completionButtonTitle = null, cancelCallback = null, completion = completion)
    }

    fun show(@StringRes title: Int,
             message: String,
             cancelCallback: (() -> Unit)? = null,
             completionButtonTitle: String?,
             completion: (() -> Unit)? = null) {

        val dialogBuilder = AlertDialog.Builder(this).setTitle(title)
            .setMessage(message).setCancelable(false)

        // The dismiss button appears only when a cancel callback is given, and it closes the
        // dialog before running that callback.
        cancelCallback?.let {
            dialogBuilder.setNegativeButton(R.string.alert_dismiss) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                it()
            }
        }

        // A missing title falls back to a literal "Ok" rather than a string resource.
        val buttonTitle = completionButtonTitle ?: "Ok"
        val dialog = dialogBuilder.setPositiveButton(buttonTitle) { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
            completion?.invoke()
        }.create()
        // Together with setCancelable(false), this means the dialog can only be left through its
        // buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    protected fun showError(message: String) {
        show(title = R.string.warning_alert_title,message = message)
    }

    protected fun showSuccess(message: String) {
        // Anchored on the binding root, so binding must already be set when a success message
        // arrives.
        val snackbar= Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * Called from the connectivity callbacks, which the platform runs off the main thread, so
     * overrides that touch views must switch threads.
     */
    open fun hasInternet(available: Boolean) {}

    /**
     * A single instance is kept so that unregistering removes the same callback that was
     * registered.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback(){
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            val networkDetect = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = networkDetect.getNetworkCapabilities(network)
            // Capabilities are null for a network the manager no longer knows, and that case
            // counts as no internet.
            val hasInternet = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            hasInternet(hasInternet)
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // This callback can fire many times for one network, so overrides may receive the same
            // value repeatedly.
            val hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            hasInternet(hasInternet)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Reports false on losing the network without looking at its capabilities.
            hasInternet(false)
        }
    }

    fun registerNetworkCallback() {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val builder = NetworkRequest.Builder()
        // Only networks with the internet capability trigger the callbacks above.
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        val request = builder.build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    fun unregisterNetworkCallback() {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}

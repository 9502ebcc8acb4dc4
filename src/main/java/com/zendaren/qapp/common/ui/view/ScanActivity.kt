/*
 * Connects the ZXing scanner and a manual-entry bottom sheet to a ScanViewModel. Every successful
 * path pushes a string into viewModel.stringScanned, while a null scan result pushes
 * ScanError.Software into scanError instead. requestScanner launches the scan intent through
 * startForResult, and the callback on that launcher receives the result. onStart and onStop
 * forward to the view model as a pair, and key events reach the view model before the default
 * activity handling.
 */
package com.zendaren.qapp.common.ui.view

import android.content.pm.PackageManager
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.google.zxing.integration.android.IntentIntegrator
import com.zendaren.common_lib_androidx.extensions.accept
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.viewmodel.ScanError
import com.zendaren.qapp.common.ui.viewmodel.ScanViewModel
import java.util.Locale

abstract class ScanActivity<V: ScanViewModel, B: ViewDataBinding>:  BaseActivity<V, B>() {

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * which the Activity Result API requires.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    {
            result: ActivityResult ->
        val intentResult = IntentIntegrator.parseActivityResult(result.resultCode, result.data)
        intentResult?.apply {
            if (contents == null) viewModel.scanError.accept(ScanError.Software)
            else {
                var lettura = contents
                var ultimoCarattere = lettura.last()
                var comparacarattere = '_'
                var booleino = ultimoCarattere.equals(comparacarattere)
                // a trailing '_' is not part of the code
                if (booleino) {
                    // Only one underscore is removed, so "A1__" becomes "A1_".
                    var lunghezza = lettura.length - 1
                    lettura = lettura.substring(0, lunghezza)
                }
                viewModel.stringScanned.accept(lettura)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.scan_activity_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.action_manual_code_insertion -> {
                showManualCodeInsertionScreen()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
        // Re-evaluated on every start, so the button tracks the device's camera feature each time
        // the activity becomes visible.
        viewModel.scanButtonVisible.accept(packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA))
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // When the view model returns true, dispatch stops here and the activity's default key
        // handling never sees that event.
        val consumedByViewModel = viewModel.dispatchKeyEvent(event)
        if (consumedByViewModel) return true
        val consumedBySuper = super.dispatchKeyEvent(event)
        return consumedBySuper
    }


    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    protected fun requestScanner() {
        val integrator = IntentIntegrator(this)
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
        integrator.setPrompt(getString(R.string.scan_code))
        integrator.setCameraId(0) //rear camera
        integrator.setBeepEnabled(true)

        val intent = integrator.createScanIntent()
        // The result comes back to the startForResult callback, not to onActivityResult.
        startForResult.launch(intent)
    }


    fun showManualCodeInsertionScreen() {
        InsertCodeManuallyBottomSheet.newInstance {
            // Locale.ROOT keeps case mapping independent of the device language, so "abc" becomes
            // "ABC" on every device.
            viewModel.stringScanned.accept(it.uppercase(Locale.ROOT))
        }.show(supportFragmentManager, "manualInsertion")

    }

    fun showManualCodeInsertionScreenAuto(Valore: String) {
        // The sheet is prefilled with the prefixed value. The callback ignores the text the sheet
        // passes back and emits refVal with every "EDIT-" removed, so "ab1" becomes "EDIT-AB1" and
        // then "AB1".
        var refVal = "EDIT-" + Valore.uppercase(Locale.ROOT);
        InsertCodeManuallyBottomSheet.newInstance(refVal) {
            viewModel.stringScanned.accept(refVal.replace("EDIT-",""))
        }.show(supportFragmentManager, "manualInsertion")
    }

    fun shouldShowScanButton(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }

    public fun InserisciManuale(itemClicked: String)
    {
        // itemClicked is only logged, and the sheet opens empty as in
        // showManualCodeInsertionScreen.
        Log.d("WND", "itemClicked 1 -> " + itemClicked)
        InsertCodeManuallyBottomSheet.newInstance {
            viewModel.stringScanned.accept(it.uppercase(Locale.ROOT))
        }.show(supportFragmentManager, "manualInsertion")
    }
}

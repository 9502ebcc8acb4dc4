/*
 * Hosts LocationPickerFragment between cancel and OK buttons. Their titles come from the
 * configuration that LocationPickerModel reads from the launching intent into a
 * LocationPickerViewModel. OK wraps the fragment view model's latest LocationEvent in a result
 * intent and finishes with RESULT_OK. Cancel and back finish with RESULT_CANCELED. Click
 * subscriptions are kept in disposeBag, which is disposed in onDestroy.
 */
package com.zendaren.common_lib_androidx.view.widget.locationPicker

import android.app.Activity
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding4.view.clicks
import com.zendaren.common_lib_androidx.R
import com.zendaren.common_lib_androidx.databinding.ActivityLocationPickerBinding
import com.zendaren.common_lib_androidx.extensions.disposedBy

import io.reactivex.rxjava3.disposables.CompositeDisposable

class LocationPickerActivity : FragmentActivity() {
    lateinit var locationPickerFragment: LocationPickerFragment

    /**
     * The getter swaps in a fresh CompositeDisposable once the current one is disposed. A disposed
     * composite immediately disposes anything added to it.
     */
    var disposeBag: CompositeDisposable = CompositeDisposable()
        get() {
            if (field.isDisposed) {
                field = CompositeDisposable()
            }
            return field!!
        }
        private set

    override fun onDestroy() {
        super.onDestroy()
        disposeBag.dispose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityBinding =
            DataBindingUtil.setContentView<ActivityLocationPickerBinding>(
                this@LocationPickerActivity,
                R.layout.activity_location_picker
            )
        val vm = ViewModelProvider(this).get(LocationPickerViewModel::class.java)
        // The configuration is read from the intent on every creation. getConfiguration must
        // return non-null here, or the !! throws.
        if (null != intent) {
            vm.configuration = LocationPickerModel.getConfiguration(intent)!!
        }
        // After recreation, the fragment manager already holds the fragment under this tag.
        // Reusing it avoids adding a second copy.
        val restored = supportFragmentManager.findFragmentByTag("locationPickerFragment")
        if (restored is LocationPickerFragment) {
            locationPickerFragment = restored
        } else {
            locationPickerFragment = LocationPickerFragment.getInstance(vm.configuration!!)
            supportFragmentManager.beginTransaction()
                .add(
                    activityBinding.locationFragmentContainer.id,
                    locationPickerFragment,
                    "locationPickerFragment"
                )
                .commit()
        }
        val cancel = activityBinding.cancelButton
        cancel.text = vm.configuration!!.cancelButtonTitle
        val ok = activityBinding.okButton
        ok.text = vm.configuration!!.okButtonTitle
        cancel.clicks()
            .subscribe { onBackPressed() }
            .disposedBy(disposeBag)
        ok.clicks()
            .subscribe {
                val data = LocationPickerModel.getLocationPickerResultIntent(
                    locationPickerFragment.viewModel.locations.value
                )
                setResult(Activity.RESULT_OK, data)
                finish()
            }
            .disposedBy(disposeBag)
    }

    /**
     * Also captures the fragment when the fragment manager attaches it, so the lateinit field
     * points at the live instance.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is LocationPickerFragment) {
            locationPickerFragment = fragment
        }
    }

    /**
     * Sets RESULT_CANCELED before the default back handling finishes the activity. The cancel
     * button routes here, so it reports the same result.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
}

/*
 * Links two dropdown fields to a view model so a company choice narrows the choice of location.
 * Each field's typed text is matched against the latest list from the view model and posted as the
 * selection; each selection is written back to its field as text. A new company list resets the
 * company selection, which derives a new site list, which resets the site. Display strings come
 * from getStringValue with the fragment context, and the Rx subscriptions end through disposeBag.
 */
package com.zendaren.qapp.identity.ui.partial

import android.os.Looper
import android.widget.ArrayAdapter
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.jakewharton.rxbinding4.widget.textChanges
import com.zendaren.common_lib_androidx.R as CommonR
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.mvvm_android_kt.view.MVVMPartial
import com.zendaren.qapp.R
import com.zendaren.qapp.identity.ui.viewmodel.CompanyLocationViewModel
import com.zendaren.qapp.databinding.FragmentCompanyLocationBinding
import io.reactivex.rxjava3.core.Observable

class CompanyLocationFragment : MVVMPartial<CompanyLocationViewModel, FragmentCompanyLocationBinding>() {
    override val partialViewModelClass: Class<CompanyLocationViewModel> = CompanyLocationViewModel::class.java
    override val layout: Int = R.layout.fragment_company_location

    override fun bind(binding: FragmentCompanyLocationBinding, viewModel: CompanyLocationViewModel) {
        super.bind(binding, viewModel)

        // Company menu: typed text selects the matching company, the default entry clears the selection
        val companyDefault = getString(R.string.select_company)
        val companyContext = requireContext()
        // The LiveData is turned into an Observable bound to this lifecycle so withLatestFrom can
        // pair it with text; text typed before the first list arrives is dropped.
        val companiesObservable = Observable.fromPublisher(
                LiveDataReactiveStreams.toPublisher(this, viewModel.companies))
        binding.companyField.textChanges()
                .map { it.toString() }
                .distinctUntilChanged()
                .withLatestFrom(companiesObservable) { text, companies -> Pair(text, companies) }
                .subscribe { (text, companies) ->
                    val company = if (text == companyDefault) null
                    else companies?.firstOrNull { it.getStringValue(companyContext) == text }
                    viewModel.selectedCompany.postValue(company)
                }
                .disposedBy(disposeBag)
        // Writing the text back fires textChanges again, which maps to the same company;
        // distinctUntilChanged on both sides keeps this from looping.
        viewModel.selectedCompany.distinctUntilChanged().observe(this, Observer { company ->
            binding.companyField.setText(company?.getStringValue(companyContext) ?: companyDefault, false)
        })
        // For companies A and B the menu holds the default entry, then A, then B; the text is
        // reset to the default entry and the selection cleared to match it.
        viewModel.companies.observe(this, Observer { companies ->
            val strings = if (companies == null) listOf(companyDefault)
            else listOf(companyDefault) + companies.map { it.getStringValue(companyContext) }
            binding.companyField.setAdapter(ArrayAdapter(companyContext, CommonR.layout.list_item, strings))
            binding.companyField.setText(strings.first(), false)
            // LiveData only allows setting value on the main thread, so other threads use
            // postValue.
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                viewModel.selectedCompany.value = null
            } else {
                viewModel.selectedCompany.postValue(null)
            }
        })

        // Location menu, fed by the sites of the selected company
        val locations = viewModel.selectedCompany.distinctUntilChanged().map { it?.sites }
        val locationDefault = getString(R.string.select_location)
        val locationContext = requireContext()
        val locationsObservable = Observable.fromPublisher(
                LiveDataReactiveStreams.toPublisher(this, locations))
        binding.locationField.textChanges()
                .map { it.toString() }
                .distinctUntilChanged()
                .withLatestFrom(locationsObservable) { text, sites -> Pair(text, sites) }
                .subscribe { (text, sites) ->
                    val site = if (text == locationDefault) null
                    else sites?.firstOrNull { it.getStringValue(locationContext) == text }
                    viewModel.selectedSite.postValue(site)
                }
                .disposedBy(disposeBag)
        viewModel.selectedSite.distinctUntilChanged().observe(this, Observer { site ->
            binding.locationField.setText(site?.getStringValue(locationContext) ?: locationDefault, false)
        })
        // A new site list clears any site chosen for the previous company.
        locations.observe(this, Observer { sites ->
            val strings = if (sites == null) listOf(locationDefault)
            else listOf(locationDefault) + sites.map { it.getStringValue(locationContext) }
            binding.locationField.setAdapter(ArrayAdapter(locationContext, CommonR.layout.list_item, strings))
            binding.locationField.setText(strings.first(), false)
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                viewModel.selectedSite.value = null
            } else {
                viewModel.selectedSite.postValue(null)
            }
        })

        // The location container is enabled only while a selected company yields a non-null site
        // list.
        locations.observe(this, Observer {
            binding.locationContainer.isEnabled = it != null
        })
    }
}

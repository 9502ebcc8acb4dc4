/*
 * Lets the user pick a warehouse and then one of its areas from two text fields with dropdown
 * suggestions, and keeps each choice in view-model LiveData. Each distinct text is matched against
 * the latest list by display string, and the match, or null, is posted as the selection. Each
 * selection writes its display string back into its field. Areas are derived from the selected
 * warehouse, so a new warehouse list clears the warehouse selection, which in turn empties the
 * area list and clears the area selection. Rx subscriptions are held in disposeBag, and LiveData
 * observers are bound to this activity.
 */
package com.zendaren.qapp.inventory.ui.view

import android.os.Looper
import android.util.Log
import android.widget.ArrayAdapter
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.zendaren.common_lib_androidx.R
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.extensions.hideKeyboard
import com.zendaren.common_lib_androidx.extensions.hideViewOnKeyboardShown
import com.zendaren.qapp.common.ui.view.BaseActivity
import com.zendaren.qapp.databinding.ActivityInventoryChoiceBinding
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.inventory.entity.Warehouse
import com.zendaren.qapp.inventory.entity.WarehouseArea
import com.zendaren.qapp.inventory.ui.viewmodel.InventoryChoiceViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class InventoryChoiceActivity: BaseActivity<InventoryChoiceViewModel, ActivityInventoryChoiceBinding>() {

    override val viewModelClass: Class<InventoryChoiceViewModel> =
        InventoryChoiceViewModel::class.java

    override val layout: Int =
        com.zendaren.qapp.R.layout.activity_inventory_choice

    override fun bind(binding: ActivityInventoryChoiceBinding, viewModel: InventoryChoiceViewModel) {
        super.bind(binding, viewModel)

        Log.d("WND","Funzioni "+ConfigurationModel().getSavedFunctions(this));

        setToolbar(binding.toolbar, true, com.zendaren.qapp.R.string.inventory_areas)

        viewModel.warehouses.also { warehouses ->
            val selectedWarehouse = viewModel.selectedWarehouse
            val field = binding.warehouseField
            // The LiveData list becomes a publisher tied to this lifecycle so that withLatestFrom
            // can pair each distinct text with the most recent list. Text typed before any list
            // has arrived is dropped.
            val disposable = Observable.fromPublisher(
                LiveDataReactiveStreams.toPublisher(
                    this,
                    warehouses
                )
            )
                .let { itemsObservable ->
                    field.textChanges().map { it.toString() }
                        .distinctUntilChanged()
                        .withLatestFrom(itemsObservable, BiFunction { text: String?, items: List<Warehouse>? ->
                            Pair(text!!, items)
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                }
                .subscribe {
                    // Only an exact display-string match selects an item, so partial text clears
                    // the selection while typing. For example, with an item shown as "Main", "Mai"
                    // posts null and "Main" posts that warehouse.
                    selectedWarehouse.postValue(
                        it.second?.firstOrNull { item -> item.getStringValue(this) == it.first }
                    )
                }
            disposable.disposedBy(disposeBag)
            // distinctUntilChanged keeps a repeated identical selection from rewriting the field.
            // The second setText argument turns dropdown filtering on only when the selection is
            // null, so filling in a chosen value does not reopen the suggestions.
            selectedWarehouse.distinctUntilChanged().observe(this) {
                field.setText(it?.getStringValue(this), it == null)
                it?.also {
                    // Posting to the field's queue runs hideKeyboard after the text update has
                    // been applied.
                    field.post {
                        hideKeyboard()
                    }
                }
            }
            warehouses.observe(this) { warehouseList ->
                field.setAdapter(
                    ArrayAdapter(this, R.layout.list_item, warehouseList?.map { it.getStringValue(this) } ?: emptyList())
                )
                // The old text and selection may not exist in the new list, so both are reset,
                // with filtering off.
                field.setText(null, false)
                // setValue is only allowed on the main thread
                if(Looper.getMainLooper().thread == Thread.currentThread())
                    selectedWarehouse.value = null
                else
                    selectedWarehouse.postValue(null)
            }
        }

        // The result is null while no warehouse is selected. That null gives an empty area adapter
        // and, through the observer below, a disabled area container.
        val areas = viewModel.selectedWarehouse.map {
            it?.areas
        }
        // Follows the same text-to-selection and selection-to-text pattern as the warehouse block,
        // driven by the derived areas list.
        viewModel.selectedArea.also { selectedArea ->
            val field = binding.areaField
            val disposable = Observable.fromPublisher(
                LiveDataReactiveStreams.toPublisher(
                    this,
                    areas
                )
            )
                .let { itemsObservable ->
                    field.textChanges().map { it.toString() }
                        .distinctUntilChanged()
                        .withLatestFrom(itemsObservable, BiFunction { text: String?, items: List<WarehouseArea>? ->
                            Pair(text!!, items)
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                }
                .subscribe {
                    selectedArea.postValue(
                        it.second?.firstOrNull { item -> item.getStringValue(this) == it.first }
                    )
                }
            disposable.disposedBy(disposeBag)
            selectedArea.distinctUntilChanged().observe(this) {
                field.setText(it?.getStringValue(this), it == null)
                it?.also {
                    field.post {
                        hideKeyboard()
                    }
                }
            }
            areas.observe(this) { areaList ->
                field.setAdapter(
                    ArrayAdapter(this, R.layout.list_item, areaList?.map { it.getStringValue(this) } ?: emptyList())
                )
                field.setText(null, false)
                // setValue is only allowed on the main thread
                if(Looper.getMainLooper().thread == Thread.currentThread())
                    selectedArea.value = null
                else
                    selectedArea.postValue(null)
            }
        }

        // The area container is enabled only while the selected warehouse supplies a non-null
        // areas list.
        areas.observe(this) { areaList ->
            binding.areaContainer.isEnabled = areaList != null
        }

        // The dismiss button triggers back navigation, and its subscription ends with disposeBag.
        binding.dismissButton.clicks()
            .subscribe {
                onBackPressed()
            }
            .disposedBy(disposeBag)

        // Hides the button bar while the keyboard is shown, using the same disposeBag.
        hideViewOnKeyboardShown(binding.buttonBarGroup, disposeBag)
    }

}

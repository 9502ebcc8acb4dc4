/*
 * Shows the stored stock rows in a vertical list and lets the user scan, tap a row, or dismiss the
 * whole inventory from the menu. In bind, the view model's LiveData drives the list adapter and
 * the alert dialogs. Each dialog's confirm action calls back into the view model
 * (dismissInventoryPressed, confirmed, successConfirmed), so the activity only displays data and
 * forwards user choices. Confirmation and completion alerts appear only when
 * getContentIfNotHandled yields content; a null result shows nothing.
 */
package com.zendaren.qapp.inventory.ui.view

import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.extensions.showAlert
import com.zendaren.common_lib_androidx.recyclerview.RecyclerViewItemDecorator
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.ScanActivity
import com.zendaren.qapp.databinding.ActivityInventoryListBinding
import com.zendaren.qapp.inventory.ui.adapter.StockRowAdapter
import com.zendaren.qapp.inventory.ui.viewmodel.InventoryListViewModel

class InventoryListActivity : ScanActivity<InventoryListViewModel, ActivityInventoryListBinding>() {
    override val viewModelClass = InventoryListViewModel::class.java
    override val layout = R.layout.activity_inventory_list

    /**
     * The superclass menu is built first; returning true makes the inflated menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.inventory_list_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the dismiss action is handled here, and it asks for confirmation before telling the
        // view model; every other item goes to the superclass.
        return if (item.itemId == R.id.action_dismiss_inventory) {
            val message = getString(R.string.confirm_dismiss_inventory)
            showAlert(R.string.warning_alert_title, message, getString(R.string.alert_dismiss), null) {
                viewModel.dismissInventoryPressed()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun bind(binding: ActivityInventoryListBinding, viewModel: InventoryListViewModel) {
        super.bind(binding, viewModel)
        setToolbar(binding.toolbar, true, R.string.stock)

        // The subscription is added to disposeBag so it ends together with that bag rather than
        // outliving the screen.
        binding.scanButton.clicks().subscribe { requestScanner() }.disposedBy(disposeBag)

        // Row taps are forwarded as the tapped item to viewModel.pressed; the adapter holds no
        // selection state of its own.
        val adapter = StockRowAdapter(viewModel.locationEnabled, viewModel.lotEnabled)
        { viewModel.pressed(it) }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(RecyclerViewItemDecorator(this, R.color.light_gray))

        // Each emission replaces the whole list through submitList, after each row's values are
        // logged.
        viewModel.filteredStockRows.observe(this) {

            Log.d("WND", "Inventory AAA: $it")
            for (row in it){
                RLog.i(row.values)
            }
            adapter.submitList(it)
        }


        // The request carries a string resource for its message, and the same request object is
        // passed back to confirmed when the user accepts.
        viewModel.confirmationRequests.observe(this) {
            it.getContentIfNotHandled()?.let { request ->
                showAlert(
                    title = R.string.warning_alert_title,
                    message = getString(request.message),
                    cancelButtonTitle = getString(R.string.alert_dismiss),
                    null
                ) {
                    viewModel.confirmed(request)
                }
            }
        }

        // Unlike a confirmation request, the completion message already arrives as text, so it is
        // shown without a resource lookup.
        viewModel.orderCompleted.observe(this) {
            it.getContentIfNotHandled()?.let { message ->
                showAlert(title = R.string.success_title, message = message) {
                    viewModel.successConfirmed()
                }
            }
        }
    }
}

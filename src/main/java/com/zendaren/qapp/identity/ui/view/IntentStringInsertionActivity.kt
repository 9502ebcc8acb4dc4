package com.zendaren.qapp.identity.ui.view

import androidx.databinding.ViewDataBinding
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.BaseActivity
import com.zendaren.qapp.databinding.ActivityIntentStringInsertionBinding
import com.zendaren.qapp.identity.ui.viewmodel.IntentStringInsertionViewModel

/**
 * Screen for inserting an intent string; it only adds a toolbar titled with the change-intent
 * string to the base activity setup.
 */
class IntentStringInsertionActivity : BaseActivity<IntentStringInsertionViewModel, ActivityIntentStringInsertionBinding>() {

    override val viewModelClass = IntentStringInsertionViewModel::class.java
    override val layout = R.layout.activity_intent_string_insertion

    @Suppress("UNCHECKED_CAST")
    override fun bind(binding: ActivityIntentStringInsertionBinding, viewModel: IntentStringInsertionViewModel) {
        // Casting to the raw base types selects the base implementation, which keeps the shared
        // binding setup running before the toolbar is configured.
        super.bind(binding as ViewDataBinding, viewModel as BaseViewModel)

        setToolbar(binding.toolbar, true, R.string.change_intent)
    }

}

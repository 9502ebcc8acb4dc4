/*
 * Activity that pairs IntentStringInsertionViewModel with its layout. Its bind override runs the
 * base binding first and then sets up the toolbar with the change_intent title.
 */
package com.zendaren.qapp.identity.ui.view

import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.BaseActivity
import com.zendaren.qapp.databinding.ActivityIntentStringInsertionBinding
import com.zendaren.qapp.identity.ui.viewmodel.IntentStringInsertionViewModel

class IntentStringInsertionActivity : BaseActivity<IntentStringInsertionViewModel, ActivityIntentStringInsertionBinding>() {

    override val viewModelClass = IntentStringInsertionViewModel::class.java
    override val layout = R.layout.activity_intent_string_insertion

    @Suppress("UNCHECKED_CAST")
    override fun bind(binding: ActivityIntentStringInsertionBinding, viewModel: IntentStringInsertionViewModel) {
        // The base implementation runs first, which keeps the shared binding setup running before
        // the toolbar is configured.
        super.bind(binding, viewModel)

        // This uses the toolbar view from the binding that bind receives, so the call belongs here
        // and not in any earlier step.
        setToolbar(binding.toolbar, true, R.string.change_intent)
    }

}

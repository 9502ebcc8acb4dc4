/*
 * Tutorial screen that takes its layout and view model type from the MVVM base class and copies
 * the view model's text into a TextView.
 */
package com.zendaren.qapp.tutorial.view

import android.os.Bundle
import com.zendaren.mvvm_android_kt.view.MVVMView
import com.zendaren.qapp.R
import com.zendaren.qapp.databinding.ActivityTutorialBinding

class TutorialActivity : MVVMView<TutorialViewModel, ActivityTutorialBinding>() {

    override val layout = R.layout.activity_tutorial

    override val viewModelClass = TutorialViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with the activity as lifecycle owner delivers the current value once the
        // screen starts and stops when it is destroyed; each value replaces the TextView's text.
        viewModel.text.observe(this) {
            binding.textViewDiProva.text = it
        }
    }

    override fun bind(binding: ActivityTutorialBinding, viewModel: TutorialViewModel) {
        super.bind(binding, viewModel)
    }
}

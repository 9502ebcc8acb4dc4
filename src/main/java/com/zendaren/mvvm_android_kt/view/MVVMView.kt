/*
 * Base activity that sets a data-binding layout, gets its view model through a factory from
 * MVVMViewModelFactoryProducer and binds the model into the layout with a reflective setter.
 * Options from the launching intent become startingOptions, seed the factory's bundle on first
 * creation and are written back when state is saved. Later intents that carry options go to
 * viewModel.onNewOptions, and back presses go to viewModel.onBackPressed first.
 */
package com.zendaren.mvvm_android_kt.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModel
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelFactoryProducer
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelOptions
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.reflect.InvocationTargetException

abstract class MVVMView<V : MVVMViewModel, B : ViewDataBinding> : AppCompatActivity() {

    protected lateinit var binding: B
    lateinit var viewModel: V

    protected var disposeBag: CompositeDisposable = CompositeDisposable()
        get() {
            if (field.isDisposed) {
                field = CompositeDisposable()
            }

            return field
        }

    /**
     * Read lazily from the launching intent and then kept; onNewIntent reads each new intent
     * separately and leaves this value unchanged.
     */
    val startingOptions: MVVMViewModelOptions? by lazy {
        getOptionsFromIntent(intent)
    }

    protected abstract val layout: Int

    protected abstract val viewModelClass: Class<V>

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
    }

    override fun onBackPressed() {
        // When the view model returns true, the back press is consumed; otherwise the default
        // handling runs.
        if (viewModel.onBackPressed()) {
            return
        }

        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button runs through the same back-press logic.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With layout -1, binding stays uninitialized, so such subclasses must not touch binding.
        if (this.layout != -1) {
            binding = DataBindingUtil.setContentView(this, layout)
        }
        // The view model is fetched even with no layout; this is where the lazy startingOptions is
        // first read.
        viewModel = getViewModelFromSystem(savedInstanceState, startingOptions)

        // A layout of -1 skips both the content view and view-model binding.
        if (this.layout != -1) {
            bind(binding, viewModel)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        startingOptions?.let {
            outState.putParcelable(VIEW_MODEL_OPTIONS_KEY, it)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Intents without options are ignored.
        getOptionsFromIntent(intent)?.let {
            viewModel.onNewOptions(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        disposeBag.dispose()
    }

    private fun getViewModelFromSystem(savedInstanceState: Bundle?, startingOptions: MVVMViewModelOptions?): V {
        var bundle: Bundle? = savedInstanceState

        // Options go into a fresh bundle only on first creation; after recreation the saved state
        // already holds them through onSaveInstanceState.
        startingOptions?.let {
            if (savedInstanceState == null) {
                bundle = Bundle()
                bundle!!.putParcelable(VIEW_MODEL_OPTIONS_KEY, it)
            }
        }

        val viewModelFactory = MVVMViewModelFactoryProducer.getFactory(this, bundle, viewModelClass)
        return ViewModelProvider(this, viewModelFactory).get(viewModelClass)
    }

    private fun bindToViewModel() {
        binding.lifecycleOwner = this
        // The setter name is "set" plus the class's simple name, e.g. MainViewModel gives
        // setMainViewModel; failures are only printed and leave the layout without a view model.
        val setViewModelMethodName = "set" + viewModelClass.simpleName
        try {
            val method = binding.javaClass.getMethod(setViewModelMethodName, viewModelClass)
            method.invoke(binding, viewModel)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
    }

    private fun getOptionsFromIntent(intent: Intent?): MVVMViewModelOptions? {
        return intent?.getParcelableExtra(VIEW_MODEL_OPTIONS_KEY)
    }

    open fun bind(binding: B, viewModel: V) {
        bindToViewModel()
    }

    companion object {
        const val VIEW_MODEL_OPTIONS_KEY = "VIEW_MODEL_OPTIONS_KEY"
    }
}

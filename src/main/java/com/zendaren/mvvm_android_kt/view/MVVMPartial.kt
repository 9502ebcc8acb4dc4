/*
 * Base fragment that inflates a data-binding layout, gets a partial view model from its host
 * MVVMView and binds the two. onCreateView has to run first, so binding exists when onViewCreated
 * fetches the view model and calls bind. The view model comes from the host activity's
 * ViewModelProvider, built with the host's view model, and is registered with it through
 * addPartial. The host's starting options are copied into the fragment and saved with its state.
 */
package com.zendaren.mvvm_android_kt.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zendaren.mvvm_android_kt.exception.MVVMRuntimeException
import com.zendaren.mvvm_android_kt.viewmodel.MVVMPartialViewModel
import com.zendaren.mvvm_android_kt.viewmodel.MVVMPartialViewModelFactoryProducer
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelOptions
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.reflect.InvocationTargetException

abstract class MVVMPartial<V : MVVMPartialViewModel, B : ViewDataBinding> : Fragment() {

    protected lateinit var binding: B

    protected lateinit var partialViewModel: V
    protected var startingOptions: MVVMViewModelOptions? = null

    /**
     * The getter puts in a fresh CompositeDisposable once the old one is disposed, because a
     * disposed CompositeDisposable disposes anything added to it straight away.
     */
    protected var disposeBag: CompositeDisposable = CompositeDisposable()
        get() {
            if (field.isDisposed) {
                field = CompositeDisposable()
            }
            return field
        }

    abstract val partialViewModelClass: Class<V>

    abstract val layout: Int

    /**
     * Throws MVVMRuntimeException while the fragment is detached or when its activity is some
     * other type.
     */
    protected val parent: MVVMView<*, *>
        get() = activity as? MVVMView<*, *> ?: throw MVVMRuntimeException("activity null or not subclassing MVVMView")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        partialViewModel = getPartialViewModelFromSystem(savedInstanceState)
        bind(binding, partialViewModel)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        startingOptions?.let { options ->
            outState.putParcelable(MVVMView.VIEW_MODEL_OPTIONS_KEY, options)
        }
    }

    private fun getPartialViewModelFromSystem(savedInstanceState: Bundle?): V {
        var bundle = savedInstanceState
        startingOptions = parent.startingOptions

        // With no saved state, the host's options go into a new bundle so the factory sees them on
        // first creation; on restore, the saved bundle that onSaveInstanceState filled is used as
        // it is.
        startingOptions?.let { options ->
            if (savedInstanceState == null) {
                bundle = Bundle()
                bundle!!.putParcelable(MVVMView.VIEW_MODEL_OPTIONS_KEY, options)
            }
        }

        val viewModelFactory = MVVMPartialViewModelFactoryProducer.getFactory(
            this,
            parent.viewModel,
            bundle,
            partialViewModelClass
        )
        // Scoped to the parent activity rather than to the fragment, so the instance outlives the
        // fragment's recreation; addPartial runs on every call, whether the provider created the
        // instance or returned one it already held.
        return ViewModelProvider(
            parent,
            viewModelFactory
        ).get(partialViewModelClass).also { viewModel: V ->
            parent.viewModel.addPartial(viewModel)
        }
    }

    private fun bindToPartialViewModel() {
        binding.lifecycleOwner = this
        // Looks up a data-binding setter by reflection from the class's simple name, e.g. class
        // CartViewModel gives setCartViewModel; a missing setter is only printed.
        val setViewModelMethodName = "set" + partialViewModelClass.simpleName
        try {
            val method = binding.javaClass.getMethod(
                setViewModelMethodName,
                partialViewModelClass
            )
            method.invoke(binding, partialViewModel)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
    }

    open fun bind(binding: B, viewModel: V) {
        bindToPartialViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()

        disposeBag.dispose()
    }
}

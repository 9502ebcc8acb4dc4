/*
 * Shows a bottom sheet for typing a code by hand and hands it to a caller-supplied callback
 * through ManualInsertionViewModel. Both buttons go through buttonPressed, and when it returns
 * true, deinit clears the callback, hides the keyboard and closes the dialog. When the dialog
 * shows, it expands fully, focuses the field and maps the keyboard's Done action to confirm.
 * SettaValore may then prefill the field from saved configuration or from the EDIT- value and
 * confirm at once.
 */
package com.zendaren.qapp.common.ui.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendaren.common_lib_androidx.extensions.hideKeyboard
import com.zendaren.common_lib_androidx.extensions.requestFocusAndShowKeyboardAfter
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.viewmodel.ManualInsertionViewModel
import com.zendaren.qapp.databinding.ViewBottomsheetManualInsertionBinding
import com.zendaren.qapp.identity.model.ConfigurationModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.runBlocking

/**
 * ValEdit holds the value given to newInstance, and only the text after "EDIT-" is ever used, in
 * SettaValore.
 */
class InsertCodeManuallyBottomSheet private constructor(var callback: ((String) -> Unit)?, var ValEdit:String) : BottomSheetDialogFragment() {

    constructor() : this(null, "")

    companion object {

        fun newInstance(callback: (String) -> Unit) = InsertCodeManuallyBottomSheet(callback,"")

        fun newInstance(Valore: String, callback: (String) -> Unit) = InsertCodeManuallyBottomSheet(callback,Valore)

    }

    lateinit var binding: ViewBottomsheetManualInsertionBinding

    /**
     * Once the current bag has been disposed, the getter swaps in a new CompositeDisposable, so a
     * read after disposal returns a usable bag.
     */
    var disposeBag = CompositeDisposable()
        get() {
            if (field.isDisposed)
                field = CompositeDisposable(); return field
        }
        private set

    val manualInsertionViewModel: ManualInsertionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the system recreates the sheet there is no callback to report the code to, so it closes.
        if (callback == null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // With viewLifecycleOwner as owner, LiveData bound in the layout stops updating when the
        // view is destroyed.
        binding = DataBindingUtil.inflate<ViewBottomsheetManualInsertionBinding>(inflater, R.layout.view_bottomsheet_manual_insertion, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            manualInsertionViewModel = this@InsertCodeManuallyBottomSheet.manualInsertionViewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initButtons()

        // Back presses and outside taps no longer close the sheet, so only the two buttons end it.
        dialog?.setCancelable(false)

        // This work waits for the show listener because the design_bottom_sheet frame can be
        // looked up only once the dialog is showing.
        dialog?.setOnShowListener {
            val bottomSheet = (it as? BottomSheetDialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let { frameLayout ->
                frameLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                val behaviour = BottomSheetBehavior.from(frameLayout)
                // With skipCollapsed, dragging the expanded sheet down hides it rather than
                // leaving it half open.
                behaviour.skipCollapsed = true
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }

            val productField = binding.productField
            productField.requestFocusAndShowKeyboardAfter(500)

            // Done clicks confirm and returns true to consume the event, while other actions fall
            // through to default handling.
            binding.productField.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        binding.manualInsertionConfirmButton.performClick()
                        true
                    }
                    else -> false
                }
            }
            // This runs after the listeners are set because it may click confirm itself.
            SettaValore()
        }
    }

    private fun initButtons() {
        binding.manualInsertionDismissButton.setOnClickListener {
            // buttonPressed gets the callback and whether confirm was pressed, and the sheet stays
            // open unless it returns true.
            if (manualInsertionViewModel.buttonPressed(requireContext(), false, callback)) {
                deinit()
            }
        }

        binding.manualInsertionConfirmButton.setOnClickListener {
            if (manualInsertionViewModel.buttonPressed(requireContext(), true, callback)) {
                deinit()
            }
        }

        manualInsertionViewModel.codeError.observe(viewLifecycleOwner) {
            RLog.i("error posted: $it")
        }
    }

    private fun deinit() {
        callback = null

        hideKeyboard()
        dialog?.dismiss()
    }

    fun SettaValore(){
        // A saved value like "ABC - 12 (Shelf)" yields field text "ABC" via substringBefore(" -")
        // and LocId "12" via substringAfter("- ") then substringBefore(" ("). Null or exactly "1"
        // skips this branch.
        var TrovateLocations:String? = ConfigurationModel().getSavedTrovateLocations(requireContext())
        Log.d("WND","Focus -> InsertCodeManuallyBottom:SettaValore -> trovato "+TrovateLocations)
        if (TrovateLocations!=null && TrovateLocations!="1") {

            binding.productField.setText(TrovateLocations.substringBefore(" -"))

            var LocId:String = TrovateLocations.substringAfter("- ").substringBefore(" (")
            if (LocId!=""){
                // runBlocking holds the main thread until the save finishes, before the saved
                // value is removed.
                runBlocking {
                    ConfigurationModel().saveTrovateLocId(requireContext(),LocId)
                }
            }

            // Removing the saved value keeps the next showing from prefilling and confirming
            // again.
            runBlocking {
                ConfigurationModel().RimuoviTrovateLocations(requireContext())
            }

            binding.manualInsertionConfirmButton.performClick()
        }

        // "EDIT-XYZ" puts "XYZ" in the field. This check runs even if the branch above already
        // clicked confirm, so confirm can be clicked twice.
        if (ValEdit.contains("EDIT-")){
            Log.d("WND","Focus -> InsertCodeManuallyBottom:SettaValore -> trovato "+ValEdit.substringAfter("EDIT-"))
            binding.productField.setText(ValEdit.substringAfter("EDIT-"))
            binding.manualInsertionConfirmButton.performClick()
        }
    }
}

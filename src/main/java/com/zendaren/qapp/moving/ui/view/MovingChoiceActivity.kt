/*
 * Lets the user pick a reason, an origin and a destination from three auto-complete fields whose
 * option lists come from view model LiveData. For each field, the typed text is matched by display
 * string against the latest list, and the match or null is posted to the view model's selected
 * property. That property writes its display string back into the field and hides the keyboard
 * once a match exists. A reloaded list replaces the field's adapter and clears the selection. On
 * bind, saved data reported by the view model triggers a dialog that offers to reuse the last
 * choices.
 */
package com.zendaren.qapp.moving.ui.view

import android.app.AlertDialog
import android.os.Looper
import android.widget.ArrayAdapter
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.zendaren.qapp.R
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.extensions.hideKeyboard
import com.zendaren.common_lib_androidx.extensions.hideViewOnKeyboardShown
import com.zendaren.qapp.common.ui.view.BaseActivity
import com.zendaren.qapp.databinding.ActivityMovingChoiceBinding
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.moving.entity.MovingLocation
import com.zendaren.qapp.moving.entity.MovingReason
import com.zendaren.qapp.moving.ui.viewmodel.MovingChoiceViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class MovingChoiceActivity : BaseActivity<MovingChoiceViewModel, ActivityMovingChoiceBinding>() {

	override val viewModelClass = MovingChoiceViewModel::class.java

	override val layout = R.layout.activity_moving_choice


	/**
	 * Each value is read from a new ConfigurationModel, and wrapping it in MutableLiveData only to
	 * read .value gives back the same object. A missing saved item makes the concatenated message
	 * show "null" for that line.
	 */
	fun showDefaultDialog(){
		val causale =  MutableLiveData<MovingReason>(ConfigurationModel().getSavedLastMovingReason(applicationContext)) .value?.description
		val origine =  MutableLiveData<MovingLocation>(ConfigurationModel().getSavedLastMovingOrigin(applicationContext)).value?.warehouseDescription
		val destino =  MutableLiveData<MovingLocation>(ConfigurationModel().getSavedLastMovingDestination(applicationContext)).value?.warehouseDescription

		val alertDialog = AlertDialog.Builder(this)
		alertDialog.setTitle("Ultima selezione")
		alertDialog.setMessage(
			"Ho trovato una precedente selezione" +
					"\nCausale: " + causale +
					"\nOrigine: " + origine +
					"\nDestino: " + destino +
					"\nVuoi usare le opzioni salvate?"
		)
		// Only "SI" acts, by asking the view model to go to the saved moving list; "NO" just
		// closes the dialog and leaves the fields empty.
		alertDialog.setPositiveButton("SI") { _,_-> viewModel.GotoSavedMovingList()
		}
		alertDialog.setNegativeButton("NO") { dialog,_ -> }
		val alert = alertDialog.create()
		alert.show()
	}

	/**
	 * The saved-selection dialog is checked before the fields are wired, so it appears over the
	 * form while the lists are still loading.
	 */
	override fun bind(binding: ActivityMovingChoiceBinding, viewModel: MovingChoiceViewModel) {
		super.bind(binding, viewModel)
		if (viewModel.savedMovingDataLastFound) {
			showDefaultDialog()
		}
		setToolbar(binding.toolbar, true, R.string.moving)

		// The dismiss button acts as a back press, and the subscription lives in disposeBag so it
		// ends with the activity's bag.
		binding.dismissButton
			.clicks()
			.subscribe { onBackPressed() }
			.disposedBy(disposeBag)


		viewModel.reasons.also { reasons ->
			val reasonsProperty = viewModel.selectedReason
			val field = binding.reasonField
			// The publisher is bound to this activity's lifecycle, so withLatestFrom pairs each
			// text with the current list and drops any text typed before the first list arrives.
			val reasonsObservable = Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, reasons))
			// For example, if the text becomes "X" and one list item's getStringValue is "X", that
			// item is posted. Any other text posts null, so a partial entry counts as no
			// selection.
			field.textChanges()
				.map(CharSequence::toString)
				.distinctUntilChanged()
				.withLatestFrom(reasonsObservable) { string, array ->
					string to array
				}
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe { (name, array) ->
					reasonsProperty.postValue(array?.firstOrNull { it.getStringValue(this) == name })
				}.disposedBy(disposeBag)
			reasonsProperty
				.distinctUntilChanged()
				.also { data ->
					data.observe(this) {
						// Filtering is requested only when the selection is cleared. Writing the
						// same text back re-fires textChanges, and distinctUntilChanged on both
						// sides stops the loop.
						field.setText(it?.getStringValue(this), it == null)
						if (it != null)
							// Posting defers the keyboard hide until after the text update has
							// been handled.
							field.post { hideKeyboard() }
					}
				}
			reasons.observe(this) { array ->
				field.setAdapter(
					ArrayAdapter(
						this,
						com.zendaren.common_lib_androidx.R.layout.list_item,
						array?.map { it.getStringValue(this) } ?: emptyList()
					)
				)
				// Old text may not exist in the new list, so it is cleared without opening the
				// dropdown.
				field.setText(null, false)

				// setValue is only allowed on the main thread
				if (Thread.currentThread() == Looper.getMainLooper().thread)
					reasonsProperty.value = null
				else
					reasonsProperty.postValue(null)
			}
		}

			// Origins use the same wiring as reasons, with selectedOrigin as the bound property.
			viewModel.origins.also { origins ->
				val originProperty = viewModel.selectedOrigin
				val field = binding.originField
				val originsObservable = Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, origins))
				field.textChanges()
					.map(CharSequence::toString)
					.distinctUntilChanged()
					.withLatestFrom(originsObservable) { string, array ->
						string to array
					}
					.subscribeOn(AndroidSchedulers.mainThread())
					.subscribe { (name, array) ->
						originProperty.postValue(array?.firstOrNull { it.getStringValue(this) == name })
					}.disposedBy(disposeBag)
				originProperty
					.distinctUntilChanged()
					.also { data ->
						data.observe(this) {
							field.setText(it?.getStringValue(this), it == null)
							if (it != null)
								field.post { hideKeyboard() }
						}
					}
				origins.observe(this) { array ->
					field.setAdapter(
						ArrayAdapter(
							this,
							com.zendaren.common_lib_androidx.R.layout.list_item,
							array?.map { it.getStringValue(this) } ?: emptyList()
						)
					)
					field.setText(null, false)
					// setValue is only allowed on the main thread
					if (Thread.currentThread() == Looper.getMainLooper().thread)
						originProperty.value = null
					else
						originProperty.postValue(null)
				}
			}

			// Destinations use the same wiring, with selectedDestination as the bound property.
			viewModel.destinations.also { destination ->
				val destinationProperty = viewModel.selectedDestination
				val field = binding.destinationField
				val destinationObservable = Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, destination))
				field.textChanges()
					.map(CharSequence::toString)
					.distinctUntilChanged()
					.withLatestFrom(destinationObservable) { string, array ->
						string to array
					}
					.subscribeOn(AndroidSchedulers.mainThread())
					.subscribe { (name, array) ->
						destinationProperty.postValue(array?.firstOrNull { it.getStringValue(this) == name })
					}.disposedBy(disposeBag)
				destinationProperty
					.distinctUntilChanged()
					.also { data ->
						data.observe(this) {
							field.setText(it?.getStringValue(this), it == null)
							if (it != null)
								field.post { hideKeyboard() }
						}
					}
				destination.observe(this) { array ->
					field.setAdapter(
						ArrayAdapter(
							this,
							com.zendaren.common_lib_androidx.R.layout.list_item,
							array?.map { it.getStringValue(this) } ?: emptyList()
						)
					)
					field.setText(null, false)

					// setValue is only allowed on the main thread
					if (Thread.currentThread() == Looper.getMainLooper().thread)
						destinationProperty.value = null
					else
						destinationProperty.postValue(null)
				}
			}


		// The button bar is hidden while the soft keyboard is shown, so it does not cover the
		// fields. Its subscription is also held in disposeBag.
		binding.buttonBarGroup
			.apply {
				hideViewOnKeyboardShown(this, disposeBag)
			}


	}
}

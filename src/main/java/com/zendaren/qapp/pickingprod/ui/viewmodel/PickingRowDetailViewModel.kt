/*
 * Holds the editing state for one picking order row, which arrives in the starting options under
 * the data key and is exposed as LiveData with one error message per field. Confirmation checks
 * the package number, the read quantity and the forced-close state. It then updates the row
 * through the repository in a coroutine. When fewer items were read than ordered, it also stores a
 * duplicate row carrying the remainder, and finally navigates back to the row activity. A proposed
 * quantity is computed once at construction, and a helper looks up a saved package dimension for
 * the selected package.
 */
package com.zendaren.qapp.pickingprod.ui.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.qapp.R
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingprod.entity.QuantityState
import com.zendaren.qapp.pickingprod.model.OutgoingOrdersRepository
import com.zendaren.qapp.pickingprod.ui.view.PickingRowActivity
import java.math.BigDecimal
import kotlinx.coroutines.launch

class PickingRowDetailViewModel(application: Application, handle: SavedStateHandle) :
    BaseViewModel(application, handle) {

    val locationEnabled = ConfigurationModel().isLocationEnabled(context = applicationContext)
    val lotEnabled = ConfigurationModel().isLotEnabled(context = applicationContext)

	val ordersRepository: OutgoingOrdersRepository = OutgoingOrdersRepository(applicationContext)

    /**
     * Construction throws if the starting options are missing or hold no OutgoingOrderRow under
     * the data key.
     */
    val orderRow: MutableLiveData<OutgoingOrderRow> =
        MutableLiveData<OutgoingOrderRow>((startingOptions!!.getAny(Keys.Data.rawValue) as OutgoingOrderRow))

    val packageNumberError: MutableLiveData<String> = MutableLiveData<String>()

    val quantityError: MutableLiveData<String> = MutableLiveData<String>()

    val forcedClosedError: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * This works only because property initializers run in declaration order, so orderRow is
     * already set when CercaQta reads it.
     */
    var QuantitaProposta: BigDecimal? = CercaQta()

    var DimensioneCollo: String = ""
    var ColloSelezionato: String = ""
    var UnitxScatola: String = "0"
    /**
     * Takes nfatt once at construction and does not follow later changes to the row.
     */
    var FattoreConversione = MutableLiveData(orderRow.value?.nfatt)


    /**
     * Scans the saved "Collo" list. For example, "A1|30x40, B2|50x60" with ColloSelezionato "B2"
     * sets DimensioneCollo to "50x60". If nothing matches, the dimension is left as it was, and if
     * several entries match, the last one wins.
     */
    fun RegistraInfoCollo() {
        val sharedPref = applicationContext.getSharedPreferences("DIMCOLLO", Context.MODE_PRIVATE)
        val ColliLetti = sharedPref.getString("Collo", "").toString()
        val ValoreColloAttuale = this.ColloSelezionato
        Log.d("WND", "name: " + ColliLetti)

        if (ColliLetti != "") {
            // Saved entries are comma-separated "collo|dimensione" pairs
            val lstValues =  ColliLetti.split(",").map { it.trim() }
            for(colloS in lstValues) {
                val ColloSalvato = colloS.split("|")[0]

                if(ColloSalvato == ValoreColloAttuale) {
                    this.DimensioneCollo = colloS.split("|")[1]
                    Log.d("WND", "DimensioneCollo: " + this.DimensioneCollo)
                }
            }
        }
    }

    /**
     * Setting value is allowed only on the main thread, so each error is posted instead when
     * called from another thread.
     */
    override fun resetErrors() {
        if (Thread.currentThread() === Looper.getMainLooper().thread)
            packageNumberError.value = null
        else
            packageNumberError.postValue(null)

        if (Thread.currentThread() === Looper.getMainLooper().thread)
            quantityError.value = null
        else
            quantityError.postValue(null)

        if (Thread.currentThread() === Looper.getMainLooper().thread)
            forcedClosedError.value = null
        else
            forcedClosedError.postValue(null)
    }

    /**
     * Checks run in order and only the first failing one is reported. A forced close is rejected
     * when the read quantity already equals the ordered one.
     */
    fun confirmPressed() {
        if (orderRow.value!!.packageNumber == null) {
            acceptError(packageNumberError, R.string.field_mandatory)
        } else if (orderRow.value!!.quantityReadFromTerminal == null) {
            acceptError(quantityError, R.string.field_mandatory)
        } else if (orderRow.value!!.quantityReadFromTerminal == orderRow.value!!.orderQuantity
            && orderRow.value!!.state == QuantityState.ForcedClosed) {
            acceptError(forcedClosedError, R.string.forced_not_allowed_when_unnecessary)
        } else {
            resetErrors()
            applicationScope.launch {

                val QuantitaInput = orderRow.value?.quantityReadFromTerminal
                val QuantitaOrdine = orderRow.value?.orderQuantity
                val NFattOrdine = orderRow.value?.nfatt
                Log.d("WND", "QuantitaInput: " + QuantitaInput)
                Log.d("WND", "QuantitaOrdine: " + QuantitaOrdine)
                Log.d("WND", "NFattOrdine: " + NFattOrdine)

                // If either quantity is null, nothing is saved but the screen still navigates
                // back.
                if (QuantitaOrdine != null && QuantitaInput != null) {

                    // Example: ordered 10 and read 4 saves the row with quantity 4, then saves a
                    // duplicate with 6. Reading 12 saves the row unchanged with no duplicate. A
                    // zero or equal reading takes the plain update below.
                    if (QuantitaInput != QuantitaOrdine && QuantitaInput > BigDecimal.ZERO ) {

                        if(QuantitaInput < QuantitaOrdine)
                            orderRow.value!!.orderQuantity = QuantitaInput

                        // This update must run before orderQuantity is overwritten with the
                        // remainder, because both calls share the same row object.
                        ordersRepository.update(
                            applicationContext,
                            orderRow.value!!
                        )//AGGIORNA L'ARTICOLO

                        if(QuantitaInput < QuantitaOrdine) {
                            orderRow.value!!.orderQuantity =
                                QuantitaOrdine.subtract(QuantitaInput)// F1 - LE QUANTITA LETTE

                            //AGGIUNGE NUOVO ARTICOLO
                            ordersRepository.duplica(
                                applicationContext,
                                orderRow.value!!
                            )
                        }
                    } else {
                        ordersRepository.update(
                            applicationContext,
                            orderRow.value!!
                        )//AGGIORNA L'ARTICOLO
                    }
                }
                
                ColloSelezionato = ""
                backTo(PickingRowActivity::class.java)
            }
        }
    }

    /**
     * Proposes the read quantity, or the ordered quantity when the state's name is NotWorkedOn. It
     * returns null when the row or the chosen value is null.
     */
    fun CercaQta(): BigDecimal?
    {
        var QuantitaProposta: BigDecimal?
        QuantitaProposta =  orderRow.value?.quantityReadFromTerminal
        Log.d("WND", "QuantitaProposta: " + QuantitaProposta)

        val Stato = orderRow.value?.state.toString()
        Log.d("WND", "QuantitaProposta: " + Stato )

        if (Stato == "NotWorkedOn")
            QuantitaProposta = orderRow.value?.orderQuantity

        Log.d("WND", "QuantitaProposta: " + QuantitaProposta)
        return QuantitaProposta
    }
}

/*
 * Holds the state of the detail screen for one picking order row, taken from the starting options
 * under Keys.Data. It proposes a quantity, looks up a package size from shared preferences, and
 * checks the row when confirmed. A confirmed row is saved through OutgoingOrdersRepository, and if
 * fewer units were read than ordered, the rest is split into a duplicated row. The screen then
 * returns to PickingRowActivity. The three error LiveData fields show the first failed check and
 * are cleared only when every check passes.
 */
package com.zendaren.qapp.picking.ui.viewmodel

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
import com.zendaren.qapp.picking.entity.OutgoingOrderRow
import com.zendaren.qapp.picking.entity.QuantityState
import com.zendaren.qapp.picking.model.OutgoingOrdersRepository
import com.zendaren.qapp.picking.ui.view.PickingRowActivity
import java.math.BigDecimal
import kotlinx.coroutines.launch

class PickingRowDetailViewModel(
    application: Application,
    handle: SavedStateHandle
) : BaseViewModel(application, handle) {

    val locationEnabled = ConfigurationModel().isLocationEnabled(applicationContext)
    val lotEnabled = ConfigurationModel().isLotEnabled(applicationContext)

    val ordersRepository = OutgoingOrdersRepository(applicationContext)

    val orderRow = MutableLiveData<OutgoingOrderRow>(startingOptions!!.getAny(Keys.Data.rawValue) as OutgoingOrderRow)

    val packageNumberError = MutableLiveData<String?>()
    val quantityError = MutableLiveData<String?>()
    val forcedClosedError = MutableLiveData<String?>()

    /**
     * Computed once when the model is built, after orderRow is set, so later edits to the row do
     * not change it.
     */
    var QuantitaProposta: BigDecimal? = CercaQta()
    var DimensioneCollo: String = ""
    var colloSelezionato: String = ""
    var unitxScatola: String = "0"
    /**
     * Starts from the row's nfatt and is not updated again in the code shown.
     */
    var FattoreConversione = MutableLiveData<Int?>(orderRow.value?.nfatt)

    /**
     * The "Collo" preference is read as comma-separated "name|size" entries. When a name equals
     * colloSelezionato, DimensioneCollo takes its size, and a later match overwrites an earlier
     * one. DimensioneCollo keeps its old value if nothing matches.
     */
    fun RegistraInfoCollo(){

        val sharedPref = applicationContext.getSharedPreferences("DIMCOLLO", Context.MODE_PRIVATE)
        val name = sharedPref.getString("Collo", "").toString()
        var ValoreColloAttuale = colloSelezionato

        Log.d("WND", "name: " + name)

        for(Collo in name.split(",").map { it -> it.trim() }) {
            var ColloSalvato = Collo.split("|")[0]
            if(Collo.isNotEmpty() && ColloSalvato == ValoreColloAttuale) {
                DimensioneCollo = Collo.split("|")[1]
                Log.d("WND", "DimensioneCollo: " + DimensioneCollo)
            }
        }

    }


    /**
     * Checks run in order and stop at the first error. The forced-closed check applies only when
     * the read quantity equals the ordered quantity. BigDecimal equality also compares scale, so 5
     * and 5.00 count as different.
     */
    fun confirmPressed(){
        val orderRow = this.orderRow.value!!

        if(orderRow.packageNumber == null) {
            acceptError(packageNumberError, R.string.field_mandatory); return
        }
        if(orderRow.quantityReadFromTerminal == null) {
            acceptError(quantityError, R.string.field_mandatory);return
        }
        if(orderRow.quantityReadFromTerminal == orderRow.orderQuantity) {
            if(orderRow.state == QuantityState.ForcedClosed) {
                acceptError(
                    forcedClosedError,
                    R.string.forced_not_allowed_when_unnecessary
                ); return
            }
        }
        resetErrors()

        applicationScope.launch {
            //Implemento gestione quantità parziali.
            //Se esiste una quantità inserita, la sostituisco alla quantità posseduta.


            var QuantitaInput: BigDecimal? = this@PickingRowDetailViewModel.orderRow.value?.quantityReadFromTerminal   //Quantità inserita nel campo QuantityReadFromTerminal
            var QuantitaOrdine: BigDecimal? = this@PickingRowDetailViewModel.orderRow.value?.orderQuantity
            var NFattOrdine: Int? = this@PickingRowDetailViewModel.orderRow.value?.nfatt

            Log.d("WND", "QuantitaInput: " + QuantitaInput)
            Log.d("WND", "QuantitaOrdine: " + QuantitaOrdine)
            Log.d("WND", "NFattOrdine: " + NFattOrdine)





            // If either quantity is null, nothing is saved, but the screen still navigates back.
            if((QuantitaInput !== null) && (QuantitaOrdine !== null)) {
                // Example with an order of 10: reading 4 saves the row with orderQuantity 4, then
                // duplicates it with 6. Reading 12 saves the row with orderQuantity still 10.
                // Reading 0 or a negative value goes to the else branch and saves the row
                // unchanged.
                if(QuantitaInput != QuantitaOrdine && QuantitaInput > BigDecimal.ZERO) {
                    if(QuantitaInput < QuantitaOrdine) {
                        this@PickingRowDetailViewModel.orderRow.value!!.orderQuantity = QuantitaInput //Quantità da prelevare
                    }
                    ordersRepository.update(applicationContext, this@PickingRowDetailViewModel.orderRow.value!!)


                    //Se l'operatore ha impegnato per il prelievo, una qta minore a quella proposta allora, riporto la quantità non prelevata sul movimento originario
                    if((QuantitaInput < QuantitaOrdine)){
                        // DupLine is the same object as orderRow.value. After the update, its
                        // orderQuantity is overwritten with the remainder before the row goes to
                        // duplica.
                        val DupLine = this@PickingRowDetailViewModel.orderRow.value!!
                        DupLine.orderQuantity = QuantitaOrdine - QuantitaInput   //Quantità rimasta da prelevare
                        ordersRepository.duplica(applicationContext, DupLine)
                    }

                }
                else {

                    ordersRepository.update(applicationContext, this@PickingRowDetailViewModel.orderRow.value!!)

                }
            }
            // Cleared only after the repository calls, just before navigating back.
            colloSelezionato = ""   //Reset del nome del collo selezionato alla conferma della riga




            backTo(
                PickingRowActivity::class.java
            )
        }
    }

    /**
     * Uses the quantity read from the terminal by default. When the state's string form is exactly
     * "NotWorkedOn", the ordered quantity is proposed instead. The result is null if the row is
     * missing.
     */
    fun CercaQta(): BigDecimal?{

        var QuantitaProposta: BigDecimal?= this.orderRow.value?.quantityReadFromTerminal
        Log.d("WND", "QuantitaProposta: " + QuantitaProposta)

        //Controllo sullo stato della linea
        var Stato = this.orderRow.value?.state.toString()
        Log.d("WND", "QuantitaProposta: " + Stato)

        if(Stato == "NotWorkedOn"){
            QuantitaProposta  = this.orderRow.value?.orderQuantity
        }

        Log.d("WND", "QuantitaProposta: " + QuantitaProposta)

        return QuantitaProposta
    }

    /**
     * confirmPressed calls this before starting the coroutine. Values set on the main thread apply
     * at once, while postValue delivers them later on the main thread.
     */
    override fun resetErrors() {
        // setValue on the main thread, postValue from any other thread
        if (Thread.currentThread() == Looper.getMainLooper().thread) packageNumberError.value = null else packageNumberError.postValue(null)
        if (Thread.currentThread() == Looper.getMainLooper().thread) quantityError.value = null else quantityError.postValue(null)
        if (Thread.currentThread() == Looper.getMainLooper().thread) forcedClosedError.value = null else forcedClosedError.postValue(null)
    }

}

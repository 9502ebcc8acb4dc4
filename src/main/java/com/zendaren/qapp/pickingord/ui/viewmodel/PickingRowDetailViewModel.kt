/*
 * Backs a screen for editing one picking order row. The row arrives through the starting options,
 * and its fields feed LiveData for the view. On confirmation the screen validates the row and
 * writes quantities back through OutgoingOrdersRepository. Property initializers run top to
 * bottom, so orderRow must be set before the suggested quantity, label count and conversion factor
 * are derived from it. On confirm, a coroutine in applicationScope updates the edited row; for a
 * main row it also spreads the entered quantity over the order's stored rows chosen by the saved
 * pick selection, then returns to PickingRowActivity.
 */
package com.zendaren.qapp.pickingord.ui.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.qapp.R
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingord.entity.QuantityState
import com.zendaren.qapp.pickingord.model.OutgoingOrdersRepository
import com.zendaren.qapp.pickingord.ui.view.PickingRowActivity
import java.math.BigDecimal
import kotlinx.coroutines.launch

class PickingRowDetailViewModel(application: Application, handle: SavedStateHandle) : BaseViewModel(application, handle) {
    /**
     * Repository used for every row write in confirmPressed.
     */
    val ordersRepository = OutgoingOrdersRepository(applicationContext)
    /**
     * When true, confirmPressed closes each matching sub-row with its full ordered quantity
     * instead of the proportional share.
     */
    var usaDistinta = false
    val locationEnabled = ConfigurationModel().isLocationEnabled(applicationContext)
    val lotEnabled = ConfigurationModel().isLotEnabled(applicationContext)
    /**
     * The !! and the cast require the starting options to carry an OutgoingOrderRow under
     * Keys.Data; otherwise construction throws.
     */
    val orderRow: MutableLiveData<OutgoingOrderRow?> = MutableLiveData(startingOptions!!.getAny(Keys.Data.rawValue) as OutgoingOrderRow)
    /**
     * The label count starts from the row's nfatt.
     */
    val labelsNumber: MutableLiveData<Int?> = MutableLiveData(orderRow.value?.nfatt)
    val labelsNumberError: MutableLiveData<String?> = MutableLiveData()
    val packageNumberError: MutableLiveData<String?> = MutableLiveData()
    val quantityError: MutableLiveData<String?> = MutableLiveData()
    val forcedClosedError: MutableLiveData<String?> = MutableLiveData()
    /**
     * Computed once at construction from the initial row, so later edits to orderRow do not
     * refresh it.
     */
    var QuantitaProposta: BigDecimal? = CercaQta()
    var DimensioneCollo : String = ""
    /**
     * Package key that RegistraInfoCollo matches against; confirmPressed clears it before each
     * return to PickingRowActivity.
     */
    var colloSelezionato : String = ""

    var unitxScatola : String = "0"

    /**
     * Reads preference "Collo" from the "DIMCOLLO" file as comma-separated "package|size" entries,
     * and copies the size of the entry whose package equals colloSelezionato into DimensioneCollo.
     * For "A|10, B|20" with colloSelezionato "B", DimensioneCollo becomes "20". If several entries
     * match, the last wins; if none match, DimensioneCollo keeps its previous value.
     */
    fun RegistraInfoCollo()
    {
        val PreferenzaUtente: SharedPreferences = applicationContext.getSharedPreferences("DIMCOLLO", Context.MODE_PRIVATE)
        val SchemaPallet  = PreferenzaUtente.getString("Collo", "").toString()
        val ValoreColloAttuale = colloSelezionato
        Log.d("WND","name: "+SchemaPallet)
        // Split the string by "," to get individual items
        val lstValues = SchemaPallet.split(",").map { it.trim() }
        // Each item is "collo|dimensione": take the size of the selected package
        for (value in lstValues) {
            val ColloSalvato = value.split("|")[0]
            // The contains check guards index 1, so entries without a separator are skipped
            // instead of throwing.
            if (ColloSalvato == ValoreColloAttuale && value.contains("|")) {
                DimensioneCollo = value.split("|")[1]
                Log.d("WND","DimensioneCollo: "+DimensioneCollo)
            }
        }
    }

    /**
     * Starts from the same nfatt value as labelsNumber but is a separate LiveData, so changing one
     * does not change the other.
     */
    var FattoreConversione: MutableLiveData<Int?> = MutableLiveData(orderRow.value?.nfatt)
    /**
     * Mirrors the row's closed flag as it was at construction.
     */
    var TerSaldo: MutableLiveData<Boolean?> = MutableLiveData(orderRow.value?.isClosed)

    /**
     * Clears the package, quantity and forced-close errors. It sets the value directly on the main
     * thread and posts it from any other thread, since LiveData.setValue only accepts the main
     * thread. labelsNumberError is left unchanged.
     */
    override fun resetErrors() {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            packageNumberError.value = null
        } else {
            packageNumberError.postValue(null)
        }
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            quantityError.value = null
        } else {
            quantityError.postValue(null)
        }
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            forcedClosedError.value = null
        } else {
            forcedClosedError.postValue(null)
        }
    }

    /**
     * Checks the package number first and the read quantity second, flagging only the first one
     * missing. With both present it clears errors and continues on applicationScope, so the work
     * is not tied to the screen's own lifecycle.
     */
    fun confirmPressed() {
        val orderRow = orderRow.value!!

        if(orderRow.packageNumber == null) {
            acceptError(packageNumberError, R.string.field_mandatory)
        } else if(orderRow.quantityReadFromTerminal == null) {
            acceptError(quantityError, R.string.field_mandatory)
        }
        else {
            resetErrors()
            applicationScope.launch {

                // Values are reread from the LiveData inside the coroutine rather than taken from
                // the local row captured above.
                val QuantitaInput = this@PickingRowDetailViewModel.orderRow.value?.quantityReadFromTerminal
                val QuantitaOrdine = this@PickingRowDetailViewModel.orderRow.value?.orderQuantity
                val NFattOrdine = this@PickingRowDetailViewModel.orderRow.value?.nfatt

                Log.d("WNDUPD","QuantitaInput: "+QuantitaInput)
                Log.d("WNDUPD","QuantitaOrdine: "+QuantitaOrdine)
                Log.d("WNDUPD","NFattOrdine: "+NFattOrdine)

                 //attenzione ai nulli QuantitaOrdine e NfattOrdine

                  if (QuantitaOrdine != null && QuantitaInput != null) {
                      // Saves the edited row as it stands. If the order or read quantity is null,
                      // nothing is saved and the screen returns at once.
                      ordersRepository.update(
                          applicationContext,
                          this@PickingRowDetailViewModel.orderRow.value!!
                      )
                  }
                  else {
                      colloSelezionato = ""
                      Log.d("WNDUPD","Apro Classe PickingRowActivity")
                      backTo(PickingRowActivity::class.java)
                      return@launch
                  }


                val RigaEvado  = this@PickingRowDetailViewModel.orderRow.value?.rowNumber
                val SubRigaEvado  = this@PickingRowDetailViewModel.orderRow.value?.rowNumberSub

               // Only a main row (positive row number, sub-row 0) fans out to the other stored
               // rows; any other row goes straight back after its own update.
               if(RigaEvado != null && RigaEvado > 0 && SubRigaEvado!= null && SubRigaEvado == 0)
               {
                 //Utilizza La quantità di riga input per suddividerla tra il dettaglio riga del prelievo
                // cercare in lista i vari rowNumberSub
                 //In base alla proporzione calcolare la quantità reale da dichiarare in fase di aggiornamento

                   val selectedBin = ConfigurationModel().getSavedPickOpSel(applicationContext)
                   // The toInt calls below throw NumberFormatException if the saved selection is
                   // not a plain integer.
                   var PickOpSel= selectedBin.toString()
                   Log.d("WNDUPD","CHECK -> PickOpSel: "+PickOpSel)

                    val db: AppDatabase = AppDatabase.getDatabase(applicationContext)

                    // Uses orderId from the row captured at the start of confirmPressed. The !!
                    // below requires the DAO to return a list, and an empty list skips the loop.
                    val dbRows=db.outgoingOrderRowsODao().getAll(orderRow.orderId)

                     for (i in 0..dbRows!!.size - 1) {

                       // Every updated row starts with the full entered quantity; only the sub-row
                       // branch replaces it with a share.
                       var QtaRiga:Double = QuantitaInput.toDouble()
                         var Chiuso:Boolean = false
                         var Aggiorna:Boolean = false

                            Log.d("WNDUPD","CHECK -> rowNumber "+i+": "+dbRows[i].rowNumber)
                            Log.d("WNDUPD","CHECK -> rowNumberSub "+i+": "+dbRows[i].rowNumberSub)
                            // A stored row whose sub-row number equals the saved selection
                            // receives a share of the entered quantity in proportion to its own
                            // ordered quantity.
                            if(dbRows[i].rowNumberSub == PickOpSel.toInt())
                           {
                               Aggiorna = true


                               Log.d("WNDUPD","dbRows "+i+": "+dbRows[i].rowNumberSub)
                               Log.d("WNDUPD","dbRows "+i+": "+dbRows[i].orderQuantity)
                               Log.d("WNDUPD","dbRows "+i+": "+dbRows[i].articleCode)
                               Log.d("WNDUPD","dbRows "+i+": "+dbRows[i].articleDescription)
                               Log.d("WNDUPD","dbRows "+i+": "+dbRows[i].qtaDone)


                               //Ottenere quantitaBolla e calcolare la proporzione
                               val Proporzione = (dbRows[i].orderQuantity.toDouble() *100) / QuantitaOrdine.toDouble()  //Percentuale quantitaBolla

                               Log.d("WNDUPD","Proporzione "+i+": "+Proporzione)

                               //l'incidenza della riga nell'evasione
                                //Applicare la proporzione corrispondente al valore caricato in locale
                                val CalcoloProporzione = (QuantitaInput.toDouble() / 100)*Proporzione

                               Log.d("WNDUPD","CalcoloProporzione "+i+": "+CalcoloProporzione)

                               // Example: order quantity 10, this row's ordered quantity 4 and
                               // entered quantity 5 give a Proporzione of 40.0 and a share of 2.0.
                               QtaRiga = 0.0
                               QtaRiga=CalcoloProporzione

                             //con la distinta la riga viene chiusa con la quantità ordinata
                                  if (usaDistinta ==true)
                                  {
                                      // The row is both closed and given its whole ordered
                                      // quantity, discarding the share computed above.
                                      Chiuso = true
                                      QtaRiga = dbRows[i].orderQuantity.toDouble()
                                  }


                                   }
                           else if (dbRows[i].rowNumberSub == 0)
                             {
                                // A main row matching the selection by row number is updated with
                                // the full entered quantity, and is marked closed only if its
                                // state is ForcedClosed.
                                if (dbRows[i].rowNumber == PickOpSel.toInt())
                                {
                                    Aggiorna = true
                                    if (dbRows[i].state == QuantityState.ForcedClosed) {
                                        Chiuso = true
                                    }
                                }
                             }

                            Log.d("WNDUPD","CHECK -> Aggiorna "+Aggiorna)
                         if(Aggiorna == true)
                          {

                                  // Copies every stored field of the DB row and replaces only the
                                  // read quantity and the closed flag; the DB row's lotId goes
                                  // into lotCode. functions comes from the edited row, and if it
                                  // is null no row is built. The quantity is built from the
                                  // double's string form, so 2.0 is stored as 2.0 rather than the
                                  // binary expansion of the double.
                                  val newOutgoingOrderRowsO: OutgoingOrderRow? =
                                      this@PickingRowDetailViewModel.orderRow.value?.run {
                                          functions?.let {
                                              OutgoingOrderRow(
                                                  dbId= dbRows[i].id,
                                                  orderId= dbRows[i].orderId,
                                                  companyId= dbRows[i].companyId,
                                                  documentTypeIdBase= dbRows[i].documentTypeIdBase,
                                                  documentTypeId= dbRows[i].documentTypeId,
                                                  fiscalYear= dbRows[i].fiscalYear,
                                                  siteId= dbRows[i].siteId,
                                                  documentNumber= dbRows[i].documentNumber,
                                                  barcode= dbRows[i].barcode,
                                                  rowNumber =dbRows[i].rowNumber, //RiferimentoReale
                                                  rowNumberSub= dbRows[i].rowNumberSub,
                                                  orderNumber= dbRows[i].orderNumber,
                                                  internalBarcode= dbRows[i].internalBarcode,
                                                  externalBarcode= dbRows[i].externalBarcode,
                                                  articleBarcode= dbRows[i].articleBarcode,  //Barcode di riferimento a riga
                                                  articleType= dbRows[i].articleType,
                                                  articleCode= dbRows[i].articleCode,
                                                  articleVariant= dbRows[i].articleVariant,
                                                  orderQuantity= dbRows[i].orderQuantity,
                                                  unitOfMeasurementCode= dbRows[i].unitOfMeasurementCode,
                                                  warehouseId= dbRows[i].warehouseId,
                                                  documentDate= dbRows[i].documentDate,
                                                  cunipro= dbRows[i].cunipro,
                                                  cuniprod= dbRows[i].cuniprod,
                                                  cuniprodder= dbRows[i].cuniprodder,
                                                  lotCode= dbRows[i].lotId,
                                                  packageNumber= dbRows[i].packageNumber,
                                                  locationId= dbRows[i].locationId,
                                                  derivedLocationId= dbRows[i].derivedLocationId,
                                                  quantityReadFromTerminal= BigDecimal(QtaRiga.toString()),
                                                  articleDescription= dbRows[i].articleDescription,
                                                  articleVariantDescription= dbRows[i].articleVariantDescription,
                                                  flagNoLocationRules= dbRows[i].flagNoLocationRules,
                                                  nfatt= dbRows[i].nfatt,
                                                  nEtichette= dbRows[i].NEtichette,
                                                  qtaDone= dbRows[i].qtaDone,
                                                  isClosed= Chiuso,
                                                  companyName= dbRows[i].companyName,
                                                  state= dbRows[i].state,
                                                  functions= it)
                                          }
                                      }

                              Log.d("WNDUPD","CHECK -> Query Upd "+i+": "+newOutgoingOrderRowsO)

                              // Rows that matched but could not be built are skipped without any
                              // error.
                              if (newOutgoingOrderRowsO != null) {
                                  ordersRepository.update(
                                      applicationContext,
                                      newOutgoingOrderRowsO
                                  )
                              }
                          }

                  }


                   // Navigation happens only after the loop has requested all of its updates.
                   colloSelezionato = ""
                   Log.d("WNDUPD","Apro Classe PickingRowActivity")
                   backTo(PickingRowActivity::class.java)

              //Backto PickingRowActivity prelievo degli ordini

               }
               else{

                   // Sub-rows, and rows without row numbers, return here without touching other
                   // stored rows.
                   colloSelezionato = ""
                   Log.d("WNDUPD","Apro Classe PickingRowActivity")
                   backTo(PickingRowActivity::class.java)
                }


            }
        }
    }

    /**
     * Opens PickingRowActivity with open, whereas confirmPressed uses backTo.
     */
    fun OpenComps()
    {
        open(PickingRowActivity::class.java)
    }

    /**
     * Proposes a quantity: the read quantity by default, or ordered minus already done when the
     * state's string form is "NotWorkedOn". Anything zero or below becomes 0. For example, 10
     * ordered with 3 done gives 7; with 12 done it gives -2, returned as 0.
     */
    fun CercaQta() : BigDecimal? {
        var QuantitaProposta: BigDecimal? = orderRow.value?.quantityReadFromTerminal
        Log.d("WND","QuantitaProposta: "+QuantitaProposta)
        // toString on a nullable state yields "null" when the state is null, so that case keeps
        // the read quantity.
        val Stato = orderRow.value?.state.toString()
        Log.d("WND","QuantitaProposta: "+Stato)
        if (Stato== "NotWorkedOn") {
            QuantitaProposta =
                orderRow.value?.orderQuantity?.subtract(orderRow.value?.qtaDone!!.toBigDecimal())
        }

        // The !! requires a non-null proposal here, so a null read quantity outside the
        // NotWorkedOn case throws.
        val Proponi = QuantitaProposta?.compareTo(BigDecimal.ZERO)!! <= 0
        if (Proponi) {
            QuantitaProposta = BigDecimal("0")
        }

        Log.d("WND","QuantitaProposta: "+QuantitaProposta)


        return QuantitaProposta
    }
}

/*
 * Drives the picking row detail screen. On bind it resolves the row's package number and units per
 * box from the local database. It then wires text watchers so that the quantity, factor and box
 * fields recompute one another, and so that the five label pairs rebuild a label string. All edits
 * are written straight into the OutgoingOrderRow held by the view model's orderRow. A checkbox
 * opens a yes/no dialog that sets the view model's usaDistinta flag. Each new FattoreConversione
 * value from the view model reruns the box calculation.
 */
package com.zendaren.qapp.pickingord.ui.view

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.zendaren.qapp.R
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.ui.view.BaseActivity
import com.zendaren.qapp.databinding.ActivityPickingordRowDetailBinding
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowDetailViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.ceil
import kotlinx.coroutines.runBlocking

class PickingRowDetailActivity :
    BaseActivity<PickingRowDetailViewModel, ActivityPickingordRowDetailBinding>() {
    /**
     * Tells BaseActivity which view model class to create and which layout to inflate for this
     * screen.
     */
    override val viewModelClass: Class<PickingRowDetailViewModel> =
        PickingRowDetailViewModel::class.java
    override val layout: Int = R.layout.activity_pickingord_row_detail

    /**
     * Sets usaDistinta to true and closes the dialog; basicAlert attaches this handler to the "NO"
     * button.
     */
    val positiveButtonClick = { dialog: DialogInterface, which: Int ->
        viewModel.usaDistinta=true
        dialog.cancel()
    }
    /**
     * Sets usaDistinta to false and closes the dialog; basicAlert attaches this handler to the
     * "SI" button.
     */
    val negativeButtonClick = { dialog: DialogInterface, which: Int ->
        viewModel.usaDistinta=false
        dialog.cancel()
    }

    /**
     * Stores the current quantity and the given factor on the row and recomputes the box count. It
     * works like PickedQuantityWatcher, except that the factor comes from the argument instead of
     * the factor field.
     */
    fun Calcola(Fattore: Int) {

        val Scatole = findViewById<EditText>(R.id.quantity_conversion_field)
        val Quanti = findViewById<EditText>(R.id.picked_quantity)
        // Moving focus to the quantity field first keeps the boxes field unfocused. BoxesWatcher
        // therefore ignores the setText below and does not overwrite the quantity with boxes times
        // factor.
        Quanti.requestFocus()


        if (Quanti!!.text.length > 0 && Quanti.text.toString() != "-") {
            val FattoreVal: Int = Fattore
            val QuantiVal: String = Quanti.text.toString()
                //Recuper, la riga buono e imposto la quantità calcolata (si presume che sia analoga, non necessariamente!!!)
            (viewModel.orderRow.value as? OutgoingOrderRow?)?.quantityReadFromTerminal =
                BigDecimal(QuantiVal.replace(",", ".")).setScale(3, RoundingMode.HALF_UP)
                (viewModel.orderRow.value as? OutgoingOrderRow?)?.nfatt = Fattore.toString().toInt()
                // Example: quantity "7" with factor 3 gives 2.333, shown as 3 boxes.
                Scatole.setText((ceil(((QuantiVal.replace(",", ".").toDouble() / FattoreVal)))).toInt().toString());

        }
    }

    /**
     * Looks up the stored row of the order whose id equals dbId and takes its package number and
     * nfatt. Either value falls back to the passed-in argument when the stored row lacks it. The
     * results go to viewModel.colloSelezionato and viewModel.unitxScatola.
     */
    fun TrovaPackageNumber(orderID: Long, dbId: Long, packageNumber: String, nfatt: String) {


        // runBlocking holds the calling thread until the database read finishes, so both view
        // model fields are set before bind continues.
        runBlocking {
            val db = AppDatabase.getDatabase(applicationContext)

            val outgoingOrderRowsDao = db.outgoingOrderRowsODao()
            // A null result from getAll makes the dbRows!! below throw.
            val dbRows = outgoingOrderRowsDao.getAll(orderID)
            var Trovato=false;
            var Trovato2=false;
            // Every row is scanned and nothing breaks the loop, so if several rows matched, the
            // last match would win.
            for (i in 0..dbRows!!.size - 1) {
                Log.d("WND", "Valori Ordine3: " + dbRows.get(i).id+" - "+dbRows.get(i).packageNumber+" - "+dbRows.get(i).nfatt);
                // Ids are compared as strings, so the numeric types of id and dbId do not need to
                // agree.
                if ((dbRows.get(i).id.toString() == dbId.toString())) {

                    // A stored package number of "0" is treated as absent, which leaves the
                    // fallback in play.
                    if ((dbRows.get(i).packageNumber.toString() != "0")) {
                        viewModel.colloSelezionato=dbRows.get(i).packageNumber.toString()
                                Trovato=true;

                    }
                    // nfatt counts only when it is non-null, not "0" and not empty. For example, a
                    // stored nfatt of 0 with a passed nfatt of "12" leaves unitxScatola at "12".
                    if (dbRows.get(i).nfatt != null && (dbRows.get(i).nfatt.toString() != "0") && (dbRows.get(i).nfatt.toString() != ""))
                    {
                        viewModel.unitxScatola=dbRows.get(i).nfatt.toString();
                        Trovato2=true;
                    }

                }

            }
            // The flags apply each fallback separately: a row can supply the package number while
            // nfatt still comes from the argument.
            if (!Trovato) {
                viewModel.colloSelezionato = packageNumber
            }
            if (!Trovato2) {
                viewModel.unitxScatola= nfatt
            }


        }
    }
    /**
     * Rebuilds the label string from the five description/count field pairs. Each pair with both
     * fields filled adds its count to the total and appends "|" plus the description once per
     * label. For example, count 2 with "A" in pair 1 and count 1 with "B" in pair 3 give
     * "3|A|A|B".
     */
    fun AggiornaLabels() {
        var ValLabels: StringBuilder= StringBuilder()
        var QtaLabels: Int=0;
        var QtaLabelsDef: StringBuilder= StringBuilder()

        // The loop index only selects which pair of field ids to read; the five branches are
        // otherwise identical.
        for (i in 1..5) {

            when (i) {
                1 -> {
                    var Lab:EditText=findViewById<EditText>(R.id.labels_quantity_field1);
                    var LabVal:EditText=findViewById<EditText>(R.id.labels_val_field1);

                    //Controllo se è stata inserita la descrizione del contenuto delle etichette
                    if (LabVal.text.length>0) {
                        //Controllo se è stata inserita la quantità di etichette da stampare
                        if (Lab.text.length>0) {
                            // A count of 0 adds nothing, because the range 1..0 is empty; a count
                            // that is not an integer throws.
                            QtaLabels=QtaLabels+Lab.text.toString().toInt();
                            for (j in 1..Lab.text.toString().toInt()) {
                                ValLabels.append("|").append(LabVal.text.toString())
                            }
                        }
                    }
                }
                2 -> {
                    var Lab:EditText=findViewById<EditText>(R.id.labels_quantity_field2);
                    var LabVal:EditText=findViewById<EditText>(R.id.labels_val_field2);
                    //Controllo se è stata inserita la descrizione del contenuto delle etichette
                    if (LabVal.text.length>0) {
                        //Controllo se è stata inserita la quantità di etichette da stampare
                        if (Lab.text.length>0) {
                            QtaLabels=QtaLabels+Lab.text.toString().toInt();
                            for (j in 1..Lab.text.toString().toInt()) {
                                ValLabels.append("|").append(LabVal.text.toString())
                            }
                        }
                    }

                }
                3 -> {
                    var Lab:EditText=findViewById<EditText>(R.id.labels_quantity_field3);
                    var LabVal:EditText=findViewById<EditText>(R.id.labels_val_field3);
                    //Controllo se è stata inserita la descrizione del contenuto delle etichette
                    if (LabVal.text.length>0) {
                        //Controllo se è stata inserita la quantità di etichette da stampare
                        if (Lab.text.length>0) {
                            QtaLabels=QtaLabels+Lab.text.toString().toInt();
                            for (j in 1..Lab.text.toString().toInt()) {
                                ValLabels.append("|").append(LabVal.text.toString())
                            }
                        }
                    }
                }
                4 -> {
                    var Lab:EditText=findViewById<EditText>(R.id.labels_quantity_field4);
                    var LabVal:EditText=findViewById<EditText>(R.id.labels_val_field4);
                    //Controllo se è stata inserita la descrizione del contenuto delle etichette
                    if (LabVal.text.length>0) {
                        //Controllo se è stata inserita la quantità di etichette da stampare
                        if (Lab.text.length>0) {
                            QtaLabels=QtaLabels+Lab.text.toString().toInt();
                            for (j in 1..Lab.text.toString().toInt()) {
                                ValLabels.append("|").append(LabVal.text.toString())
                            }
                        }
                    }
                }
                5 -> {
                    var Lab:EditText=findViewById<EditText>(R.id.labels_quantity_field5);
                    var LabVal:EditText=findViewById<EditText>(R.id.labels_val_field5);
                    //Controllo se è stata inserita la descrizione del contenuto delle etichette

                    if (LabVal.text.length>0) {
                        //Controllo se è stata inserita la quantità di etichette da stampare
                        if (Lab.text.length>0) {
                            QtaLabels=QtaLabels+Lab.text.toString().toInt();
                            for (j in 1..Lab.text.toString().toInt()) {
                                ValLabels.append("|").append(LabVal.text.toString())
                            }
                        }
                    }
                }
            }

        }
            // When the total is zero, the row's nEtichette keeps its previous value, so emptying
            // every field does not clear a string built earlier.
            if (QtaLabels>0 && !ValLabels.equals("")) {
                //Formato: quantità totale seguita da un valore per ogni etichetta, separati da "|"
                QtaLabelsDef.append(QtaLabels).append(ValLabels);

                (viewModel.orderRow.value as? OutgoingOrderRow?)?.nEtichette = QtaLabelsDef.toString();
                Log.d("WND", "ETICHETTE " + QtaLabelsDef);
            }


    }


    /**
     * Asks whether to reuse the component values as in the order. "SI" stores usaDistinta as false
     * and "NO" stores it as true, each through the handlers declared above. The dialog changes
     * only that flag.
     */
    fun basicAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("ATTENZIONE!")
        builder.setMessage("Vuoi utilizzare i valori dei componenti esattamente come sono nell'ordine?\n\nRispondendo SI, le quantità dei componenti verranno ricalcolate.\n\nRispondendo NO i valori verranno riportati così come sono")
        builder.setPositiveButton("SI"){dialogInterface, which ->
            negativeButtonClick(dialogInterface, which)
        }
        builder.setNegativeButton("NO"){dialogInterface, which ->
            positiveButtonClick(dialogInterface, which)
        }

        builder.show()
    }


    /**
     * Sets up the screen in this order: resolve package data, call RegistraInfoCollo, attach
     * watchers and listeners, hide unused conversion fields, set the toolbar, and subscribe to
     * factor changes.
     */
    override fun bind(binding: ActivityPickingordRowDetailBinding, viewModel: PickingRowDetailViewModel) {
        super.bind(binding, viewModel)

        Log.d("WND", "RigaBuono: " + viewModel.orderRow.value.toString())

        // The row must already be loaded, since a null orderRow throws here. A null nfatt is
        // passed on as "0".
        val RigaBuono = viewModel.orderRow.value!!
        TrovaPackageNumber(RigaBuono.orderId,RigaBuono.dbId,(RigaBuono.packageNumber.toString()),(RigaBuono.nfatt ?: 0).toString())

        viewModel.RegistraInfoCollo();

        val Fattore: EditText = findViewById(R.id.quantity_conversionfactor_field)
        val Scatole: EditText = findViewById(R.id.quantity_conversion_field)
        val Quanti: EditText = findViewById(R.id.picked_quantity)
        val NumCollo:EditText = findViewById(R.id.package_number)

        val LabVal1: EditText = findViewById(R.id.labels_val_field1)
        val LabVal2: EditText = findViewById(R.id.labels_val_field2)
        val LabVal3: EditText = findViewById(R.id.labels_val_field3)
        val LabVal4: EditText = findViewById(R.id.labels_val_field4)
        val LabVal5: EditText = findViewById(R.id.labels_val_field5)

        // Each description field rebuilds the whole string, because the result depends on all five
        // pairs at once.
        LabVal1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {}

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
                AggiornaLabels();
            }
        })
        LabVal2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {}

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
                AggiornaLabels();
            }
        })

        LabVal3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {}

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
                AggiornaLabels();
            }
        })

        LabVal4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {}

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
                AggiornaLabels();
            }
        })

        LabVal5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {}

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
                AggiornaLabels();
            }
        })

        // Every change to any label quantity rebuilds the whole label string too.
        val LabQtaWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                AggiornaLabels();
            }
        }
        // One watcher instance is shared by all five count fields, because it keeps no state of
        // its own.
        findViewById<EditText>(R.id.labels_quantity_field1).addTextChangedListener(LabQtaWatcher)
        findViewById<EditText>(R.id.labels_quantity_field2).addTextChangedListener(LabQtaWatcher)
        findViewById<EditText>(R.id.labels_quantity_field3).addTextChangedListener(LabQtaWatcher)
        findViewById<EditText>(R.id.labels_quantity_field4).addTextChangedListener(LabQtaWatcher)
        findViewById<EditText>(R.id.labels_quantity_field5).addTextChangedListener(LabQtaWatcher)

        val checkbox:CheckBox=findViewById(R.id.forced_checkbox)
        // Only checking the box asks the question; unchecking it leaves usaDistinta at whatever
        // was last chosen.
        checkbox.setOnClickListener(View.OnClickListener { view -> val checked=(view as CompoundButton).isChecked
            if (checked) {
                Log.d("WND","Selezionato")
                basicAlert()
            }  else {
                Log.d("WND","NON Selezionato")
            }})

        val LytConversione1: TextInputLayout =findViewById( R.id.quantity_conversionfactor_container)
        val LytConversione2: TextInputLayout =findViewById( R.id.quantity_conversion_container)


        // This is checked once, at bind time: a factor of "0" hides both the factor and the box
        // count inputs, and the check is not repeated.
        if (Fattore.text.toString()=="0") {
            LytConversione1.setVisibility(View.GONE)
            LytConversione2.setVisibility(View.GONE)
        }

        // Each field gets its own watcher, and the focus checks inside them let only the field
        // being typed in drive the others.
        Scatole.addTextChangedListener(BoxesWatcher(Scatole, Fattore, viewModel, Quanti))

        // Tapping the quantity field clears it. PickedQuantityWatcher ignores empty text, so the
        // row keeps its last quantity until a new one is typed.
        Quanti.setOnClickListener {
            Quanti.setText("");
        }
        Quanti.addTextChangedListener(PickedQuantityWatcher(Quanti, Fattore, viewModel, Scatole))
        Fattore.addTextChangedListener(ConversionFactorWatcher(Fattore, Quanti, viewModel, Scatole))
        NumCollo.addTextChangedListener(PackageNumberWatcher(NumCollo, viewModel));

        // The title comes from a string template filled with the row's order number.
        setToolbar(binding.toolbar, true, getString(R.string.picking_row_detail_title_template, viewModel.orderRow.value!!.orderNumber.toString()))

        binding.dismissButton.setOnClickListener {
            onBackPressed()
        }

        // Each non-null factor published by the view model reruns Calcola, which also moves focus
        // to the quantity field.
        viewModel.FattoreConversione.observe(this ) {
            if (viewModel.FattoreConversione.value !== null) {

                Calcola(viewModel.FattoreConversione.value!!.toInt());
            }
        }






    } // fine BIND



}

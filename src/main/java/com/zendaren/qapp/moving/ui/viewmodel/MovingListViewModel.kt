/*
 * Runs the moving list screen. Each scan (a location code and/or a barcode) is paired with the
 * withdrawal toggle and looked up in MovingRepository. A single match opens MovingDetailActivity,
 * and several matches post a ConfirmationRequest that comes back through confirmed or
 * confirmedLoc. Row clicks are paired with the same toggle and turned into a reference string
 * written to Cliccatoriga, CliccatorigaEdit and stringScanned, which the delete helpers later
 * split on "|". Both observers are attached with observeForever in init and detached in onCleared.
 * Because callers may run on any thread, each LiveData write checks for the main thread and falls
 * back to postValue.
 */
package com.zendaren.qapp.moving.ui.viewmodel

import android.app.Application
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.common_lib_androidx.extensions.combineLatest
import com.zendaren.common_lib_androidx.extensions.combineLatest2
import com.zendaren.common_lib_androidx.extensions.withLatestFrom
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.mvvm_android_kt.livedata.Event
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelOptions
import com.zendaren.qapp.common.database.MovementRowAndQuantities
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.ui.viewmodel.ProductScanViewModel
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.main.ui.view.MainActivity
import com.zendaren.qapp.moving.entity.MovementRow
import com.zendaren.qapp.moving.entity.MovementRowWithMovements
import com.zendaren.qapp.moving.entity.MovingLocation
import com.zendaren.qapp.moving.entity.MovingReason
import com.zendaren.qapp.moving.entity.MovingState
import com.zendaren.qapp.moving.entity.NetworkMovementRow
import com.zendaren.qapp.moving.model.MovingRepository
import com.zendaren.qapp.moving.model.MovingScanResult
import com.zendaren.qapp.moving.ui.view.MovingDetailActivity
import com.zendaren.qapp.picking.model.ConfirmationRequest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MovingListViewModel(application: Application, handle: SavedStateHandle) : ProductScanViewModel(application, handle) {

    /**
     * Posted only by the scan observer when a lookup returns several rows. Each event carries the
     * candidate rows and the withdrawal flag, and the database variant also carries the scanned
     * location.
     */
    val confirmationRequests: MutableLiveData<Event<ConfirmationRequest>> = MutableLiveData<Event<ConfirmationRequest>>()

    /**
     * The !! makes construction throw if no reason or origin is saved. The destination may stay
     * null.
     */
    val reason: MutableLiveData<MovingReason> = MutableLiveData(configurationModel.getSavedMovingReason(applicationContext)!!)
    val origin: MutableLiveData<MovingLocation> = MutableLiveData(configurationModel.getSavedMovingOrigin(applicationContext)!!)
    val destination: MutableLiveData<MovingLocation?> = MutableLiveData(configurationModel.getSavedMovingDestination(applicationContext))

    internal val movingRepository = MovingRepository(applicationContext)

    private val refreshList = MutableLiveData<Unit>()
    /**
     * Each value set on refreshList makes switchMap drop the previous flow-backed LiveData and
     * collect a new one from getAllMovementRows. distinctUntilChanged stops identical consecutive
     * lists from being re-emitted. Until refreshList gets a first value, nothing is emitted; init
     * provides that value.
     */
    val movementRows: LiveData<List<MovementRow>> = refreshList.switchMap {
        movingRepository.getAllMovementRows(applicationContext).distinctUntilChanged().asLiveData()
    }
    val movementCompleted = MutableLiveData<Event<String>>()

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * combineLatest yields untyped values, so both are cast. A missing loading value counts as
     * loading, which keeps the button off. Example: rows of which one is below ForcedDeposits give
     * false, and an empty list also gives false. Only a non-empty list with every row at or past
     * ForcedDeposits, with loading false, gives true.
     */
    var completeButtonEnabled: LiveData<Boolean> = combineLatest(movementRows, isLoading).map { (rows, loading) ->
        val movementRows = rows as? List<MovementRow>
        val isLoading = loading as? Boolean ?: true
        return@map (
            movementRows != null &&
            !isLoading &&
            movementRows.isNotEmpty() &&
            movementRows.all { it.state.rawValue >= MovingState.ForcedDeposits.rawValue }
        )
    }
    /**
     * Emits only after movementRows has emitted, so nothing shows before the first list arrives.
     */
    val showEmptyView = movementRows.map { it.isEmpty() }

    /**
     * Defaults to true. Its current value is attached to every scan and every row click, and it
     * decides which branch those handlers take.
     */
    val withdrawalsSelected: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Set to "reference|dbId" when a row other than "Withdrawn" is clicked with
     * withdrawalsSelected false. Otherwise it is set to "". RimuoviMovimento and the "Deposito"
     * path of RimuoviMovimentoUpd read the part after "|".
     */
    val Cliccatoriga: MutableLiveData<String?> = MutableLiveData()
    /**
     * Set to "reference|dbId" when a row is clicked with withdrawalsSelected true. The "Prelievo"
     * path of RimuoviMovimentoUpd reads both parts.
     */
    val CliccatorigaEdit: MutableLiveData<String?> = MutableLiveData()
    /**
     * Only ever set to true in this class, by the scan observer. Nothing here resets it to false.
     */
    val Attenzioneubi: MutableLiveData<Boolean?> = MutableLiveData(false)

    private val fusedScansObserver: Observer<Triple<String?, Barcode?, Boolean>?> = Observer { triple ->
        viewModelScope.launch {
            // A null triple means the scan or the direction was missing. The coroutine then ends
            // before isLoading is raised, so no cleanup is needed.
            var (scannedLocCode, scannedBarcode, withdrawalSelected) = triple ?: return@launch

            // setValue is only allowed on the main thread, so the write is made directly there and
            // posted from any other thread. The same pattern repeats for every write below.
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                isLoading.value = true
            } else {
                isLoading.postValue(true)
            }

            // The lookup receives the location code before the check below may clear it. That
            // check therefore changes only what is forwarded to the detail screen or the dialog.
            movingRepository.getMovementRow(applicationContext, scannedBarcode, scannedLocCode, withdrawalSelected).onSuccess { result ->

                Log.d("WND", "onSuccess")
                Log.d("WND", "withdrawalSelected: "+withdrawalSelected)
                var savedDestination = configurationModel.getSavedMovingDestination(applicationContext)
                Log.d("WND", "configurationModel: "+savedDestination?.locationFlag)
                if (scannedLocCode != null) {
                    Log.d("WND", "scannedLocation: "+scannedLocCode)
                }
                // The warning applies in non-withdrawal mode when only a location was scanned and
                // the saved destination has locationFlag false. In that case the location is
                // flagged as unusable and dropped.
                if (withdrawalSelected == false && scannedBarcode == null && savedDestination?.locationFlag == false && scannedLocCode != null) {
                    Log.d("WND", "Attenzione")
                    if (Thread.currentThread() == Looper.getMainLooper().thread) {
                        Attenzioneubi.value = true
                    } else {
                        Attenzioneubi.postValue(true)
                    }
                    // The scanned location is not used for this destination
                    scannedLocCode = null
                }

                // Loading is cleared on every successful lookup before branching, so the no-match
                // branch also ends with loading off.
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    isLoading.value = false
                } else {
                    isLoading.postValue(false)
                }

                when (result) {
                    is MovingScanResult.SingleResult -> {
                        RLog.i("single result")
                        Log.d("WND", "onSuccess > single result")
                // Both codes are cleared before the detail screen opens.
                clearProductCode()
                clearLocationCode()
                        // In non-withdrawal mode, with a destination whose locationFlag is true,
                        // the scanned location overwrites the current movement's location code. If
                        // currentMovement is null, the safe call sets nothing.
                        if (withdrawalSelected == false && savedDestination?.locationFlag == true && scannedLocCode != null) {
                            result.movement.currentMovement?.locationCode = scannedLocCode!!
                        }
                        openDetail(result.movement, withdrawalSelected)
                    }

                    is MovingScanResult.MultipleNetworkResult -> {
                        RLog.i("multiple network result")
                        Log.d("WND", "onSuccess > MultipleNetworkResult")
                            // A fresh ConfigurationModel is used here rather than the
                            // configurationModel property. The product code is cleared only when
                            // no found-locations value is saved, while the location code is always
                            // cleared.
                            val Rimascanloc = ConfigurationModel().getSavedTrovateLocations(applicationContext)
                        Log.d("WND", "Focus -> MovingListViewModel.MovingScanResult.MultipleNetworkResult -> TrovateLocations -> "+Rimascanloc)
                        if (Rimascanloc == null) {
                                clearProductCode()
                            }
                        clearLocationCode()
                        // The network request does not carry the scanned location, unlike the
                        // database request below.
                        confirmationRequests.postValue(Event(ConfirmationRequest.MovingScanChoiceNetworkConfirmation(result.movements, withdrawalSelected)))
                    }

                    is MovingScanResult.MultipleDatabaseResult -> {
                        RLog.i("multiple network result")
                        Log.d("WND", "onSuccess > MultipleDatabaseResult")
                        val Rimascanloc = ConfigurationModel().getSavedTrovateLocations(applicationContext)
                        Log.d("WND", "Focus -> MovingListViewModel.MovingScanResult.MultipleDatabaseResult -> TrovateLocations -> "+Rimascanloc)
                        if (Rimascanloc == null) {
                                clearProductCode()
                            }
                        clearLocationCode()
                        // scannedLocCode is already null at this point if the warning branch above
                        // dropped it.
                        confirmationRequests.postValue(Event(ConfirmationRequest.MovingScanChoiceDatabaseConfirmation(result.movements, scannedLocCode, withdrawalSelected)))
                    }

                    else -> {
                        // With no match, neither code is cleared and no event is posted; only
                        // logging happens.
                        RLog.i(" null result")
                        Log.d("WND", "onSuccess > Nessun Risultato")
                        if (scannedBarcode != null) {
                            Log.d("WND", "onSuccess > Barcode: "+scannedBarcode)
                        }
                    }
                }
            }.onFailure { error ->
                clearProductCode()
                // On failure both codes are cleared and loading is lowered before the error is
                // handed to acceptError.
                clearLocationCode()
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    isLoading.value = false
                } else {
                    isLoading.postValue(false)
                }
                acceptError(error)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Observers added with observeForever are not bound to any lifecycle. They must be removed
        // here or they keep this view model referenced after it is cleared.
        fusedScansWithDirection.removeObserver(fusedScansObserver)

        rowClicksWithWithdrawal.removeObserver(rowClicksObserver)
    }

    /**
     * Yields null when either the scan or the direction is null, and the observer skips null.
     * Example: a scan with first "A1" and second null, with direction false, gives Triple("A1",
     * null, false).
     */
    private val fusedScansWithDirection: LiveData<Triple<String?, Barcode?, Boolean>?> = combineLatest2(fusedScans, withdrawalsSelected) { scan, direction ->
        RLog.i("fused scans with direction emitting")
        if (scan == null || direction == null) {
            return@combineLatest2 null
        } else {
            return@combineLatest2 Triple(scan.first, scan.second, direction)
        }

    }

    /**
     * Starts as null, which the click observer ignores. The view writes clicks through
     * getRowClicks.
     */
    private val rowClicks: MutableLiveData<MovementRow?> = MutableLiveData(null)

    /**
     * Builds a reference from the row. Example: barcode "8001" and lot "L7" give "8001_L7". With
     * withdrawals true and a saved destination whose locationFlag is true, location "B2" makes it
     * "8001_L7_B2", and CliccatorigaEdit gets "8001_L7_B2|dbId". With withdrawals false, the
     * location is never appended.
     */
    private val rowClicksObserver: Observer<Pair<MovementRow?, Boolean>> = Observer { (movementRow, withdrawals) ->
        val rowClicked = movementRow ?: return@Observer
        var withdrawal = withdrawals ?: return@Observer
        // Rif is the inverse of the withdrawal flag, so Rif true means withdrawalsSelected is
        // false.
        var Rif = withdrawal
        Rif = !Rif
        Log.d("WND", "rowClicked "+rowClicked)
        var RefCodice = rowClicked.articleBarcode
        if (rowClicked.lotId!="") {
            RefCodice = RefCodice+"_"+rowClicked.lotId
        }
        if (Rif == false) {
            // With no destination saved the location is left out of the reference.
            var savedDestination = configurationModel.getSavedMovingDestination(applicationContext)
            if (savedDestination?.locationFlag == true) {
                if (rowClicked.locationCode!="") {
                    RefCodice = RefCodice+"_"+rowClicked.locationCode
                }
            }
        }
        if (Rif) {
            Log.d("WND", "Cliccato Riga a "+rowClicked.state)
            Log.d("WND", "Cliccato Riga a "+RefCodice)
            // The state is compared by its string form. A row already in state "Withdrawn" clears
            // Cliccatoriga, but stringScanned is still written below.
            if (rowClicked.state.toString() != "Withdrawn") {
                // Rebuild the reference from the parts of the local identifier
                var localIdentifier = rowClicked.localIdentifier.split("|")

                if (localIdentifier.equals("")==false) {
                    if (localIdentifier[0] != "") {
                        RefCodice = localIdentifier[0]
                    }
                    if (localIdentifier[1] != "") {
                        RefCodice = RefCodice+"_"+localIdentifier[1]
                    }
                    if (localIdentifier[2] != "") {
                        RefCodice = RefCodice+"_"+localIdentifier[2]
                    }
                }
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    Cliccatoriga.value = RefCodice+"|"+rowClicked.dbId
                } else {
                    Cliccatoriga.postValue(RefCodice+"|"+rowClicked.dbId)
                }
            } else {
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    Cliccatoriga.value = ""
                } else {
                    Cliccatoriga.postValue("")
                }
            }
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                // Only the bare reference is written here, without the "|dbId" suffix used in
                // Cliccatoriga.
                stringScanned.value = RefCodice
            } else {
                stringScanned.postValue(RefCodice)
            }
        } else {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                Cliccatoriga.value = ""
            } else {
                Cliccatoriga.postValue("")
            }
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                CliccatorigaEdit.value = RefCodice+"|"+rowClicked.dbId
            } else {
                CliccatorigaEdit.postValue(RefCodice+"|"+rowClicked.dbId)
            }
        }
    }

    /**
     * Each click is paired with the toggle value. A pair whose row is null is dropped by the
     * observer.
     */
    private val rowClicksWithWithdrawal: LiveData<Pair<MovementRow?, Boolean>> = rowClicks.withLatestFrom(withdrawalsSelected) { it }

    /**
     * Kotlin runs initializers in textual order, so this block sits after fusedScansWithDirection
     * and rowClicksWithWithdrawal. Placed earlier, it would observe properties that are not yet
     * set.
     */
    init {
        Log.d("WND", "init" )
        fusedScansWithDirection.observeForever(fusedScansObserver)

        rowClicksWithWithdrawal.observeForever(rowClicksObserver)

        // This first value makes movementRows start collecting from the repository.
        refreshList()
    }

    /**
     * Navigation is requested first. The saved found locations and location id are then cleared
     * with runBlocking, which blocks the calling thread until both finish. The method always
     * returns true.
     */
    override fun onBackPressed(): Boolean {
            backTo(MainActivity::class.java)
        runBlocking {
            ConfigurationModel().RimuoviTrovateLocations(applicationContext)
        }
        Log.d("WND", "RimuoviLocId 4" )
        runBlocking {
        ConfigurationModel().RimuoviTrovateLocId(applicationContext)
        }
        return true
    }

    fun getRowClicks(): MutableLiveData<MovementRow?> {
        return rowClicks
    }

    /**
     * Callable from any thread. Each call re-subscribes movementRows to a new repository flow.
     */
    fun refreshList() {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
        refreshList.value = Unit
        } else {
        refreshList.postValue(Unit)
        }
        Log.d("WND", "refreshList" )
    }

    /**
     * Loading is raised before launching and lowered on both outcomes. On success, the
     * repository's String result is wrapped in an Event so each observer reads it once.
     */
    fun completePressed() {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            isLoading.value = true
        } else {
            isLoading.postValue(true)
        }
        applicationScope.launch {
            movingRepository.completeMovements(applicationContext).onSuccess {
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    isLoading.value = false
                } else {
                    isLoading.postValue(false)
                }
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    movementCompleted.value = Event(it)
                } else {
                    movementCompleted.postValue(Event(it))
                }
            }.onFailure {
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    isLoading.value = false
                } else {
                    isLoading.postValue(false)
                }
                acceptError(it)
            }
        }
    }

    /**
     * The two saved values are cleared synchronously before navigating, which is the reverse of
     * the order in onBackPressed.
     */
    fun successConfirmed() {
        runBlocking {
            ConfigurationModel().RimuoviTrovateLocations(applicationContext)
        }
        Log.d("WND", "RimuoviLocId 5" )
        runBlocking {
        ConfigurationModel().RimuoviTrovateLocId(applicationContext)
        }
        backTo(MainActivity::class.java)
    }

    /**
     * All three steps run in one coroutine, so navigation happens only after the moving data and
     * both saved values are removed.
     */
    fun dismissMovingPressed() {
        applicationScope.launch {
            movingRepository.deleteMovingData(applicationContext)
            ConfigurationModel().RimuoviTrovateLocations(applicationContext)
            Log.d("WND", "RimuoviLocId 3" )
            ConfigurationModel().RimuoviTrovateLocId(applicationContext)
            backTo(MainActivity::class.java)
        }
    }

    /**
     * The row id is the text after the first "|" in Cliccatoriga. Example: "8001_L7|42" deletes
     * row "42". The deletion runs asynchronously.
     */
    fun RimuoviMovimento() {
        applicationScope.launch {
                val valore = Cliccatoriga.value.toString()
                var refId = valore.split("|")
                Log.d("WND", "RIGA DA CANCELLARE "+refId[1])
                movingRepository.deleteMovingDataId(applicationContext, refId[1])
        }
    }

    /**
     * "Deposito" takes the id from Cliccatoriga and blocks while CercaUbicaz resolves the returned
     * value. "Prelievo" reads both the reference and the id from CliccatorigaEdit. Any other Tipo
     * returns "" and deletes nothing. The delete is launched afterwards, so the value is returned
     * before the deletion finishes.
     */
    @Throws(InterruptedException::class)
    fun RimuoviMovimentoUpd(Tipo: String): String {
        var valore = Cliccatoriga.value.toString()
        var refId = valore.split("|")
        var Ref1 = ""
        if (Tipo == "Deposito") {
            Ref1 = runBlocking {
                movingRepository.CercaUbicaz(applicationContext, refId[1])
            }
        } else if (Tipo == "Prelievo") {
            valore = CliccatorigaEdit.value.toString()
            refId = valore.split("|")
            Ref1 = refId[0]
        }
        applicationScope.launch {
                Log.d("WND", "RIGA DA CANCELLARE "+refId[1])
                if (Ref1 != null) {
                    if (Tipo == "Deposito") {
                        movingRepository.deleteMovingDataIdUpd(applicationContext, refId[1])
                    } else if (Tipo == "Prelievo") {
                        movingRepository.deleteMovingDataIdUpdPrel(applicationContext, refId[1])
                    }
                }
                Log.d("WND", "TROVATO REF "+Ref1)
        }
        return Ref1
    }

    /**
     * The movement is cast to match the request: NetworkMovementRow for the network choice,
     * MovementRowAndQuantities for the database choice. A mismatch throws ClassCastException. The
     * result is assumed to be a SingleResult, and a failed lookup opens nothing and reports
     * nothing.
     */
    fun confirmed(request: ConfirmationRequest, movement: Any?) {
        val movementRow = movement ?: return
        viewModelScope.launch {
            if (request is ConfirmationRequest.MovingScanChoiceNetworkConfirmation) {
                (movementRow as NetworkMovementRow).let { networkMovementRow ->

                    movingRepository.movementRowWithMovementsFromDatabaseId(applicationContext, networkMovementRow, request.withDrawal).onSuccess { result ->
                        openDetail((result as MovingScanResult.SingleResult).movement, request.withDrawal)
                    }
                }
            } else if (request is ConfirmationRequest.MovingScanChoiceDatabaseConfirmation) {
                (movementRow as MovementRowAndQuantities).let { movementRowAndQuantities ->

                    movingRepository.movementRowWithMovementsFromDatabaseId(applicationContext, movementRowAndQuantities.movementRow.id, request.scannedLocation, request.withDrawal).onSuccess { result ->
                        openDetail((result as MovingScanResult.SingleResult).movement, request.withDrawal)
                    }
                }
            }
        }
    }

    /**
     * Same steps as confirmed: the cast, the lookup and the opening of the detail screen are
     * identical.
     */
    fun confirmedLoc(request: ConfirmationRequest, movement: Any?) {
        val movementRow = movement ?: return
        viewModelScope.launch {
            if (request is ConfirmationRequest.MovingScanChoiceNetworkConfirmation) {
                (movementRow as NetworkMovementRow).let { networkMovementRow ->

                    movingRepository.movementRowWithMovementsFromDatabaseId(applicationContext, networkMovementRow, request.withDrawal).onSuccess { result ->
                        openDetail((result as MovingScanResult.SingleResult).movement, request.withDrawal)
                    }
                }
            } else if (request is ConfirmationRequest.MovingScanChoiceDatabaseConfirmation) {
                (movementRow as MovementRowAndQuantities).let { movementRowAndQuantities ->

                    movingRepository.movementRowWithMovementsFromDatabaseId(applicationContext, movementRowAndQuantities.movementRow.id, request.scannedLocation, request.withDrawal).onSuccess { result ->
                        openDetail((result as MovingScanResult.SingleResult).movement, request.withDrawal)
                    }
                }
            }
        }
    }

    /**
     * The movement and the direction flag are passed to MovingDetailActivity under the Data and
     * Withdrawal keys.
     */
    private fun openDetail(movement: MovementRowWithMovements, withdrawalsSelected: Boolean) {
        val options = MVVMViewModelOptions().apply {
            put(Keys.Data.rawValue, movement)
            put(Keys.Withdrawal.rawValue, withdrawalsSelected)
        }
        open(MovingDetailActivity::class.java, options)
    }
}

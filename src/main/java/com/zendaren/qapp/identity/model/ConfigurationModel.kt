/*
 * Holds the device's configuration. It fetches terminals and function settings from the server
 * through authorized API clients and stores company, site, functions, terminal, warehouse, moving
 * data and several loose strings. Those values are written either directly with
 * EncryptedSharedPrefUtils or through persist/load helpers inherited from BaseModel. Suspend save
 * methods move to Dispatchers.IO, while the getSaved* getters wrap their loads in runBlocking and
 * so block the calling thread. getTerminals needs a company and site that getFunctions stores on
 * success, and changing terminal wipes the database and the terminal-scoped preferences.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import android.util.Log
import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.apiclientandroid.second_version.NetworkRequestManager
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils.removeValue
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils.saveString
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants.Companion.CLIENT_SERVER_URL_SHARED_PREFS_KEY
import com.zendaren.qapp.common.constants.Constants.Companion.DATE_FORMAT
import com.zendaren.qapp.common.constants.Constants.Companion.DEFAULT_INTENT_ACTION
import com.zendaren.qapp.common.constants.Constants.Companion.DEFAULT_INTENT_EXTRA_KEY
import com.zendaren.qapp.common.constants.Constants.Companion.INTENT_PICKORD_SELEZIONATO
import com.zendaren.qapp.common.constants.Constants.Companion.INTENT_PRODOTTO_SALVATO
import com.zendaren.qapp.common.constants.Constants.Companion.MOVING_DESTINATION_SHARED_PREFS_KEY
import com.zendaren.qapp.common.constants.Constants.Companion.MOVING_DESTINATION_SHARED_PREFS_KEY_LAST
import com.zendaren.qapp.common.constants.Constants.Companion.MOVING_ORIGIN_SHARED_PREFS_KEY
import com.zendaren.qapp.common.constants.Constants.Companion.MOVING_ORIGIN_SHARED_PREFS_KEY_LAST
import com.zendaren.qapp.common.constants.Constants.Companion.MOVING_REASON_SHARED_PREFS_KEY
import com.zendaren.qapp.common.constants.Constants.Companion.MOVING_REASON_SHARED_PREFS_KEY_LAST
import com.zendaren.qapp.common.constants.Constants.Companion.MOVING_TROVATELOCATIONS
import com.zendaren.qapp.common.constants.Constants.Companion.MOVING_TROVATELOCID
import com.zendaren.qapp.common.constants.Constants.Companion.TERMINAL_SHARED_PREFS_KEY
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.common.model.BaseModel
import com.zendaren.qapp.common.model.exceptionFrom
import com.zendaren.qapp.identity.entity.Company
import com.zendaren.qapp.identity.entity.CompanySite
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.identity.entity.NetworkFunctions
import com.zendaren.qapp.identity.entity.NetworkTerminal
import com.zendaren.qapp.identity.entity.Terminal
import com.zendaren.qapp.inventory.entity.WarehouseArea
import com.zendaren.qapp.moving.entity.MovingLocation
import com.zendaren.qapp.moving.entity.MovingReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Apart from the two mappers no fields are declared here, so each call reads or writes storage
 * afresh.
 */
class ConfigurationModel : BaseModel() {
    val functionsMapper = FunctionsMapper()
    val terminalsMapper = TerminalsMapper()

    private suspend fun getTerminalsApiClient(context: Context) = authorizationApiClient(context, TerminalsApiClient::class.java)

    /**
     * Builds the client scoped to the saved company and site, then maps each returned entity to a
     * Terminal. A failed call or a null entity list becomes an exception built by exceptionFrom.
     */
    suspend fun getTerminals(context: Context): List<Terminal> = withContext(Dispatchers.IO) {
        // Both !! throw NullPointerException when nothing is saved yet, so getFunctions must have
        // succeeded at least once before this is called, and again after resetLoginInfo.
        val companyId = getSavedCompanyId(context)!!
        val siteId = getSavedSiteId(context)!!
        val apiClient = getTerminalsApiClient(context)
        val result = apiClient.with(companyId, siteId).getAll()
        val terminalList = result.networkEntities
        if (result.success && terminalList != null) {
            terminalList.map {
                // Each entity is cast to NetworkTerminal; an entity of another type fails with
                // ClassCastException instead of being skipped.
                terminalsMapper.toParcelable(it as NetworkTerminal)
            }
        } else {
            throw exceptionFrom(result.error as QuantoApiError?)
        }
    }

    /**
     * The client is scoped with site.companyId, not company.id, so the site decides which company
     * is queried.
     */
    suspend fun getFunctions(context: Context, company: Company, site: CompanySite): Functions = withContext(Dispatchers.IO) {
        val apiClient =
            authorizationApiClient(context, FunctionsApiClient::class.java).with(site.companyId, site.id)

        val result = apiClient.getOne()
        if (result.success && result.networkEntity != null) {
                Log.d("WND","FUNCRESULT: "+(result.networkEntity))
                val functions = result.networkEntity!! as NetworkFunctions
                // Valori predefiniti per i campi non valorizzati dal server
                if (functions.carSep == null) {
                    functions.carSep = "."
                }
                if (functions.usaVar == null) {
                    functions.usaVar = ""
                }
                if (functions.usaTpa == null) {
                    functions.usaTpa = ""
                }
                // Company, site and functions are stored only after a successful response, in this
                // order; on failure the previously saved values stay untouched.
                saveCompany(context, company)
                saveCompanySite(context, site)
                saveFunctions(context, functions)
                functionsMapper.toParcelable(functions)
        } else {
                throw exceptionFrom(result.error as QuantoApiError?)
        }
    }

    /**
     * runBlocking waits for the load on the caller's thread, and saveTerminal calls this from
     * inside withContext(Dispatchers.IO), where it blocks an IO thread.
     */
    fun getSavedTerminal(context: Context): Terminal? = runBlocking { loadSavedTerminal(context, this@ConfigurationModel) }

    private fun getSavedCompanySite(context: Context) = runBlocking { loadSavedCompanySite(context) }
    /**
     * Null when no company is saved, which is what makes the !! in getTerminals throw.
     */
    fun getSavedCompanyId(context: Context) = getSavedCompany(context)?.id

    fun getSavedSiteId(context: Context) = getSavedCompanySite(context)?.id
    fun getSavedTerminalId(context: Context) = getSavedTerminal(context)?.id
    private fun getSavedCompany(context: Context) = runBlocking { loadSavedCompany(context) }
    /**
     * Without saved functions the location and lot checks fall back to false.
     */
    fun isLocationEnabled(context: Context) = getSavedFunctions(context)?.locationEnabled ?: false

    fun isLotEnabled(context: Context) = getSavedFunctions(context)?.lotEnabled ?: false
    private suspend fun saveCompanySite(context: Context, site: CompanySite?) = withContext(Dispatchers.IO) {persistCompanySite(site, context)}

    private suspend fun saveCompany(context: Context, company: Company?) = withContext(Dispatchers.IO) {persistCompany(company, context)}

    /**
     * Example: with terminal 3 saved and terminal 5 passed with confirmed false, it returns
     * Result.failure(DeleteDatabaseTerminalChangeException) and writes nothing. The caller can
     * then retry with confirmed true, which clears all tables and the warehouse and moving
     * preferences before saving. The same id, or no saved terminal, simply overwrites.
     */
    suspend fun saveTerminal(context: Context, terminal: Terminal, confirmed: Boolean): Result<Unit> = withContext(Dispatchers.IO) {
        getSavedTerminal(context)?.let {
            if (it.id != terminal.id) {
                if (confirmed) {
                    deleteDatabase(context)
                    removeTerminalDataFromSharedPrefs(context)
                } else {
                    return@withContext Result.failure(QuantoException.DeleteDatabaseTerminalChangeException)
                }
            }
        }

        // The terminal is stored as the JSON of its network form under TERMINAL_SHARED_PREFS_KEY.
        saveString(context, terminalsMapper.toNetwork(terminal).encodeToJson(), TERMINAL_SHARED_PREFS_KEY)
        return@withContext Result.success(Unit)
    }

    /**
     * Passing a null reason makes saveMovingData call removeMovingData, which drops only the
     * current moving keys; the _LAST copies survive a terminal change.
     */
    private suspend fun removeTerminalDataFromSharedPrefs(context: Context) {
        saveWarehouse(context, null)
        saveMovingData(context, null, null, null)
    }

    /**
     * Svuota tutte le tabelle del database; usato quando cambia il terminale attivo.
     */
    private suspend fun deleteDatabase(context: Context) = AppDatabase.getDatabase(context).clearAllTables()

    fun getSavedFunctions(context: Context) = runBlocking { loadSavedFunctions(context, this@ConfigurationModel) }

    private suspend fun saveFunctions(context: Context, functions: NetworkFunctions?) = withContext(Dispatchers.IO) {persistFunctions(functions, context)}

    /**
     * Sets the global date format and JSON Content-Type header, and sets the base URL only when
     * one is saved; otherwise the request manager keeps whatever URL it already had.
     */
    suspend fun setBasicConfiguration(context: Context) {
        NetworkApiClient.setDateFormat(DATE_FORMAT)
        NetworkRequestManager.setGlobalHeader("Content-Type", "application/json")
        getBaseUrl(context)?.let {
            NetworkRequestManager.setBaseUrl(it)
        }

        // Defaults are written only when no intent action is stored, and then the action and extra
        // key are written together; an existing action leaves the extra key as it is.
        getSavedIntentAction(context) ?: run {
            saveIntentAction(context, DEFAULT_INTENT_ACTION)
            saveIntentExtraKey(context, DEFAULT_INTENT_EXTRA_KEY)
        }
    }

    /**
     * Storage and the live request manager are updated together, so a null both deletes the saved
     * URL and hands null to setBaseUrl.
     */
    suspend fun saveBaseUrl(context: Context, remoteUrl: String?) {
        if (remoteUrl == null) {
            removeValue(context, CLIENT_SERVER_URL_SHARED_PREFS_KEY)
        } else {
            saveString(context, remoteUrl, CLIENT_SERVER_URL_SHARED_PREFS_KEY)
        }
        NetworkRequestManager.setBaseUrl(remoteUrl)
    }

    private suspend fun getBaseUrl(context: Context) = withContext(Dispatchers.IO) {readBaseUrl(context)}

    /**
     * Clears URL, company, site and functions but not the terminal, warehouse or moving data.
     * Afterwards getTerminals throws until getFunctions runs again.
     */
    suspend fun resetLoginInfo(context: Context) {
        saveBaseUrl(context, null)
        saveCompany(context, null)
        saveCompanySite(context, null)
        saveFunctions(context, null)
    }

    suspend fun saveWarehouse(context: Context, warehouseArea: WarehouseArea?) = withContext(Dispatchers.IO) {persistWarehouse(warehouseArea, context)}

    @Throws(InterruptedException::class)
    fun getSavedWarehouseArea(context: Context) = runBlocking { loadSavedWarehouseArea(context) }
    fun hasSavedWarehouseArea(context: Context) = runBlocking{loadHasSavedWarehouseArea(context)}

    /**
     * Written directly under INTENT_PRODOTTO_SALVATO on the caller's dispatcher, with no switch to
     * IO; RimuoviSavedCodice deletes the same key.
     */
    suspend fun SalvaCodice(context: Context, inputProdotto: String) {saveString(context, inputProdotto.toString(), INTENT_PRODOTTO_SALVATO)}
    @Throws(InterruptedException::class)
    fun getSavedCodice(context: Context) = runBlocking{loadSavedCodice(context)}
    suspend fun RimuoviSavedCodice(context: Context){removeValue(context, INTENT_PRODOTTO_SALVATO)}

    /**
     * Saved through a BaseModel helper, while RimuoviPickOpSel deletes INTENT_PICKORD_SELEZIONATO
     * directly.
     */
    suspend fun SalvaPickOpSel(context: Context, PickOpSel: String) = withContext(Dispatchers.IO){persistPickOpSel(context,PickOpSel)}
    fun getSavedPickOpSel(context: Context) = runBlocking{loadSavedPickOpSel(context)}
    suspend fun RimuoviPickOpSel(context: Context){removeValue(context, INTENT_PICKORD_SELEZIONATO)}

    /**
     * Saved through a helper; RimuoviTrovateLocations removes MOVING_TROVATELOCATIONS directly and
     * logs the removal.
     */
    suspend fun saveTrovateLocations(context: Context, trovateLocations: String) = withContext(Dispatchers.IO){
        persistTrovateLocations(context,trovateLocations)
    }
    fun getSavedTrovateLocations(context: Context) = runBlocking{loadSavedTrovateLocations(context)}
    suspend fun RimuoviTrovateLocations(context: Context){removeValue(context, MOVING_TROVATELOCATIONS)
    Log.d("WND","Ho rimosso MOVING_TROVATELOCATIONS")}

    /**
     * Saved through a helper; RimuoviTrovateLocId removes MOVING_TROVATELOCID directly and logs
     * the removal.
     */
    suspend fun saveTrovateLocId(context: Context, trovateLocId: String) = withContext(Dispatchers.IO){
        persistTrovateLocId(context,trovateLocId)
    }
    fun getSavedTrovateLocId(context: Context) = runBlocking{loadSavedTrovateLocId(context)}
    suspend fun RimuoviTrovateLocId(context: Context){removeValue(context, MOVING_TROVATELOCID)
    Log.d("WND","Ho rimosso MOVING_TROVATELOCID")}

    /**
     * A reason and an origin are both required: if either is null, only the current entries are
     * removed. Otherwise each value is written twice, once under the current key and once under
     * the _LAST key.
     */
    suspend fun saveMovingData(
        context: Context,
        movingReason: MovingReason?,
        originLocation: MovingLocation?,
        destinationLocation: MovingLocation?
    ) {
        if (movingReason == null || originLocation == null) {
            removeMovingData(context)
        } else {
            saveString(context, movingReason.encodeToJson(), MOVING_REASON_SHARED_PREFS_KEY)
            saveString(context, movingReason.encodeToJson(), MOVING_REASON_SHARED_PREFS_KEY_LAST)
            saveString(context, originLocation.encodeToJson(), MOVING_ORIGIN_SHARED_PREFS_KEY)
            saveString(context, originLocation.encodeToJson(), MOVING_ORIGIN_SHARED_PREFS_KEY_LAST)
            // A null destination writes nothing, so an earlier one remains. Example: saving (R1,
            // O1, D1) and then (R2, O2, null) leaves getSavedMovingDestination returning D1.
            if (destinationLocation != null) {
                saveString(context, destinationLocation.encodeToJson(), MOVING_DESTINATION_SHARED_PREFS_KEY)
                saveString(context, destinationLocation.encodeToJson(), MOVING_DESTINATION_SHARED_PREFS_KEY_LAST)
            }
        }
    }

    fun getSavedMovingReason(context: Context): MovingReason? = runBlocking{loadSavedMovingReason(context)}

    fun getSavedMovingOrigin(context: Context) = runBlocking{loadSavedMovingOrigin(context)}
    fun getSavedMovingDestination(context: Context) = runBlocking{loadSavedMovingDestination(context)}

    /**
     * The _LAST getters read the copies that removeMovingData leaves in place, so they still
     * return the most recent values after the current ones are cleared.
     */
    fun getSavedLastMovingReason(context: Context) = runBlocking{loadSavedLastMovingReason(context)}

    fun getSavedLastMovingOrigin(context: Context) = runBlocking{loadSavedLastMovingOrigin(context)}
    fun getSavedLastMovingDestination(context: Context) = runBlocking{loadSavedLastMovingDestination(context)}

    @Throws(InterruptedException::class)
    fun hasSavedMovingDataLast(context: Context) = runBlocking{loadHasSavedMovingDataLast(context)}
    fun hasSavedMovingData(context: Context) = runBlocking{loadHasSavedMovingData(context)}
    /**
     * Deletes only the current three keys; the _LAST keys are kept on purpose by never being
     * touched here.
     */
    suspend fun removeMovingData(context: Context) {
        removeValue(context, MOVING_REASON_SHARED_PREFS_KEY)
        removeValue(context, MOVING_ORIGIN_SHARED_PREFS_KEY)
        removeValue(context, MOVING_DESTINATION_SHARED_PREFS_KEY)
    }

    /**
     * setBasicConfiguration relies on this value to decide whether the intent defaults still need
     * writing.
     */
    suspend fun saveIntentAction(context: Context, intentAction: String) = withContext(Dispatchers.IO) {persistIntentAction(context, intentAction)}

    fun getSavedIntentAction(context: Context) = runBlocking{ loadSavedIntentAction(context)
    }

    suspend fun saveIntentExtraKey(context: Context, intentExtraKey: String) = withContext(Dispatchers.IO) {persistIntentExtraKey(context, intentExtraKey)}

    fun getSavedIntentExtraKey(context: Context) = runBlocking {loadSavedIntentExtraKey(context)}

    /**
     * The category is nullable, unlike action and extra key, and is passed on unchanged to the
     * helper.
     */
    suspend fun saveIntentCategory(context: Context, intentCategory: String?) = withContext(Dispatchers.IO) { persistIntentCategory(intentCategory, context) }

    fun getSavedIntentCategory(context: Context) = runBlocking { loadSavedIntentCategory(context) }

    /**
     * Stored and read back through BaseModel helpers; the getter blocks the caller like the other
     * getSaved* methods.
     */
    suspend fun saveDatiDisp(context: Context, datiDisp: String) = withContext(Dispatchers.IO) { persistDatiDisp(context, datiDisp) }

    @Throws(InterruptedException::class)
    fun getsavedDatiDisp(context: Context) = runBlocking { loadSavedDatiDisp(context) }

    /**
     * Same pattern as saveDatiDisp, with a blocking getter declared to throw InterruptedException.
     */
    suspend fun saveAreaOp(context: Context, areaOp : String) = withContext(Dispatchers.IO) { persistAreaOp(context, areaOp) }

    @Throws(InterruptedException::class)
    fun getsavedAreaOp(context: Context) = runBlocking { loadSavedAreaOp(context) }
}

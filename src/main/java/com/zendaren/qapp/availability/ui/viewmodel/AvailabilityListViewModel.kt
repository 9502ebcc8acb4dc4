/*
 * Builds the screen state for an availability search from the starting options. It reads a list
 * stored under the Considera key and keeps it only if every element is an AvailabilityArticle.
 * Per-lot totals and an overall quantity string are then derived from that list. Both derived
 * values are map transformations of items, so they recompute whenever items is set.
 */
package com.zendaren.qapp.availability.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.availability.entity.AvailabilityArticle
import com.zendaren.qapp.availability.entity.LotGroup
import java.math.BigDecimal
import java.math.RoundingMode

class AvailabilityListViewModel(application: Application, handle: SavedStateHandle) : BaseViewModel(application, handle) {
    /**
     * Key used to look up the article list in startingOptions; it is read once, in init.
     */
    var Considera: String = Keys.Data.rawValue
    val productCode: MutableLiveData<String>
    val productName: String = "Quantità totale per la ricerca"
    val productQuantity: LiveData<String>

    val items: MutableLiveData<List<AvailabilityArticle>?>

    val lots : LiveData<List<LotGroup>>

    init {
        val list = startingOptions!!.getAnyList(Considera)
            // The list is only taken when every element is an AvailabilityArticle
            if (list == null) {
                items = MutableLiveData(null)
            }
            else if (list.all { it is AvailabilityArticle }) {
                RLog.i("list cast successful")
                items = MutableLiveData(list as List<AvailabilityArticle>?)
            }
            else {
                RLog.i("list cast unsuccessful")
                items = MutableLiveData(null)
            }

        // Articles are grouped by the key "lotId - articleCode", and each article is rounded to 3
        // decimals before it is added. For example, 1.2345 + 1.2345 becomes 1.235 + 1.235 = 2.470.
        lots = items.map { it!!.groupBy { "${it.lotId} - ${it.articleCode}" }.map {
            LotGroup(it.key, it.value.fold(BigDecimal.valueOf(0)) { a: BigDecimal, o: AvailabilityArticle -> a + o.availableQuantity.setScale(3, RoundingMode.HALF_UP)  })
        } }

        productCode = MutableLiveData(startingOptions!!.getString(Keys.Title.rawValue))
        // Here the raw quantities are summed first and rounded once, so 1.2345 + 1.2345 gives
        // "2.469", not the 2.470 that the lot totals would show.
        productQuantity = items.map { it!!.fold(BigDecimal.valueOf(0)) { a: BigDecimal, u: AvailabilityArticle -> a + u.availableQuantity }.setScale(3, RoundingMode.HALF_UP).toString() }
    }

}

/*
 * Contract for sources that expose one task's entities as LiveData and can be refreshed.
 */
package com.zendaren.qapp.common.model

import androidx.lifecycle.LiveData
import com.zendaren.apiclientandroid.Entity

interface DataSource<T: Entity> {
    fun observeAll(taskId: String): LiveData<List<T>>
    suspend fun refresh()
}

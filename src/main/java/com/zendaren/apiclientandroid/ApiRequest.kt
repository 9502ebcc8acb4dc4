/*
 * Describes an outgoing call; headers is mutable so auth schemes can add entries.
 */
package com.zendaren.apiclientandroid

import android.net.Uri

open class ApiRequest(val route: Uri, val method: ApiMethod, val headers: MutableMap<String, String>, val entity: Entity? = null, val jsonBody: String? = null)

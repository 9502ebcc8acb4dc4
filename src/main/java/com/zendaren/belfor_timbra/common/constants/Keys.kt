/*
 * String-valued keys, each carrying the raw text it stands for. Data, Data2 and Data3 share the
 * raw value "DATA", so converting "DATA" back with toEnum returns Data, the first declared match.
 */
package com.zendaren.belfor_timbra.common.constants

import com.zendaren.common_lib_androidx.enums.StringEnum

enum class Keys(override val rawValue:String) : StringEnum {
  ApplicationVersion("APPLICATION_VERSION"),
  ToolBarTitle("TOOLBAR_TITLE"),
  Title("TITLE"),

  Route("ROUTE"),
  Data("DATA"),
  Data2("DATA"),
  Data3("DATA"),
  Url("URL"),

  Error("ERROR"),
  Success("SUCCESS"),

  RequestLogin("REQUEST_LOGIN"),
  RequestLogout("REQUEST_LOGOUT"),

  Document("DOCUMENT_ENTITY"),
  Supplier("SUPPLIER_ENTITY"),
  Reason("REASON_ENTITY"),
  DocumentRow("DOCUMENT_ROW_ENTITY"),

  FromMainPage("From_MAIN_PAGE"),
  Withdrawal("WITHDRAWAL"),
  LocationEnabled("LOCATION_ENABLED"),

}

/*
 * Holds application-wide constants in a companion object: a version string, a date pattern, a base
 * URL, default intent values, and the key names under which values are saved in shared
 * preferences.
 */
package com.zendaren.qapp.common.constants

class Constants {
    companion object {
        @JvmStatic
        val WS_VERSION = "1.0"
        @JvmStatic
        val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * The getter reads the system property on every access, so a property set later takes
         * effect, and the default is used while it is unset.
         */
        @JvmStatic
        val AUTHENTICATION_URL: String
            get() = System.getProperty("qapp.apps.url", "https://apps.vendor.example")

        /**
         * The string value, not the constant name, is the stored key, and here the two differ.
         * Changing a value makes earlier saved data unreachable under the new key.
         */
        @JvmStatic
        val COMPANY_SITE_SHARED_PREFS_KEY: String = "SITE_SHARED_PREFS_KEY"
        @JvmStatic
        val COMPANY_SHARED_PREFS_KEY: String = "COMPANY_SHARED_PREFS_KEY"
        @JvmStatic
        val COMPANY_LIST_SHARED_PREFS_KEY: String = "COMPANY_LIST_SHARED_PREFS_KEY"
        @JvmStatic
        val TERMINAL_SHARED_PREFS_KEY: String = "TERMINAL_ID_SHARED_PREFS_KEY"
        @JvmStatic
        val FUNCTIONS_SHARED_PREFS_KEY: String = "FUNCTIONS_SHARED_PREFS_KEY"

        @JvmStatic
        val JWT_TOKEN_SHARED_PREFS_KEY: String = "JWT_TOKEN_SHARED_PREFS_KEY"
        @JvmStatic
        val JWT_REFRESH_TOKEN_SHARED_PREFS_KEY: String = "JWT_REFRESH_TOKEN_SHARED_PREFS_KEY"
        @JvmStatic
        val CLIENT_SERVER_URL_SHARED_PREFS_KEY: String = "CLIENT_SERVER_URL_SHARED_PREFS_KEY"

        @JvmStatic
        val INVENTORY_WAREHOUSE_AREA_SHARED_PREFS_KEY: String = "INVENTORY_WAREHOUSE_AREA_SHARED_PREFS_KEY"

        @JvmStatic
        val MOVING_REASON_SHARED_PREFS_KEY: String = "MOVING_REASON_SHARED_PREFS_KEY"
        @JvmStatic
        val MOVING_ORIGIN_SHARED_PREFS_KEY: String = "MOVING_ORIGIN_SHARED_PREFS_KEY"
        @JvmStatic
        val MOVING_DESTINATION_SHARED_PREFS_KEY: String = "MOVING_DESTINATION_SHARED_PREFS_KEY"
        /**
         * The _LAST keys are separate from the matching keys above, so both values can be stored
         * side by side.
         */
        @JvmStatic
        val MOVING_REASON_SHARED_PREFS_KEY_LAST: String = "MOVING_REASON_SHARED_PREFS_KEY_LAST"
        @JvmStatic
        val MOVING_ORIGIN_SHARED_PREFS_KEY_LAST: String = "MOVING_ORIGIN_SHARED_PREFS_KEY_LAST"
        @JvmStatic
        val MOVING_DESTINATION_SHARED_PREFS_KEY_LAST: String = "MOVING_DESTINATION_SHARED_PREFS_KEY_LAST"
        @JvmStatic
        val MOVING_TROVATELOCATIONS: String = "MOVING_TROVATELOCATIONS"
        @JvmStatic
        val MOVING_TROVATELOCID: String = "MOVING_TROVATELOCID"

        /**
         * These are the default action and extra key used when no value has been saved under the
         * preference keys that follow.
         */
        @JvmStatic
        val DEFAULT_INTENT_ACTION: String = "device.scanner.EVENT"
        @JvmStatic
        val DEFAULT_INTENT_EXTRA_KEY: String = "EXTRA_EVENT_DECODE_STRING_VALUE"
        @JvmStatic
        val INTENT_ACTION_SHARED_PREFS_KEY: String = "INTENT_ACTION_SHARED_PREFS_KEY"
        @JvmStatic
        val INTENT_EXTRA_KEY_SHARED_PREFS_KEY: String = "INTENT_EXTRA_KEY_SHARED_PREFS_KEY"
        @JvmStatic
        val INTENT_CATEGORY_SHARED_PREFS_KEY: String = "INTENT_CATEGORY_SHARED_PREFS_KEY"
        @JvmStatic
        val INTENT_PICKORD_SELEZIONATO: String = "INTENT_PICKORD_SELEZIONATO"
        val INTENT_PRODOTTO_SALVATO: String = "INTENT_PRODOTTO_SALVATO"
        val INTENT_DATIDISP: String = ""
        val AREAOP: String = ""
    }
}

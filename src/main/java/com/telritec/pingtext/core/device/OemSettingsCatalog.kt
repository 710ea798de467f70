/*
 * Holds only a nested enum of fallbacks: system page, app details or settings home.
 */
package com.telritec.pingtext.core.device

class OemSettingsCatalog {

    enum class Fallback {
        SYSTEM_PAGE,
        APP_DETAILS,
        SETTINGS_HOME,
    }
}

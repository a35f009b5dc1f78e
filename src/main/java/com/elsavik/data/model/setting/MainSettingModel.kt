/*
 * Describes one settings entry, which may hold child entries of the same type, plus integer id
 * constants for known entries.
 */
package com.elsavik.data.model.setting

data class MainSettingModel(
        var id: Int,
        var title: String,
        var src: Int,
        var listOfSettings: ArrayList<MainSettingModel>? = null,
        var isChecked: Boolean = false
) {
    /**
     * Ids are grouped in bands of ten: 10s, 20s and 30s.
     */
    companion object {
        const val SETTING_EDIT_INFO = 10
        const val SETTING_CHANGE_PASS = 11
        const val SETTING_LOGOUT = 13

        const val SETTING_FAQ = 20
        const val SETTING_SEND_EMAIL = 21
        const val SETTING_ADDRESS = 22

        const val SETTING_LIBRA_TEAM = 30
        const val SETTING_GO_TO_SITE = 31
        const val SETTING_RATE_APP = 32
        const val SETTING_PRIVACY = 33

        const val SETTING_THEME = 34
        const val SETTING_LANGUAGE = 35
    }
}

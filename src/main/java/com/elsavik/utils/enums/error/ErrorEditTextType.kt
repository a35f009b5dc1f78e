/*
 * Edit-text error kinds, each tagged with a lowercase label, plus NONE.
 */
package com.elsavik.utils.enums.error

enum class ErrorEditTextType(val type: String) {
    PASSWORD("password"),
    SHORT_PASSWORD("short password"),
    NAME("name"),
    MOBILE("mobile"),
    MOBILE_SHORT("mobile short"),
    NONE("none")
}

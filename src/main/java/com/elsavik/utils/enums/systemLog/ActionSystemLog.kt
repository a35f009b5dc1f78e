/*
 * Three log action kinds, each carrying an uppercase string name.
 */
package com.elsavik.utils.enums.systemLog

enum class ActionSystemLog(val actionName: String) {
    ACTION_OPEN("OPEN"),
    ACTION_CLOSE("CLOSE"),
    ACTION_CLICK("CLICK")
}

/*
 * Three log entity kinds, each carrying a capitalized string name.
 */
package com.elsavik.utils.enums.systemLog

enum class EntityTypeSystemLog(val nameEntity: String) {
    PRODUCT("Product"),
    CATEGORY("Category"),
    CONTENT("Content")
}

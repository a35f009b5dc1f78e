/*
 * Maps stored integers to reader themes; fromInt throws NoSuchElementException for an unknown
 * value.
 */
package org.readium.r2.testapp.develop

enum class ReaderTheme(val value:Int){
    NONE(-1),
    LIGHT(0),
    SEPIA(1),
    DARK(2)
    ;
    companion object {
        fun fromInt(value:Int) = values().first { it.value == value}
    }
}

/*
 * Pairs each of two button text types with integer code 1 or 2.
 */
package com.elsavik.utils.enums.state.textType

enum class TextTypeReadingGoalBtn(val type:Int) {
    CONTINUE_READING(1),
    START_READING(2)
}

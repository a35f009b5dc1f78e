package com.elsavik.utils.staticVariable.base

object Constants {
    /** Retrofit base URL; must end with "/". */
    val API_BASE_URL: String = System.getProperty("elsavik.api.url", "http://127.0.0.1:8080/")

    /** Nav-argument key of the book id (AudioBookFragmentArgs). */
    const val BOOK_ID = "id"

    const val MINUTES = "MINUTES"
    const val RESET_TIMER = "RESET_TIMER"
    const val TIMER_UNTILL_FINISH = "TIMER_UNTILL_FINISH"
    const val IS_LOADING = "IS_LOADING"
}

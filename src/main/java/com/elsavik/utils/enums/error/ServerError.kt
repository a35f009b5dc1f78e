/*
 * Names server error codes; the only entry, NOT_LOGIN, carries 1006.
 */
package com.elsavik.utils.enums.error

enum class ServerError(val code: Int) {
    NOT_LOGIN(1006)
}

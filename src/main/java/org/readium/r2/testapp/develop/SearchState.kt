/*
 * Four search states as plain enum constants with no values or behavior.
 */
package org.readium.r2.testapp.develop

enum class SearchState {
    IS_SEARCH,
    NOT_SEARCH,
    EMPTY_SEARCH,
    LOADING,
}

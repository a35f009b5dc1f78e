package com.elsavik.data.model.responseState

/**
 * Enum representing the status of an API response.
 *
 * Used to indicate the current state of a request in the UI or view model layer.
 *
 * Values:
 *
 * - [LOADING]: The request is in progress.
 *
 * - [SUCCESS]: The request was successfully completed.
 *
 * - [ERROR]: The request failed with an error.
 *
 * - [NONE]: No request has been made or the state is neutral.
 */
enum class ApiResponseStatus {
    /**
     * Declaration order fixes each ordinal; reordering changes ordinal() and comparisons for code
     * relying on them.
     */
    LOADING,
    SUCCESS,
    ERROR,
    NONE
}

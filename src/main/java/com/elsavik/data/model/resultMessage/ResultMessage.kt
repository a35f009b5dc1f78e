package com.elsavik.data.model.resultMessage

/**
 * Interface representing a standard API response result structure.
 *
 * This interface is implemented by response/result models that include an optional result code,
 * along with a list of result messages.
 *
 */
interface ResultMessage {

    /**
     * Result code of the response.
     *
     */
    var resultCode: Int?

    /**
     * List of result messages with additional details.
     *
     */
    var resultMessages: List<ResultMessages>?
}

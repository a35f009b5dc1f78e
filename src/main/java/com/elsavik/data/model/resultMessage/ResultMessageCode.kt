package com.elsavik.data.model.resultMessage

/**
 * Interface representing a standard API response result structure.
 *
 * This interface is implemented by response/result models that include success/failure state
 * and a status/result code, along with an optional message.
 *
 * @property result `true` if the operation was successful, `false` otherwise.
 * @property code Status or result code from the server.
 * @property message Message associated with the result.
 */
interface ResultMessageCode {

    /**
     * The result code.
     */
    var code: Int?

    /**
     * Message associated with the result.
     */
    var message: String?

    /**
     * Indicates success or failure of the result.
     */
    var result: Boolean?

    /**
     * Additional custom message.
     */
    var massageForCustome: String?
}

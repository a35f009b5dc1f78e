package com.elsavik.data.model.resultMessage

/**
 * Default data class implementation of the [ResultMessage] and [ResultMessageCode] interfaces.
 *
 * Represents a standard API response structure with optional code and success flag.
 *
 * Default values allow for flexible usage where some fields may be omitted.
 */
data class ResultMessageImpl(
    override var code: Int? = null,
    override var message: String? = null,
    override var result: Boolean? = null,
    override var massageForCustome: String? = null,
    override var resultCode: Int? = null,
    override var resultMessages: List<ResultMessages>? = null
) : ResultMessage,ResultMessageCode

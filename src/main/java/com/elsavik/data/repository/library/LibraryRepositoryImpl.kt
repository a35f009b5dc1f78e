package com.elsavik.data.repository.library

/**
 * Private to this file, so the 30-item limit applies only here.
 */
private const val MAX_PAGING_SIZE = 30

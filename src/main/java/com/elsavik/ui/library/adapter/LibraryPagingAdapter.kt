package com.elsavik.ui.library.adapter

/**
 * Private to this file, so only code in this file uses it.
 */
private const val MAX_NAME_CHAR = 35

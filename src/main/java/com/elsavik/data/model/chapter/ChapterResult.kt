/*
 * Pairs a productId with the list of its Chapter objects.
 */
package com.elsavik.data.model.chapter

import java.util.ArrayList

data class ChapterResult(val productId: String, val chapters: ArrayList<Chapter>)

/*
 * Pairs a list of categories with the nullable result code and messages that ResultMessage
 * requires.
 */
package com.elsavik.data.model.category

import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessages

data class CategoryResultMessage(
   val categories : List<Category>,
   override var resultCode : Int?,
   override var resultMessages : List<ResultMessages>?
) : ResultMessage

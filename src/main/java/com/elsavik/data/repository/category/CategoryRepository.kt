/*
 * Declares one suspend call that returns categories for a given class type as a Flow of Resource
 * values.
 */
package com.elsavik.data.repository.category

import com.elsavik.data.model.category.Category
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.Flow

interface CategoryRepository{
    suspend fun getCategories(classType:String):Flow<Resource<List<Category>>>

}

/*
 * Fetches categories from the API using the shared token and base body, and emits them as a cold
 * flow. It emits Loading first, then either the filtered list as Success or an error translated by
 * checkError.
 */
package com.elsavik.data.repository.category

import com.elsavik.data.api.category.CategoryApi
import com.elsavik.data.model.category.Category
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CategoryRepositoryImpl  @Inject constructor(private var categoryApi: CategoryApi,private val baseRepository: BaseRepository,private val checkError: CheckError):CategoryRepository{
    override suspend fun getCategories(classType:String): Flow<Resource<List<Category>>> = flow{
        emit(Resource.Loading())
        // runCatching turns any exception from the network call into a failure result, so the
        // collector gets an Error emission instead of a thrown exception.
        val categoriesList = runCatching { categoryApi.getCategories(baseRepository.token,baseRepository.baseBody) }
        categoriesList.onSuccess {result->
            // keep only categories that offer the requested product type
            val list= result.categories.filter { category->
               !category.productTypes.isNullOrEmpty() && category.productTypes!!.contains(classType)
            }
            // For example, with classType "x", a category whose productTypes is null, empty or
            // lacks "x" is dropped; if none match, Success still carries an empty list.
            emit(Resource.Success(list))
        }
        categoriesList.onFailure {e->
         emit(Resource.Error(checkError.checkThrowableErrorType(e)))
        }


    }
}

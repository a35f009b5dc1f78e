/*
 * Writes the given product back through the book DAO's update call, suspending the caller.
 */
package com.elsavik.service.media

import com.elsavik.data.database.MainDataBase
import com.elsavik.data.model.product.Product

internal suspend fun updateSampleProduct(database: MainDataBase, product: Product) {
        database.bookDao().update(product)

}

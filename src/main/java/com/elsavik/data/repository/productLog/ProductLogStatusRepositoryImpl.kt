/*
 * Stores reading-progress logs locally and later posts the unsent ones to the server.
 * addProductLog writes a row built from the device fields in baseRepository.baseBody.
 * syncNotSendLog and syncNotSendLogEpub do the same sending job for two tables, the second in
 * readiumDatabase: they collect unsynced rows, post each one with the token, and save the row with
 * isSync set once the post succeeds. While baseBody is null, nothing is stored or sent.
 */
package com.elsavik.data.repository.productLog

import com.elsavik.data.api.product.ProductApi
import com.elsavik.data.database.dao.chapter.ChapterDao
import com.elsavik.data.database.dao.product.ProductDao
import com.elsavik.data.database.dao.product.ProductStatusLogDao
import com.elsavik.data.model.product.log.ProductLogStatus
import com.elsavik.data.repository.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged

class ProductLogStatusRepositoryImpl
@Inject
constructor(
  val baseRepository: BaseRepository,
  val productApi: ProductApi,
  val productStatusLogDao: ProductStatusLogDao,
  private val productDao: ProductDao,
  val chapterDao: ChapterDao
) : ProductLogStatusRepository {

  // The row is stamped with the current clock. When baseBody is null, the method returns without
  // writing.
  override suspend fun addProductLog(productId: String, percent: Double, time: Long, chapterId: String) {
    baseRepository.baseBody?.let {
      val productLogStatus =
        ProductLogStatus(
          appInstanceId = it.appInstanceId,
          deviceModel = it.deviceModel,
          osName = it.osName,
          osVersion = it.osVersion,
          chapterId = chapterId,
          percent = percent,
          productId = productId,
          unixTimeInMilliseconds = System.currentTimeMillis()
        )
      productStatusLogDao.addLog(productLogStatus)
    }
  }

  override suspend fun syncNotSendLog() {
    // collect keeps the caller suspended until the flow completes. distinctUntilChanged skips an
    // emitted list that equals the previous one, and catch swallows upstream errors, which ends
    // collection without throwing.
    productStatusLogDao.getNotSyncLog()
      .distinctUntilChanged()
      .catch {

      }.collect { list ->
        list.forEach { product ->
          if (product != null) {
            baseRepository.baseBody?.let {
              // The payload uses the device fields from baseBody at send time and stamps the send
              // time. Only the product, percent and chapter come from the stored row.
              val productLogStatus =
                ProductLogStatus(
                  appInstanceId = it.appInstanceId,
                  deviceModel = it.deviceModel,
                  osName = it.osName,
                  osVersion = it.osVersion,
                  productId = product.productId,
                  unixTimeInMilliseconds = System.currentTimeMillis(),
                  percent = product.percent,
                  chapterId = product.chapterId
                )

              // runCatching catches any exception from the call. After a failure, isSync stays
              // false and the row is not updated.
              kotlin.runCatching {
                productApi.logProductStatus(baseRepository.token, productLogStatus)
              }.onSuccess {
                // The row object is changed in place and then persisted through update.
                product.isSync = true
                productStatusLogDao.update(product)
              }.onFailure {

              }
            }
          }
        }
      }
  }

  override suspend fun syncNotSendLogEpub() {
    baseRepository
      .readiumDatabase
      .productLogStatusDao()
      .getNotSync()
      .catch {

      }.collect {
        it.forEach { productLogStatus ->
          if (productLogStatus != null) {
            // Epub logs are only sent once the product's chapter is known
            val chapterId = chapterDao.getEpubChapter(productLogStatus.productId)?.id
            // Rows whose chapter lookup gives a null or empty id are skipped and remain unsynced.
            if (chapterId.isNullOrEmpty().not()) {
              baseRepository.baseBody?.let { baseBody ->
                val productLogStatusModel =
                  com.elsavik.data.model.product.log.ProductLogStatus(
                    appInstanceId = baseBody.appInstanceId,
                    deviceModel = baseBody.deviceModel,
                    osName = baseBody.osName,
                    osVersion = baseBody.osVersion,
                    productId = productLogStatus.productId,
                    unixTimeInMilliseconds = System.currentTimeMillis(),
                    percent = productLogStatus.percent,
                    chapterId = chapterId
                  )

                // Failures here are ignored just as in the other path.
                kotlin.runCatching {
                  productApi.logProductStatus(
                    baseRepository.token,
                    productLogStatusModel
                  )
                }.onSuccess {
                  productLogStatus.isSync = true
                  baseRepository.readiumDatabase.productLogStatusDao().update(productLogStatus)
                }
              }
            }
          }
        }
      }
  }
}

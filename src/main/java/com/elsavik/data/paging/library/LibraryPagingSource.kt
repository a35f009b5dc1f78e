package com.elsavik.data.paging.library

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.elsavik.data.api.library.LibraryApi
import com.elsavik.data.database.dao.library.LibraryDao
import com.elsavik.data.database.dao.paginKey.RemoteKeyDao
import com.elsavik.data.model.library.LibraryBody
import com.elsavik.data.model.library.RemoteKey
import com.elsavik.data.model.product.Product
import com.elsavik.data.repository.base.BaseRepository
import java.io.IOException
import retrofit2.HttpException
import timber.log.Timber

private const val START_PAGE_INDEX = 0

/**
 * Despite the name, this is a RemoteMediator: it writes network pages into Room, with keys and
 * rows scoped by productType.
 */
@OptIn(ExperimentalPagingApi::class)
class LibraryPagingSource(
    private val libraryApi: LibraryApi,
    private val baseRepository: BaseRepository,
    private val searchText: String,
    private val remoteKeyDao: RemoteKeyDao,
    private val libraryDao: LibraryDao,
    private val refreshLocalData: Boolean,
    private val pageSize: Int,
    private val productType:String): RemoteMediator<Int, Product>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Product>
    ): MediatorResult {
        return try {
            var page = START_PAGE_INDEX
            when (loadType) {
                LoadType.REFRESH -> {
                    page = 0
                }
                LoadType.PREPEND -> {
                    val remoteKey = getRemoteKeyForFirstItem(state)
                    // If remoteKeys is null, that means the refresh result is not in the database yet.
                    // We can return Success with `endOfPaginationReached = false` because Paging
                    // will call this method again if RemoteKeys becomes non-null.
                    // If remoteKeys is NOT NULL but its prevKey is null, that means we've reached
                    // the start of pagination, and we can return `endOfPaginationReached = true`.
                    val prevKey = remoteKey?.prevKey ?: return MediatorResult.Success(
                        endOfPaginationReached = remoteKey != null
                    )
                    Timber.tag("pagingLibrary").d("LoadType.PREPEND prevKey->${prevKey}")
                    page = prevKey
                }

                LoadType.APPEND -> {
                    // Unlike PREPEND, this reads this productType's last stored key as a page
                    // number, not from the loaded state. Null means no refresh has been stored yet,
                    // so paging stays open.
                    val remoteKey = remoteKeyDao.getLastRemoteKey(productType) ?: return MediatorResult.Success(endOfPaginationReached = false)
                    Timber.tag("pagingLibrary").d("LoadType.APPEND nextKey->${remoteKey}")
                    page = remoteKey
                    // A negative next page is the server's end marker, the same rule used for
                    // endOfPaginationReached below.
                    if(page<0){
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                }
            }
            // If the base body is null, the request is sent with a null body.
            val baseRequest = baseRepository.baseBodyWithPageSize?.let {
                LibraryBody(
                    appInstanceId = it.appInstanceId,
                    deviceModel = it.deviceModel,
                    osName = it.osName,
                    osVersion = it.osVersion,
                    pageIndex = if(page<0){
                        // A negative page is clamped to 0 and written back, so prevKey below
                        // becomes null.
                        page=0
                        0
                    }else page,
                    pageSize = pageSize,
                    query = searchText,
                    productType = productType)
            }

            Timber.tag("searchLibrary").d("paging->${searchText}")
            val response = libraryApi.getLibrary(
                token = baseRepository.token,
                libraryBody = baseRequest)
            // Paging ends only on a negative nextPage. A null response or null nextPage keeps it
            // open.
            val endOfPaginationReached = (response!=null&&response.nextPage!=null&&response.nextPage!!<0)
            Timber.tag("pagingLibrary").d(
                "endOfPaginationReached->${endOfPaginationReached}")
            Timber.tag("pagingLibrary").d(
                "page->${page}")
            if (loadType == LoadType.REFRESH) {
                Timber.tag("productLibrary").d(
                    "paging loadType->${loadType}")
                // Only this productType's keys and rows are cleared, so other types' cached lists
                // survive. This runs before the insert so the new page is kept.
                remoteKeyDao.deleteWithClassTypeAll(productTypeName = productType)
                libraryDao.deleteWithClassType(productType)
            }
            // Page 3 gives prevKey 2. Page 0 gives null, which PREPEND reads as the start.
            val prevKey = if (page == 0) null else page-1
            Timber.tag("pagingLibrary").d(
                "nextKey after plus->${response?.nextPage}")
            val keys = response?.libraryProducts?.map {
                RemoteKey(productId = it.id, nextKey = response.nextPage, prevKey = prevKey, productType = productType)
            }
            Timber.tag("pagingLibrary").d(
                "last key added in db productId->${keys?.lastOrNull()?.productId}")
            Timber.tag("pagingLibrary").d(
                "last key added in db nextKey->${keys?.lastOrNull()?.nextKey}")
            // Keys are stored before products, so any product PREPEND reads back already has its
            // key row.
            keys?.let {
                remoteKeyDao.insertOrReplace(it)
            }
            response?.libraryProducts?.let {
                libraryDao.insert(it)
            }
            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (ex: HttpException) {
            MediatorResult.Error(ex)
        } catch (ex: IOException) {
            MediatorResult.Error(ex)
        }
    }

    /**
     * Returns null when no loaded page has items.
     */
    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, Product>): RemoteKey? {
        // Get the first page that was retrieved
        return state.pages
            .firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
            ?.let {
                Timber.tag("pagingLibrary").d(
                    "getRemoteKeyForFirstItem firstDisplayOrder->${it.id}")
                remoteKeyDao.remoteKeysProductId(it.id) }
    }

    override suspend fun initialize(): InitializeAction {
        val data = libraryDao.getLibraryProductListByType(productType = productType)
        // refreshLocalData forces a network refresh even when cached rows exist.
        return if (!data.isNullOrEmpty() && !refreshLocalData) {
            // Cached data exists and no refresh was requested, so there is
            // no need to re-fetch from the network.
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            // Need to refresh cached data from network; returning
            // LAUNCH_INITIAL_REFRESH here will also block RemoteMediator's
            // APPEND and PREPEND from running until REFRESH succeeds.
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }
}

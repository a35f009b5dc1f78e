/*
 * Builds home screen data by fetching the list of sections and then the product contents of each
 * one, and also exposes a few stored settings. listsMetaData emits Loading, requests the section
 * list with device details from baseRepository, then collects getHomeProducts for each Library or
 * Product section in turn. It adds each section's result to one list and re-emits a copy of it.
 * getHomeProducts emits at most one value per call: an Error if the request throws, or a Success
 * holding a single section model. Every request takes its token and device fields from
 * baseRepository.
 */
package com.elsavik.data.repository.home

import com.elsavik.data.api.home.HomeApi
import com.elsavik.data.model.home.HomeModel
import com.elsavik.data.model.metaData.MetaData
import com.elsavik.data.model.product.ProductContent
import com.elsavik.data.model.product.home_browse.HomeListContentBody
import com.elsavik.data.model.searchFilter.SearchFilterX
import com.elsavik.data.model.url.UrlBody
import com.elsavik.data.model.url.UrlResponseModel
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import com.elsavik.utils.sharedPreferences.SharedPreferencesCustom
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HomeRepositoryImpl @Inject constructor(
    private val homeApi: HomeApi,
    private val checkError: CheckError,
    private val baseRepository: BaseRepository,
    private val sharedPreferencesCustom: SharedPreferencesCustom
) :
    HomeRepository {
    override suspend fun listsMetaData(pageIndex: Int, type: String): Flow<Resource<List<HomeModel>>> =
        flow<Resource<List<HomeModel>>> {
            val listHome = ArrayList<HomeModel>()
            var countError = 0
            var halfListsResponse = 0
            emit(Resource.Loading())
            // With no base body the flow ends right after Loading and emits nothing else.
            val baseBody = baseRepository.baseBody ?: return@flow
            val listsMetaDataResponse = runCatching {
                countError = 0
                homeApi.listsMetaData(
                    baseRepository.token,
                    MetaData(
                        baseBody.appInstanceId,
                        baseBody.deviceModel,
                        baseBody.osName,
                        baseBody.osVersion
                    )
                )
            }.getOrElse {
                emit(Resource.Error(checkError.checkThrowableErrorType(it)))
                return@flow
            }
            // Integer half of all returned sections, counted before filtering; for example, 7
            // sections give 3, and a null list gives 0.
            halfListsResponse = listsMetaDataResponse.lists?.size?.div(2) ?: 0
            // Only library and product sections are fetched.
            val fetchedSections = listsMetaDataResponse.lists?.filter { data ->
                data.featureType == "Library" || data.entityType == "Product"
            }.orEmpty()
            fetchedSections.forEach { data ->
                val type = if (data.featureType == "Library") "" else type
                getHomeProducts(10, pageIndex, type, data).collect {
                    if (it is Resource.Success) {
                        it.data?.let { listData ->
                            listHome.addAll(listData)
                            // Emit once at least half of the sections have delivered products
                            if (listHome.size >= halfListsResponse)
                                // A copy is emitted so later addAll calls do not change a list
                                // that collectors already hold.
                                emit(Resource.Success(ArrayList(listHome)))
                        }
                    } else if (it is Resource.Error) {
                        // Failures are compared with the number of sections actually fetched.
                        countError++
                        if (countError >= fetchedSections.size)
                            // Each section emits at most one Error, so this is reached only when
                            // every fetched section has failed. With no fetched sections, no Error
                            // is emitted.
                            emit(Resource.Error(it.message))
                    }
                }
            }
            // Covers the case where the threshold was never reached: with a half of 3 and only 2
            // sections delivered, the list is emitted here once, after the loop.
            if (listHome.isNotEmpty() && listHome.size < halfListsResponse)
                emit(Resource.Success(ArrayList(listHome)))
        }.flowOn(Dispatchers.IO)

    override suspend fun getHomeProducts(
        pageSize: Int,
        pageIndex: Int,
        type: String,
        homeModel: HomeModel,
        filters: List<SearchFilterX>
    ) =
        flow<Resource<List<HomeModel>>> {
            val list = arrayListOf<ProductContent>()

            // If baseBodyWithPageSize is null, a null body is sent to the API.
            val homeListContentBody = baseRepository.baseBodyWithPageSize?.let {
                HomeListContentBody(
                    homeModel.id,
                    type,
                    filters,
                    it.osName,
                    it.osVersion,
                    pageIndex,
                    pageSize,
                    it.appInstanceId,
                    it.deviceModel
                )
            }
            val homeListsResponse = runCatching {
                homeApi.getHomeListProductContentsRepo(baseRepository.token, homeListContentBody)
            }.getOrElse {
                emit(Resource.Error(checkError.checkThrowableErrorType(it)))
                return@flow
            }
            // The section's metadata is copied onto the response object, so each emitted item
            // carries its section's id, title, order and type.
            homeListsResponse.products?.let {
                if (it.products.isNotEmpty()) {
                    it.id = homeModel.id
                    it.title = homeModel.title
                    it.displayOrder = homeModel.displayOrder
                    it.entityType = homeModel.entityType
                    it.featureType = homeModel.featureType
                    it.widgetType = homeModel.widgetType
                    list.add(it)
                }
            }
            // An empty product list emits nothing. The caller then counts neither a success nor an
            // error for that section.
            if(list.isNotEmpty())
                emit(Resource.Success(list))
        }

    /**
     * Clears the stored payment fragment in shared preferences.
     */
    override suspend fun removeFragmentPayment() {
        sharedPreferencesCustom.removeFragmentPayment()
    }

    override suspend fun getProductIdPayment(): String? {
        return sharedPreferencesCustom.productIdPayment
    }

    override suspend fun getFragmentPayment(): String? {
        return sharedPreferencesCustom.fragmentPayment
    }

    override suspend fun getByUrl(link: String): UrlResponseModel {
        // The body is null when baseBody is null.
        val body = baseRepository.baseBody?.run {
            UrlBody(
                appInstanceId,
                osName,
                osVersion,
                deviceModel,
                link
            )
        }
        // This call does not catch exceptions, so failures reach the caller, unlike the flow-based
        // methods.
        return homeApi.getByUrl(baseRepository.token, body)
    }

    /**
     * Delegates to baseRepository, which decides the authentication state.
     */
    override fun checkAuthenticated(): Boolean {
        return baseRepository.checkAuthenticated()
    }

    override fun saveNotificationPermission(isSave: Boolean) {
        sharedPreferencesCustom.saveNotificationPermission(isSave)
    }

    /**
     * Reads the stored notification permission flag that saveNotificationPermission writes.
     */
    override fun isNotificationPermission(): Boolean {
        return sharedPreferencesCustom.isNotificationPermission
    }
}

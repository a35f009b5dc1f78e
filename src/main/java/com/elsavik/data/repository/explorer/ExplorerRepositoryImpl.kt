/*
 * Builds the explorer screen's list data from two kinds of request. listsMetaData fetches the
 * metadata of all lists, then calls getExplorerProducts for each list in order and merges the
 * items it gets back into one growing list. Each call to getExplorerProducts builds a request from
 * the base body with page size, picks an endpoint by the list's entity type, and turns the
 * response into at most one HomeModel item. The field halfItemResponse is written by each metadata
 * success and read while the per-list results are collected.
 */
package com.elsavik.data.repository.explorer

import com.google.gson.Gson
import com.elsavik.data.api.home.HomeApi
import com.elsavik.data.model.category.Category
import com.elsavik.data.model.category.ExplorerCategory
import com.elsavik.data.model.home.HomeListContent
import com.elsavik.data.model.home.HomeModel
import com.elsavik.data.model.metaData.MetaData
import com.elsavik.data.model.product.home_browse.HomeListContentBody
import com.elsavik.data.model.product.home_browse.HomeListProductContentResponse
import com.elsavik.data.model.searchFilter.SearchFilterX
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.utils.enums.EntityType
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ExplorerRepositoryImpl @Inject constructor(
    private val baseRepository: BaseRepository,
    private val homeApi: HomeApi,
    private val checkError: CheckError
) : ExplorerRepository {

    /**
     * Emission threshold set to one third of the list count, using integer division: 7 lists give
     * 2, and 2 lists give 0. Because it is a field, it is shared by all calls on this instance.
     */
    private var halfItemResponse: Int = 0

    override suspend fun listsMetaData(type: String): Flow<Resource<List<HomeModel>>> {

        return flow<Resource<List<HomeModel>>> {
            var countError = 0
            val listsData = ArrayList<HomeModel>()
            emit(Resource.Loading())
            // Without a base body the flow ends right after Loading, with neither a Success nor an
            // Error.
            val baseBody = baseRepository.baseBody ?: return@flow
            runCatching {
                countError = 0
                homeApi.listsMetaData(
                    token = baseRepository.token,
                    metaData = MetaData(
                        appInstanceId = baseBody.appInstanceId,
                        deviceModel = baseBody.deviceModel,
                        osName = baseBody.osName,
                        osVersion = baseBody.osVersion,
                        useForBrowse = true
                    )
                )
            }.onSuccess { appVersion ->

                halfItemResponse = appVersion.lists?.let { it.size / 3 } ?: 0

                // Each list's flow is collected to its end before the next one starts, so the
                // per-list requests run one at a time in list order.
                appVersion.lists?.let {
                    it.forEachIndexed { index, homeModel ->
                        val fType =   if (homeModel.entityType == EntityType.CATEGORY.type) "" else type
                        // Asks for the first page, index 0, of ten items. Because this runs inside
                        // listsMetaData, it uses that flow's IO dispatcher.
                        getExplorerProducts(10, 0,fType,homeModel, index = index).collect {

                            when (it) {
                                is Resource.Success -> {
                                    it.data?.let { data ->
                                        listsData.addAll(data)
                                        // Each call yields at most one item, so with 7 lists
                                        // nothing is emitted until the second success. From then
                                        // on, every success re-emits the whole list so far. The
                                        // list is copied so that later additions don't change what
                                        // was already emitted.
                                        if (listsData.size >= halfItemResponse) this@flow.emit(Resource.Success(ArrayList(listsData)))
                                    }
                                }

                                is Resource.Error -> {
                                    // An Error is emitted only once the failure count reaches the
                                    // number of lists. With 5 lists, all 5 must fail. A list that
                                    // returns no items is not counted as a failure.
                                    countError++
                                    if (countError >= (appVersion.lists?.size?:0))
                                        this@flow.emit(Resource.Error(it.message))
                                }

                                else -> {}
                            }

                        }
                    }
                }

            }.onFailure {
                // Only a failure of the metadata request reaches this point. Exceptions thrown
                // while collecting the lists are outside runCatching.
                emit(Resource.Error(checkError.checkThrowableErrorType(it)))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Fetches one page of a single list's contents. It emits one Success holding at most one item,
     * an Error, or nothing at all. It has no flowOn, so it runs in the collector's context.
     */
    override suspend fun getExplorerProducts(
        pageSize: Int,
        pageIndex: Int,
        type: String,
        homeModel: HomeModel,
        filters: List<SearchFilterX>,
        index: Int
    ): Flow<Resource<List<HomeModel>>> {

        return flow {
            val productsListData = ArrayList<HomeModel>()

            // When this is null, the API is called with a null body.
            val baseBodyWithPageSize = baseRepository.baseBodyWithPageSize

            // تنظیم داده‌های ارسالی به API
            val homeListContentBody = baseBodyWithPageSize?.let {
                HomeListContentBody(
                    appInstanceId = it.appInstanceId,
                    deviceModel = it.deviceModel,
                    osName = it.osName,
                    osVersion = it.osVersion,
                    listId = homeModel.id,
                    productType = type,
                    pageIndex = pageIndex,
                    pageSize = pageSize,
                    filters = filters
                )
            }

            // بررسی نوع محتوای مورد نظر (محصولات یا دسته‌بندی‌ها)
            val appVersion = if (homeModel.entityType != EntityType.PRODUCT.type) {
                // Any type other than PRODUCT uses this endpoint, including CATEGORY.
                runCatching {
                    // درخواست برای گرفتن اطلاعات دسته‌بندی‌ها
                    homeApi.getHomeListContentsNew(
                        token = baseRepository.token,
                        homeListContentBody = homeListContentBody
                    )
                }
            } else {
                runCatching {
                    // درخواست برای گرفتن اطلاعات محصولات
                    homeApi.getHomeListProductContentsRepo(
                        token = baseRepository.token,
                        homeListContentBody = homeListContentBody
                    )
                }
            }

            // پردازش پاسخ‌های دریافتی
            appVersion.onSuccess {
                // Only the CATEGORY and PRODUCT responses are converted. Any other type is fetched
                // but adds nothing, so nothing is emitted for it.
                when (homeModel.entityType) {
                    EntityType.CATEGORY.type -> {
                        var categoryList = it as HomeListContent
                        val list = ArrayList<Category>()
                        // Each raw entry is parsed on its own by Gson into a Category.
                        categoryList.productContents?.forEach {
                            val itemGson: Category =
                                Gson().fromJson(it, Category::class.java)
                            list.add(itemGson)
                        }
                        // Wraps the categories in one item that carries the list's id, title,
                        // order and type fields.
                        val explorerCategory = ExplorerCategory(list).also {
                            it.id = homeModel.id
                            it.title = homeModel.title
                            it.displayOrder = homeModel.displayOrder
                            it.entityType = homeModel.entityType
                            it.featureType = homeModel.featureType
                            it.widgetType = homeModel.widgetType
                        }

                        productsListData.add(explorerCategory)
                    }
                    EntityType.PRODUCT.type -> { // مدیریت محتوای محصولات
                        val productListProductContent =
                            (it as HomeListProductContentResponse).products
                        productListProductContent.let {
                            // A null or empty product set is dropped, so the list produces no
                            // emission.
                            if (productListProductContent != null && productListProductContent.products.isNotEmpty()) {
                                productListProductContent.also {
                                    it.id = homeModel.id
                                    it.title = homeModel.title
                                    it.displayOrder = homeModel.displayOrder
                                    it.entityType =
                                        if (index <= 3) EntityType.PRODUCT_VERTICAL.type else homeModel.entityType
                                    it.featureType = homeModel.featureType
                                    it.widgetType = homeModel.widgetType
                                }
                                productsListData.add(productListProductContent)

                            }
                        }

                    }
                }

                // An empty result emits nothing, so the collector sees neither a Success nor an
                // Error for this list.
                if (productsListData.isNotEmpty()) this@flow.emit(
                    Resource.Success(
                        productsListData
                    )
                )
            }
                .onFailure {
                    // مدیریت خطا
                    emit(Resource.Error(checkError.checkThrowableErrorType(it)))
                }
        }
    }


    /**
     * Delegates directly to the base repository.
     */
    override fun checkAuthenticated(): Boolean {
        return baseRepository.checkAuthenticated()
    }


}

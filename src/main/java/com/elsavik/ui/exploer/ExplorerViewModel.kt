/*
 * Loads explorer product lists for ebooks and audiobooks as soon as the view model is created and
 * exposes each list as LiveData for the screen. getExplorerProducts starts two sibling coroutines
 * in viewModelScope, each collecting its own repository flow with its own catch, which turns a
 * failure into a Resource.Error built from getErrorProcess. Ebook results also feed
 * explorerUiState. User info and the authentication check are passed straight through from the
 * repositories.
 */
package com.elsavik.ui.exploer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.elsavik.data.model.home.HomeModel
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.data.model.user.User
import com.elsavik.data.repository.explorer.ExplorerRepository
import com.elsavik.data.repository.user.UserRepository
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.getErrorProcess

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ExplorerViewModel @Inject constructor(
    private val explorerRepository: ExplorerRepository,
    private val userRepository: UserRepository
) : ViewModel() {


    /**
     * Only this class writes to this mutable holder; the property below exposes it as read-only
     * LiveData.
     */
    private val _explorerProductsEbook by lazy {
        MutableLiveData<Resource<List<HomeModel>>>()
    }
    val explorerProductsEbook: LiveData<Resource<List<HomeModel>>> by lazy { _explorerProductsEbook }

    private val _explorerProductsAudio by lazy {
        MutableLiveData<Resource<List<HomeModel>>>()
    }
    val explorerProductsAudio: LiveData<Resource<List<HomeModel>>> by lazy { _explorerProductsAudio }

    private val _explorerUiState by lazy {
        MutableLiveData<Resource<List<HomeModel>>>()
    }
    /**
     * Only ebook results (success or error) reach this state; audiobook results and errors never
     * update it.
     */
    val explorerUiState: LiveData<Resource<List<HomeModel>>> by lazy { _explorerUiState }


    val productType by lazy {
        MutableLiveData<String>()
    }

    /**
     * Loading starts at construction, so observers may get a value without any explicit request;
     * another call to getExplorerProducts adds new collectors without cancelling earlier ones.
     */
    init {
        getExplorerProducts()
    }

    fun getExplorerProducts() {
        viewModelScope.launch {
            launch {
                explorerRepository.listsMetaData(
                    type = ProductTypeName.EBOOK_TYPE.typeName
                )
                    .catch {
                        // The catch block runs in the collector's context on viewModelScope's main
                        // dispatcher, so assigning value directly is allowed here.
                        _explorerProductsEbook.value = Resource.Error(
                            message = ResultMessageImpl(
                                resultMessages = listOf(
                                    ResultMessages(message = this@ExplorerViewModel.getErrorProcess())
                                )
                            )
                        )
                    }
                    .collectLatest {
                        // Each ebook emission overwrites both holders with the same Resource.
                        _explorerProductsEbook.value = it
                        _explorerUiState.value = it
                    }
            }
            launch {
                explorerRepository.listsMetaData(
                    type = ProductTypeName.AUDIO_BOOK_TYPE.typeName
                )
                    .catch {
                        _explorerProductsAudio.value =
                            Resource.Error(
                                message = ResultMessageImpl(
                                    resultMessages = listOf(
                                        ResultMessages(message = this@ExplorerViewModel.getErrorProcess())
                                    )
                                )
                            )
                    }.collectLatest {
                        _explorerProductsAudio.value = it
                    }
            }

        }
    }

    /**
     * Each call builds a new LiveData that collects the repository flow only while it is observed.
     */
    fun getUserInfo(): LiveData<User?> = liveData {
        emitSource(userRepository.getUserInfo().asLiveData())
    }


    fun checkAuthenticated() = explorerRepository.checkAuthenticated()

}

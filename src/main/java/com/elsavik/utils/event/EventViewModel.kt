/*
 * Hilt view model that exposes three mutable observable fields, one LiveData and two StateFlows,
 * which observers read and write directly.
 */
package com.elsavik.utils.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class EventViewModel @Inject constructor(
) : ViewModel() {


    var showMinyPlayer = MutableLiveData(false)
    var playerBottomSheetState = MutableStateFlow<Int>(5)
    var hiddenOnlyMiniPlayer = MutableStateFlow(false)

}

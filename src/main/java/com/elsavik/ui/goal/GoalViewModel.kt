/*
 * Exposes the reading-goal data from GoalRepository to the goal screens as LiveData. Each method
 * wraps one repository call in its own liveData builder, so every call returns a new LiveData. The
 * three report and set methods forward a Flow of Resource results through emitSource, while
 * getDuration emits one plain value.
 */
package com.elsavik.ui.goal

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.elsavik.data.model.goal.Goal
import com.elsavik.data.model.product.Product
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.data.repository.goal.GoalRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import com.elsavik.utils.viewmodel.main.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GoalViewModel @Inject constructor(
    baseRepository: BaseRepository,
    checkError: CheckError,
    private val goalRepository: GoalRepository
) : BaseViewModel(baseRepository, checkError) {

    fun getGoalWeekReport(): LiveData<Resource<List<Product>>> {
        return liveData {
            // asLiveData turns the repository Flow into LiveData, and emitSource relays each
            // Resource it produces, so observers see every state the flow emits rather than only
            // the last.
            emitSource(goalRepository.getProductsGoalWeekReport().asLiveData())
        }
    }

    fun setGoal(goalTime: Long): LiveData<Resource<String>> {
        return liveData {
            emitSource(goalRepository.setGoal(goalTime).asLiveData())
        }
    }

    fun getGoalTodayReport(): LiveData<Resource<Goal?>> {
        return liveData {
            emitSource(goalRepository.getGoalReportToday().asLiveData())
        }
    }


    fun getDuration(): LiveData<Long> {
        return liveData {
            // Only one emit happens here, so this LiveData carries a single duration and does not
            // update later.
            emit(goalRepository.getGoalDuration())
        }
    }
}

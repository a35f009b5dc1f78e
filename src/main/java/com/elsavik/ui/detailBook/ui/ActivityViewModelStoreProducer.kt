/*
 * Supplies the host activity's view model store, so view models obtained through it live in that
 * activity's scope.
 */
package com.elsavik.ui.detailBook.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

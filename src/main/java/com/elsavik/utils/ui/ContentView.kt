/*
 * Lets a screen that supplies its root layout and a context toggle a no-result label and a loading
 * overlay without writing its own view code. The overlay is looked up by the loadingView id in the
 * root. It is inflated from view_loading and added to the root only when showing and none is
 * found, and is reused after that. Every toggle swallows exceptions, so a root getter that throws
 * or a missing view leaves the screen unchanged.
 */
package com.elsavik.utils.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.elsavik.R
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.utils.convertMessageError

interface ContentView {

    fun getRootViewConstraintLayout(): ConstraintLayout
    fun getRootViewCoordinateLayout(): CoordinatorLayout
    fun getViewContext(): Context?

    fun convertMessageError(resultMessage: ResultMessage?): String =
        resultMessage.convertMessageError()

    /**
     * Looks up tv_notResult inside the coordinator root; if the root has no such view, the call
     * does nothing.
     */
    fun showNotResultItemInCoordinateLayout(isShow: Boolean){
        try {
            getRootViewCoordinateLayout()?.findViewById<TextView>(R.id.tv_notResult)?.visibility =
                if (isShow) View.VISIBLE
                else View.GONE
        }catch (ex: Exception){
        }
    }

    fun showProgressBarConstraintLayout(show: Boolean, isBackground: Boolean = true) {
        try {
            getRootViewConstraintLayout()?.let { rootViewConstraintLayout ->
                getViewContext()?.let { context ->
                    var v = rootViewConstraintLayout.findViewById<View>(R.id.loadingView)
                    // Inflates only when showing and no overlay exists, so a hide request never
                    // creates one. Inflating with attach false and then calling addView gives the
                    // view layout params for this parent.
                    if (v == null && show) {
                        v = LayoutInflater.from(context)
                            .inflate(R.layout.view_loading, rootViewConstraintLayout, false)
                        rootViewConstraintLayout.addView(v)
                    }
                    // Clearing the background lasts for the reused view: a later call with
                    // isBackground true does not restore it.
                    if (!isBackground)
                        v?.background = null
                    when {
                        (show && v!!.visibility != View.VISIBLE) -> v.visibility = View.VISIBLE
                        (!show && v != null) -> v.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
        }

    }

    fun showProgressBarCoordinateLayout(show: Boolean, isBackground: Boolean = true) {
        try {
            getRootViewCoordinateLayout()?.let { coordinatorLayout ->
                getViewContext()?.let { context ->
                    var v = coordinatorLayout.findViewById<View>(R.id.loadingView)
                    if (v == null && show) {
                        v = LayoutInflater.from(context)
                            .inflate(R.layout.view_loading, coordinatorLayout, false)
                        coordinatorLayout.addView(v)
                    }
                    if (!isBackground) {
                        v?.background = null
                    }
                    v?.visibility = if (show) View.VISIBLE else View.GONE
                }
            }
        } catch (ex: Exception) {

        }
    }

}

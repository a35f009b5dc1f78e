/*
 * Holds the home lists returned together; the whole collection may be null.
 */
package com.elsavik.data.model.product.home_browse

import com.elsavik.data.model.home.HomeModel

import java.util.ArrayList

data class HomeListResponse(
    var lists: ArrayList<HomeModel>?
)

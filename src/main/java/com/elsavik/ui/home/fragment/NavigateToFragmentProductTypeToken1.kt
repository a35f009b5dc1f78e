/*
 * Gson TypeToken subclass capturing the Product type for generic deserialization.
 */
package com.elsavik.ui.home.fragment

import com.google.gson.reflect.TypeToken
import com.elsavik.data.model.product.Product

class NavigateToFragmentProductTypeToken1 : TypeToken<Product>()

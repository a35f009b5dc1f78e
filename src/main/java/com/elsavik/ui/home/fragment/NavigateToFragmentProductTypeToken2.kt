/*
 * Second Gson TypeToken subclass, identical in shape, also capturing Product.
 */
package com.elsavik.ui.home.fragment

import com.google.gson.reflect.TypeToken
import com.elsavik.data.model.product.Product

class NavigateToFragmentProductTypeToken2 : TypeToken<Product>()

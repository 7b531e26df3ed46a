/*
 * Keeps the List<Product> generic type so Gson can parse JSON arrays into it.
 */
package com.cylalin.ep_consumer_app.ui.product.viewmodel

import com.google.gson.reflect.TypeToken
import com.cylalin.ep_consumer_app.network.data.product.model.Product

class ProductListTypeToken : TypeToken<List<Product>>()

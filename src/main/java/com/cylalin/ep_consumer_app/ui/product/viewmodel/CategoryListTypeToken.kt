/*
 * Keeps the List<Category> generic type so Gson can parse JSON arrays into it.
 */
package com.cylalin.ep_consumer_app.ui.product.viewmodel

import com.google.gson.reflect.TypeToken
import com.cylalin.ep_consumer_app.network.data.product.model.Category

class CategoryListTypeToken : TypeToken<List<Category>>()

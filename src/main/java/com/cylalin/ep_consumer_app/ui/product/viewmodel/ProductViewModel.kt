/*
 * Holds product-screen state: categories and products parsed from bundled JSON assets, plus the
 * sort type, selected store and search keyword. Each loader launches on viewModelScope, publishes
 * a loading Resource, reads and parses its asset on Dispatchers.IO, then publishes success on the
 * main thread. A parse failure becomes an empty success list rather than an error.
 */
package com.cylalin.ep_consumer_app.ui.product.viewmodel

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.cylalin.ep_consumer_app.network.data.product.model.Category
import com.cylalin.ep_consumer_app.network.data.product.model.Product
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.product.enums.ProductSortType
import com.cylalin.ep_consumer_app.utils.AssetReader

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class ProductViewModel @Inject constructor() : ViewModel() {

    private val _categories = MutableLiveData<Resource<List<Category>>>()
    val categories: LiveData<Resource<List<Category>>> = _categories

    private val _products = MutableLiveData<Resource<List<Product>>>()
    val products: LiveData<Resource<List<Product>>> = _products

    val sortType = MutableLiveData<ProductSortType>()
    val selectedShop = MutableLiveData<Store>()
    val keyword = MutableLiveData<String>()

    /**
     * Sorting starts at BEST_MATCH, so observers always see a value.
     */
    init {
        sortType.value = ProductSortType.BEST_MATCH
    }

    fun getCategories(context: Context) {
        viewModelScope.launch {
            try {
                // A second call while a load is pending, meaning the value compares equal to a
                // loading Resource, returns without starting another read.
                if (_categories.value == Resource.loading(null)) {
                    Timber.i("Is loading fetch categories...")
                    return@launch
                }
                _categories.value = Resource.loading(null)

                val categories = withContext(Dispatchers.IO) {
                    // The cast sits outside the inner try, so a non-Activity context throws to the
                    // outer catch and ends in an error Resource, not an empty list.
                    val activity = context as Activity
                    try {
                        val jsonFileString = AssetReader.loadJSONFromAsset(activity, "categories.json")
                        val listType = CategoryListTypeToken().type
                        Gson().fromJson<List<Category>>(jsonFileString, listType)!!
                    } catch (e: Exception) {
                        e.printStackTrace()
                        listOf()
                    }
                }
                _categories.value = Resource.success(categories)
            } catch (exp: Exception) {
                exp.printStackTrace()
                _categories.value = Resource.error(exp.message)
            }
        }
    }

    fun getProducts(context: Context) {
        viewModelScope.launch {
            try {
                // Each list has its own guard, so categories and products can load at the same
                // time.
                if (_products.value == Resource.loading(null)) {
                    Timber.i("Is loading fetch product...")
                    return@launch
                }
                _products.value = Resource.loading(null)

                val products = withContext(Dispatchers.IO) {
                    val activity = context as Activity
                    try {
                        val jsonFileString = AssetReader.loadJSONFromAsset(activity, "products.json")
                        val listType = ProductListTypeToken().type
                        Gson().fromJson<List<Product>>(jsonFileString, listType)!!
                    } catch (e: Exception) {
                        e.printStackTrace()
                        listOf()
                    }
                }

                // The assignment runs after withContext returns, back on the main dispatcher, so
                // setting value directly is allowed.
                _products.value = Resource.success(products)
            } catch (exp: Exception) {
                exp.printStackTrace()
                _products.value = Resource.error(exp.message)
            }
        }
    }
}

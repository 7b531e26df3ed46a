/*
 * Supplies the receipts screen with orders, using the orders already in the local repository and
 * calling the order API only when the store is empty or a refresh is requested. A successful fetch
 * replaces the stored orders under a mutex, and the list is then read back from the store.
 * Observers get results through the orders LiveData as Resource values, with an error sent just
 * before the stored list. One chosen order is kept apart for the detail view.
 */
package com.cylalin.ep_consumer_app.ui.receipts.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylalin.ep_consumer_app.common.extensions.awaitAPIResource
import com.cylalin.ep_consumer_app.network.data.order.OrderApiService
import com.cylalin.ep_consumer_app.network.data.order.models.Order
import com.cylalin.ep_consumer_app.network.exceptions.Method
import com.cylalin.ep_consumer_app.network.exceptions.ServerFailure
import com.cylalin.ep_consumer_app.network.exceptions.ServerFailureCode
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.storage.order.OrderRepository
import com.cylalin.ep_consumer_app.utils.NetworkUtil
import com.cylalin.ep_consumer_app.utils.StringUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class OrderViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val orderApiService: OrderApiService,
) : ViewModel() {

    private val _orders = MutableLiveData<Resource<List<Order>>>()
    val orders: LiveData<Resource<List<Order>>> = _orders

    /**
     * Holds the order passed to orderDetail; it is independent of the fetched list.
     */
    private val _order = MutableLiveData<Order>()
    val order: LiveData<Order> = _order

    // Two fetches at once (the receipts page's first load and its refresh) would interleave their
    // delete and insert and store every order line twice.
    private val storing = Mutex()

    /**
     * Keeps orders whose status is below 70 and not one of the excluded statuses.
     * A missing or unparsable status counts as 999.
     */
    private fun filterOrders(orders : List<Order>): List<Order>{
        // For example, "45" is kept, "40" is dropped as excluded, and "70" or a null status (999)
        // is dropped by the bound.
        val completedOrders = listOf(30, 32, 40, 42, 50, 52, 60, 62)
        val newList = mutableListOf<Order>()
        orders.forEach { order ->
            val status = try {
                order.statusCode?.let { with(StringUtil) { it.toIntegerOrNull() } } ?: 999
            }catch (e: Exception){
                999
            }
            if (status < 70 && !completedOrders.contains(status)){
                newList.add(order)
            }
        }
        return newList.toList()
    }
    fun orderDetail(order : Order){
        _order.value = order
    }
    fun fetchOrders(context: Context, refresh: Boolean = false) {
        viewModelScope.launch {

            // give local data first
            var orderList = withContext(Dispatchers.IO) {
                orderRepository.findOrderWithOrderLines()
            }
            // check if cache exist
            if(orderList.isNotEmpty() && !refresh){
                _orders.value = Resource.success(orderList)
                return@launch
            }

            // if no internet connection
            if (!NetworkUtil.isNetworkAvailable(context)) {
                val failure = ServerFailure(
                    message = "Not able to fetch data because of no internet access",
                    method = Method.Get,
                    code = ServerFailureCode.GetOrders.code,
                )
                // Observers get the failure first and then the stored list, which may be empty.
                _orders.value = Resource.error(failure = failure)
                _orders.value = Resource.success(orderList)
                return@launch
            }

            val startTime = System.currentTimeMillis()
            val result: Resource<List<Order>> = withContext(Dispatchers.IO) {
                val response = orderApiService.getOrders()
                response.awaitAPIResource()
            }
            // This is the elapsed time in milliseconds, not an end timestamp.
            val endTime = System.currentTimeMillis() - startTime
            Timber.e("fetchOrders: Order fetch used time %s", endTime)
            if (result is Resource.Success) {
                // If data is null, the return leaves runBlocking after deleteAll, so the store
                // ends up empty and the read-back gives an empty list.
                orderList = withContext(Dispatchers.IO) { storing.withLock {
                    runBlocking {
                        orderRepository.deleteAll()
                        orderRepository.insertAll(result.data ?: return@runBlocking)
                    }
                    orderRepository.findOrderWithOrderLines()
                } }
            } else if (result is Resource.Error) {
                // The next line still emits the list read at the start, so the screen keeps its
                // previous data after an error.
                _orders.value = Resource.error(result.message)
            }
            _orders.value = Resource.success(orderList)
        }
    }
}

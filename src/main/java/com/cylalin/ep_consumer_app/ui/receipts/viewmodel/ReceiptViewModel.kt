/*
 * Supplies receipt lists, single receipts and payments to the UI as LiveData holding Resource
 * states. Each public method launches a coroutine in viewModelScope, does repository or network
 * work inside withContext(Dispatchers.IO), and assigns the result to its LiveData back on the main
 * dispatcher. Local storage is read first, and ReceiptApiService is called only when nothing local
 * matches or a refresh is requested. getReceipts replaces the stored receipts with the remote list
 * under a companion Mutex. getLocalRemoteReceipts and fetchReceipt are entry points that reach
 * getReceipts.
 */
package com.cylalin.ep_consumer_app.ui.receipts.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylalin.ep_consumer_app.common.extensions.awaitAPIResource
import com.cylalin.ep_consumer_app.network.data.receipt.ReceiptApiService
import com.cylalin.ep_consumer_app.network.data.receipt.models.Payment
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.network.exceptions.LocalFailure
import com.cylalin.ep_consumer_app.network.exceptions.Method
import com.cylalin.ep_consumer_app.network.exceptions.ServerFailureCode
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptRepository
import com.cylalin.ep_consumer_app.utils.NetworkUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class ReceiptViewModel @Inject constructor(
    private val receiptRepository: ReceiptRepository,
    private val receiptApiService: ReceiptApiService
) : ViewModel() {

    private val _payments = MutableLiveData<Resource<List<Payment>>>()
    val payments: LiveData<Resource<List<Payment>>> get() = _payments

    private val _receipts = MutableLiveData<Resource<List<Receipt>>>()
    val receipts: LiveData<Resource<List<Receipt>>> get() = _receipts

    private val _receipt = MutableLiveData<Resource<Receipt>>()
    val receipt: LiveData<Resource<Receipt>> get() = _receipt

    val keyword = MutableLiveData<String>()

    /**
     * Publishes the given receipt directly as a success, with no repository or network access.
     */
    fun receiptDetail(receipt: Receipt) {
        _receipt.value = Resource.success(
            data = receipt
        )
    }

    /**
     * Looks the id up locally and takes the first match; if there is none, it fetches the whole
     * remote receipt list and picks the first entry whose receiptId equals id.
     */
    fun getReceiptDetail(id: String, context: Context) {
        viewModelScope.launch {
            try {
                val localItems = withContext(Dispatchers.IO) {
                    receiptRepository.findReceiptById(id = id)
                }

                if (localItems.isNotEmpty()) {
                    _receipt.value = Resource.success(
                        data = localItems[0]
                    )
                } else {
                    // Offline with no local match: the result is an error with no data or message,
                    // carrying a LocalFailure tagged with the GetReceipts code.
                    if (!NetworkUtil.isNetworkAvailable(context = context)) {
                        val error = LocalFailure(
                            message = "Not able to fetch data because of no internet access",
                            code = ServerFailureCode.GetReceipts.code,
                            method = Method.Get
                        )
                        _receipt.value = Resource.error(null, null, error)
                        return@launch
                    }

                    // The fetched list is only filtered here and is never written to the
                    // repository, unlike in getReceipts.
                    val remoteItems = withContext(Dispatchers.IO) {
                        receiptApiService.getReceipts().awaitAPIResource()
                    }
                    if (remoteItems is Resource.Success) {
                        val receipts = remoteItems.data ?: emptyList()
                        val remoteItem: List<Receipt> = receipts.filter {
                            it.receiptId == id
                        }
                        if (remoteItem.isNotEmpty()) {
                            _receipt.value = Resource.success(
                                data = remoteItem[0]
                            )
                        } else {
                            // The remote call succeeded but no receipt has this id, so the error
                            // reuses the success resource's message.
                            _receipt.value = Resource.error(
                                message = remoteItems.message
                            )
                        }
                    } else if (remoteItems is Resource.Error) {
                        _receipt.value = Resource.error(
                            message = remoteItems.message
                        )
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Every exception, including repository failures, ends as an error carrying the
                // exception's message.
                _receipt.value = Resource.error(
                    message = ex.message
                )
            }
        }
    }

    /**
     * Reads payments from local storage only, with no network fallback; an empty list is still
     * published as a success.
     */
    fun getReceiptPayment(id: String) {
        viewModelScope.launch {
            try {
                val items = withContext(Dispatchers.IO) {
                    receiptRepository.findReceiptPayments(receiptId = id)
                }

                _payments.value = Resource.success(
                    data = items
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                _payments.value = Resource.error(
                    message = ex.message
                )
            }
        }
    }

    /**
     * page and keyword shape only the repository query; a non-null testData is inserted in place
     * of the downloaded receipts.
     */
    fun getReceipts(
        context: Context,
        page: Int = 1,
        keyword: String = "",
        isRefresh: Boolean = false,
        testData: List<Receipt>? = null
    ) {
        viewModelScope.launch {
            try {
                // If the current value equals a loading resource with no data, a remote fetch is
                // taken to be in flight, and this call returns without changing state.
                if (_receipts.value == Resource.loading<List<Receipt>>(null)) {
                    Timber.i("Is loading fetch receipt...")
                    return@launch
                }

                val localItems = withContext(Dispatchers.IO) {
                    receiptRepository.findReceiptsWithChild(
                        page = page,
                        keyword = keyword
                    )
                }

                // Cached rows are shown first, so the UI has data even while a refresh continues
                // below.
                _receipts.value = Resource.success(
                    data = localItems
                )

                // For example, page 2 with 10 local rows and isRefresh false stops here; an empty
                // local page or isRefresh true goes on to the network.
                if (localItems.isNotEmpty() && !isRefresh) {
                    return@launch
                }

                // Offline is an error only when nothing local was found; otherwise the cached
                // success just published stays.
                if (!NetworkUtil.isNetworkAvailable(context = context)) {
                    if (localItems.isEmpty()) {
                        val error = LocalFailure(
                            message = "Not able to fetch data because of no internet access",
                            code = ServerFailureCode.GetReceipts.code,
                            method = Method.Get
                        )
                        _receipts.value = Resource.error(null, null, error)
                    }
                    return@launch
                }

                // Loading is set only after the offline check, so the guard above blocks repeated
                // calls only while a remote fetch is actually running.
                _receipts.value = Resource.loading(null)

                // start and time measure the fetch and the insert for the Timber logs only.
                var time = 0L
                var start = System.currentTimeMillis()

                val remoteItems = withContext(Dispatchers.IO) {
                    receiptApiService.getReceipts().awaitAPIResource()
                }

                time = System.currentTimeMillis() - start
                Timber.e("getReceipts: Receipts fetch used time %s", time)

                if (remoteItems is Resource.Success) {
                    val items = withContext(Dispatchers.IO) {
                        // runBlocking lets the suspending withLock run inside this IO block,
                        // holding an IO thread until the lock is free. Holding the lock keeps the
                        // delete and the insert together, so concurrent calls cannot interleave
                        // their writes.
                        runBlocking { storeMutex.withLock {
                            // The stored receipts are deleted before any insert, so the table ends
                            // up holding only the new list.
                            receiptRepository.deleteWithItems()

                            if (testData == null) {
                                start = System.currentTimeMillis()
                                val remoteData = remoteItems.data ?: emptyList()

                                receiptRepository.insertAll(remoteData)

                                time = System.currentTimeMillis() - start
                            } else {
                                receiptRepository.insertAll(testData)
                            }

                            Timber.e("getReceipts: Receipts insert used time %s", time)
                        } }
                        // The re-query runs after the lock is released and uses the same page and
                        // keyword, so the result is paged like the local read.
                        receiptRepository.findReceiptsWithChild(
                            page = page,
                            keyword = keyword
                        )
                    }

                    Timber.e("getReceipts: Receipts results")

                    _receipts.value = Resource.success(
                        data = items
                    )
                } else if (remoteItems is Resource.Error) {
                    _receipts.value = Resource.error(
                        message = remoteItems.message
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                _receipts.value = Resource.error(
                    message = ex.message
                )
            }
        }
    }

    /**
     * Fetch the local stored receipts if available else fetch from remoted source.
     *
     */

    fun getLocalRemoteReceipts(context: Context) {
        // The cache check always uses page 1 with no keyword. An empty result triggers getReceipts
        // with isRefresh true, which reads locally again before going to the network.
        viewModelScope.launch {
            val localItems = withContext(Dispatchers.IO) {
                receiptRepository.findReceiptsWithChild(
                    page = 1,
                    keyword = ""
                )
            }
            if (localItems.isEmpty()) {
                getReceipts(context = context, isRefresh = true)
            } else {
                // With cached rows present, they are published and no network call is made.
                _receipts.value = Resource.success(
                    data = localItems
                )
            }
        }
    }

    /**
     * The launched coroutine only calls getReceipts, which starts its own coroutine, so this one
     * finishes at once. page 1 and an empty keyword are used.
     */
    fun fetchReceipt(context: Context, isRefresh: Boolean = false) {
        viewModelScope.launch {
            getReceipts(
                context = context,
                isRefresh = isRefresh
            )
        }
    }

    companion object {
        // One lock for every instance: fragment- and activity-scoped models write the same
        // receipt tables.
        private val storeMutex = Mutex()
    }
}

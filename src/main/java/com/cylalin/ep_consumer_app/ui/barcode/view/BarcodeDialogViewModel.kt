/*
 * Loads the user's barcode image for a dialog, preferring a fresh network copy and keeping one
 * cached copy in local storage for offline display. getUserBarcode reads the repository on the IO
 * dispatcher, checks connectivity and, when online, fetches from UserDataApiService and replaces
 * the stored row. Every path ends by posting the chosen bytes to userBarcode as a success
 * Resource.
 */
package com.cylalin.ep_consumer_app.ui.barcode.view

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylalin.ep_consumer_app.common.extensions.awaitAPIResource
import com.cylalin.ep_consumer_app.network.data.user.UserDataApiService
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.storage.barcode.BarCodeEntity
import com.cylalin.ep_consumer_app.storage.barcode.BarCodeRepository
import com.cylalin.ep_consumer_app.utils.NetworkUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BarcodeDialogViewModel @Inject constructor(
    private val userDataApiService: UserDataApiService,
    private val barCodeRepository: BarCodeRepository
) : ViewModel() {

    private val _userBarcode = MutableLiveData<Resource<ByteArray>>()
    /**
     * Read-only view for observers; only getUserBarcode writes to the backing field.
     */
    val userBarcode: LiveData<Resource<ByteArray>> = _userBarcode

    val liquidPage = MutableLiveData<Int>()

    /**
     * Reads the cached barcode first so it can be shown offline; when online, a successful network
     * result replaces the cache and is then emitted, otherwise the cached barcode is emitted.
     */
    fun getUserBarcode(context: Context) {
        viewModelScope.launch {
            // Stays null when nothing is cached and the network gives no data, so observers can
            // receive a success Resource with null data.
            var barcodeData: ByteArray? = null
            val barcodeEntities = withContext(Dispatchers.IO) {
                barCodeRepository.find()
            }
            if (barcodeEntities.isNotEmpty()) {
                // Only the first stored entity is read; the write below keeps at most one row.
                barcodeData = barcodeEntities[0].image
            }
            // Without a network connection, fall back to the cached barcode
            if (!NetworkUtil.isNetworkAvailable(context)) {
                _userBarcode.value = Resource.success(barcodeData)
                return@launch
            }

            val barcode = withContext(Dispatchers.IO) {
                userDataApiService.getUserBarcode().awaitAPIResource()
            }
            // A failed or empty call leaves this null, so the cached bytes read above are kept and
            // emitted.
            val networkData = barcode.data?.bytes()
            if (networkData != null) {
                barcodeData = networkData
                withContext(Dispatchers.IO) {
                    // Clearing before inserting keeps the table at a single row with id 1.
                    barCodeRepository.deleteAll()
                    val barCodeEntity = BarCodeEntity().apply {
                        id = 1
                        image = networkData
                    }
                    barCodeRepository.insertAll(listOf(barCodeEntity))
                }
            }
            // Assigned with value rather than postValue because viewModelScope runs this block on
            // the main thread.
            _userBarcode.value = Resource.success(barcodeData)
        }
    }
}

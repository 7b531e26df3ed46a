/*
 * Backs the user page by running each storage or API call in a view model coroutine on the IO
 * dispatcher and publishing the result through LiveData. Results are set with postValue, and
 * observers see only the read-only getters. Nothing is fetched on construction; the view must call
 * each loader itself. Only the receipt count gets a starting value. The profile fetch also stores
 * its result in UserFactory.userProfile for use beyond this view model.
 */
package com.cylalin.ep_consumer_app.ui.userpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylalin.ep_consumer_app.common.extensions.awaitAPIResource
import com.cylalin.ep_consumer_app.infrastructure.factories.UserFactory
import com.cylalin.ep_consumer_app.network.authentication.validation.SecureCredentialsValidate
import com.cylalin.ep_consumer_app.network.data.user.UserDataApiService
import com.cylalin.ep_consumer_app.network.data.user.model.CustomerInterest
import com.cylalin.ep_consumer_app.network.data.user.model.CustomerProfile
import com.cylalin.ep_consumer_app.network.data.user.model.UpdateResponse
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserPageViewModel @Inject constructor(
    private val userDataApiService: UserDataApiService,
    private val receiptRepository: ReceiptRepository,
    private val secureCredentialsValidate: SecureCredentialsValidate
) : ViewModel() {

    private val _receiptCnt = MutableLiveData<Int>()
    val receiptCnt: LiveData<Int> get() = _receiptCnt

    private val _profile = MutableLiveData<CustomerProfile>()
    val profile: LiveData<CustomerProfile> get() = _profile

    private val _updateResponse = MutableLiveData<UpdateResponse>()
    val updateResponse: LiveData<UpdateResponse> get() = _updateResponse

    private val _interests = MutableLiveData<List<CustomerInterest>>()
    val interests: LiveData<List<CustomerInterest>> get() = _interests

    private val _interestsUpdateResponse = MutableLiveData<String>()

    init {
        // Observers see 0 before getReceiptCount completes, instead of no value.
        _receiptCnt.value = 0
    }

    /**
     * True only when a token is stored and the login has not expired; either check failing gives
     * false.
     */
    fun isUserAuthenticated() =
        secureCredentialsValidate.isTokenExist() && !secureCredentialsValidate.isLoginExpired()

    fun getReceiptCount() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is needed here because this runs on an IO thread, not the main thread.
                _receiptCnt.postValue(receiptRepository.getCount())
            }
        }
    }

    fun getUserProfile() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                userDataApiService.getUserProfile().awaitAPIResource()
                    .let {
                        // This assignment happens even when data is null, so a response without
                        // data sets UserFactory.userProfile to null. Only a non-null profile
                        // reaches observers.
                        UserFactory.userProfile = it.data
                        it.data?.let { data -> _profile.postValue(data) }
                    }
            }
        }
    }

    fun updateUserProfile(customerProfile: CustomerProfile, pref: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The IO block returns just the response data, and the let below runs back in the
                // launching coroutine's context.
                userDataApiService.updateUserProfile(customerProfile)
                    .awaitAPIResource()
                    .data
            }
                .let {
                    // When pref is true the update is still sent, but its response is not
                    // published. A null response is dropped in both cases.
                    if (!pref && it != null) {
                        _updateResponse.postValue(it)
                    }
                }
        }
    }

    fun getCustomerInterests() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                userDataApiService
                    .getCustomerInterests()
                    .awaitAPIResource()
                    .let {
                        // Null data leaves the previously posted list in place rather than
                        // clearing it.
                        it.data?.let { data -> _interests.postValue(data) }
                    }
            }
        }
    }

    /**
     * add is nullable and only true adds the interest, so both false and null send a delete for
     * interestId.
     */
    fun updateCustomerInterest(interestId: Int, add: Boolean? = false) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                userDataApiService
                    .let {
                        if (add == true) it.addCustomerInterests(interestId)
                        else it.deleteCustomerInterests(interestId)
                    }
                    .awaitAPIResource()
                    .let {
                        // Only a non-null message is posted; a response without data leaves the
                        // last message unchanged.
                        it.data?.let { message -> _interestsUpdateResponse.postValue(message) }
                    }
            }
        }
    }
}

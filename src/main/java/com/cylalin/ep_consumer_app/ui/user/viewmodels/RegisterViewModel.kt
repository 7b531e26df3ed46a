/*
 * Drives a multi-screen registration flow: it holds the customer being entered, checks an email
 * and a phone number against the server, looks up an existing person to prefill the customer, and
 * submits the registration. Each network call runs on the IO dispatcher inside viewModelScope and
 * turns the HTTP status of the result into a Resource posted to LiveData that the screens observe.
 * Screen navigation is a back stack of Step values mirrored into the step LiveData. register and
 * getSearchNewCustomer both need customer to be set first, and both toggle loading around their
 * request.
 */
package com.cylalin.ep_consumer_app.ui.user.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylalin.ep_consumer_app.common.extensions.awaitAPIResource
import com.cylalin.ep_consumer_app.network.authentication.validation.SecureCredentialsValidate
import com.cylalin.ep_consumer_app.network.data.user.UserDataApiService
import com.cylalin.ep_consumer_app.network.data.user.model.Customer
import com.cylalin.ep_consumer_app.network.data.user.model.LoginApiResponse
import com.cylalin.ep_consumer_app.network.data.user.model.LoginRequest
import com.cylalin.ep_consumer_app.network.data.user.model.SecurityVerificationRequest
import com.cylalin.ep_consumer_app.network.data.user.model.UpdateEmailRequest
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.storage.removedata.RemoveSQLiteDataRepository
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * View model to handle user register.
 */
class RegisterViewModel @Inject constructor(
    private val userDataApiService: UserDataApiService,
    private val secureCredentialsValidate: SecureCredentialsValidate,
    private val removeSQLiteDataRepository: RemoveSQLiteDataRepository
) : ViewModel() {

    /**
     * Read through isRegisterAuto and isRegisterManually; while registerBy is unset, both return
     * false.
     */
    enum class RegisterBy {
        Auto,
        Manually
    }

    /**
     * The screens of the flow; the order they are shown in comes from the push and pop calls, not
     * from the order declared here.
     */
    enum class Step {
        Intro,
        Summary,
        NotRightNew,
        NotRightEdit,
        Account,
        Finished,
        Welcome,
        Interest
    }

    /**
     * Fixed messages used in place of the server's text for particular status codes;
     * BAD_PARAMETERS is used for both the email check and the phone check.
     */
    companion object {
        const val BAD_PARAMETERS = "Bad parameters, email not specified."
        const val CONFLICT_ON_PHONE_NUMBER_OR_SIMILAR = "Conflict on phonenumber or similar."
        const val SERVER_ERROR = "Server error."
        const val PERSON_WITH_SUCH_PHONE_NUMBER_IS_NOT_FOUND = "Person with such phone number is not found"
    }

    /**
     * Set to false in init, so observers see false rather than null before anything else writes
     * it.
     */
    val introPin: MutableLiveData<Boolean> = MutableLiveData()
    val registerBy: MutableLiveData<RegisterBy> = MutableLiveData()

    val loading: MutableLiveData<Boolean> = MutableLiveData()

    val customer: MutableLiveData<Customer> = MutableLiveData()
    /**
     * Result of the lookup in getSearchNewCustomer, kept apart from customer so a screen can react
     * to success or failure.
     */
    val searchCustomer: MutableLiveData<Resource<Customer>> = MutableLiveData()

    /**
     * pushStep, pushReplaceStep and popStep keep this equal to the top of stackStep, or Intro once
     * popStep empties it; clearStep empties the stack without changing this value.
     */
    val step: MutableLiveData<Step> = MutableLiveData()
    private val stackStep: MutableList<Step> = mutableListOf()

    /**
     * The mutable holder stays private and is exposed below as read-only LiveData, so only this
     * class posts results.
     */
    private val _register = MutableLiveData<Resource<LoginApiResponse>>()
    val register = _register as LiveData<Resource<LoginApiResponse>>

    private val _emailCheck = MutableLiveData<Resource<String>>()
    val emailCheck = _emailCheck as LiveData<Resource<String>>

    private val _phoneCheck = MutableLiveData<Resource<String>>()
    val phoneCheck = _phoneCheck as LiveData<Resource<String>>

    init {
        introPin.value = false
    }

    fun isRegisterAuto(): Boolean {
        return registerBy.value == RegisterBy.Auto
    }

    fun isRegisterManually(): Boolean {
        return registerBy.value == RegisterBy.Manually
    }

    fun register() {
        viewModelScope.launch {

            // With no customer set, nothing is sent and loading is never raised.
            val customerInput = customer.value ?: return@launch

            loading.postValue(true)

            // Strips spaces from the phone number in place, so "070 12 34" becomes "0701234"; this
            // mutates the object already held by customer without notifying its observers.
            customerInput.phoneNumber =
                customerInput.phoneNumber?.replace(" ", "")
            val customerResponse = withContext(Dispatchers.IO) {
                userDataApiService.register(customerInput).awaitAPIResource()
            }
            Timber.i("Register response %s", customerResponse.status)


            // Only the status is consulted; a 200 response with null data posts nothing to
            // register, although loading is still cleared afterwards.
            when (customerResponse.status) {
                HttpURLConnection.HTTP_OK -> {
                    val custResp = customerResponse.data
                    if (custResp != null) {
                        // Login info is stored and the repository is cleared before success is
                        // posted, so observers of register only see success once both calls have
                        // returned.
                        withContext(Dispatchers.IO) {
                            secureCredentialsValidate.setLoginInfo(custResp)
                            removeSQLiteDataRepository.removeAllData()
                        }
                        _register.postValue(Resource.success(custResp))
                    }
                }
                HttpURLConnection.HTTP_CONFLICT -> {
                    _register.postValue(Resource.error(CONFLICT_ON_PHONE_NUMBER_OR_SIMILAR))
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    _register.postValue(Resource.error(SERVER_ERROR))
                }
                else -> {
                    // Any other status passes the server's own message through.
                    _register.postValue(Resource.error(customerResponse.message))
                }
            }

            loading.postValue(false)
        }
    }

    /**
     * Unlike register, this leaves loading untouched, and every result carries the status code so
     * observers can tell the error cases apart.
     */
    fun checkEmail(email: String) {

        viewModelScope.launch {

            val emailCheckResponse = withContext(Dispatchers.IO) {
                userDataApiService.checkEmail(UpdateEmailRequest(email)).awaitAPIResource()
            }
            Timber.i("Check email response %s", emailCheckResponse)
            when (emailCheckResponse.status) {
                HttpURLConnection.HTTP_OK -> {
                    val html = emailCheckResponse.data
                    // A 200 response with null data posts nothing, so emailCheck keeps its
                    // previous value.
                    if (html != null) {
                        _emailCheck.postValue(
                            Resource.success(
                                html,
                                emailCheckResponse.message,
                                emailCheckResponse.status
                            )
                        )
                    }
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    _emailCheck.postValue(
                        Resource.error(
                            BAD_PARAMETERS,
                            emailCheckResponse.status
                        )
                    )
                }
                HttpURLConnection.HTTP_CONFLICT -> {
                    _emailCheck.postValue(
                        Resource.error(
                            CONFLICT_ON_PHONE_NUMBER_OR_SIMILAR,
                            emailCheckResponse.status
                        )
                    )
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    _emailCheck.postValue(Resource.error(SERVER_ERROR, emailCheckResponse.status))
                }
                else -> {
                    _emailCheck.postValue(
                        Resource.error(
                            emailCheckResponse.message,
                            emailCheckResponse.status
                        )
                    )
                }
            }
        }
    }

    /**
     * Works the same way as checkEmail, with the number sent in a LoginRequest and the same
     * mapping from status to message.
     */
    fun checkPhone(phone: String) {

        viewModelScope.launch {

            val phoneCheckResponse = withContext(Dispatchers.IO) {
                userDataApiService.checkPhone(LoginRequest(phone)).awaitAPIResource()
            }
            Timber.i("Check phone response %s", phoneCheckResponse)
            when (phoneCheckResponse.status) {
                HttpURLConnection.HTTP_OK -> {
                    val html = phoneCheckResponse.data
                    if (html != null) {
                        _phoneCheck.postValue(
                            Resource.success(
                                html,
                                phoneCheckResponse.message,
                                phoneCheckResponse.status
                            )
                        )
                    }
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    _phoneCheck.postValue(
                        Resource.error(
                            BAD_PARAMETERS,
                            phoneCheckResponse.status
                        )
                    )
                }
                HttpURLConnection.HTTP_CONFLICT -> {
                    _phoneCheck.postValue(
                        Resource.error(
                            CONFLICT_ON_PHONE_NUMBER_OR_SIMILAR,
                            phoneCheckResponse.status
                        )
                    )
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    _phoneCheck.postValue(Resource.error(SERVER_ERROR, phoneCheckResponse.status))
                }
                else -> {
                    _phoneCheck.postValue(
                        Resource.error(
                            phoneCheckResponse.message,
                            phoneCheckResponse.status
                        )
                    )
                }
            }
        }
    }

    /**
     * Replaces any earlier phone check result with an empty success, empties the stack and shows
     * Intro; it uses setValue, so it must be called on the main thread.
     */
    fun backToLogin() {
        _phoneCheck.value = Resource.success("")
        stackStep.clear()
        step.value = Step.Intro
    }

    fun getSearchNewCustomer(req: SecurityVerificationRequest) {
        viewModelScope.launch {

            Timber.i("getSearchNewCustomer %s", req)

            // Needs a customer to merge into; without one it returns before loading is raised.
            customer.value ?: return@launch
            loading.postValue(true)

            // Spaces are removed only in the copy of the request that is sent, so req itself is
            // unchanged.
            val phone = req.phonenumber.replace(" ", "")
            val customerResponse = withContext(Dispatchers.IO) {
                userDataApiService.postSearchNewCustomer(req.copy(phonenumber = phone)).awaitAPIResource()
            }
            // Branches on the Resource subtype rather than on the status as the other methods do.
            when (customerResponse) {
                is Resource.Loading -> { }
                is Resource.Error -> {
                    searchCustomer.postValue(
                        if (customerResponse.status == HttpURLConnection.HTTP_NOT_FOUND) {
                            Resource.error(PERSON_WITH_SUCH_PHONE_NUMBER_IS_NOT_FOUND)
                        } else {
                            Resource.error(customerResponse.message)
                        }

                    )
                }
                is Resource.Success -> {
                    // customer is read again here, so a value set while the request was running is
                    // the one merged into.
                    var newCust = customer.value
                    val data = customerResponse.data
                    if (data != null) {
                        // Only the name, gender and address fields are taken from the lookup; the
                        // phone number and every other field keep the values the user entered.
                        newCust = newCust?.copy(
                            firstname = data.firstname,
                            lastname = data.lastname,
                            gender = data.gender,
                            city = data.city,
                            zipcode = data.zipcode,
                            streetAddress = data.streetAddress
                        )
                    }
                    if (newCust != null) {
                        customer.postValue(newCust)
                    }

                    // Success is posted even when no data came back, in which case it carries the
                    // unchanged customer, or null if customer was cleared meanwhile.
                    searchCustomer.postValue(Resource.success(newCust))
                }
            }

            loading.postValue(false)
        }
    }

    /**
     * Leaves step showing its current value, so a later popStep on the empty stack changes
     * nothing.
     */
    fun clearStep() {

        stackStep.clear()

    }

    /**
     * For example, popping [Intro, Summary, Account] leaves [Intro, Summary] and shows Summary. On
     * an empty stack, removeLast throws NoSuchElementException, which is caught and printed, and
     * step stays as it was.
     */
    fun popStep() {
        try {
            stackStep.removeLast()
            if (stackStep.isEmpty()) {
                step.value = Step.Intro
            } else {
                step.value = stackStep.last()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callers push the first screen as well, because popStep falls back to Intro only when the
     * stack becomes empty.
     */
    fun pushStep(s: Step) {
        stackStep.add(s)
        step.value = s
    }

    /**
     * Swaps the top entry, so pushing Account over [Intro, NotRightNew] gives [Intro, Account] and
     * a later popStep returns to Intro. The stack must not be empty, since removeLast throws
     * NoSuchElementException and nothing here catches it.
     */
    fun pushReplaceStep(s: Step) {
        stackStep.removeLast()
        stackStep.add(s)
        step.value = s
    }
}

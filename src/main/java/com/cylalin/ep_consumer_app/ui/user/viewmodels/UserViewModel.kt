/*
 * Drives phone-number login with a security-code step, phone and email changes, push-token
 * registration, a cached counter list, logout and analytics screen tracking. Each network call
 * runs awaitAPIResource on Dispatchers.IO inside viewModelScope, and its Resource outcome is
 * posted to a private MutableLiveData that the UI reads through a read-only LiveData.
 * isValidNumber checks input first and posts field errors to formState, so no request is sent for
 * bad input. Login takes two calls: login(number) posts to loginResult, then login(number, code)
 * posts to verifyResult and, on success, stores credentials, wipes local SQLite data and sends the
 * saved FCM token. The FCM token, its expiry and its sent flag live in secureCredentialsStorage,
 * which addNotificationToken and fcmTokenAddedCheck both read and write.
 */
package com.cylalin.ep_consumer_app.ui.user.viewmodels

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.awaitAPIResource
import com.cylalin.ep_consumer_app.network.authentication.storage.SecureCredentialsStorage
import com.cylalin.ep_consumer_app.network.authentication.validation.SecureCredentialsValidate
import com.cylalin.ep_consumer_app.network.data.user.UserDataApiService
import com.cylalin.ep_consumer_app.network.data.user.model.Counter
import com.cylalin.ep_consumer_app.network.data.user.model.FormState
import com.cylalin.ep_consumer_app.network.data.user.model.LoginApiResponse
import com.cylalin.ep_consumer_app.network.data.user.model.LoginRequest
import com.cylalin.ep_consumer_app.network.data.user.model.NotificationTokenRequest
import com.cylalin.ep_consumer_app.network.data.user.model.SecurityVerificationRequest
import com.cylalin.ep_consumer_app.network.data.user.model.UpdateEmailRequest
import com.cylalin.ep_consumer_app.network.data.user.model.UpdateResponse
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.storage.removedata.RemoveSQLiteDataRepository
import com.cylalin.ep_consumer_app.storage.user.UserRepository
import com.cylalin.ep_consumer_app.utils.DateTimeFormatter
import com.cylalin.ep_consumer_app.utils.EmailValidator
import com.cylalin.ep_consumer_app.utils.NetworkUtil
import com.cylalin.ep_consumer_app.utils.StringUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class UserViewModel @Inject constructor(
    private val secureCredentialsValidate: SecureCredentialsValidate,
    private val secureCredentialsStorage: SecureCredentialsStorage,
    private val userDataApiService: UserDataApiService,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val removeSQLiteDataRepository: RemoveSQLiteDataRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    companion object{
        /**
         * Used only by refresh as an error message, so an observer of loginResult gets an error
         * whose message is this value instead of a server reply.
         */
        const val REFRESH = "REFRESH"
        const val NOT_A_VALID_PHONE_NUMBER = "Not a valid phone number"
        const val NOT_A_VALID_EMAIL_ADDRESS = "Not a valid email address"
        /**
         * When the server's update message equals this text, updateEmailAddress treats the reply
         * as success whatever its success flag says.
         */
        const val VERIFICATION_CODE_SEND = "Verification code sent"
        const val VALID_CODE = "Code valid"
        /**
         * A phone verification reply carrying this message becomes an error in updatePhoneNumber,
         * even though the reply has data.
         */
        const val CODE_INVALID = "Code invalid"
        const val INTERNAL_SERVER_ERROR = "Internal Server Error"
        const val UNKNOWN_ERROR = "Unknown Error"
    }
    private val _formState = MutableLiveData<FormState>()
    val formState: LiveData<FormState> = _formState

    
    private val _loginResult = MutableLiveData<Resource<LoginApiResponse>>()
    val loginResult: LiveData<Resource<LoginApiResponse>> = _loginResult

    private val _verifyResult = MutableLiveData<Resource<LoginApiResponse>>()
    val verifyResult: LiveData<Resource<LoginApiResponse>> = _verifyResult

    private val _phoneUpdateResult = MutableLiveData<Resource<UpdateResponse>>()
    val phoneUpdateResult: LiveData<Resource<UpdateResponse>> = _phoneUpdateResult

    private val _phoneUpdateVerifyResult = MutableLiveData<Resource<UpdateResponse>>()
    val phoneUpdateVerifyResult: LiveData<Resource<UpdateResponse>> = _phoneUpdateVerifyResult

    private val _emailUpdateResult = MutableLiveData<Resource<UpdateResponse>>()
    val emailUpdateResult: LiveData<Resource<UpdateResponse>> = _emailUpdateResult

    /**
     * Unlike the other fields, this one is public and writable from outside the ViewModel.
     */
    val emailUpdated = MutableLiveData<String>()

    private val _counters = MutableLiveData<Resource<List<Counter>>>()
    val counters: LiveData<Resource<List<Counter>>> = _counters


    // Refresh only loginResult
    fun refresh(){
        // postValue lets this be called from any thread, and the value reaches observers later on
        // the main thread.
        _loginResult.postValue(Resource.error(REFRESH))
        return
    }

    /**
     * An empty securityCode selects the request step, which posts to loginResult. A non-empty one
     * selects the verification step, which posts to verifyResult.
     */
    fun login(number: String, securityCode: String = "") {
        Timber.tag("AUTH").d("Login::"+" number:$number")

        // Validation runs on the caller's thread before launching. Any failure, including a bad
        // security code, posts NOT_A_VALID_PHONE_NUMBER to loginResult after isValidNumber has
        // already set formState.
        if (isValidNumber(number, securityCode)) {
            viewModelScope.launch {
                // Spaces are stripped, the same way isValidNumber strips them, so "0412 345 678"
                // is sent as "0412345678".
                val phoneNumber = number.replace(" ","")
                Timber.i("Login phone number: %s", phoneNumber)
                if (securityCode != ""){// Security Code Verification
                    _verifyResult.postValue(Resource.loading())

                    val loginVerificationRequest = SecurityVerificationRequest(phoneNumber, securityCode)
                    Timber.tag("AUTH").d("Login Verification:: req: "+phoneNumber)
                    val result = withContext(Dispatchers.IO) {
                        userDataApiService.securityCodeVerification(loginVerificationRequest).awaitAPIResource()
                    }
                    Timber.tag("AUTH").d("Login Verification:: res: "+result)
                    // Credentials are saved only when the reply has data. An error Resource skips
                    // this block and is posted to verifyResult unchanged.
                    result.data?.let { loginResponse ->
                        // Save User Credentials
                        withContext(Dispatchers.IO){
                            secureCredentialsValidate.setLoginInfo(loginResponse)
                            // The local SQLite data is wiped only after the new login info is
                            // stored, and both steps run on IO before the token is sent.
                            removeSQLiteDataRepository.removeAllData()
                            firebaseAnalytics.logEvent("login", ParametersBuilder().bundle)
                            Timber.i("Login FCMToken add: %s", secureCredentialsStorage.isFCMTokenAddedSuccess())
                        }
                        // The no-argument call resends the stored FCM token. It starts its own
                        // coroutine, so verifyResult below is posted without waiting for the token
                        // request.
                        addNotificationToken()
                    }
                    _verifyResult.postValue(result)

                }else{// Login Request
                    _loginResult.postValue(Resource.loading())

                    val loginRequest = LoginRequest(phoneNumber)
                    val result = withContext(Dispatchers.IO) {
                        userDataApiService.loginRequest(loginRequest).awaitAPIResource()
                    }

                    Timber.i("Response: %s", result)
                    // Branches on the HTTP status. If a 200 reply has null data, nothing is posted
                    // and observers keep the loading state set above.
                    when (result.status){
                        200 -> {
                            // The server data is wrapped in LoginApiResponse with 0 as the second
                            // argument.
                            result.data?.let { loginServerResponse ->
                                _loginResult.postValue(Resource.success(LoginApiResponse(loginServerResponse,0)))
                            }
                        }
                        // A 404 status gets a fixed message and ignores any message from the
                        // server.
                        404 -> {
                            _loginResult.postValue(Resource.error("Phonenumber not found",result.status))
                        }
                        else -> {
                            _loginResult.postValue(Resource.error(result.message,result.status))
                        }
                    }

                }
            }
        } else {
            _loginResult.postValue(Resource.error(NOT_A_VALID_PHONE_NUMBER))
        }
    }

    /**
     * With a token (for example a newly issued FCM token), it stores the token and an expiry from
     * DateTimeFormatter.getDate(7), but only if the token differs from the saved one or
     * isFCMExpired is true, and it sends the token only for an authenticated user. With null, it
     * resends the saved token without checking authentication.
     */
    fun addNotificationToken(fcmToken:String? = null) {
        viewModelScope.launch(Dispatchers.IO) {

            val deviceId = secureCredentialsStorage.getDeviceID()
            val savedfcmToken = secureCredentialsStorage.getFCMToken()
            if (fcmToken!=null){
                // If the token is unchanged and not expired, nothing is stored or sent.
                if(fcmToken != savedfcmToken || secureCredentialsValidate.isFCMExpired()){
                    //Refresh data
                    secureCredentialsStorage.setFCMExpiresDate(DateTimeFormatter.getDate(7))
                    secureCredentialsStorage.setFCMToken(fcmToken)

                    //Add Notification Token to Server
                    if (isUserAuthenticated()) {
                        addNotificationToken(NotificationTokenRequest(fcmToken, deviceId))
                    }
                }
            }else{
                // The storage reads a missing token as "", which is no token to send.
                savedfcmToken?.ifEmpty { null }?.let {
                    addNotificationToken(NotificationTokenRequest(it, deviceId))
                }
            }
        }
    }
    /**
     * The request runs on IO, and its outcome sets the stored success flag: true when the reply
     * has data, false otherwise. fcmTokenAddedCheck reads that flag to decide whether to retry.
     */
    private fun addNotificationToken(notificationTokenRequest: NotificationTokenRequest){
        Timber.i("Send Notification token to server %s", notificationTokenRequest)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                userDataApiService.addNotificationToken(notificationTokenRequest).awaitAPIResource()
            }.apply {
                this.data?.let {
                    secureCredentialsStorage.setFCMTokenAddedSuccess(true)
                    Timber.i("Save Notification token success added %s", this)
                } ?: run {
                    secureCredentialsStorage.setFCMTokenAddedSuccess(false)
                    Timber.i("Save Notification token error %s", this)
                }
            }
        }
    }

    fun updateEmailAddress(emailRequest: UpdateEmailRequest) {
        // The email is checked before launching. An invalid address never reaches the server and
        // posts NOT_A_VALID_EMAIL_ADDRESS instead.
        if (EmailValidator.isValid(emailRequest.email)) { // Email Verification
        viewModelScope.launch {

            val result = withContext(Dispatchers.IO) {
                userDataApiService.updateCustomerEmail(emailRequest).awaitAPIResource()
            }

            Timber.i("Response %s", result)

            // The reply is mapped as follows. The message VERIFICATION_CODE_SEND gives success.
            // Any other message gives success only if success == true, and otherwise gives an
            // error with the server message. A reply with no data gives an error carrying the
            // result's message and status.
            val responseValue = result.data?.let { updateResponse ->
                when (updateResponse.message) {
                    VERIFICATION_CODE_SEND -> {
                        Resource.success(updateResponse)
                    }
                    else -> {
                        if (updateResponse.success == true)
                            Resource.success(updateResponse)
                        else
                            Resource.error(updateResponse.message)
                    }
                }
            } ?: Resource.error(result.message, result.status)

            _emailUpdateResult.postValue(responseValue)
        }
        } else {
            _emailUpdateResult.postValue(Resource.error(NOT_A_VALID_EMAIL_ADDRESS))
        }
    }

    fun updatePhoneNumber(number: String, securityCode: String = "") {
        // Passes isPhoneUpdate = true to the validator. An invalid number or code posts to
        // phoneUpdateResult even in the verification step, whose normal result goes to
        // phoneUpdateVerifyResult.
        if (isValidNumber(number, securityCode, true)) {
            viewModelScope.launch {
                val phoneNumber = number.replace(" ","")
                if (securityCode != ""){// Security Code Verification
                    val request = SecurityVerificationRequest(phoneNumber, securityCode)

                    val result = withContext(Dispatchers.IO){
                        userDataApiService.verifyUpdateCustomerPhone(request).awaitAPIResource()
                    }
                    // When there is data, the message decides the outcome: CODE_INVALID gives an
                    // error, any other message gives success. With no data, only the result's
                    // message is kept, not its status.
                    val responseValue = result.data?.let {
                        when (it.message) {
                            CODE_INVALID -> {
                                return@let Resource.error(it.message)
                            }
                            else -> {
                                return@let Resource.success(it)
                            }
                        }
                    } ?: Resource.error(result.message)

                    _phoneUpdateVerifyResult.postValue(responseValue)
                }else{// Mobile number Request
                    val request = LoginRequest(phoneNumber)

                    val result = withContext(Dispatchers.IO){
                        userDataApiService.updateCustomerPhone(request).awaitAPIResource()
                    }

                    // Any reply with data counts as success. Unlike updateEmailAddress, the
                    // message and success flag are not looked at.
                    val responseValue = result.data?.let {
                        Resource.success(it)
                    } ?: Resource.error(result.message)

                    _phoneUpdateResult.postValue(responseValue)
                }

            }
        }else{
            _phoneUpdateResult.postValue(Resource.error(NOT_A_VALID_PHONE_NUMBER))
        }
    }


    /**
     * Checks run in order and only the first failure is reported. A bad number posts the phone
     * error in FormState's first slot. A bad non-empty code posts null there and puts the code
     * error second. For example, "123 4567" has 7 characters once spaces are removed, so it fails
     * the length rule.
     */
    private fun isValidNumber(number: String, securityCode: String, isPhoneUpdate: Boolean = false): Boolean{
        val phoneNumber = number.replace(" ","")
        if (!isPhoneNumberValid(phoneNumber)||phoneNumber.length < 8) {
            _formState.postValue(FormState(R.string.invalid_phone_number))
            return false
        } else if (securityCode != "" && !isSecurityCodeValid(securityCode, isPhoneUpdate)) {
            _formState.postValue(FormState(null, R.string.invalid_security_code))
            return false
        }
        return true
    }
    fun fcmTokenAddedCheck() {
        Timber.i("fcmTokenAddedCheck: %s", secureCredentialsStorage.isFCMTokenAddedSuccess())
        // Retries the send only when the user is logged in and the last send was not recorded as
        // successful. The flag is read on the caller's thread.
        if (isUserAuthenticated() && !secureCredentialsStorage.isFCMTokenAddedSuccess()) {
            addNotificationToken()
        }
    }
    fun isUserAuthenticated(): Boolean {
        // Both checks must pass: a stored token that has not expired. Expiry alone, with a token
        // present, counts as logged out.
        return secureCredentialsValidate.isTokenExist() && !secureCredentialsValidate.isLoginExpired()
    }
    fun getUserProfileWithFail() {
        // The profile request runs on IO, and its result is neither stored nor posted.
        viewModelScope.launch(Dispatchers.IO) {
            userDataApiService.getUserProfileWithFail().awaitAPIResource()
        }
    }

    fun logout() {
        // This runs in the background, so logout returns before credentials and local data are
        // cleared. Credentials are cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            secureCredentialsStorage.clearAll()
            removeSQLiteDataRepository.removeAllData()
        }
    }

    // Phone number validation check
    private fun isPhoneNumberValid(phoneNumber: String): Boolean {
        // matches() requires the whole string to fit Patterns.PHONE, not just part of it.
        return Patterns.PHONE.matcher(phoneNumber).matches()
    }

    // Name validation check
    private fun isNameValid(name: String): Boolean {
        return name.length >= 4
    }

    // Security code validation check
    private fun isSecurityCodeValid(securityCode: String, isPhoneUpdate: Boolean = false): Boolean {
        // Either mode accepts exactly 4 or 6 characters. Only the length is checked, not whether
        // the characters are digits.
        return if (isPhoneUpdate) {
            securityCode.length == 4 || securityCode.length == 6
        } else {
            securityCode.length == 4 || securityCode.length == 6
        }
    }

    /**
     * Cache-then-network: the stored counters are posted first. If the device is offline, the
     * method stops there. Otherwise the server list replaces the stored one. Any exception is
     * printed and nothing more is posted, so observers keep the local list.
     */
    fun getCounter(context: Context){
        viewModelScope.launch {
            try {
                val localCounters = withContext(Dispatchers.IO){ userRepository.findCounter() }
                _counters.postValue(Resource.success(localCounters))
                if (!NetworkUtil.isNetworkAvailable(context))return@launch
                // The when is exhaustive over the Resource subtypes, and Loading is ignored
                // because awaitAPIResource has already finished.
                when (val result = withContext(Dispatchers.IO){ userDataApiService.getCounters().awaitAPIResource() }) {
                    is Resource.Loading -> { }
                    is Resource.Success -> {
                        // Deleting before inserting makes the table match the server list exactly.
                        // A null list becomes empty, which leaves the table empty.
                        withContext(Dispatchers.IO){userRepository.deleteAllCounter()}
                        val resultCounterList = result.data ?: listOf()
                        withContext(Dispatchers.IO){userRepository.insertAllCounter(resultCounterList)}
                        _counters.postValue(Resource.success(resultCounterList))
                    }
                    is Resource.Error -> {
                        // On error only the message is posted. The rows stored earlier stay in the
                        // database.
                        _counters.postValue(Resource.error(result.message))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * A null screenName logs nothing. After StringUtil.capitalizeWords, spaces are removed and any
     * custom parameter is appended after ": ". If capitalizeWords gives "Order History" and the
     * parameter is "42", the logged name is "OrderHistory: 42".
     */
    fun setVisitedScreen(screenName: String?, customParameter:String? = null) {
        screenName?.let {
            var screenName = StringUtil.capitalizeWords(screenName).replace(" ","")
            customParameter?.let {
                screenName +=": $it"
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, ParametersBuilder().apply {
                Timber.i("Visited screen: %s", screenName)
                param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                // The screen class is the fixed text "MainActivity" for every caller.
                param(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivity")
            }.bundle)
        }
    }

}

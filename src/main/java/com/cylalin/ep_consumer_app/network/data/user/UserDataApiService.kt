/*
 * Declares the customer endpoints that Retrofit turns into HTTP calls: login with security-code
 * verification, registration and new-customer lookup, notification tokens, profile, email and
 * phone updates, counters, barcode and interests. Every method sends Section and function headers
 * naming its area and itself, and returns an unexecuted Call that the caller must enqueue or
 * execute. Login and phone change are two steps: a first request with a LoginRequest, then a
 * second to the same path carrying a SecurityVerificationRequest.
 */
package com.cylalin.ep_consumer_app.network.data.user

import com.cylalin.ep_consumer_app.network.data.user.model.Counter
import com.cylalin.ep_consumer_app.network.data.user.model.Customer
import com.cylalin.ep_consumer_app.network.data.user.model.CustomerInterest
import com.cylalin.ep_consumer_app.network.data.user.model.CustomerProfile
import com.cylalin.ep_consumer_app.network.data.user.model.LoginApiResponse
import com.cylalin.ep_consumer_app.network.data.user.model.LoginRequest
import com.cylalin.ep_consumer_app.network.data.user.model.NotificationTokenRequest
import com.cylalin.ep_consumer_app.network.data.user.model.SecurityVerificationRequest
import com.cylalin.ep_consumer_app.network.data.user.model.UpdateEmailRequest
import com.cylalin.ep_consumer_app.network.data.user.model.UpdateResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserDataApiService {
    /**
     * Same path as securityCodeVerification; the two differ only in request body and in how the
     * reply is read, here as a plain String.
     */
    @Headers("Section:login", "function:loginRequest")
    @POST("consumer-api/v1/customer/login")
    fun loginRequest(@Body request: LoginRequest): Call<String>

    /**
     * Second login step: the verification body goes to the same path as loginRequest and the
     * answer is parsed as a LoginApiResponse.
     */
    @Headers("Section:login", "function:securityCodeVerification")
    @POST("consumer-api/v1/customer/login")
    fun securityCodeVerification(@Body request: SecurityVerificationRequest): Call<LoginApiResponse>

    @Headers("Section:onboarding", "function:register")
    @POST("consumer-api/v1/customer")
    fun register(@Body request: Customer): Call<LoginApiResponse>

    /**
     * POST variant of search_new that sends a SecurityVerificationRequest body;
     * getSearchNewCustomer reaches the same path by GET.
     */
    @Headers("Section:onboarding", "function:postSearchNewCustomer")
    @POST("consumer-api/v1/customer/search_new")
    fun postSearchNewCustomer(@Body request: SecurityVerificationRequest): Call<Customer>

    /**
     * The phone number travels as a query parameter, so a value of 123 produces
     * consumer-api/v1/customer/search_new?phonenumber=123.
     */
    @Headers("Section:onboarding", "function:getSearchNewCustomer")
    @GET("consumer-api/v1/customer/search_new")
    fun getSearchNewCustomer(@Query("phonenumber") phonenumber: String): Call<Customer>

    @Headers("Section:home", "function:addNotificationToken")
    @POST("consumer-api/v1/customer/notification_token")
    fun addNotificationToken(
        @Body request: NotificationTokenRequest
    ): Call<String>

    @Headers("Section:profile", "function:getUserProfile")
    @GET("consumer-api/v1/customer/profile")
    fun getUserProfile(): Call<CustomerProfile>

    @Headers("Section:profile", "function:getUserProfileWithFail")
    @GET("consumer-api/v1/customer/profilez")
    fun getUserProfileWithFail(): Call<CustomerProfile>

    @Headers("Section:profile", "function:updateUserProfile")
    @PUT("consumer-api/v1/customer/profile")
    fun updateUserProfile(@Body request: CustomerProfile): Call<UpdateResponse>

    @Headers("Section:profile", "function:checkEmail")
    @POST("consumer-api/v1/customer/check_email")
    fun checkEmail(@Body request: UpdateEmailRequest): Call<String>

    @Headers("Section:profile", "function:updateCustomerEmail")
    @PUT("consumer-api/v1/customer/email")
    fun updateCustomerEmail(@Body request: UpdateEmailRequest): Call<UpdateResponse>

    @Headers("Section:profile", "function:checkPhone")
    @POST("consumer-api/v1/customer/check_phone")
    fun checkPhone(@Body request: LoginRequest): Call<String>

    /**
     * Same PUT path as verifyUpdateCustomerPhone; this call sends the LoginRequest, the verify
     * call then sends the SecurityVerificationRequest.
     */
    @Headers("Section:profile", "function:updateCustomerPhone")
    @PUT("consumer-api/v1/customer/phone")
    fun updateCustomerPhone(@Body loginRequest: LoginRequest): Call<UpdateResponse>

    @Headers("Section:profile", "function:verifyUpdateCustomerPhone")
    @PUT("consumer-api/v1/customer/phone")
    fun verifyUpdateCustomerPhone(@Body securityVerificationRequest: SecurityVerificationRequest): Call<UpdateResponse>

    @Headers("Section:counter", "function:getCounters")
    @GET("consumer-api/v1/customer/counters")
    fun getCounters(): Call<List<Counter>>

    /**
     * Returns the raw ResponseBody instead of a parsed model, so the caller reads the bytes itself
     * and must close the body.
     */
    @Headers("Section:barcode", "function:getUserBarcode")
    @GET("consumer-api/v1/customer/barcode")
    fun getUserBarcode(): Call<ResponseBody>

    @Headers("Section:onboarding", "function:getCustomerInterests")
    @GET("consumer-api/v1/customer/interests")
    fun getCustomerInterests(): Call<List<CustomerInterest>>

    /**
     * attributeId replaces {attribute_id} in the path, so 5 gives
     * consumer-api/v1/customer/interests/5; deleteCustomerInterests uses that same path with
     * DELETE.
     */
    @Headers("Section:onboarding", "function:addCustomerInterests")
    @POST("consumer-api/v1/customer/interests/{attribute_id}")
    fun addCustomerInterests(@Path("attribute_id") attributeId: Int): Call<String>

    @Headers("Section:onboarding", "function:deleteCustomerInterests")
    @DELETE("consumer-api/v1/customer/interests/{attribute_id}")
    fun deleteCustomerInterests(@Path("attribute_id") attributeId: Int): Call<String>

}

package com.cylalin.ep_consumer_app.network.data.store

import com.cylalin.ep_consumer_app.network.data.store.model.Store
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface StoreApiService {
    /**
     * The Section and function headers are fixed per method and sent with every request from this
     * interface.
     */
    @Headers("Section:store", "function:getStores")
    @GET("consumer-api/v1/stores")

    //From now on we will only use the stores/open_times-API (for both guest user and logged in user)
    @Deprecated("From now on we will only use the stores/open_times-API (for both guest user and logged in user).")
    fun getStores(): Call<List<Store>>

    /**
     * The refresh=1 query is part of the fixed path, so every call sends it and callers cannot
     * leave it out.
     */
    @Headers("Section:store", "function:getStoresNoAuth")
    @GET("consumer-api/v1/stores/open_times?refresh=1")
    fun getStoresNoAuth(): Call<List<Store>>
}

/*
 * Wraps Firebase Remote Config to supply app settings as parsed lists and strings. Call setup
 * first: it loads the bundled defaults and then fetches and activates cloud values, invoking the
 * callback once the fetch task finishes. The list readers parse a JSON string stored under a fixed
 * key into model objects with Gson. The home and deal readers then sort by their order field and
 * renumber it from 1. If reading or parsing throws, the error is printed and an empty list is
 * returned, so callers never receive an exception.
 */
package com.cylalin.ep_consumer_app.infrastructure.firebase

import androidx.fragment.app.FragmentActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.infrastructure.firebase.models.DealRemote
import com.cylalin.ep_consumer_app.ui.home.models.Item
import com.cylalin.ep_consumer_app.ui.home.models.StoreCounter
import com.cylalin.ep_consumer_app.ui.user.viewmodels.FirebaseEventHandler
import timber.log.Timber

class RemoteConfig {

    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    interface Callback {
        fun onComplete()
    }

    fun setup(activity: FragmentActivity, callback: Callback) {
        // Defaults are set before the fetch so that reads return bundled values until cloud values
        // are activated.
        loadDefaultValues()
        fetchCloudValues(activity, object : Callback { override fun onComplete() {
            callback.onComplete()
        } })
    }

    private fun loadDefaultValues() {
        try {
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            FirebaseEventHandler.setupDefaultValue()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The interval set here stays on the shared instance, so after a forced refresh every later
     * fetch also skips throttling until a non-forced call sets 28800 again.
     */
    fun fetchCloudValues(activity: FragmentActivity, callback: Callback, forceRefresh: Boolean = false) {
        try {
            // Fetch from Firebase at most once every 8 hours (28800 s)
            val configSettings = remoteConfigSettings {minimumFetchIntervalInSeconds = 28800}
            if (forceRefresh) {
                val refreshSettings = remoteConfigSettings {minimumFetchIntervalInSeconds = 0}
                remoteConfig.setConfigSettingsAsync(refreshSettings)
            } else {
                remoteConfig.setConfigSettingsAsync(configSettings)
            }

            // Binding the listener to the activity drops it once the activity stops. The callback
            // runs whether the fetch succeeds or fails, but not if an exception above skipped this
            // line.
            remoteConfig.fetchAndActivate().addOnCompleteListener(activity) {
                callback.onComplete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun homePageStructure(): MutableList<Item> {
        var itemsList: MutableList<Item> = ArrayList()
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val json = remoteConfig.getString("home_page_structure")

            val listType = object: TypeToken<List<Item>>() {}.type
            itemsList = Gson().fromJson(json, listType)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Sorting and renumbering turn sparse or unordered ids into a dense sequence; pageOrderIds
        // 5, 2, 9 are sorted to 2, 5, 9 and rewritten as 1, 2, 3.
        if (itemsList.count() > 1) {
            itemsList.sortWith { lhs, rhs -> compareValues(lhs.pageOrderId, rhs.pageOrderId) }
        }

        // Modify the list
        var order = 1
        for ((index, item) in itemsList.withIndex()) {
            itemsList[index] = item.copy(pageOrderId = order++)
        }

        Timber.i("Home structure items sorted %s", itemsList)
        return itemsList
    }

    /**
     * Uses the same parse, sort and renumber steps as homePageStructure, but for deal entries and
     * their orderId.
     */
    private fun dealRemoteConfig(key: String): MutableList<DealRemote> {
        var itemsList: MutableList<DealRemote> = ArrayList()
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val dealString = remoteConfig.getString(key)

            val listType = object: TypeToken<List<DealRemote>>() {}.type
            itemsList = Gson().fromJson(dealString, listType)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (itemsList.count() > 1) {
            itemsList.sortWith { lhs, rhs -> compareValues(lhs.orderId, rhs.orderId) }
        }

        // Modify the list
        var order = 1
        for ((index, item) in itemsList.withIndex()) {
            itemsList[index] = item.copy(orderId = order++)
        }

        return itemsList
    }

    fun dealView(): MutableList<DealRemote> {
        return dealRemoteConfig("deals_view_order")
    }

    fun getAllOffersOrder(): MutableList<DealRemote> {
        return dealRemoteConfig("alle_tilbud_order")
    }

    /**
     * Unlike the other readers, this one keeps the parsed order as it is and does not renumber
     * anything.
     */
    fun getStoreCounterRemote(): MutableList<StoreCounter> {
        var storeCounterList: MutableList<StoreCounter>
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val json = remoteConfig.getString("store_counter")

            val listType = object: TypeToken<List<StoreCounter>>() {}.type
            storeCounterList = Gson().fromJson(json, listType)
        } catch (e: Exception) {
            e.printStackTrace()
            return ArrayList()
        }

        return storeCounterList
    }

    //#region REMOTE URL
    //===========================================================================
    fun getRemoteURL(key: String): String {
        return remoteConfig.getString(key)
    }

    //#endregion

}

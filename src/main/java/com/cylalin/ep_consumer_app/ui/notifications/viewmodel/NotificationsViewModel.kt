/*
 * Backs the notification screens by holding which screen is shown (list or detail), the selected
 * notification, the notification list wrapped in a Resource, and the count of new notifications.
 * getNotifications first publishes what the local repository holds; when online, it then fetches
 * from the API, replaces the local table and publishes the result again. Opening and clicking
 * write the flag locally first and then report it to the API; opening and push handling then
 * trigger a full reload. Repository and most API calls run on Dispatchers.IO, while LiveData is
 * only assigned from viewModelScope coroutines or the caller's thread.
 */
package com.cylalin.ep_consumer_app.ui.notifications.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylalin.ep_consumer_app.common.extensions.awaitAPIResource
import com.cylalin.ep_consumer_app.network.data.notification.NotificationApiService
import com.cylalin.ep_consumer_app.network.data.notification.model.Notification
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.storage.notification.NotificationRepository
import com.cylalin.ep_consumer_app.utils.DateTimeFormatter
import com.cylalin.ep_consumer_app.utils.NetworkUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class NotificationsViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val notificationApiService: NotificationApiService

) : ViewModel() {

    /**
     * Exposed as mutable for callers; this class never reads or writes it.
     */
    val notificationDialogStatus= MutableLiveData<Int>()
    /**
     * Set to false in init and not changed anywhere else in this class.
     */
    val isDismissDialog= MutableLiveData<Boolean>()

    enum class NotificationView {
        List,
        Detail
    }


    // ---------------- Notification ----------------

    private val _notifications = MutableLiveData<Resource<List<Notification>>>()

    /**
     * Observers can briefly see Resource.success() with no list, because openNotification and
     * clickedNotification publish it as a signal after the local write.
     */
    val notifications: LiveData<Resource<List<Notification>>>
        get() = _notifications

    // ---------------- Notification View ----------------

    private val _view = MutableLiveData<NotificationView>()

    val view: LiveData<NotificationView>
        get() = _view

    /**
     * Assigns through value, so it must be called on the main thread.
     */
    fun changeView(notificationView: NotificationView) {
        _view.value = notificationView
    }

    // ---------------- Notification selected ----------------

    private val _notification = MutableLiveData<Notification>()

    val notification: LiveData<Notification>
        get() = _notification

    fun setNotification(notification: Notification) {
        _notification.value = notification
    }

    // ---------------- Notification count ----------------

    private val _count = MutableLiveData<Long>()

    val count: LiveData<Long>
        get() = _count

    /**
     * Only called from getCountNewNotifications, after the count was read on the IO dispatcher.
     */
    private fun setNotificationCount(count: Long) {
        _count.value = count
    }

    /**
     * Sets starting values so observers get the list view, a count of 0 and a non-dismissed dialog
     * before any data loads.
     */
    init {
        _view.value = NotificationView.List
        _count.value = 0
        isDismissDialog.value=false
    }

    // ---------------- Custom functions ----------------

    fun toLandingPage(context: Context, notification: Notification, isPushNotification: Boolean? = false) {
        Timber.i("To Landing page notification: %s", notification)

        // Set notification to opened
        if (notification.isOpened == false && isPushNotification == false) {
            openNotification(context, notification)
        }

        // Set notification to clicked if there came a push notification
        // And when the dialogueId and messageId are not null
        if (isPushNotification == true && notification.dialogueId != null && notification.messageId != null) {
            onPushNotification(context, notification)
        }
    }

    /**
     * The selected notification and the detail view are set right away; openNotification starts
     * its own coroutine, so it is not ordered against the reload below.
     */
    fun toDetailNotification(context: Context, notification: Notification) {
        // Set notification to selected one
        _notification.value = notification
        // Change view to detail view
        _view.value = NotificationView.Detail
        // Set notification to opened
        if (notification.isOpened == false) {
            openNotification(context, notification)
        }

        viewModelScope.launch {
            try {
                // Only re-reads the local repository and does not call the API; on an exception
                // the current list stays published.
                val localList = withContext(Dispatchers.IO) {
                    notificationRepository.find()
                }
                _notifications.value = Resource.success(localList)
                getCountNewNotifications()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun backToList() {
        _view.value = NotificationView.List
    }

    /**
     * Reads the new-notification count on IO and publishes it on the main dispatcher.
     */
    private fun getCountNewNotifications() {
        viewModelScope.launch {
            val newCount = withContext(Dispatchers.IO) {
                notificationRepository.notificationCountNew()
            }
            setNotificationCount(newCount)
        }
    }




    /**
     * Replaces the whole local table with the given list. It runs in its own coroutine, so the
     * caller's try block does not cover it.
     */
    private fun addNotificationToLocalDB(notifications: List<Notification>) {
        viewModelScope.launch {
            // Clear table
            withContext(Dispatchers.IO) {
                // Deletes before inserting, so if the insert fails the table is left empty.
                notificationRepository.deleteAll()
            }

            // Set each notification older than three days to opened
            notifications.forEach { notification ->
                val notificationDate = notification.pushedDate?.let { DateTimeFormatter.getDaysInDate(it) } ?:0L
                val days: Long = notificationDate
                if (days > 3) notification.isOpened = true
            }



            // Insert notification list into db
            withContext(Dispatchers.IO) {
                // Passes a mutable copy of the list.
                notificationRepository.insertAll(notifications.toMutableList())
            }
            // Return live data
            _notifications.value = Resource.success(notifications)
            getCountNewNotifications()
        }
    }

    /**
     * With testData, the local read, the network check and the API are all skipped, and the data
     * goes straight into the local table.
     */
    fun getNotifications(context: Context, testData: List<Notification>? = null) {
        viewModelScope.launch {
            try {

                // Fire function with test data because then no API service is needed (for testing)
                if (testData != null) {
                    addNotificationToLocalDB(testData)
                    return@launch
                }



                // Fetch Notification from local storage
                val localList = withContext(Dispatchers.IO) {
                    notificationRepository.find()
                }
                // Cached data is published before the network check, so the screen has content
                // while the API call runs.
                _notifications.value = Resource.success(localList)

                // Check if there is an internet connection and when there is not, return
                val isNetworkUtilAvailable = NetworkUtil.isNetworkAvailable(context)
                // When offline, the error replaces the cached success just published; the count is
                // still refreshed.
                if (isNetworkUtilAvailable.not()) {
                    _notifications.value = Resource.error("Not able to fetch data because of no internet access")
                    getCountNewNotifications()
                    return@launch
                }

                // Get notification from API
                val notificationFromApi = notificationApiService.getNotifications().awaitAPIResource()



                when(notificationFromApi) {

                    is Resource.Success -> {
                        // A success without data stores an empty list, which clears the local
                        // table.
                        addNotificationToLocalDB(notificationFromApi.data ?: emptyList())
                    }
                    is Resource.Error -> {
                        _notifications.value = Resource.error(notificationFromApi.message)
                        getCountNewNotifications()
                        return@launch
                    }
                    is Resource.Loading -> null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing when the id is null. The local flag is set before the network check, so the
     * notification stays opened locally even when offline or when the API call fails.
     */
    private fun openNotification(context: Context, notification: Notification) {
        viewModelScope.launch {
            notification.id?.let { notificationId ->
                /*
                 *  Set notification to opened
                 */
                withContext(Dispatchers.IO) {
                    notificationRepository.notificationOpened(notificationId, true)
                }
                // An empty success tells observers that the local data changed.
                _notifications.value = Resource.success()

                // Check if there is an internet connection and when there is not, return
                val isNetworkUtilAvailable = NetworkUtil.isNetworkAvailable(context)
                if (isNetworkUtilAvailable.not()) {
                    _notifications.value = Resource.error("Not able to fetch data because of no internet access")
                    return@launch
                }

                /*
                 *  Perform the API request to set notification to opened and then refresh data
                 */


                val reponse = withContext(Dispatchers.IO) {
                    notificationApiService.openNotification(notificationId).awaitAPIResource()
                }

                when (reponse) {
                    is Resource.Error -> {
                        _notifications.value = Resource.error(reponse.message)
                    }
                    else -> {
                        // Both success and Loading lead to a full reload, which republishes the
                        // local list and fetches from the API again.
                        getNotifications(context)
                    }
                }



                Timber.i("Set notification to opened response: %s", reponse)
            }
        }
    }



    /**
     * Same pattern as openNotification, but with the clicked flag; on success nothing further is
     * published, so the list stays at the empty success.
     */
    fun clickedNotification(context: Context, notification: Notification) {
        viewModelScope.launch {
            notification.id?.let { notificationId ->
                /*
                 *  Set notification to clicked
                 */
                withContext(Dispatchers.IO) {
                    notificationRepository.notificationClicked(notificationId, true)
                }
                _notifications.value = Resource.success()

                // Check if there is an internet connection and when there is not, return
                val isNetworkUtilAvailable = NetworkUtil.isNetworkAvailable(context)
                if (isNetworkUtilAvailable.not()) {
                    _notifications.value = Resource.error("Not able to fetch data because of no internet access")
                    return@launch
                }

                /*
                 *  Perform the API request to set notification to clicked
                 */


               val response = withContext(Dispatchers.IO) {
                    notificationApiService.clickNotification(notificationId).awaitAPIResource()
                }

                when (response) {
                    is Resource.Error -> {
                        _notifications.value = Resource.error(response.message)
                        return@launch
                    }
                    else -> {
                    }
                }

            }
        }
    }

    /**
     * Writes nothing locally and only reports the push click to the API.
     */
    private fun onPushNotification(context: Context, notification: Notification) {
        viewModelScope.launch {
            // Check if there is an internet connection and when there is not, return
            val isNetworkUtilAvailable = NetworkUtil.isNetworkAvailable(context)
            if (isNetworkUtilAvailable.not()) {
                _notifications.value = Resource.error("Not able to fetch data because of no internet access")
                return@launch
            }

            /*
             *  Make API call to set the clicked as true
             */
            val response = listOf(
                async(Dispatchers.IO) {
                    notificationApiService.clickOnPushNotification(
                        notification.dialogueId.toString(),
                        notification.messageId.toString()
                    ).awaitAPIResource()
                }
            ).awaitAll()[0]

            when (response) {
                is Resource.Error -> {
                    _notifications.value = Resource.error(response.message)
                }
                else -> {}
            }

            // Refresh notification in overview (notifications)
            getNotifications(context)

            Timber.i("Set notification to opened response: %s", response)
        }
    }


}

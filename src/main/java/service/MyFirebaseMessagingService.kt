/*
 * Receives Firebase Cloud Messaging pushes, turns their key/value payload into a Notification
 * model with CustomerParameters, and passes it to MyNotificationService for display; refreshed
 * tokens go to UserViewModel. Two entry points build the same model: onMessageReceived reads
 * RemoteMessage.data, while the overridden handleIntent reads the raw intent extras before the
 * base class sees them. Both copy only the one id key that matches landing_page. A model is shown
 * with its data; without one, a title/body pair is shown as a plain notification.
 */
package service

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cylalin.ep_consumer_app.network.data.notification.model.CustomerParameters
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.network.data.notification.model.Notification
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import javax.inject.Inject
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        private val TAG = "MyFirebaseMsgService"
    }

    /**
     * Set only by the injection in sendRegistrationToServer; reading it anywhere earlier would
     * throw because it is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("MyFirebaseMsgService: From: ${remoteMessage.from}")

        // Stays null when the data payload is empty, so a notification-only message is shown
        // without data.
        var notificationModel: Notification? = null
// Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("MyFirebaseMsgService: Message data payload: " + remoteMessage.data)
            val landingPage = remoteMessage.data["landing_page"]
            val test = remoteMessage.data["test"]
            val campaignSectionId = remoteMessage.data["campaign_section_id"]
            val campaignId = remoteMessage.data["campaign_id"]
            val customerParameters = CustomerParameters(
                campaignId = campaignId,
                campaignSectionId = campaignSectionId,
                landingPage = landingPage,
                test = test
            )
            // Only one id key is copied, chosen by landing_page; for example landing_page
            // "receipts" with receipt_id "R7" sets receiptId to "R7" and leaves stampcardId and
            // orderId as constructed. Any other landing_page adds no id.
            when (landingPage) {
                "stampcards" -> {
                    customerParameters.stampcardId = remoteMessage.data["stampcard_id"]
                }
                "receipts" -> {
                    customerParameters.receiptId = remoteMessage.data["receipt_id"]
                }
                "orders" -> {
                    customerParameters.orderId = remoteMessage.data["order_id"]
                }
            }
            notificationModel = Notification(
                sentTime = remoteMessage.sentTime,
                messageId = remoteMessage.messageId,
                dialogueId = remoteMessage.data["dialogue_id"],
                customerParameters = customerParameters
            )
            scheduleJob()
        }
// Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Timber.d("MyFirebaseMsgService: Message Notification Body: ${it.body}")
            // Display happens only in this block, so a data-only message builds a model but shows
            // nothing.
            if (notificationModel != null) {
                notificationModel.subject = it.title
                notificationModel.dialogueMessage = it.body
                MyNotificationService.sendNotificationWithData(this, notificationModel)
            } else MyNotificationService.sendNotification(this, it.title, it.body)
        }
    }

    override fun handleIntent(intent: Intent?) {
        var notificationModel: Notification? = null
        val bundle = intent?.extras
        val campaignSectionId = bundle?.getString("campaign_section_id")
        val landingPage = bundle?.getString("landing_page")
        // Both keys must be non-empty for a model: extras with landing_page "orders" but no
        // campaign_section_id fall through to the plain-notification or base-class path below.
        if (bundle != null && !campaignSectionId.isNullOrEmpty() && !landingPage.isNullOrEmpty()) {
            // bundle cannot be null here, since the condition above checks it.
            val test = bundle.getString("test")
            val campaignId = bundle.getString("campaign_id")
            val customerParameters = CustomerParameters(
                campaignId = campaignId,
                campaignSectionId = campaignSectionId,
                landingPage = landingPage,
                test = test
            )
            when (landingPage) {
                "stampcards" -> {
                    customerParameters.stampcardId = bundle.getString("stampcard_id")
                }
                "receipts" -> {
                    customerParameters.receiptId = bundle.getString("receipt_id")
                }
                "orders" -> {
                    customerParameters.orderId = bundle.getString("order_id")
                }
            }
            // getLong yields 0 when "google.sent_time" is absent; that value also becomes the
            // pending intent's action in sendNotificationWithData.
            notificationModel = Notification(
                sentTime = bundle.getLong("google.sent_time"),
                messageId = bundle.getString("google.message_id"),
                dialogueId = bundle.getString("dialogue_id"),
                customerParameters = customerParameters
            )
        }
        val title = bundle?.getString("gcm.notification.title")
        val body = bundle?.getString("gcm.notification.body")
        // Without a model, a body is shown as a plain notification. Anything else goes to the
        // base class, which registers a new token or hands the message to onMessageReceived.
        if (notificationModel != null) {
            // Whenever this branch or the next runs, super.handleIntent is skipped, so
            // onMessageReceived does not also run for the same intent and the message is shown
            // once.
            notificationModel.subject = title
            notificationModel.dialogueMessage = body
            MyNotificationService.sendNotificationWithData(this, notificationModel)
        } else if (body != null) MyNotificationService.sendNotification(this, title, body)
        else super.handleIntent(intent)
    }

    /**
     * Called when the FCM registration token is refreshed.
     */
    override fun onNewToken(token: String) {
        Timber.d("MyFirebaseMsgService: Refreshed token")

        sendRegistrationToServer(token)
    }

    /**
     * Only logs; no work is scheduled.
     */
    private fun scheduleJob() {
        Timber.i("Schedule job.")
    }

    /**
     * Saves the token and sends it to the server when it changed and the user is logged in (login
     * sends a saved token later).
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        Timber.d("MyFirebaseMsgService: sendRegistrationTokenToServer()")
        // Injection must come before the next line, which reads the lateinit viewModelFactory.
        EPConsumerApplication.appComponent.inject(this)
        // A fresh ViewModelStore is created on every call, so this UserViewModel is not shared
        // with any screen or retained between token refreshes.
        ViewModelProvider(ViewModelStore(), viewModelFactory)[UserViewModel::class.java]
            .addNotificationToken(token)
    }
}

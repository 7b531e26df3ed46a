/*
 * Shows the splash screen, prepares app data and then opens MainActivity, passing along any push
 * notification that launched the app. On each resume with enough free storage, setupFirebase
 * starts the catalogue download, remote config setup and push token registration. When remote
 * config completes, SplashViewModel.isReady turns true, and the observer schedules a two-second
 * Timer that calls toMainScreen on the UI thread. activityVisible and timer are shared between
 * onResume and onPause, so navigation only happens while the activity is in the foreground.
 */
package com.cylalin.ep_consumer_app

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig
import com.cylalin.ep_consumer_app.network.data.notification.model.CustomerParameters
import com.cylalin.ep_consumer_app.network.data.notification.model.Notification
import com.cylalin.ep_consumer_app.ui.catalogue.viewmodels.CatalogueViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.utils.DeviceStorageUtil
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import timber.log.Timber

class SplashActivity : AppCompatActivity() {

    /**
     * Filled by appComponent.inject in onCreate, which must run before the ViewModelProvider calls
     * below read it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var userViewModel: UserViewModel
    private lateinit var splashViewModel: SplashViewModel
    private lateinit var catalogueViewModel: CatalogueViewModel
    /**
     * True between onResume and onPause; toMainScreen starts MainActivity only while this is true.
     */
    private var activityVisible: Boolean = false
    /**
     * The pending delayed navigation, replaced on each ready signal and cancelled and cleared in
     * onPause.
     */
    private var timer: Timer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Must come before the view models are created, since they depend on the injected factory.
        EPConsumerApplication.appComponent.inject(this)

        userViewModel = ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)
        splashViewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
        catalogueViewModel = ViewModelProvider(this, viewModelFactory).get(CatalogueViewModel::class.java)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    internal fun toMainScreen() {
        val intent = Intent(this, MainActivity::class.java)
        try {
            val extras = this.intent.extras
            var notification: Notification? = null
            if (extras != null) {
                extras.size()
                // API 33 and above use the typed lookup; older versions use the untyped one with a
                // safe cast, which gives null if the extra is some other Parcelable.
                notification = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        this.intent.getParcelableExtra("Notification", Notification::class.java)
                    }
                    else -> this.intent.getParcelableExtra<Parcelable>("Notification") as? Notification
                }
                // With no parcelable Notification, one is rebuilt from the raw push payload keys.
                if (notification == null) {
                    // Build the notification from the raw push payload
                    notification = Notification(
                            sentTime = extras?.getLong("google.sent_time"),
                            messageId = extras?.getString("google.message_id"),
                            dialogueId = extras?.getString("dialogue_id"),
                    )
                    var landingPage: String? = null
                    if (extras != null) {
                        landingPage = extras.getString("landing_page")
                    }
                    // Customer parameters are attached only when a landing_page key is present;
                    // for example, landing_page "receipts" with receipt_id "r1" sets receiptId to
                    // "r1".
                    if (landingPage != null) {
                        val testCategory = extras!!.getString("test")
                        val campaignSectionId = extras.getString("campaign_section_id")
                        val campaignId = extras.getString("campaign_id")

                        var customerParameters = CustomerParameters(
                                campaignId = campaignId,
                                campaignSectionId = campaignSectionId,
                                landingPage = landingPage,
                                test = testCategory,
                        )

                        // Any other landing page keeps only the four common fields.
                        when (landingPage) {
                            "stampcards" -> {
                                customerParameters.stampcardId = extras.getString("stampcard_id")
                            }
                            "receipts" -> {
                                customerParameters.receiptId = extras.getString("receipt_id")
                            }
                            "orders" -> {
                                customerParameters.orderId = extras.getString("order_id")
                            }
                        }

                        notification.customerParameters = customerParameters
                    }
                }
            }

            Timber.i("Notification slash: %s", notification)
            if (notification != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // A distinct action per sent time keeps this intent from matching earlier ones,
                // which are compared by action.
                intent.action = notification.sentTime.toString()
                intent.putExtra("Notification", notification)

            }

            Timber.i("activityVisible: %s", activityVisible)
            // If the activity was paused before the task ran, nothing starts; the next onResume
            // re-observes isReady, which still holds true, and schedules navigation again.
            if (activityVisible) {
                try {
                    // Zero animation resources give a transition with no animation, and finish
                    // removes the splash from the back stack.
                    startActivity(intent, ActivityOptions.makeCustomAnimation(this, 0, 0).toBundle())
                    this.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        activityVisible = true

        // When storage is too low, the activity finishes without preparing data or navigating.
        val isNoEnoughSpaceAvailable = DeviceStorageUtil.isSpaceLowerThanRequired(this)
        if (!isNoEnoughSpaceAvailable) {
            setupFirebase()

            // Clearing the old observer keeps repeated resumes from stacking observers that would
            // each schedule navigation.
            splashViewModel.isReady.removeObservers(this)
            splashViewModel.isReady.observe(this) { isReady ->
                if (isReady) {
                    // Cancelling the earlier timer leaves at most one pending navigation.
                    timer?.cancel()
                    timer = Timer()
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            // The TimerTask runs on the timer's background thread, so the UI work
                            // is posted to the main thread.
                            runOnUiThread { toMainScreen() }
                        }
                    }, 2000)
                }
            }
        } else {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        activityVisible = false
        // Stops a scheduled navigation from firing while the activity is in the background.
        timer?.cancel()
        timer = null
    }

    private fun setupFirebase() {
        try {
            // Runs on every qualifying resume, so the download, config setup and token fetch
            // repeat each time.
            catalogueViewModel.downloadCatalogue(this.applicationContext)

            // In this activity, remote config completion is the only step that marks the splash
            // ready.
            RemoteConfig().setup(this, object : RemoteConfig.Callback {
                override fun onComplete() {
                    splashViewModel.ready()
                }
            })

            // A failed token task is ignored; on success the token is passed to userViewModel.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result

                userViewModel.addNotificationToken(token)
                Timber.i("Get new FCM registration token: %s", token)
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
}

/*
 * Hosts the app's single-activity navigation: onCreate gets every view model from the injected
 * factory, takes the NavController from the host fragment (or restarts at SplashActivity when
 * there is none), registers the custom navigators and graph, and then attaches observers for
 * scrolling, refreshing, connectivity and the barcode pager. Every destination change goes through
 * the listener set in navigationController() into onPageChanged, which rebuilds the toolbar, the
 * guest popup, the drawer menu and the reload state. The activity keeps its own stack,
 * destinations, beside the NavController's. back() pops it in step with the fragment manager and
 * replays onPageChanged for the new top. Delayed work runs on java.util.Timer threads and is moved
 * to the main thread with runOnUiThread before it touches views.
 */
package com.cylalin.ep_consumer_app

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.cylalin.ep_consumer_app.common.extensions.floating
import com.cylalin.ep_consumer_app.common.extensions.hideKeyboard
import com.cylalin.ep_consumer_app.common.extensions.hideNotificationFab
import com.cylalin.ep_consumer_app.common.extensions.isAuthRequired
import com.cylalin.ep_consumer_app.common.extensions.isCustomTitleToolbar
import com.cylalin.ep_consumer_app.common.extensions.isHideActionBar
import com.cylalin.ep_consumer_app.common.extensions.isHideBottomNavigationView
import com.cylalin.ep_consumer_app.common.extensions.isReloadFromIdle
import com.cylalin.ep_consumer_app.common.extensions.isRefreshChildView
import com.cylalin.ep_consumer_app.common.extensions.isShowBackButton
import com.cylalin.ep_consumer_app.common.extensions.isSwipeAblePage
import com.cylalin.ep_consumer_app.common.extensions.setVisitedScreen
import com.cylalin.ep_consumer_app.common.extensions.tabNavigationChildView
import com.cylalin.ep_consumer_app.databinding.ActivityMainBinding
import com.cylalin.ep_consumer_app.di.SharedPreferencesHandler
import com.cylalin.ep_consumer_app.infrastructure.receivers.GpsBroadcastReceiver
import com.cylalin.ep_consumer_app.network.data.notification.model.Notification
import com.cylalin.ep_consumer_app.network.livedata.ConnectionLiveData
import com.cylalin.ep_consumer_app.ui.barcode.adapter.PageAdapter
import com.cylalin.ep_consumer_app.ui.barcode.view.BarcodeDialogViewModel
import com.cylalin.ep_consumer_app.ui.deals.common.DineType
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealTypeViewModel
import com.cylalin.ep_consumer_app.ui.event.EventViewModel
import com.cylalin.ep_consumer_app.ui.maps.MapViewModel
import com.cylalin.ep_consumer_app.ui.notifications.viewmodel.NotificationsViewModel
import com.cylalin.ep_consumer_app.ui.notifications.views.NotificationsFragment
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.ui.user.view.AcceptanceFirstInstallDialogFragment
import com.cylalin.ep_consumer_app.ui.user.view.TutorialScreenFragment
import com.cylalin.ep_consumer_app.ui.user.viewmodels.FirebaseEventHandler
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.utils.KeyboardUtil
import com.cylalin.ep_consumer_app.utils.PermissionUtil
import com.cylalin.ep_consumer_app.widgets.DialogNavigator
import com.cylalin.ep_consumer_app.widgets.KeepViewNavigator
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.RefreshPageViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel
import com.cylalin.ep_consumer_app.widgets.appbar.AppBarViewModel
import com.cylalin.ep_consumer_app.widgets.dialog.DialogCallback
import com.cylalin.ep_consumer_app.widgets.dialog.TermsAndConditionsDialogFragment

import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import service.MyNotificationService

import timber.log.Timber

/**
 * Implements OnMapsSdkInitializedCallback so that onMapsSdkInitialized can log which map renderer
 * is in use.
 */
class MainActivity : AppCompatActivity(), OnMapsSdkInitializedCallback {

    /**
     * These view models are internal, so other classes in the same module can reach them. All of
     * them are assigned in onCreate before any observer is attached.
     */
    internal lateinit var userViewModel: UserViewModel
    private lateinit var mapViewModel: MapViewModel
    internal lateinit var notificationsViewModel: NotificationsViewModel
    private lateinit var dealTypeViewModel: DealTypeViewModel
    private lateinit var barcodeViewModel: BarcodeDialogViewModel
    private lateinit var eventViewModel: EventViewModel
    private lateinit var refreshPageViewModel: RefreshPageViewModel
    private lateinit var receiptViewModel: ReceiptViewModel

    private lateinit var appBarViewModel: AppBarViewModel
    /**
     * Captured from supportActionBar once in onCreate and reused by both toolbar setup methods.
     */
    private var actionbar: ActionBar? = null
    /**
     * The guest popup is built once in onCreate. onPageChanged shows or dismisses it, and
     * onDestroy dismisses it.
     */
    private lateinit var popupWindow: PopupWindow

    internal lateinit var binding: ActivityMainBinding
    private lateinit var gpsBroadcastReceiver: GpsBroadcastReceiver

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in onCreate. Its only effect here is to flip isNoInternetConnection.
     */
    lateinit var connectionLiveData: ConnectionLiveData

    /**
     * A cached copy of userViewModel.isUserAuthenticated(). It is refreshed in onCreate and at the
     * start of every onPageChanged, and setupNavViewMenu and refreshDataAndView read the cache.
     */
    private var isUserAuthenticated: Boolean = false
    /**
     * Stays null when the host fragment is missing or is not a NavHostFragment. Every navigation
     * call uses a safe call, so in that case the calls are skipped.
     */
    var navController: NavController? = null
    private var currentDestination: NavDestination? = null
    /**
     * Holds the ids of pages that refreshDataAndView must not reload again. It is reset to empty
     * near the end of onCreate.
     */
    internal var reloadedFragmentIds = mutableListOf<Int>()

    /**
     * The activity's own stack of visited pages. The login page clears it, and a
     * keep_view_fragment destination is appended. A search dialog is appended only when its
     * "destination" argument is true. back() treats a size of one or less as the root and finishes
     * the activity.
     */
    var destinations = mutableListOf<NavDestination>()
    /**
     * Holds the inverse of connectionLiveData's latest value. It stays false until the first
     * emission, so the banner stays hidden until then.
     */
    private var isNoInternetConnection: Boolean = false
    /**
     * The pulse built by barcodeBtnAnimation for the pager. It is paused when the barcode page
     * opens.
     */
    private var barcodeAnimation: AnimatorSet? = null
    private var pauseTime: Long = 0L
    /**
     * Scroll thresholds received from appBarViewModel. Until the first emission they are 0, so any
     * positive scroll passes the limit.
     */
    private var startPinnedPosition = 0
    private var startPinnedExtraPosition = 0
    /**
     * The drawer's menu, whose item visibility setupNavViewMenu switches on each page change.
     */
    private var navViewMenu: Menu? = null

    /**
     * The order of steps matters here. The binding comes first because nearly every later step
     * reads it. Injection must come before the ViewModelProvider calls, and popupWindow must be
     * built before navigationController(), because attaching the destination listener runs
     * onPageChanged straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialised before anything reads SharedPreferencesHandler, such as the terms dialog
        // callback and notificationPermission.
        SharedPreferencesHandler.initSharedPreferences(this)

        // Fills viewModelFactory. Reading that lateinit property before this line would throw
        // UninitializedPropertyAccessException.
        EPConsumerApplication.appComponent.inject(this)
        // The same owner and factory are used each time, so a later ViewModelProvider(this,
        // viewModelFactory) call for the same class returns the same activity-scoped instance.
        userViewModel = ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]
        mapViewModel = ViewModelProvider(this, viewModelFactory)[MapViewModel::class.java]
        appBarViewModel = ViewModelProvider(this, viewModelFactory)[AppBarViewModel::class.java]
        notificationsViewModel =
            ViewModelProvider(this, viewModelFactory)[NotificationsViewModel::class.java]
        dealTypeViewModel =
            ViewModelProvider(this, viewModelFactory)[DealTypeViewModel::class.java]
        barcodeViewModel =
            ViewModelProvider(this, viewModelFactory)[BarcodeDialogViewModel::class.java]
        eventViewModel =
            ViewModelProvider(this, viewModelFactory)[EventViewModel::class.java]
        refreshPageViewModel =
            ViewModelProvider(this, viewModelFactory)[RefreshPageViewModel::class.java]
        receiptViewModel =
            ViewModelProvider(this, viewModelFactory)[ReceiptViewModel::class.java]

        // The receiver reports GPS on/off into mapViewModel.isGpsEnabled. onDestroy unregisters
        // the instance kept here.
        gpsBroadcastReceiver =
            GpsBroadcastReceiver.register(this, object : GpsBroadcastReceiver.GpsBroadcastReceiverCallback {
                override fun turn(isEnabled: Boolean) {
                    Timber.e("Is enabled: %s", isEnabled)
                    mapViewModel.isGpsEnabled.value = isEnabled
                }
            })

        navViewMenu = binding.navView.menu

        actionbar = supportActionBar
        // The host is accepted by class name, ignoring case. The NavHostFragment cast below relies
        // on that check.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
            .also { fragment ->

                if (fragment != null && fragment::class.java.name.contains("NavHostFragment", true)) {

                    Timber.i("Fragment class name: %s", fragment::class.java.name)
                    navController = (fragment as NavHostFragment).navController

                } else {
                    Timber.i(
                        "Fragment class name: %s",
                        fragment?.javaClass?.name
                    )
                    // Without a usable host, the activity opens SplashActivity with no enter or
                    // exit animation (both resources 0) and finishes. onCreate still runs to its
                    // end, with navController left null.
                    try {
                        val options = ActivityOptions.makeCustomAnimation(
                            this,
                            0,
                            0
                        )
                        startActivity(
                            Intent(
                                this,
                                SplashActivity::class.java
                            ), options.toBundle()
                        )
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        // The navigators are added before setGraph because inflating a graph looks up a registered
        // navigator for each destination type it uses.
        val navigator =
            KeepViewNavigator(this, supportFragmentManager, R.id.nav_host_fragment_activity_main)
        val dialogNavigator = DialogNavigator(supportFragmentManager)
        navController?.navigatorProvider?.addNavigator(navigator)
        navController?.navigatorProvider?.addNavigator(dialogNavigator)
        navController?.setGraph(R.navigation.mobile_navigation_keep_view)

        // Marks these six ids as top-level, so the action bar shows no Up arrow on them. Passing
        // null to setOpenableLayout means no drawer icon. The fallback listener returns false, so
        // Up is left unhandled when the controller cannot go up.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_home,
                R.id.navigation_dashboard,
                R.id.navigation_notifications,
                R.id.navigation_deals,
                R.id.maps_fragment,
                R.id.store_list_fragment
            )
        ).setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        navController?.let {
            setupActionBarWithNavController(
                it,
                appBarConfiguration
            )
        }
        setupWithNavMenu()
        popupWindow = popupWindow()
        // Guests are sent to the login page here. The destination listener attached later in
        // navigationController() fires at once with this current page, so the first onPageChanged
        // already sees the login page and clears destinations.
        isUserAuthenticated = userViewModel.isUserAuthenticated()
        if (!isUserAuthenticated) {
            navController?.navigate(R.id.navigation_user_login)
        }
        // The toggle is only used to sync state. The drawer is then locked closed, so a swipe
        // cannot open it. It opens only through toggleDrawer, which still works while the drawer
        // is locked.
        ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            R.string.open,
            R.string.close
        ).syncState()
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // This is the same activity-scoped ScrollViewModel that initNotificationObserve hands to
        // NotificationCountObserver.
        val viewModel = ViewModelProvider(this, viewModelFactory)[ScrollViewModel::class.java]
        // The pinned offline banner shows only while offline and scrolled past
        // startPinnedPosition (startPinnedExtraPosition on the deal page). Example: with a position of 300, scrollY 301 shows it and 300 hides
        // it. It is always hidden while online.
        viewModel.ldScrollY.observe(this) {
            // The floating button icons are updated on every scroll emission, before the banner
            // check below.
            onScroll(it)
            val visibility = if (isNoInternetConnection) View.VISIBLE else View.GONE
            Timber.i("currentDestination %s", startPinnedPosition)
            var limit = startPinnedPosition
            if (currentDestination != null && currentDestination!!.id == R.id.navigation_deal) {
                limit = startPinnedExtraPosition
            }
            if (it > limit) binding.llPinnedNoInternetError.visibility = visibility else binding.llPinnedNoInternetError.visibility =
                View.GONE
        }
        initNotificationObserve(viewModel)

        // When a reload reports done, this stops the swipe spinner and resets the indicator and
        // refresh flags. It then schedules RefreshDoneTask 1000 ms later, which runs on the
        // Timer's own thread rather than the main thread.
        refreshPageViewModel.ldIsDataLoaded.observe(this) {
            if (it == true) {
                binding.swipeContainer.isRefreshing = false
                refreshPageViewModel.isShowIndicatorTrigger(false)
                refreshPageViewModel.mldRefreshPage.postValue(false)

                val timer = Timer()
                timer.schedule(RefreshDoneTask(this), 1000)
            }
        }
        // A pull-to-refresh shows the indicator, asks pages to reload and marks the data as not
        // loaded. postValue delivers these later on the main thread. The current page id then goes
        // through addReloadedFragment, and notifications are fetched again.
        binding.swipeContainer.setOnRefreshListener {
            refreshPageViewModel.isShowIndicatorTrigger(true)
            refreshPageViewModel.mldRefreshPage.postValue(true)
            refreshPageViewModel.mldIsDataLoaded.postValue(false)
            navController?.currentDestination?.let { addReloadedFragment(it.id) }
            getNotification()
        }
        binding.swipeContainer.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light, android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
        barcodeBtnConfig()
        barcode()
        // Attaching the destination listener calls it immediately with the current page, so
        // onPageChanged and setActiveBottomBar run once here during onCreate.
        navigationController()

        // When the terms dialog is accepted on the login or register page, the first-install
        // acceptance dialog is shown once.
        TermsAndConditionsDialogFragment.show(supportFragmentManager, object : DialogCallback {
            override fun onOkClick() {
                navController?.currentDestination?.let {
                    // This return leaves onOkClick itself, because let is inline. Other pages get
                    // no acceptance dialog.
                    if (it.id != R.id.navigation_user_login &&
                        it.id != R.id.navigation_user_register
                    ) return

                    val isFirstInstallSplashScreen = SharedPreferencesHandler.getBoolean(
                        FIRST_INSTALL_SPLASH_SCREEN, true
                    )
                    // The preference defaults to true, so a fresh install shows the dialog.
                    // Showing it after the state is saved would throw IllegalStateException, so it
                    // is skipped then, and the flag stays true for a later attempt.
                    if (isFirstInstallSplashScreen && !supportFragmentManager.isStateSaved) {
                        try {
                            AcceptanceFirstInstallDialogFragment.newInstance("FIRST_INSTALL_SPLASH")
                                .show(supportFragmentManager, "navigation_acceptance_first_install")
                            // The flag is cleared only after show() returns without throwing.
                            SharedPreferencesHandler.put(FIRST_INSTALL_SPLASH_SCREEN, false)
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })

        // Glide's memory cache is cleared on every onCreate. clearMemory has to run on the main
        // thread, which is why only the disk clear moves to a separate thread.
        Glide.get(applicationContext).clearMemory()
        Thread {
            // This method must be called on a background thread.
            Glide.get(applicationContext).clearDiskCache()
        }.start()

        // The window draws its own transparent status bar background, so content can run edge to
        // edge beneath it.
        window.also { window ->
            window.statusBarColor = Color.TRANSPARENT

            /* Making the status bar background transparent. */
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // From API 30 the window no longer fits system windows itself. The swipe container
            // takes the system bars' left, right and bottom sizes as margins. The top margin is
            // untouched, so content runs under the status bar. For example, a 48 px navigation bar
            // gives bottomMargin 48. The cast assumes the container's parent is a FrameLayout.
            if (Build.VERSION.SDK_INT >= 30) {
                window.setDecorFitsSystemWindows(false)
                var swipeContainer: SwipeRefreshLayout = window.findViewById(R.id.swipeContainer)
                ViewCompat.setOnApplyWindowInsetsListener(swipeContainer) { viewParam, windowInsets ->
                    val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    val viewP = viewParam.layoutParams as FrameLayout.LayoutParams
                    viewP.leftMargin = inset.left
                    viewP.bottomMargin = inset.bottom
                    viewP.rightMargin = inset.right
                    viewParam.layoutParams = viewP
                    // Returning CONSUMED stops the insets from reaching the container's children,
                    // so they are not applied twice.
                    WindowInsetsCompat.CONSUMED
                }
            } else {
                // Below API 30 the layout-fullscreen flag lets content draw under the status bar.
                // No inset margins are set on this path.
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        // The connection state only feeds the pinned banner, and the banner is recomputed only on
        // the next ldScrollY emission. A connectivity change alone does not update it.
        connectionLiveData = ConnectionLiveData(this).apply {
            observe(this@MainActivity) {
                isNoInternetConnection = !it
            }
        }

        // Inside this apply block, startPinnedPosition refers to the view model's LiveData, so the
        // activity's fields are reached through this@MainActivity. Each log prints the old value
        // before the new value is assigned.
        appBarViewModel.apply {
            startPinnedPosition.observe(this@MainActivity) {
                Timber.i("startPinnedPosition %s", this@MainActivity.startPinnedPosition)
                this@MainActivity.startPinnedPosition = it
            }
            startPinnedExtraPosition.observe(this@MainActivity) {
                Timber.i("startPinnedExtraPosition %s", this@MainActivity.startPinnedExtraPosition)
                this@MainActivity.startPinnedExtraPosition = it
            }
        }

        FirebaseEventHandler.setupDefaultValue()
        pauseTime = Calendar.getInstance().timeInMillis
        // The list is reset after the first onPageChanged triggered by navigationController() has
        // already run.
        reloadedFragmentIds = mutableListOf()
        // Registers a lifecycle-bound back callback that is enabled from the start, so every
        // system back press goes to back().
        backDispatcher()

        startFromPushNotification()
    }

    /**
     * Routes a launch that came from a push notification. The Notification parcelable extra is
     * read with the typed API on Android 13 and later and the deprecated one before that. A safe
     * cast then yields null for a missing or different type. If there is no notification, no
     * customerParameters or no navController, nothing happens. Any exception is printed and
     * swallowed.
     */
    private fun startFromPushNotification() {
        try {
            if (intent.extras != null) {
                intent.extras!!.size()
                val notifyObj = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "Notification",
                        com.cylalin.ep_consumer_app.network.data.notification.model.Notification::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(
                        "Notification",
                    )
                }) as? com.cylalin.ep_consumer_app.network.data.notification.model.Notification

                Timber.i("Notification main: %s", notifyObj)

                val notification = notifyObj ?: return
                val navController = this.navController ?: return
                val customerParameters = notification.customerParameters
                if (customerParameters != null) {
                    // landingPage is matched case-insensitively by whether it contains "receipts"
                    // or "orders". A null, empty or other landingPage opens the notification
                    // detail view.
                    when {
                        (customerParameters.landingPage ?: "").contains("receipts", true) -> {
                            showReceipt(notification)
                        }
                        (customerParameters.landingPage ?: "").contains("orders", true) -> {
                            customerParameters.navigateTo(navController)
                        }
                        else -> {
                            showNotificationDetailView(notification)
                        }
                    }

                    // 3000 ms after routing, PushNotificationTask runs on the main thread.
                    // Cancelling the Timer from inside its only task lets the Timer thread end
                    // once the task returns. The same pattern is used for every delayed task in
                    // this class.
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            timer.cancel()
                            runOnUiThread(PushNotificationTask(this@MainActivity, notification))
                        }
                    }, 3000)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the notifications destination with the notification under the key "notification".
     * Errors from navigate, such as an id that cannot be reached from the current page, are
     * printed and ignored.
     */
    private fun showNotificationDetailView(notification: com.cylalin.ep_consumer_app.network.data.notification.model.Notification) {
        try {
            val bundle = bundleOf("notification" to notification)
            navController?.navigate(R.id.navigation_notifications, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With a receiptId, this requests the receipt detail and lets ReceiptObserver act on the
     * receipt LiveData. Without one, it falls back to customerParameters.navigateTo. When
     * customerParameters itself is null, nothing happens.
     */
    private fun showReceipt(notification: com.cylalin.ep_consumer_app.network.data.notification.model.Notification) {
        val navController = this.navController ?: return
        val customerParameters = notification.customerParameters
        val receiptId = customerParameters?.receiptId
        if (receiptId != null) {
            receiptViewModel.getReceiptDetail(receiptId, context = this)
            val receipt = receiptViewModel.receipt
            receipt.observe(this, ReceiptObserver(notification, navController))
        } else {
            notification.customerParameters?.navigateTo(navController)
        }
    }

    /**
     * Guests never fetch notifications. onResume and pull-to-refresh both call this.
     */
    private fun getNotification() {
        if (userViewModel.isUserAuthenticated()) {
            Timber.e("Get notification")
            notificationsViewModel.getNotifications(
                context = this,
                NotificationsFragment.getTestingNotifications(context = this)
            )
        }
    }

    /**
     * Connects notification state to the toolbar and to the scroll-driven icons.
     */
    private fun initNotificationObserve(viewModel: ScrollViewModel) {
        notificationsViewModel.apply {
            notificationDialogStatus.observe(this@MainActivity) {
                // The status has to equal 1 exactly, and destinations must not be empty. The
                // toolbar is then rebuilt for the top of the activity's stack. The notification
                // button posts 0, so that value does not trigger a rebuild.
                if (it != null && it == 1 && destinations.size > 0) {
                    setupToolbar(destinations[destinations.size - 1])
                }
            }
            count.observe(this@MainActivity, NotificationCountObserver(viewModel,
                this@MainActivity
            ))
        }
    }

    /**
     * The pager reports page changes from two sources. A swipe comes through its own page
     * LiveData. barcodeViewModel.liquidPage comes with isClicked = true, so closing it also steps
     * the pager back.
     */
    private fun barcodeBtnConfig() {
        binding.pager.apply {
            barcodeAnimation =
                barcodeBtnAnimation(this@apply)
            setAdapter(PageAdapter(supportFragmentManager))
            page.observe(this@MainActivity) {
                onPageChange(it)
            }
            barcodeViewModel.liquidPage.observe(this@MainActivity) {
                onPageChange(it, true)
            }
        }
    }

    /**
     * Page 1 is the barcode view, and pull-to-refresh is off only there. A null isClicked is
     * handled like false, so the overlay just fades out.
     */
    private fun onPageChange(page: Int, isClicked: Boolean? = false) {
        binding.apply {
            swipeContainer.isEnabled = page != 1
            if (page == 1) { // Open barcode view.
                Timber.i("Barcode view opened")
                userViewModel.setVisitedScreen(applicationContext.getString(R.string.barcode))
                // The overlay is shown fully opaque, BarcodeOpenedTask runs 100 ms later on the
                // main thread, and the button pulse is paused.
                flPreventScrollView.visibility = View.VISIBLE
                flPreventScrollView.alpha = 1f
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        runOnUiThread(BarcodeOpenedTask(this@MainActivity))
                    }
                }, 100)
                barcodeAnimation?.pause()
            } else {
                // A close that came from liquidPage moves the pager back itself, and
                // BarcodeClosedTask runs 500 ms later. A plain swipe back only fades the overlay.
                if (isClicked == true) {
                    pager.previousPage()
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            timer.cancel()
                            runOnUiThread(BarcodeClosedTask(this@MainActivity))
                        }
                    }, 500)
                } else {
                    animateHideOverlay()
                }
            }
        }
    }

    /**
     * Fades the overlay to transparent over 500 ms. ViewPropertyAnimator starts on its own. At the
     * end the overlay becomes GONE and its alpha returns to 1, so the next time page 1 opens it
     * starts opaque.
     */
    internal fun animateHideOverlay() {
        binding.apply {
            flPreventScrollView.animate()
                .alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        flPreventScrollView.visibility = View.GONE
                        flPreventScrollView.alpha = 1f
                    }
                })
                .setDuration(500)
        }
    }

    /**
     * Builds an endless breathing pulse without starting it. Each animator runs from the view's
     * current scale to its target over 1000 ms and then reverses. The width shrinks to 98.5% while
     * the height grows to 101%, and a full cycle takes 2000 ms. The two animators play together.
     */
    private fun barcodeBtnAnimation(target: View): AnimatorSet {
        val animator1 = ObjectAnimator.ofFloat(target, "scaleX", 0.985f)
        val animator2 = ObjectAnimator.ofFloat(target, "scaleY", 1.01f)
        animator2.setDuration(1000)
        animator2.setRepeatCount(ObjectAnimator.INFINITE)
        animator2.setRepeatMode(ObjectAnimator.REVERSE)
        animator1.setDuration(1000)
        animator1.setRepeatCount(ObjectAnimator.INFINITE)
        animator1.setRepeatMode(ObjectAnimator.REVERSE)
        val animatorSet = AnimatorSet()
        animatorSet.play(animator2).with(animator1)
        return animatorSet
    }

    //For notification permission
    private fun notificationPermission() {
        val destId = navController?.currentDestination?.id

        if (destId == R.id.navigation_user_login) return
        if (destId == R.id.navigation_user_register) return
        if (destId == R.id.navigation_bottom_sheet_login) return

        val isFirstUseApp = SharedPreferencesHandler.getBoolean(FIRST_USE_APP, true)
        if (!isFirstUseApp) return

        if (userViewModel.isUserAuthenticated()) {
            // The notification channel is created before permission is requested.
            // NotificationPermissionTask then runs 5000 ms later on the main thread.
            MyNotificationService.createNotificationChannel(context = this)
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    runOnUiThread(NotificationPermissionTask(this@MainActivity))
                }
            }, 5000)
            SharedPreferencesHandler.put(FIRST_USE_APP, false)
            // The tutorial is offered once too, over the first page after the first login.
            if (!supportFragmentManager.isStateSaved) {
                TutorialScreenFragment().show(supportFragmentManager, "navigation_tutorial_screen")
            }
        }
    }

    /**
     * Only the first grant result is checked. An empty array, as happens when the request is
     * interrupted, counts as denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for PermissionUtil's request code are only logged, and no flow depends on them.
        if (requestCode == PermissionUtil.PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.i("Permission granted")
            } else {
                Timber.i("Permission denied")
            }
        }
    }

    // Opens the barcode view.
    private fun barcode() {
        binding.layoutBarcodeView.setOnClickListener {
            navController?.navigate(R.id.navigation_barcode)
        }
    }

    /**
     * Replaces the action bar's content with the no-auth layout. The custom view's parent Toolbar
     * has its padding and content insets zeroed, so the layout spans the whole bar width.
     */
    private fun setupNoAuthToolbar() {
        actionbar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        actionbar?.setCustomView(R.layout.no_auth_toolbar)
        val toolbar = actionbar?.customView?.parent as Toolbar
        toolbar.setPadding(0, 0, 0, 0)
        toolbar.setContentInsetsAbsolute(0, 0)
    }

    /**
     * Rebuilds the custom toolbar for a destination. A custom-title page shows only the title
     * frame and drops the bar's elevation. Other pages show the default frame with a left icon and
     * a hidden right button. The right button is INVISIBLE rather than GONE, so it still takes up
     * space.
     */
    private fun setupToolbar(destination: NavDestination) {
        actionbar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        actionbar?.setCustomView(R.layout.custom_toolbar)
        val toolbar = actionbar?.customView?.parent as Toolbar
        toolbar.setPadding(0, 0, 0, 0)
        toolbar.setContentInsetsAbsolute(0, 0)
        val customActionBarView = actionbar?.customView

        val toolbarTitle: TextView = if (destination.isCustomTitleToolbar()) {
            actionbar?.elevation = 0f
            customActionBarView?.findViewById<View>(R.id.flTitleOnlyToolbar)?.visibility =
                View.VISIBLE
            customActionBarView?.findViewById(R.id.tvTitle)!!
        } else {
            customActionBarView?.findViewById<View>(R.id.ctlDefaultToolbar)?.visibility =
                View.VISIBLE
            val textView = customActionBarView?.findViewById<TextView>(R.id.toolbarTitle)!!

            val leftIcon = customActionBarView.findViewById<ImageView>(R.id.btnToolbarLeft)
            // The tag stores a drawable id as an Int, and onClickListener parses it back with
            // toString().toInt(). Without a back button the image is cleared, but the tag still
            // holds the chat icon id.
            val iconTag: Int = if (destination.isShowBackButton()) {
                leftIcon.setImageResource(R.drawable.ic_back_arrow)
                R.drawable.ic_back_arrow
            } else {
                leftIcon.setImageResource(0)
                R.drawable.ic_baseline_chat_24
            }

            leftIcon.tag = iconTag
            customActionBarView.findViewById<ImageView>(R.id.btnToolbarRight).visibility =
                View.INVISIBLE
            textView
        }
        // The label is a nullable CharSequence, so a destination without a label shows the text
        // "null".
        toolbarTitle.text = destination.label.toString()

        // The back button and appBarViewModel.hasBackIcon both follow isShowBackButton, so views
        // that observe hasBackIcon match the toolbar.
        if (destination.isShowBackButton()) {
            binding.fabBack.show()
            appBarViewModel.hasBackIcon.value = true
        } else {
            binding.fabBack.visibility = View.GONE
            appBarViewModel.hasBackIcon.value = false
        }

        binding.fabNotification.apply {
            destination.hideNotificationFab(this)
        }
    }

    /* Updates the icons and the floating style of the back and
notification buttons according to the scroll position.
 */
    internal fun onScroll(scrollY: Int) {
        // At scrollY above 10 the icons switch to their dark variants and the transparent flag is
        // true. For example, scrollY 11 gives dark icons and scrollY 10 gives white ones. The
        // notification icon is "active" only when the count is above 0, and a null count counts as
        // 0.
        var isTransparent = false
        val leftIcon: Int
        val rightIcon: Int

        if (scrollY > 10) {
            leftIcon = R.drawable.ic_back_arrow
            rightIcon = if (notificationsViewModel.count.value ?: 0L > 0L) {
                R.drawable.ic_notification_active
            } else {
                R.drawable.ic_notification_normal
            }
            isTransparent = true
        } else {
            leftIcon = R.drawable.ic_back_arrow_white
            rightIcon = if (notificationsViewModel.count.value ?: 0L > 0L) {
                R.drawable.ic_notification_active_white
            } else {
                R.drawable.ic_notification_normal_white
            }
        }

        binding.apply {
            fabBack.floating(isTransparent, leftIcon)
            fabNotification.floating(isTransparent, rightIcon)
        }
    }

    // Handle toolbar and floating button clicks.
    fun onClickListener(v: View) {
        when (v.id) {
            R.id.btnToolbarLeft -> {
                val iconTag = v.tag.toString().toInt()
                if (iconTag == R.drawable.ic_back_arrow) {
                    back()
                } else {
                    back()
                }
            }
            R.id.btnToolbarRight -> {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    toggleDrawer(true)
                } else {
                    toggleDrawer()
                }
            }
            R.id.btnBackToLogin -> {
                back()
            }
            R.id.fabBack -> {
                back()
            }
            R.id.fabNotification -> {
                // A null status also differs from 0, so the first tap navigates. 0 is posted so
                // that this branch and the status observer treat the dialog as already open.
                if (notificationsViewModel.notificationDialogStatus.value != 0) {
                    notificationsViewModel.notificationDialogStatus.postValue(0)

                    navController?.navigate(R.id.navigation_notifications)
                }
            }
            R.id.fabFeedback -> {
                navController?.navigate(R.id.navigation_bottom_sheet_feedback)
            }
        }
    }

    /**
     * Opens the end drawer by default. Calling with true closes it instead. The DrawerLayout calls
     * throw when no drawer has END gravity, and that error is printed and ignored.
     */
    private fun toggleDrawer(isClose: Boolean = false) {
        try {
            if (isClose) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.END)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The store list entry under the stores submenu is always hidden. Logout is visible only to
     * signed-in users, and login and register only to guests. This reads the cached flag, which
     * onPageChanged refreshes just before calling.
     */
    private fun setupNavViewMenu() {
        navViewMenu?.let {
            val storeMenu = it.findItem(R.id.stores)?.subMenu
            storeMenu?.findItem(R.id.store_list_fragment)?.isVisible = false
            it.findItem(R.id.logout)?.isVisible = isUserAuthenticated
            it.findItem(R.id.navigation_user_login)?.isVisible = !isUserAuthenticated
            it.findItem(R.id.navigation_user_register)?.isVisible = !isUserAuthenticated
        }
    }

    private fun addDestination(destination: NavDestination) {
        destinations.add(destination)
    }

    /**
     * On each destination change, analytics collection is switched on only for signed-in users.
     * The activity's stack is then updated, and onPageChanged and setActiveBottomBar run.
     */
    private fun navigationController() {
        navController?.addOnDestinationChangedListener { _, destination, arguments ->
            FirebaseAnalytics.getInstance(this)
                .setAnalyticsCollectionEnabled(userViewModel.isUserAuthenticated())

            if (destination.id == R.id.navigation_user_login) {
                destinations.clear()
            } else if (destination.navigatorName == "keep_view_fragment") {
                addDestination(destination)
            } else if (destination.id == R.id.navigation_receipt_search_dialog) {
                // getBoolean returns false when the key is absent. A dialog opened without that
                // argument, as back() does, is not added to the stack.
                arguments?.getBoolean("destination")?.let { isDestination ->
                    Timber.i("Destination: %s", isDestination.toString())
                    if (isDestination) addDestination(destination)
                }
            }

            onPageChanged(destination)
            setActiveBottomBar(destination.id)
        }

        // Drawer item ids are used directly as destination ids. Logout is the one exception and
        // navigates nowhere. Returning true marks the item as selected.
        binding.navView.setNavigationItemSelectedListener {
            if (it.itemId == R.id.logout) {
                userViewModel.logout()

                // Logout also deletes the messaging token, so this device stops receiving pushes
                // for that account. Without a configured Firebase app there is no token to delete.
                runCatching { FirebaseMessaging.getInstance().deleteToken() }
            } else {
                navController?.navigate(it.itemId)
            }
            true
        }

        navController?.let { KeyboardUtil.detection(binding.bottomNavViewWrapper, it) }
    }

    /**
     * After 500 ms, ReloadedFragmentTask runs on the main thread with the given page id.
     */
    private fun addReloadedFragment(id: Int) {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                runOnUiThread(ReloadedFragmentTask(id, this@MainActivity))
            }
        }, 500)
    }

    private fun refreshDataAndView(nav: NavDestination) {
        // A page reloads at most once while its id stays in reloadedFragmentIds, and only if
        // isReloadFromIdle lists it. The id is added 500 ms after the reload is posted.
        if (isReloadFromIdle(nav.id) && !reloadedFragmentIds.contains(nav.id)) {
            if (isUserAuthenticated) {
                // The progress bar is shown only to signed-in users. Then the refresh request is
                // posted and the data is marked as not loaded.
                binding.pBar.visibility = View.VISIBLE
            }
            refreshPageViewModel.mldRefreshPage.postValue(true)
            refreshPageViewModel.mldIsDataLoaded.postValue(false)
            addReloadedFragment(nav.id)
        }
    }

    /**
     * Applies everything that depends on the current page. The destination listener and back()
     * both call this. mldPage is set with .value, so its observers run right away on the main
     * thread. The drawer closes, the authentication cache is refreshed, and PageChangedTask is
     * scheduled for 5000 ms later.
     */
    private fun onPageChanged(destination: NavDestination) {
        ViewModelProvider(this, viewModelFactory)[PageChangeViewModel::class.java].mldPage.value =
            destination
        binding.pager.setCurrentMainView(binding.drawerLayout.getChildAt(0))
        currentDestination = destination
        toggleDrawer(true)

        isUserAuthenticated = userViewModel.isUserAuthenticated()
        // A guest on a page that needs a login gets the guest popup, which leads to the login.
        if (!isUserAuthenticated && destination.isAuthRequired()) {
            // The guest popup sits at the bottom of the root and stays up on every page that needs
            // a login, until a page without that need dismisses it.
            popupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        } else popupWindow.dismiss()
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                runOnUiThread(PageChangedTask(this@MainActivity))
            }
        }, 5000)
        Timber.i("On destination changed %s", destination.label.toString())
        Timber.i("Is user authenticated %s", isUserAuthenticated.toString())

        notificationPermission()

        setupToolbar(destination)
        setupNavViewMenu()
        destination.isHideActionBar(actionbar)
        destination.isHideBottomNavigationView(binding.bottomNavViewWrapper, binding.pager)
        destination.setVisitedScreen(userViewModel)
        if (destination.isRefreshChildView()) {
            refreshPageViewModel.mldRefreshChildView.postValue(true)
        }

        navController?.let { nav ->
            if (destination.id == R.id.navigation_dashboard) {
                nav.graph.findNode(R.id.navigation_receipts)?.label = destination.label
                nav.navigate(R.id.navigation_receipts)
            } else {

                // For keep-view pages other than the campaign detail, the app bar title becomes
                // the label of the entry below in the NavController's back stack. When that entry
                // is the home title, the title is a single space instead. For example, going from
                // home to a deal page sets the title to " ".
                if (destination.navigatorName == "keep_view_fragment" && destination.id != R.id.campaign_detail_fragment) {
                    val previousDestination = nav.previousBackStackEntry?.destination

                    if (previousDestination?.label != null) {
                        val previousPage = nav.previousBackStackEntry?.destination?.label.toString()
                        appBarViewModel.title.value =
                            if (previousPage == getString(R.string.title_home)) " " else previousPage

                        // A new scope that is not bound to the activity waits 10 ms on IO and then
                        // runs updateMainPageOnMain on the main thread.
                        CoroutineScope(Dispatchers.IO).launch {
                            delay(10)
                            withContext(Dispatchers.Main) {
                                updateMainPageOnMain(this@MainActivity, destination)
                            }
                        }
                    } else {
                        setAppBarTitle(destination)
                    }
                }
            }
        }
        refreshDataAndView(destination)
        // Swipe refresh is re-enabled or disabled per page and per authentication state. This runs
        // last so that it overrides any earlier change made here.
        binding.swipeContainer.isEnabled = destination.isSwipeAblePage(isUserAuthenticated)
    }

    /**
     * The user page shows its own label to a signed-in user and the title_user_page string to a
     * guest. Every other page shows its label.
     */
    internal fun setAppBarTitle(destination: NavDestination) {
        when (destination.id) {
            R.id.navigation_userpage -> {
                if (userViewModel.isUserAuthenticated()) {
                    appBarViewModel.title.value = destination.label as String?
                } else {
                    appBarViewModel.title.value = getString(R.string.title_user_page)
                }
            }
            else -> {
                appBarViewModel.title.value = destination.label as String?
            }
        }
    }

    /**
     * Builds the guest popup, sized to 70% of the window height and not focusable. For example, a
     * 2400 px height gives 2400 × 0.7 = 1680 px. API 30 and later read the current window bounds,
     * and older versions read the default display's heightPixels. Get started opens the login page
     * and dismisses the popup.
     */
    private fun popupWindow(): PopupWindow {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_guest_user_info, null)
        val height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = getSystemService(WindowManager::class.java).currentWindowMetrics
            windowMetrics.bounds.height()
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
        val percent = height * 0.7

        val popupWindow = PopupWindow(
            popupView,
            ActionBar.LayoutParams.WRAP_CONTENT, percent.toInt(), false
        )

        val getStartedButton = popupView
            .findViewById<Button>(R.id.mb_get_start)
        getStartedButton.setOnClickListener {
            navController?.navigate(R.id.navigation_user_login)
            popupWindow.dismiss()
        }
        return popupWindow
    }

    override fun onResume() {
        super.onResume()

        // When the stack holds exactly one page, the user is signed in and that page is not home,
        // the activity restarts with its own intent and no animation. For example, [deals]
        // restarts and [home] stays. Notifications are fetched on every resume.
        if (destinations.size == 1) {
            if (userViewModel.isUserAuthenticated()) {
                if (destinations[0].id != R.id.navigation_home) {
                    try {
                        val options = ActivityOptions.makeCustomAnimation(
                            this,
                            0,
                            0
                        )
                        startActivity(intent, options.toBundle())
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        getNotification()
    }

    private fun setupWithNavMenu() {
        PopupMenu(this, null).inflate(R.menu.bottom_nav_menu)

        // Every tab tap resets dineType to DineType.Tilbud before navigating to the tab's item id.
        binding.bottomBar.setOnItemSelectedListener { id ->
            dealTypeViewModel.dineType.value = DineType.Tilbud
            navController?.navigate(id)
        }
    }

    /**
     * Both branches register the same callback.
     */
    private fun backDispatcher() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) { // Back dispatcher
            onBackPressedDispatcher.addCallback(this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        back()
                    }
                })
        } else {
            onBackPressedDispatcher.addCallback(this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        back()
                    }
                })
        }
    }

    /**
     * Finds the bottom tab to highlight. Tab ids are listed by inflating bottom_nav_menu into a
     * throwaway PopupMenu. A tab whose id equals the destination is activated. Otherwise a tab
     * whose tabNavigationChildView list contains the destination is activated. For example, if tab
     * A maps to [B, C], destination C highlights A. When nothing matches, the previously active
     * tab is left as it is.
     */
    private fun setActiveBottomBar(destinationId: Int) {
        val menu = PopupMenu(this, null).apply {
            inflate(R.menu.bottom_nav_menu)
        }.menu
        menu.size().let {
            for (index in 0 until it) {
                val item = menu.getItem(index)
                when {
                    item.itemId == destinationId -> {
                        binding.bottomBar.setActiveItem(item.itemId)
                    }
                    tabNavigationChildView.containsKey(item.itemId) -> {
                        tabNavigationChildView[item.itemId]?.let { childDestinationIds ->
                            childDestinationIds.forEach { navId ->
                                if (navId == destinationId) {
                                    binding.bottomBar.setActiveItem(item.itemId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // On back button click.
    fun back(redirectPageID: Int? = null) {
        try {
            Timber.i("Destination size %s", destinations.size)
            // On the root page, or with an empty stack, back closes the activity.
            if (destinations.size <= 1) {
                finish()
            } else {
                val last = destinations.size - 1
                last.let { index ->
                    val currentDestination = destinations[index]
                    val nextDestination = destinations[index - 1]
                    // The fragment back stack is popped only while the state can still change, but
                    // destinations is trimmed either way.
                    if (!supportFragmentManager.isStateSaved) {
                        try {
                            supportFragmentManager.popBackStack()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    destinations.removeAt(index)
                    // Returning to a search dialog re-opens it. Because no "destination" argument
                    // is passed, the listener does not push it again.
                    if (nextDestination.id == R.id.navigation_receipt_search_dialog) {
                        navController?.navigate(R.id.navigation_receipt_search_dialog)
                    }
                    // Leaving the search dialog also drops the entry beneath it when another entry
                    // remains below that, so one back press skips both.
                    if (currentDestination.id == R.id.navigation_receipt_search_dialog && destinations.size > 1) {
                        // For example, [home, deals, search] becomes [home, deals] after the pop
                        // and then [home] here, so home becomes active.
                        destinations.removeAt(index - 1)
                    }
                    val activeDestination = destinations[destinations.size - 1]
                    onPageChanged(destination = activeDestination)
                    setActiveBottomBar(activeDestination.id)
                    // With a redirect id, BackRedirectTask gets the new top page and that id 500
                    // ms later on the main thread.
                    redirectPageID?.let {
                        val timer = Timer()
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                timer.cancel()
                                runOnUiThread(
                                    BackRedirectTask(
                                        activeDestination,
                                        redirectPageID,
                                        this@MainActivity
                                    )
                                )
                            }
                        }, 500)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Close keyboard when user clicks outside the View
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked. The focused EditText's on-screen rectangle is compared with
        // the touch point in raw screen coordinates. The event is always passed on afterwards, so
        // the touched view still receives it.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    v.hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        // The popup is dismissed before super.onDestroy so that its window is not left attached to
        // a destroyed activity.
        popupWindow.dismiss()
        super.onDestroy()
        GpsBroadcastReceiver.unregister(this, gpsBroadcastReceiver)
        Timber.i("on activity destroyed")
        finish()
    }

    /**
     * Logs whether the latest or the legacy Maps renderer is in use. Any other value is ignored.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST ->
                Timber.d(
                    "Maps %s",
                    "The latest version of the renderer is used."
                )
            MapsInitializer.Renderer.LEGACY ->
                Timber.d(
                    "Maps %s",
                    "The legacy version of the renderer is used."
                )
            else -> {
            }
        }
    }

    /**
     * Both SharedPreferences keys are read with a default of true, so a fresh install runs each
     * once-only flow a single time.
     */
    companion object {
        private const val FIRST_INSTALL_SPLASH_SCREEN = "firstInstallSplashScreens"
        private const val FIRST_USE_APP = "firstUseApp"
    }
}

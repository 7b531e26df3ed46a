/*
 * Defines the root Dagger dependency graph for the app. The component merges the bindings of every
 * listed module into one graph. It is built once through its Builder with the Application
 * instance. It then fills the @Inject members of the application class, the activities, the
 * messaging service and each listed fragment through the matching inject overload. A Glide
 * subcomponent is reached through glideComponentBuilder and inherits this graph's bindings. Dagger
 * generates the implementation at build time, so a missing or duplicate binding shows up as a
 * compile error rather than at runtime.
 */
package com.cylalin.ep_consumer_app.di

import android.app.Application

import com.cylalin.ep_consumer_app.ActivityModule
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.SplashActivity
import com.cylalin.ep_consumer_app.di.viewmodel.ViewModelModule
import com.cylalin.ep_consumer_app.infrastructure.InfrastructureModule
import com.cylalin.ep_consumer_app.network.NetworkingModule
import com.cylalin.ep_consumer_app.ui.barcode.BarcodeModule
import com.cylalin.ep_consumer_app.ui.barcode.view.BarcodeDialogFragment
import com.cylalin.ep_consumer_app.ui.campaign.CampaignUIModule
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignCardSceneFragment
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignCardSliderFragment
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignDetailFragment
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignGroupFragment
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignListFragment
import com.cylalin.ep_consumer_app.ui.catalogue.viewmodels.CatalogueUIModule
import com.cylalin.ep_consumer_app.ui.catalogue.views.CatalogueFragment
import com.cylalin.ep_consumer_app.ui.dashboard.DashboardUIModule
import com.cylalin.ep_consumer_app.ui.dashboard.views.DashboardFragment
import com.cylalin.ep_consumer_app.ui.deals.DealUIModule
import com.cylalin.ep_consumer_app.ui.deals.views.DealFragment
import com.cylalin.ep_consumer_app.ui.deals.views.DealListFragment
import com.cylalin.ep_consumer_app.ui.event.EventUIModule
import com.cylalin.ep_consumer_app.ui.home.views.HomeAppbarFragment
import com.cylalin.ep_consumer_app.ui.home.views.HomeFragment
import com.cylalin.ep_consumer_app.ui.home.views.HomeMapFragment
import com.cylalin.ep_consumer_app.ui.home.views.StoreVisitCounterFragment
import com.cylalin.ep_consumer_app.ui.maps.MapUIModule
import com.cylalin.ep_consumer_app.ui.maps.views.MapFragment
import com.cylalin.ep_consumer_app.ui.maps.views.MapTrackingFragment
import com.cylalin.ep_consumer_app.ui.maps.views.MapsFragment
import com.cylalin.ep_consumer_app.ui.notifications.NotificationUIModule
import com.cylalin.ep_consumer_app.ui.notifications.views.NotificationDetailFragment
import com.cylalin.ep_consumer_app.ui.notifications.views.NotificationsFragment
import com.cylalin.ep_consumer_app.ui.phonenumber.PhoneNumberFragment
import com.cylalin.ep_consumer_app.ui.phonenumber.PhoneNumberModule
import com.cylalin.ep_consumer_app.ui.product.ProductUIModule
import com.cylalin.ep_consumer_app.ui.product.views.OurShopsFragment
import com.cylalin.ep_consumer_app.ui.product.views.ProductDetailFragment
import com.cylalin.ep_consumer_app.ui.product.views.ProductScanDialogFragment
import com.cylalin.ep_consumer_app.ui.product.views.ProductScanInfoDialogFragment
import com.cylalin.ep_consumer_app.ui.product.views.ProductSearchFragment
import com.cylalin.ep_consumer_app.ui.product.views.ProductSortDialogFragment
import com.cylalin.ep_consumer_app.ui.receipts.ReceiptUIModule
import com.cylalin.ep_consumer_app.ui.receipts.views.OrderViewDetailFragment
import com.cylalin.ep_consumer_app.ui.receipts.views.ReceiptListFragment
import com.cylalin.ep_consumer_app.ui.receipts.views.ReceiptListMiniFragment
import com.cylalin.ep_consumer_app.ui.receipts.views.ReceiptSearchDialogFragment
import com.cylalin.ep_consumer_app.ui.receipts.views.ReceiptSearchFragment
import com.cylalin.ep_consumer_app.ui.receipts.views.ReceiptViewDetailFragment
import com.cylalin.ep_consumer_app.ui.stampcard.StampCardUIModule
import com.cylalin.ep_consumer_app.ui.stampcard.views.AllPurchasedProductsFragment
import com.cylalin.ep_consumer_app.ui.stampcard.views.ClipboardListFragment
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardClipboardFragment
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardDetailFragment
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardFragment
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardInfoFragment
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardListFragment
import com.cylalin.ep_consumer_app.ui.store.StoreUIModule
import com.cylalin.ep_consumer_app.ui.store.views.StoreDetailFragment
import com.cylalin.ep_consumer_app.ui.store.views.StoreFragment
import com.cylalin.ep_consumer_app.ui.store.views.StoreHeaderFragment
import com.cylalin.ep_consumer_app.ui.store.views.StoreListFragment
import com.cylalin.ep_consumer_app.ui.user.UserModule
import com.cylalin.ep_consumer_app.ui.user.view.AcceptanceDialogFragment
import com.cylalin.ep_consumer_app.ui.user.view.AcceptanceFirstInstallDialogFragment
import com.cylalin.ep_consumer_app.ui.user.view.BottomSheetLoginDialogFragment
import com.cylalin.ep_consumer_app.ui.user.view.BottomSheetSecurityCodeDialogFragment
import com.cylalin.ep_consumer_app.ui.user.view.LoginFragment
import com.cylalin.ep_consumer_app.ui.user.view.RegisterAccountFragment
import com.cylalin.ep_consumer_app.ui.user.view.RegisterFinishedFragment
import com.cylalin.ep_consumer_app.ui.user.view.RegisterFragment
import com.cylalin.ep_consumer_app.ui.user.view.RegisterInterestFragment
import com.cylalin.ep_consumer_app.ui.user.view.RegisterIntroFragment
import com.cylalin.ep_consumer_app.ui.user.view.RegisterNotRightFragment
import com.cylalin.ep_consumer_app.ui.user.view.RegisterSummaryFragment
import com.cylalin.ep_consumer_app.ui.user.view.RegisterWelcomeFragment
import com.cylalin.ep_consumer_app.ui.user.view.ResentInfoFragment
import com.cylalin.ep_consumer_app.ui.user.view.SecurityCodeFragment
import com.cylalin.ep_consumer_app.ui.user.view.TutorialScreenFragment
import com.cylalin.ep_consumer_app.ui.userpage.UserPageFragment
import com.cylalin.ep_consumer_app.ui.userpage.components.CommunicationPrefFragment
import com.cylalin.ep_consumer_app.ui.userpage.components.ContactInformationFragment
import com.cylalin.ep_consumer_app.ui.userpage.components.InterestFragment
import com.cylalin.ep_consumer_app.ui.userpage.components.PaymentInfoFragment
import com.cylalin.ep_consumer_app.widgets.NoInternetIndicationFragment
import com.cylalin.ep_consumer_app.widgets.WidgetModule
import com.cylalin.ep_consumer_app.widgets.appbar.AppBarFragment
import com.cylalin.ep_consumer_app.widgets.button.LoadingButtonFragment
import com.cylalin.ep_consumer_app.widgets.dialog.RetryDialogFragment

import service.MyFirebaseMessagingService

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
	modules = [
		ApplicationModule::class,
		NetworkingModule::class,
		ViewModelModule::class,
		ActivityModule::class,
		UserModule::class,
		DashboardUIModule::class,
		StoreUIModule::class,
		DealUIModule::class,
		ReceiptUIModule::class,
		StampCardUIModule::class,
		BarcodeModule::class,
		PhoneNumberModule::class,
		NotificationUIModule::class,
		WidgetModule::class,
		MapUIModule::class,
		CampaignUIModule::class,
		GlideBuilderModule::class,
		InfrastructureModule::class,
		EventUIModule::class,
		CatalogueUIModule::class,
		ProductUIModule::class,
	]
)
interface AppComponent {
	
	/**
	 * Returns a fresh builder for the Glide subcomponent declared in ApplicationModule; the
	 * subcomponent built from it can use every binding of this graph, including its singletons.
	 */
	fun glideComponentBuilder(): GlideComponent.Builder
	
	/**
	 * The argument's static type must be the listed class, because Kotlin picks the overload at
	 * compile time. A value typed only as a plain Fragment or Activity finds no match. Injected
	 * members stay unset until the call returns.
	 */
	fun inject(epConsumerApplication: EPConsumerApplication)
	fun inject(mainActivity: MainActivity)
	fun inject(splashActivity: SplashActivity)
	/**
	 * A service is instantiated by the system, not by Dagger, so it has to request its own members
	 * through this call.
	 */
	fun inject(service: MyFirebaseMessagingService)
	/**
	 * Dialog fragments are listed by their own class like any other fragment, because an overload
	 * for a base dialog type would not fill the members they declare.
	 */
	fun inject(barcodeFragment: BarcodeDialogFragment)
	
	/**
	 * Each overload needs every dependency of its fragment to be bound by an installed module.
	 * Removing a module from the list breaks the build for each fragment that injects one of its
	 * types.
	 */
	fun inject(fragment: CampaignCardSceneFragment)
	fun inject(fragment: CampaignCardSliderFragment)
	fun inject(fragment: CampaignDetailFragment)
	fun inject(fragment: CampaignGroupFragment)
	fun inject(fragment: CampaignListFragment)
	fun inject(catalogueFragment: CatalogueFragment)
	fun inject(dashboardFragment: DashboardFragment)
	fun inject(fragment: DealFragment)
	fun inject(dealListFragment: DealListFragment)
	
	fun inject(fragment: HomeAppbarFragment)
	fun inject(fragment: HomeFragment)
	fun inject(fragment: HomeMapFragment)
	fun inject(fragment: StoreVisitCounterFragment)
	
	/**
	 * Parameter names differ between overloads but play no part in resolution; only the parameter
	 * type decides which generated injector runs.
	 */
	fun inject(fragment: MapFragment)
	fun inject(fragment: MapTrackingFragment)
	fun inject(mapsFragment: MapsFragment)
	
	fun inject(fragment: NotificationDetailFragment)
	fun inject(fragment: NotificationsFragment)
	
	fun inject(fragment: PhoneNumberFragment)
	
	/**
	 * Listing the same fragment type twice would declare conflicting overloads, so each type
	 * appears exactly once.
	 */
	fun inject(fragment: OurShopsFragment)
	fun inject(fragment: ProductDetailFragment)
	fun inject(fragment: ProductScanDialogFragment)
	fun inject(fragment: ProductScanInfoDialogFragment)
	fun inject(fragment: ProductSearchFragment)
	fun inject(fragment: ProductSortDialogFragment)
	
	/**
	 * The order of these declarations has no effect on what the generated component does.
	 */
	fun inject(fragment: OrderViewDetailFragment)
	fun inject(receiptListFragment: ReceiptListFragment)
	fun inject(receiptListMiniFragment: ReceiptListMiniFragment)
	fun inject(receiptSearchDialogFragment: ReceiptSearchDialogFragment)
	fun inject(receiptSearchFragment: ReceiptSearchFragment)
	fun inject(receiptViewDetailFragment: ReceiptViewDetailFragment)
	
	fun inject(allPurchasedProductsFragment: AllPurchasedProductsFragment)
	fun inject(fragment: ClipboardListFragment)
	fun inject(fragment: StampCardClipboardFragment)
	fun inject(stampCardDetailFragment: StampCardDetailFragment)
	fun inject(stampCardFragment: StampCardFragment)
	fun inject(fragment: StampCardInfoFragment)
	fun inject(stampCardListFragment: StampCardListFragment)
	
	fun inject(fragment: StoreDetailFragment)
	fun inject(fragment: StoreFragment)
	fun inject(fragment: StoreHeaderFragment)
	fun inject(storeListFragment: StoreListFragment)
	
	/**
	 * Each new instance, including one the system recreates, needs its own call; members are not
	 * carried over from an earlier instance.
	 */
	fun inject(fragment: AcceptanceDialogFragment)
	fun inject(fragment: AcceptanceFirstInstallDialogFragment)
	fun inject(fragment: BottomSheetLoginDialogFragment)
	fun inject(fragment: BottomSheetSecurityCodeDialogFragment)
	fun inject(loginFragment: LoginFragment)
	fun inject(fragment: RegisterAccountFragment)
	fun inject(fragment: RegisterFinishedFragment)
	fun inject(registerFragment: RegisterFragment)
	fun inject(fragment: RegisterInterestFragment)
	fun inject(fragment: RegisterIntroFragment)
	fun inject(fragment: RegisterNotRightFragment)
	fun inject(fragment: RegisterSummaryFragment)
	fun inject(fragment: RegisterWelcomeFragment)
	fun inject(fragment: ResentInfoFragment)
	fun inject(fragment: SecurityCodeFragment)
	fun inject(tutorialScreenFragment: TutorialScreenFragment)
	
	fun inject(fragment: UserPageFragment)
	fun inject(fragment: CommunicationPrefFragment)
	fun inject(fragment: ContactInformationFragment)
	fun inject(fragment: InterestFragment)
	fun inject(fragment: PaymentInfoFragment)
	
	/**
	 * Widget fragments follow the same rule as screens: their dependencies must come from the
	 * installed modules and are filled only by these calls.
	 */
	fun inject(fragment: NoInternetIndicationFragment)
	fun inject(fragment: AppBarFragment)
	fun inject(fragment: LoadingButtonFragment)
	fun inject(fragment: RetryDialogFragment)
	
	/**
	 * Dagger implements this builder, and its setters must be called before build. Build throws an
	 * IllegalStateException if a required instance such as the Application was never supplied.
	 */
	@Component.Builder
	interface Builder {
		// Puts the given Application into the graph as a binding of its own. ApplicationModule
		// turns it into the Context that other providers take, so whatever is passed here becomes
		// every injected Context.
		@BindsInstance
		fun application(application: Application): Builder
		
		// Creates the component; singleton-scoped objects are created lazily on first request, not
		// here.
		fun build(): AppComponent
	}
}

/*
 * Builds and holds the app's object graph. A builder takes the Application, creates one instance
 * of each of twelve modules and hands them to a component. The component wires providers for the
 * context, credential storage, an SQLite database with its DAOs and repositories, an OkHttp client
 * with header and logging interceptors, Retrofit, per-feature API services and view models. All
 * view model providers go into one map keyed by class, and that map feeds a single shared view
 * model factory. Each activity or fragment inject method puts that factory into the target's
 * field. A nested child component reuses the parent's HTTP client for an image-loading module.
 */
package com.cylalin.ep_consumer_app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.cylalin.ep_consumer_app.EPConsumerApplication;
import com.cylalin.ep_consumer_app.MainActivity;
import com.cylalin.ep_consumer_app.MainActivity_MembersInjector;
import com.cylalin.ep_consumer_app.SplashActivity;
import com.cylalin.ep_consumer_app.SplashActivity_MembersInjector;
import com.cylalin.ep_consumer_app.SplashViewModel;
import com.cylalin.ep_consumer_app.SplashViewModel_Factory;
import com.cylalin.ep_consumer_app.di.viewmodel.DaggerViewModelFactory;
import com.cylalin.ep_consumer_app.di.viewmodel.DaggerViewModelFactory_Factory;
import com.cylalin.ep_consumer_app.network.NetworkingModule;
import com.cylalin.ep_consumer_app.network.NetworkingModule_ProvideGsonFactory;
import com.cylalin.ep_consumer_app.network.NetworkingModule_ProvideOkHttpClientFactory;
import com.cylalin.ep_consumer_app.network.NetworkingModule_ProvideRetrofitFactory;
import com.cylalin.ep_consumer_app.network.authentication.AuthenticationModule;
import com.cylalin.ep_consumer_app.network.authentication.AuthenticationModule_ProvideSecureCredentialsStorageFactory;
import com.cylalin.ep_consumer_app.network.authentication.AuthenticationModule_ProvideSecureCredentialsValidateFactory;
import com.cylalin.ep_consumer_app.network.authentication.AuthenticationModule_ProvideSharedPreferencesFactory;
import com.cylalin.ep_consumer_app.network.authentication.storage.SecureCredentialsStorage;
import com.cylalin.ep_consumer_app.network.authentication.validation.SecureCredentialsValidate;
import com.cylalin.ep_consumer_app.network.data.campaign.CampaignApiService;
import com.cylalin.ep_consumer_app.network.data.campaign.CampaignDataModule;
import com.cylalin.ep_consumer_app.network.data.campaign.CampaignDataModule_ProvideCampaignApiServiceFactory;
import com.cylalin.ep_consumer_app.network.data.events.EventApiService;
import com.cylalin.ep_consumer_app.network.data.events.EventDataModule;
import com.cylalin.ep_consumer_app.network.data.events.EventDataModule_ProvideEventApiServiceFactory;
import com.cylalin.ep_consumer_app.network.data.notification.NotificationApiService;
import com.cylalin.ep_consumer_app.network.data.notification.NotificationDataModule;
import com.cylalin.ep_consumer_app.network.data.notification.NotificationDataModule_ProvideNotificationApiServiceFactory;
import com.cylalin.ep_consumer_app.network.data.order.OrderApiService;
import com.cylalin.ep_consumer_app.network.data.order.OrderDataModule;
import com.cylalin.ep_consumer_app.network.data.order.OrderDataModule_ProvideOrderApiServiceFactory;
import com.cylalin.ep_consumer_app.network.data.receipt.ReceiptApiService;
import com.cylalin.ep_consumer_app.network.data.receipt.ReceiptDataModule;
import com.cylalin.ep_consumer_app.network.data.receipt.ReceiptDataModule_ProvideReceiptApiServiceFactory;
import com.cylalin.ep_consumer_app.network.data.stampcard.StampCardApiService;
import com.cylalin.ep_consumer_app.network.data.stampcard.StampCardDataModule;
import com.cylalin.ep_consumer_app.network.data.stampcard.StampCardDataModule_ProvideStampCardApiServiceFactory;
import com.cylalin.ep_consumer_app.network.data.store.StoreApiService;
import com.cylalin.ep_consumer_app.network.data.store.StoreDataModule;
import com.cylalin.ep_consumer_app.network.data.store.StoreDataModule_ProvideStoreApiServiceFactory;
import com.cylalin.ep_consumer_app.network.data.user.UserDataApiService;
import com.cylalin.ep_consumer_app.network.data.user.UserDataModule;
import com.cylalin.ep_consumer_app.network.data.user.UserDataModule_ProvideUserDataApiServiceFactory;
import com.cylalin.ep_consumer_app.network.interceptors.AppHeaderInterceptor;
import com.cylalin.ep_consumer_app.network.interceptors.AppHeaderInterceptor_Factory;
import com.cylalin.ep_consumer_app.network.interceptors.AppVersionHeaderInterceptor_Factory;
import com.cylalin.ep_consumer_app.network.interceptors.AuthTokenHeaderInterceptor;
import com.cylalin.ep_consumer_app.network.interceptors.AuthTokenHeaderInterceptor_Factory;
import com.cylalin.ep_consumer_app.network.interceptors.LoggingInterceptor;
import com.cylalin.ep_consumer_app.network.interceptors.LoggingInterceptor_Factory;
import com.cylalin.ep_consumer_app.network.interceptors.OSVersionHeaderInterceptor_Factory;
import com.cylalin.ep_consumer_app.network.interceptors.PlatformHeaderInterceptor_Factory;
import com.cylalin.ep_consumer_app.network.interceptors.RequestHeaderInsertingInterceptor_Factory;
import com.cylalin.ep_consumer_app.storage.SQLiteDatabase;
import com.cylalin.ep_consumer_app.storage.StorageModule;
import com.cylalin.ep_consumer_app.storage.StorageModule_ProvideBarCodeDaoFactory;
import com.cylalin.ep_consumer_app.storage.StorageModule_ProvideCampaignDaoFactory;
import com.cylalin.ep_consumer_app.storage.StorageModule_ProvideCampaignPositionDaoFactory;
import com.cylalin.ep_consumer_app.storage.StorageModule_ProvideCampaignSectionDaoFactory;
import com.cylalin.ep_consumer_app.storage.StorageModule_ProvideDashboardDaoFactory;
import com.cylalin.ep_consumer_app.storage.StorageModule_ProvideDatabaseFactory;
import com.cylalin.ep_consumer_app.storage.StorageModule_ProvideDealDaoFactory;
import com.cylalin.ep_consumer_app.storage.StorageModule_ProvideEventDaoFactory;
import com.cylalin.ep_consumer_app.storage.StorageModule_ProvideNotificationDaoFactory;
import com.cylalin.ep_consumer_app.storage.StorageModule_ProvideOrderDaoFactory;
import com.cylalin.ep_consumer_app.storage.StorageModule_ProvideReceiptDaoFactory;
import com.cylalin.ep_consumer_app.storage.StorageModule_ProvideStampCardDaoFactory;
import com.cylalin.ep_consumer_app.storage.StorageModule_ProvideStampDaoFactory;
import com.cylalin.ep_consumer_app.storage.StorageModule_ProvideStampDetailDaoFactory;
import com.cylalin.ep_consumer_app.storage.StorageModule_ProvideStoreDaoFactory;
import com.cylalin.ep_consumer_app.storage.StorageModule_ProvideUserDaoFactory;
import com.cylalin.ep_consumer_app.storage.barcode.BarCodeDao;
import com.cylalin.ep_consumer_app.storage.barcode.BarCodeRepository;
import com.cylalin.ep_consumer_app.storage.barcode.BarCodeRepository_Factory;
import com.cylalin.ep_consumer_app.storage.campaign.CampaignDao;
import com.cylalin.ep_consumer_app.storage.campaign.CampaignPositionDao;
import com.cylalin.ep_consumer_app.storage.campaign.CampaignRepository;
import com.cylalin.ep_consumer_app.storage.campaign.CampaignRepository_Factory;
import com.cylalin.ep_consumer_app.storage.campaign.CampaignSectionDao;
import com.cylalin.ep_consumer_app.storage.dashboard.DashboardDao;
import com.cylalin.ep_consumer_app.storage.dashboard.DashboardRepository;
import com.cylalin.ep_consumer_app.storage.dashboard.DashboardRepository_Factory;
import com.cylalin.ep_consumer_app.storage.deal.DealDao;
import com.cylalin.ep_consumer_app.storage.deal.DealRepository;
import com.cylalin.ep_consumer_app.storage.deal.DealRepository_Factory;
import com.cylalin.ep_consumer_app.storage.event.EventDao;
import com.cylalin.ep_consumer_app.storage.event.EventRepository;
import com.cylalin.ep_consumer_app.storage.event.EventRepository_Factory;
import com.cylalin.ep_consumer_app.storage.notification.NotificationDao;
import com.cylalin.ep_consumer_app.storage.notification.NotificationRepository;
import com.cylalin.ep_consumer_app.storage.notification.NotificationRepository_Factory;
import com.cylalin.ep_consumer_app.storage.order.OrderDao;
import com.cylalin.ep_consumer_app.storage.order.OrderRepository;
import com.cylalin.ep_consumer_app.storage.order.OrderRepository_Factory;
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptDao;
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptRepository;
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptRepository_Factory;
import com.cylalin.ep_consumer_app.storage.removedata.RemoveSQLiteDataRepository;
import com.cylalin.ep_consumer_app.storage.removedata.RemoveSQLiteDataRepository_Factory;
import com.cylalin.ep_consumer_app.storage.stampcard.StampCardDao;
import com.cylalin.ep_consumer_app.storage.stampcard.StampCardRepository;
import com.cylalin.ep_consumer_app.storage.stampcard.StampCardRepository_Factory;
import com.cylalin.ep_consumer_app.storage.stampcard.StampDao;
import com.cylalin.ep_consumer_app.storage.stampcard.StampDetailDao;
import com.cylalin.ep_consumer_app.storage.store.StoreDao;
import com.cylalin.ep_consumer_app.storage.store.StoreRepository;
import com.cylalin.ep_consumer_app.storage.store.StoreRepository_Factory;
import com.cylalin.ep_consumer_app.storage.user.UserDao;
import com.cylalin.ep_consumer_app.storage.user.UserRepository;
import com.cylalin.ep_consumer_app.storage.user.UserRepository_Factory;
import com.cylalin.ep_consumer_app.ui.barcode.view.BarcodeDialogFragment;
import com.cylalin.ep_consumer_app.ui.barcode.view.BarcodeDialogFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.barcode.view.BarcodeDialogViewModel;
import com.cylalin.ep_consumer_app.ui.barcode.view.BarcodeDialogViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignSceneViewModel;
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignSceneViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel;
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignCardSceneFragment;
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignCardSceneFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignCardSliderFragment;
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignCardSliderFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignDetailFragment;
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignDetailFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignGroupFragment;
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignGroupFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignListFragment;
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignListFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.catalogue.viewmodels.CatalogueViewModel;
import com.cylalin.ep_consumer_app.ui.catalogue.viewmodels.CatalogueViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.catalogue.views.CatalogueFragment;
import com.cylalin.ep_consumer_app.ui.catalogue.views.CatalogueFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.dashboard.viewmodel.DashboardViewModel;
import com.cylalin.ep_consumer_app.ui.dashboard.viewmodel.DashboardViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.dashboard.views.DashboardFragment;
import com.cylalin.ep_consumer_app.ui.dashboard.views.DashboardFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealTypeViewModel;
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealTypeViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealViewModel;
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.deals.views.DealFragment;
import com.cylalin.ep_consumer_app.ui.deals.views.DealFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.deals.views.DealListFragment;
import com.cylalin.ep_consumer_app.ui.deals.views.DealListFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.event.EventViewModel;
import com.cylalin.ep_consumer_app.ui.event.EventViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.home.views.HomeAppbarFragment;
import com.cylalin.ep_consumer_app.ui.home.views.HomeAppbarFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.home.views.HomeFragment;
import com.cylalin.ep_consumer_app.ui.home.views.HomeFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.home.views.HomeMapFragment;
import com.cylalin.ep_consumer_app.ui.home.views.HomeMapFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.home.views.StoreVisitCounterFragment;
import com.cylalin.ep_consumer_app.ui.home.views.StoreVisitCounterFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.maps.MapViewModel;
import com.cylalin.ep_consumer_app.ui.maps.MapViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.maps.views.MapFragment;
import com.cylalin.ep_consumer_app.ui.maps.views.MapFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.maps.views.MapTrackingFragment;
import com.cylalin.ep_consumer_app.ui.maps.views.MapTrackingFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.maps.views.MapsFragment;
import com.cylalin.ep_consumer_app.ui.maps.views.MapsFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.notifications.viewmodel.NotificationsViewModel;
import com.cylalin.ep_consumer_app.ui.notifications.viewmodel.NotificationsViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.notifications.views.NotificationDetailFragment;
import com.cylalin.ep_consumer_app.ui.notifications.views.NotificationDetailFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.notifications.views.NotificationsFragment;
import com.cylalin.ep_consumer_app.ui.notifications.views.NotificationsFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.phonenumber.PhoneNumberFragment;
import com.cylalin.ep_consumer_app.ui.phonenumber.PhoneNumberFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.phonenumber.PhoneNumberViewModel;
import com.cylalin.ep_consumer_app.ui.phonenumber.PhoneNumberViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.product.viewmodel.ProductViewModel;
import com.cylalin.ep_consumer_app.ui.product.viewmodel.ProductViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.product.views.OurShopsFragment;
import com.cylalin.ep_consumer_app.ui.product.views.OurShopsFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.product.views.ProductDetailFragment;
import com.cylalin.ep_consumer_app.ui.product.views.ProductDetailFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.product.views.ProductScanDialogFragment;
import com.cylalin.ep_consumer_app.ui.product.views.ProductScanDialogFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.product.views.ProductScanInfoDialogFragment;
import com.cylalin.ep_consumer_app.ui.product.views.ProductScanInfoDialogFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.product.views.ProductSearchFragment;
import com.cylalin.ep_consumer_app.ui.product.views.ProductSearchFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.product.views.ProductSortDialogFragment;
import com.cylalin.ep_consumer_app.ui.product.views.ProductSortDialogFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.OrderViewModel;
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.OrderViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel;
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.receipts.views.OrderViewDetailFragment;
import com.cylalin.ep_consumer_app.ui.receipts.views.OrderViewDetailFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.receipts.views.ReceiptListFragment;
import com.cylalin.ep_consumer_app.ui.receipts.views.ReceiptListFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.receipts.views.ReceiptListMiniFragment;
import com.cylalin.ep_consumer_app.ui.receipts.views.ReceiptListMiniFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.receipts.views.ReceiptSearchDialogFragment;
import com.cylalin.ep_consumer_app.ui.receipts.views.ReceiptSearchDialogFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.receipts.views.ReceiptSearchFragment;
import com.cylalin.ep_consumer_app.ui.receipts.views.ReceiptSearchFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.receipts.views.ReceiptViewDetailFragment;
import com.cylalin.ep_consumer_app.ui.receipts.views.ReceiptViewDetailFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.stampcard.viewmodel.StampCardViewModel;
import com.cylalin.ep_consumer_app.ui.stampcard.viewmodel.StampCardViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.stampcard.viewmodel.StampDetailViewModel;
import com.cylalin.ep_consumer_app.ui.stampcard.viewmodel.StampDetailViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.stampcard.views.AllPurchasedProductsFragment;
import com.cylalin.ep_consumer_app.ui.stampcard.views.AllPurchasedProductsFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.stampcard.views.ClipboardListFragment;
import com.cylalin.ep_consumer_app.ui.stampcard.views.ClipboardListFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardClipboardFragment;
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardClipboardFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardDetailFragment;
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardDetailFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardFragment;
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardInfoFragment;
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardInfoFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardListFragment;
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardListFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel;
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.store.views.StoreDetailFragment;
import com.cylalin.ep_consumer_app.ui.store.views.StoreDetailFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.store.views.StoreFragment;
import com.cylalin.ep_consumer_app.ui.store.views.StoreFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.store.views.StoreHeaderFragment;
import com.cylalin.ep_consumer_app.ui.store.views.StoreListFragment;
import com.cylalin.ep_consumer_app.ui.store.views.StoreListFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.user.view.AcceptanceDialogFragment;
import com.cylalin.ep_consumer_app.ui.user.view.AcceptanceFirstInstallDialogFragment;
import com.cylalin.ep_consumer_app.ui.user.view.AcceptanceFirstInstallDialogFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.user.view.BottomSheetLoginDialogFragment;
import com.cylalin.ep_consumer_app.ui.user.view.BottomSheetLoginDialogFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.user.view.BottomSheetSecurityCodeDialogFragment;
import com.cylalin.ep_consumer_app.ui.user.view.BottomSheetSecurityCodeDialogFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.user.view.LoginFragment;
import com.cylalin.ep_consumer_app.ui.user.view.LoginFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.user.view.RegisterAccountFragment;
import com.cylalin.ep_consumer_app.ui.user.view.RegisterAccountFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.user.view.RegisterFinishedFragment;
import com.cylalin.ep_consumer_app.ui.user.view.RegisterFinishedFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.user.view.RegisterFragment;
import com.cylalin.ep_consumer_app.ui.user.view.RegisterFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.user.view.RegisterInterestFragment;
import com.cylalin.ep_consumer_app.ui.user.view.RegisterInterestFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.user.view.RegisterIntroFragment;
import com.cylalin.ep_consumer_app.ui.user.view.RegisterIntroFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.user.view.RegisterNotRightFragment;
import com.cylalin.ep_consumer_app.ui.user.view.RegisterNotRightFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.user.view.RegisterSummaryFragment;
import com.cylalin.ep_consumer_app.ui.user.view.RegisterSummaryFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.user.view.RegisterWelcomeFragment;
import com.cylalin.ep_consumer_app.ui.user.view.RegisterWelcomeFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.user.view.ResentInfoFragment;
import com.cylalin.ep_consumer_app.ui.user.view.ResentInfoFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.user.view.SecurityCodeFragment;
import com.cylalin.ep_consumer_app.ui.user.view.SecurityCodeFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.user.view.TutorialScreenFragment;
import com.cylalin.ep_consumer_app.ui.user.viewmodels.BottomSheetDialogViewModel;
import com.cylalin.ep_consumer_app.ui.user.viewmodels.BottomSheetDialogViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.user.viewmodels.RegisterViewModel;
import com.cylalin.ep_consumer_app.ui.user.viewmodels.RegisterViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.user.viewmodels.SecurityCodeViewModel;
import com.cylalin.ep_consumer_app.ui.user.viewmodels.SecurityCodeViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel;
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.userpage.UserPageFragment;
import com.cylalin.ep_consumer_app.ui.userpage.UserPageFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.userpage.UserPageViewModel;
import com.cylalin.ep_consumer_app.ui.userpage.UserPageViewModel_Factory;
import com.cylalin.ep_consumer_app.ui.userpage.components.CommunicationPrefFragment;
import com.cylalin.ep_consumer_app.ui.userpage.components.CommunicationPrefFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.userpage.components.ContactInformationFragment;
import com.cylalin.ep_consumer_app.ui.userpage.components.ContactInformationFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.userpage.components.InterestFragment;
import com.cylalin.ep_consumer_app.ui.userpage.components.InterestFragment_MembersInjector;
import com.cylalin.ep_consumer_app.ui.userpage.components.PaymentInfoFragment;
import com.cylalin.ep_consumer_app.ui.userpage.components.PaymentInfoFragment_MembersInjector;
import com.cylalin.ep_consumer_app.widgets.NoInternetIndicationFragment;
import com.cylalin.ep_consumer_app.widgets.NoInternetIndicationFragment_MembersInjector;
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel;
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel_Factory;
import com.cylalin.ep_consumer_app.widgets.RefreshPageViewModel;
import com.cylalin.ep_consumer_app.widgets.RefreshPageViewModel_Factory;
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel;
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel_Factory;
import com.cylalin.ep_consumer_app.widgets.appbar.AppBarFragment;
import com.cylalin.ep_consumer_app.widgets.appbar.AppBarFragment_MembersInjector;
import com.cylalin.ep_consumer_app.widgets.appbar.AppBarViewModel;
import com.cylalin.ep_consumer_app.widgets.appbar.AppBarViewModel_Factory;
import com.cylalin.ep_consumer_app.widgets.button.LoadingButtonFragment;
import com.cylalin.ep_consumer_app.widgets.button.LoadingButtonFragment_MembersInjector;
import com.cylalin.ep_consumer_app.widgets.button.LoadingButtonViewModel;
import com.cylalin.ep_consumer_app.widgets.button.LoadingButtonViewModel_Factory;
import com.cylalin.ep_consumer_app.widgets.dialog.RetryDialogFragment;
import com.cylalin.ep_consumer_app.widgets.dialog.RetryDialogFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the entry point for the graph. The private constructor means the only way in is the static
 * builder() method.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new, empty builder. Two separate builds therefore give two independent
   * graphs, each with its own database, HTTP client and credential singletons.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called, and build() will not go on while it is null.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null here with a NullPointerException, before build() is reached. Calling this
      // method twice keeps the later Application.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application when application(...) was never called. A
      // component therefore cannot exist without its root Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // On every build, each of the twelve modules is created with its no-argument constructor.
      // They are passed by position, so adding a module means adding it here, to the component
      // constructor and to initialize, all in the same slot.
      return new AppComponentImpl(new ApplicationModule(), new NetworkingModule(), new AuthenticationModule(), new UserDataModule(), new StorageModule(), new StoreDataModule(), new CampaignDataModule(), new ReceiptDataModule(), new OrderDataModule(), new StampCardDataModule(), new NotificationDataModule(), new EventDataModule(), application);
    }
  }

  /**
   * Builds the image-loading child graph. It keeps the parent component so the child can read the
   * parent's providers instead of making its own.
   */
  private static final class GlideComponentBuilder implements GlideComponent.Builder {
    /**
     * The parent whose providers the child will read. It is set once in the constructor and passed
     * on unchanged to each child built.
     */
    private final AppComponentImpl appComponentImpl;

    private GlideComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GlideComponentBuilder glideModule(GlideBuilderModule unused) {
      // Always throws UnsupportedOperationException. The Glide builder module comes from the
      // enclosing component, so a caller must skip this setter and call build() directly.
      throw new UnsupportedOperationException(String.format("%s cannot be set because it is inherited from the enclosing component", GlideBuilderModule.class.getCanonicalName()));
    }

    @Override
    public GlideComponent build() {
      // Each build returns a new child object. All children share the same parent providers, so
      // the memoized HTTP client is the same object in every child.
      return new GlideComponentImpl(appComponentImpl);
    }
  }

  /**
   * Child graph with a single injection target. It holds no providers of its own and reads
   * everything through the parent reference.
   */
  private static final class GlideComponentImpl implements GlideComponent {
    private final GlideComponentImpl glideComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GlideComponentImpl(AppComponentImpl appComponentImpl) {
      // Stores the parent graph. Every dependency this child hands out is fetched from that parent
      // at injection time.
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyAppGlideModule myAppGlideModule) {
      // Forwards to the private helper, which sets the module's field and returns the same object.
      // That return value is dropped here.
      injectMyAppGlideModule(myAppGlideModule);
    }

    private MyAppGlideModule injectMyAppGlideModule(MyAppGlideModule instance) {
      // Gives the Glide module the same OkHttpClient that Retrofit is built on, so image requests
      // and API calls share one client and its interceptors. Whichever of the two first calls
      // get() creates the client.
      MyAppGlideModule_MembersInjector.injectOkHttpClient(instance, appComponentImpl.provideOkHttpClientProvider.get());
      return instance;
    }
  }

  /**
   * Parent graph. The constructor only stores the application module and runs initialize, which
   * creates provider objects. Actual services are made later, when some provider's get() is first
   * called during an inject method or a view model request.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept after construction because the remote config lookup in injectRegisterFinishedFragment
     * calls a static module method with this module on each injection. It does not go through a
     * provider field.
     */
    private final ApplicationModule applicationModule;

    /**
     * Points to this same object and is passed to child builders, so the Glide child can reach
     * this graph's provider fields.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Wraps the Application given to the builder. Every get() returns that exact object, never a
     * copy or a new one.
     */
    private Provider<Application> applicationProvider;

    /**
     * Memoized and built on the credentials storage provider. The validator therefore works
     * against the same storage object that the auth header interceptor reads.
     */
    private Provider<SecureCredentialsValidate> provideSecureCredentialsValidateProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<UserDataApiService> provideUserDataApiServiceProvider;

    /**
     * Memoized and derived from the Application. The preferences provider, the header interceptor
     * and the analytics provider all take this same context.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Not memoized, so each get() builds a new header interceptor. It is asked for when the
     * memoized HTTP client is first created.
     */
    private Provider<AppHeaderInterceptor> appHeaderInterceptorProvider;

    /**
     * Not memoized: every get() calls the module method again. The memoized credentials storage
     * calls it once, and each new AppHeaderInterceptor asks for it on its own.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Memoized, so the auth token interceptor and both credential-using view models share one
     * storage object per component.
     */
    private Provider<SecureCredentialsStorage> provideSecureCredentialsStorageProvider;

    /**
     * Not memoized, and built on the credentials storage provider assigned just before it in
     * initialize.
     */
    private Provider<AuthTokenHeaderInterceptor> authTokenHeaderInterceptorProvider;

    /**
     * Memoized and built on the event DAO. It is the only input of the logging interceptor, so the
     * HTTP client's creation also reaches into local storage.
     */
    private Provider<EventRepository> eventRepositoryProvider;

    private Provider<EventDao> provideEventDaoProvider;

    /**
     * One database object per component. Every DAO provider and the data-removal repository are
     * built from this single provider.
     */
    private Provider<SQLiteDatabase> provideDatabaseProvider;

    /**
     * Needs the event repository. Building the HTTP client therefore opens the database through
     * the chain of event DAO and event repository.
     */
    private Provider<LoggingInterceptor> loggingInterceptorProvider;

    /**
     * Memoized, and shared by Retrofit and by the Glide child component.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Not memoized, so each new UserViewModel triggers another call to the module method.
     */
    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    /**
     * Not memoized, and built directly on the database provider rather than on any DAO. The user
     * and register view models each get a new instance.
     */
    private Provider<RemoveSQLiteDataRepository> removeSQLiteDataRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<UserDao> provideUserDaoProvider;

    /**
     * No view model provider here is memoized. Each get() builds a new view model, and keeping it
     * alive is up to whatever receives it.
     */
    private Provider<UserViewModel> userViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ReceiptRepository> receiptRepositoryProvider;

    private Provider<ReceiptDao> provideReceiptDaoProvider;

    private Provider<UserPageViewModel> userPageViewModelProvider;

    private Provider<DashboardRepository> dashboardRepositoryProvider;

    private Provider<DashboardDao> provideDashboardDaoProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<StoreRepository> storeRepositoryProvider;

    private Provider<StoreDao> provideStoreDaoProvider;

    private Provider<StoreApiService> provideStoreApiServiceProvider;

    private Provider<StoreViewModel> storeViewModelProvider;

    private Provider<DealRepository> dealRepositoryProvider;

    private Provider<DealDao> provideDealDaoProvider;

    /**
     * Used by two view models, deals and campaigns. Since it is memoized, both receive the same
     * service object.
     */
    private Provider<CampaignApiService> provideCampaignApiServiceProvider;

    private Provider<DealViewModel> dealViewModelProvider;

    private Provider<ReceiptApiService> provideReceiptApiServiceProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<OrderDao> provideOrderDaoProvider;

    private Provider<OrderApiService> provideOrderApiServiceProvider;

    private Provider<OrderViewModel> orderViewModelProvider;

    private Provider<StampDao> provideStampDaoProvider;

    /**
     * Shared by the stamp card repository and the campaign repository. Both take this same
     * memoized DAO, so both read and write through one DAO object.
     */
    private Provider<StampCardDao> provideStampCardDaoProvider;

    private Provider<StampDetailDao> provideStampDetailDaoProvider;

    private Provider<StampCardRepository> stampCardRepositoryProvider;

    private Provider<StampCardApiService> provideStampCardApiServiceProvider;

    private Provider<StampCardViewModel> stampCardViewModelProvider;

    private Provider<CampaignDao> provideCampaignDaoProvider;

    private Provider<CampaignPositionDao> provideCampaignPositionDaoProvider;

    private Provider<CampaignSectionDao> provideCampaignSectionDaoProvider;

    private Provider<CampaignRepository> campaignRepositoryProvider;

    private Provider<StampDetailViewModel> stampDetailViewModelProvider;

    private Provider<BarCodeRepository> barCodeRepositoryProvider;

    private Provider<BarCodeDao> provideBarCodeDaoProvider;

    private Provider<BarcodeDialogViewModel> barcodeDialogViewModelProvider;

    private Provider<NotificationRepository> notificationRepositoryProvider;

    private Provider<NotificationDao> provideNotificationDaoProvider;

    private Provider<NotificationApiService> provideNotificationApiServiceProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<CampaignViewModel> campaignViewModelProvider;

    private Provider<EventApiService> provideEventApiServiceProvider;

    private Provider<EventViewModel> eventViewModelProvider;

    /**
     * Raw Provider type. Its get() returns a map from a view model Class to that view model's
     * Provider, holding the 28 entries added in initialize.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Memoized, so every activity and fragment injected below receives the same factory object.
     */
    private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

    private AppComponentImpl(ApplicationModule applicationModuleParam,
        NetworkingModule networkingModuleParam, AuthenticationModule authenticationModuleParam,
        UserDataModule userDataModuleParam, StorageModule storageModuleParam,
        StoreDataModule storeDataModuleParam, CampaignDataModule campaignDataModuleParam,
        ReceiptDataModule receiptDataModuleParam, OrderDataModule orderDataModuleParam,
        StampCardDataModule stampCardDataModuleParam,
        NotificationDataModule notificationDataModuleParam, EventDataModule eventDataModuleParam,
        Application applicationParam) {
      // Only this module is kept in a field. The others are needed just while initialize builds
      // the providers that capture them.
      this.applicationModule = applicationModuleParam;
      // Every provider field is assigned before the constructor returns, so no inject method can
      // run against a null provider.
      initialize(applicationModuleParam, networkingModuleParam, authenticationModuleParam, userDataModuleParam, storageModuleParam, storeDataModuleParam, campaignDataModuleParam, receiptDataModuleParam, orderDataModuleParam, stampCardDataModuleParam, notificationDataModuleParam, eventDataModuleParam, applicationParam);
    }

    private void initialize(final ApplicationModule applicationModuleParam,
        final NetworkingModule networkingModuleParam,
        final AuthenticationModule authenticationModuleParam,
        final UserDataModule userDataModuleParam, final StorageModule storageModuleParam,
        final StoreDataModule storeDataModuleParam, final CampaignDataModule campaignDataModuleParam,
        final ReceiptDataModule receiptDataModuleParam, final OrderDataModule orderDataModuleParam,
        final StampCardDataModule stampCardDataModuleParam,
        final NotificationDataModule notificationDataModuleParam,
        final EventDataModule eventDataModuleParam, final Application applicationParam) {
      // InstanceFactory wraps an existing object and needs it to be non-null. The builder has
      // already checked that.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Assignments nested inside the arguments run innermost first. The order is: context
      // (memoized from the Application), shared preferences (not memoized), credentials storage
      // (memoized), then the validator built on that storage. Each field is set before the next
      // factory captures it. This matters because a factory stores the Provider object it is
      // handed, not the field.
      this.provideSecureCredentialsValidateProvider = DoubleCheck.provider(AuthenticationModule_ProvideSecureCredentialsValidateFactory.create(authenticationModuleParam, provideSecureCredentialsStorageProvider = DoubleCheck.provider(AuthenticationModule_ProvideSecureCredentialsStorageFactory.create(authenticationModuleParam, provideSharedPreferencesProvider = AuthenticationModule_ProvideSharedPreferencesFactory.create(authenticationModuleParam, provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam, applicationProvider)))))));
      // Uses the storage provider set on the previous line. Moving this line above that one would
      // give the factory a null provider, and the first interceptor built would fail.
      this.authTokenHeaderInterceptorProvider = AuthTokenHeaderInterceptor_Factory.create(provideSecureCredentialsStorageProvider);
      // Another innermost-first chain. It builds the database from the Application, then the event
      // DAO from that database, then the event repository, all memoized. Last comes the logging
      // interceptor, not memoized, which takes the repository.
      this.loggingInterceptorProvider = LoggingInterceptor_Factory.create(eventRepositoryProvider = DoubleCheck.provider(EventRepository_Factory.create(provideEventDaoProvider = DoubleCheck.provider(StorageModule_ProvideEventDaoFactory.create(storageModuleParam, provideDatabaseProvider = DoubleCheck.provider(StorageModule_ProvideDatabaseFactory.create(storageModuleParam, applicationProvider)))))));
      // Reuses the memoized context and the unmemoized preferences provider from the first chain.
      // Each interceptor built here asks the module for preferences again.
      this.appHeaderInterceptorProvider = AppHeaderInterceptor_Factory.create(provideContextProvider, provideSharedPreferencesProvider);
      // The client factory gets seven interceptor providers in its parameter order. Four come from
      // no-argument factories created inline, and three come from the fields set above. Because
      // the client provider is memoized, these interceptor providers are asked only once, when the
      // client is first needed.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkingModule_ProvideOkHttpClientFactory.create(networkingModuleParam, RequestHeaderInsertingInterceptor_Factory.create(), authTokenHeaderInterceptorProvider, loggingInterceptorProvider, AppVersionHeaderInterceptor_Factory.create(), appHeaderInterceptorProvider, OSVersionHeaderInterceptor_Factory.create(), PlatformHeaderInterceptor_Factory.create()));
      // Memoized. Within this graph its only consumer is the Retrofit provider on the next line.
      this.provideGsonProvider = DoubleCheck.provider(NetworkingModule_ProvideGsonFactory.create(networkingModuleParam));
      // Depends on both the HTTP client and Gson, so their lines must come first. Every API
      // service provider below is built from this one memoized Retrofit.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkingModule_ProvideRetrofitFactory.create(networkingModuleParam, provideOkHttpClientProvider, provideGsonProvider));
      // First of the per-feature API services. Like all the others it is memoized, so one service
      // object per component serves every view model that asks for it.
      this.provideUserDataApiServiceProvider = DoubleCheck.provider(UserDataModule_ProvideUserDataApiServiceFactory.create(userDataModuleParam, provideRetrofitProvider));
      // Not wrapped in DoubleCheck, so the module is asked for an analytics object on each get().
      this.provideFirebaseAnalyticsProvider = ApplicationModule_ProvideFirebaseAnalyticsFactory.create(applicationModuleParam, provideContextProvider);
      // Built on the database provider itself, not a DAO. Nothing else in this graph takes it
      // apart from the user and register view models.
      this.removeSQLiteDataRepositoryProvider = RemoveSQLiteDataRepository_Factory.create(provideDatabaseProvider);
      // Innermost first: the user DAO comes from the shared database and is memoized, and then the
      // repository is built on it and also memoized.
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(provideUserDaoProvider = DoubleCheck.provider(StorageModule_ProvideUserDaoFactory.create(storageModuleParam, provideDatabaseProvider))));
      // Example trace of a view model request for this provider. The validator builds the context,
      // preferences and storage. The user API builds Retrofit, then the HTTP client with its
      // interceptors, which opens the database for the event repository. The user repository then
      // reuses that database, and each call yields a new view model.
      this.userViewModelProvider = UserViewModel_Factory.create(provideSecureCredentialsValidateProvider, provideSecureCredentialsStorageProvider, provideUserDataApiServiceProvider, provideFirebaseAnalyticsProvider, removeSQLiteDataRepositoryProvider, userRepositoryProvider);
      // Shares the memoized user API and validator with the user view model, but gets its own
      // unmemoized data-removal repository.
      this.registerViewModelProvider = RegisterViewModel_Factory.create(provideUserDataApiServiceProvider, provideSecureCredentialsValidateProvider, removeSQLiteDataRepositoryProvider);
      // This memoized receipt repository is reused by four view models: user page, receipt, stamp
      // card and stamp detail. They all see one object.
      this.receiptRepositoryProvider = DoubleCheck.provider(ReceiptRepository_Factory.create(provideReceiptDaoProvider = DoubleCheck.provider(StorageModule_ProvideReceiptDaoFactory.create(storageModuleParam, provideDatabaseProvider))));
      // Combines the user API with local receipts and the validator. Creating one view model
      // therefore also builds the network stack and the credentials chain.
      this.userPageViewModelProvider = UserPageViewModel_Factory.create(provideUserDataApiServiceProvider, receiptRepositoryProvider, provideSecureCredentialsValidateProvider);
      // Dashboard reads only from its local repository and is given no API service. Creating it
      // opens the database and the dashboard DAO and nothing on the network side.
      this.dashboardViewModelProvider = DashboardViewModel_Factory.create(dashboardRepositoryProvider = DoubleCheck.provider(DashboardRepository_Factory.create(provideDashboardDaoProvider = DoubleCheck.provider(StorageModule_ProvideDashboardDaoFactory.create(storageModuleParam, provideDatabaseProvider)))));
      // Store DAO and repository are built innermost first on the shared database, and both are
      // memoized.
      this.storeRepositoryProvider = DoubleCheck.provider(StoreRepository_Factory.create(provideStoreDaoProvider = DoubleCheck.provider(StorageModule_ProvideStoreDaoFactory.create(storageModuleParam, provideDatabaseProvider))));
      // Store API service is built on the shared Retrofit. It must be assigned before the store
      // view model line that takes it.
      this.provideStoreApiServiceProvider = DoubleCheck.provider(StoreDataModule_ProvideStoreApiServiceFactory.create(storeDataModuleParam, provideRetrofitProvider));
      // Pairs the local store repository with the store API. Both inputs are memoized, while the
      // view model itself is not.
      this.storeViewModelProvider = StoreViewModel_Factory.create(storeRepositoryProvider, provideStoreApiServiceProvider);
      // Deal DAO and repository, memoized on the shared database.
      this.dealRepositoryProvider = DoubleCheck.provider(DealRepository_Factory.create(provideDealDaoProvider = DoubleCheck.provider(StorageModule_ProvideDealDaoFactory.create(storageModuleParam, provideDatabaseProvider))));
      // Assigned here, just before its first user. The campaign view model further down reuses
      // this same field.
      this.provideCampaignApiServiceProvider = DoubleCheck.provider(CampaignDataModule_ProvideCampaignApiServiceFactory.create(campaignDataModuleParam, provideRetrofitProvider));
      // Deals get their remote data through the campaign API service, not a deal-specific one,
      // alongside the local deal repository.
      this.dealViewModelProvider = DealViewModel_Factory.create(dealRepositoryProvider, provideCampaignApiServiceProvider);
      // Receipt API service, memoized on the shared Retrofit.
      this.provideReceiptApiServiceProvider = DoubleCheck.provider(ReceiptDataModule_ProvideReceiptApiServiceFactory.create(receiptDataModuleParam, provideRetrofitProvider));
      // Reuses the receipt repository created earlier for the user page view model, adding the
      // receipt API.
      this.receiptViewModelProvider = ReceiptViewModel_Factory.create(receiptRepositoryProvider, provideReceiptApiServiceProvider);
      // Order DAO and repository, memoized on the shared database.
      this.orderRepositoryProvider = DoubleCheck.provider(OrderRepository_Factory.create(provideOrderDaoProvider = DoubleCheck.provider(StorageModule_ProvideOrderDaoFactory.create(storageModuleParam, provideDatabaseProvider))));
      // Order API service, memoized on the shared Retrofit.
      this.provideOrderApiServiceProvider = DoubleCheck.provider(OrderDataModule_ProvideOrderApiServiceFactory.create(orderDataModuleParam, provideRetrofitProvider));
      // Pairs the order repository with the order API, following the same local-plus-remote shape
      // as stores and receipts.
      this.orderViewModelProvider = OrderViewModel_Factory.create(orderRepositoryProvider, provideOrderApiServiceProvider);
      // The next three DAO lines must come before the stamp card repository that takes all three.
      this.provideStampDaoProvider = DoubleCheck.provider(StorageModule_ProvideStampDaoFactory.create(storageModuleParam, provideDatabaseProvider));
      // This stamp card DAO is also needed later by the campaign repository, so it has to be set
      // before that line too.
      this.provideStampCardDaoProvider = DoubleCheck.provider(StorageModule_ProvideStampCardDaoFactory.create(storageModuleParam, provideDatabaseProvider));
      this.provideStampDetailDaoProvider = DoubleCheck.provider(StorageModule_ProvideStampDetailDaoFactory.create(storageModuleParam, provideDatabaseProvider));
      // Takes three DAOs, all built from the same database provider.
      this.stampCardRepositoryProvider = DoubleCheck.provider(StampCardRepository_Factory.create(provideStampDaoProvider, provideStampCardDaoProvider, provideStampDetailDaoProvider));
      // Stamp card API service, memoized on the shared Retrofit.
      this.provideStampCardApiServiceProvider = DoubleCheck.provider(StampCardDataModule_ProvideStampCardApiServiceFactory.create(stampCardDataModuleParam, provideRetrofitProvider));
      // Combines the stamp card and receipt repositories with the stamp card API.
      this.stampCardViewModelProvider = StampCardViewModel_Factory.create(stampCardRepositoryProvider, receiptRepositoryProvider, provideStampCardApiServiceProvider);
      // The three campaign DAOs below are memoized on the shared database and exist only to feed
      // the campaign repository.
      this.provideCampaignDaoProvider = DoubleCheck.provider(StorageModule_ProvideCampaignDaoFactory.create(storageModuleParam, provideDatabaseProvider));
      this.provideCampaignPositionDaoProvider = DoubleCheck.provider(StorageModule_ProvideCampaignPositionDaoFactory.create(storageModuleParam, provideDatabaseProvider));
      this.provideCampaignSectionDaoProvider = DoubleCheck.provider(StorageModule_ProvideCampaignSectionDaoFactory.create(storageModuleParam, provideDatabaseProvider));
      // Needs the stamp card DAO created earlier, so the stamp DAO lines must stay above this one.
      this.campaignRepositoryProvider = DoubleCheck.provider(CampaignRepository_Factory.create(provideCampaignDaoProvider, provideCampaignPositionDaoProvider, provideCampaignSectionDaoProvider, provideStampCardDaoProvider));
      // Reads from three repositories (receipts, campaigns and stamp cards) and is given no API
      // service.
      this.stampDetailViewModelProvider = StampDetailViewModel_Factory.create(receiptRepositoryProvider, campaignRepositoryProvider, stampCardRepositoryProvider);
      // Barcode DAO and repository are built innermost first and memoized.
      this.barCodeRepositoryProvider = DoubleCheck.provider(BarCodeRepository_Factory.create(provideBarCodeDaoProvider = DoubleCheck.provider(StorageModule_ProvideBarCodeDaoFactory.create(storageModuleParam, provideDatabaseProvider))));
      // Pairs the user API with the barcode repository. Requesting this view model therefore also
      // builds the network stack.
      this.barcodeDialogViewModelProvider = BarcodeDialogViewModel_Factory.create(provideUserDataApiServiceProvider, barCodeRepositoryProvider);
      // Notification DAO and repository, memoized on the shared database.
      this.notificationRepositoryProvider = DoubleCheck.provider(NotificationRepository_Factory.create(provideNotificationDaoProvider = DoubleCheck.provider(StorageModule_ProvideNotificationDaoFactory.create(storageModuleParam, provideDatabaseProvider))));
      // Notification API service, memoized on the shared Retrofit.
      this.provideNotificationApiServiceProvider = DoubleCheck.provider(NotificationDataModule_ProvideNotificationApiServiceFactory.create(notificationDataModuleParam, provideRetrofitProvider));
      // Pairs local notifications with the notification API.
      this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(notificationRepositoryProvider, provideNotificationApiServiceProvider);
      // Built from the campaign API, which is the same object the deal view model received, and
      // the campaign repository.
      this.campaignViewModelProvider = CampaignViewModel_Factory.create(provideCampaignApiServiceProvider, campaignRepositoryProvider);
      // Event API service, memoized on the shared Retrofit.
      this.provideEventApiServiceProvider = DoubleCheck.provider(EventDataModule_ProvideEventApiServiceFactory.create(eventDataModuleParam, provideRetrofitProvider));
      // Takes the event DAO directly, not through a repository. This is the same memoized DAO that
      // backs the event repository used by the logging interceptor.
      this.eventViewModelProvider = EventViewModel_Factory.create(provideEventDaoProvider, provideEventApiServiceProvider);
      // The capacity 28 matches the 28 put calls. Fourteen view models have no dependencies and
      // use factories created inline, and the other fourteen use the provider fields set above, so
      // this line must stay below all of them. The raw casts let the differing Provider types
      // share one map value type. The map holds providers, not instances, so building it creates
      // no view model.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(28).put(SplashViewModel.class, (Provider) SplashViewModel_Factory.create()).put(UserViewModel.class, (Provider) userViewModelProvider).put(SecurityCodeViewModel.class, (Provider) SecurityCodeViewModel_Factory.create()).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(UserPageViewModel.class, (Provider) userPageViewModelProvider).put(BottomSheetDialogViewModel.class, (Provider) BottomSheetDialogViewModel_Factory.create()).put(DashboardViewModel.class, (Provider) dashboardViewModelProvider).put(StoreViewModel.class, (Provider) storeViewModelProvider).put(DealViewModel.class, (Provider) dealViewModelProvider).put(DealTypeViewModel.class, (Provider) DealTypeViewModel_Factory.create()).put(ReceiptViewModel.class, (Provider) receiptViewModelProvider).put(OrderViewModel.class, (Provider) orderViewModelProvider).put(StampCardViewModel.class, (Provider) stampCardViewModelProvider).put(StampDetailViewModel.class, (Provider) stampDetailViewModelProvider).put(BarcodeDialogViewModel.class, (Provider) barcodeDialogViewModelProvider).put(PhoneNumberViewModel.class, (Provider) PhoneNumberViewModel_Factory.create()).put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider).put(AppBarViewModel.class, (Provider) AppBarViewModel_Factory.create()).put(ScrollViewModel.class, (Provider) ScrollViewModel_Factory.create()).put(RefreshPageViewModel.class, (Provider) RefreshPageViewModel_Factory.create()).put(PageChangeViewModel.class, (Provider) PageChangeViewModel_Factory.create()).put(LoadingButtonViewModel.class, (Provider) LoadingButtonViewModel_Factory.create()).put(MapViewModel.class, (Provider) MapViewModel_Factory.create()).put(CampaignViewModel.class, (Provider) campaignViewModelProvider).put(CampaignSceneViewModel.class, (Provider) CampaignSceneViewModel_Factory.create()).put(EventViewModel.class, (Provider) eventViewModelProvider).put(CatalogueViewModel.class, (Provider) CatalogueViewModel_Factory.create()).put(ProductViewModel.class, (Provider) ProductViewModel_Factory.create()).build();
      // Memoized so every injection shares one factory object. A view model class missing from the
      // map has no provider anywhere in this graph.
      this.daggerViewModelFactoryProvider = DoubleCheck.provider(DaggerViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Does nothing. The application object gets no fields from this component, so calling this
     * creates no service.
     */
    @Override
    public void inject(EPConsumerApplication epConsumerApplication) {
    }

    @Override
    public void inject(MainActivity mainActivity) {
      // Each public inject method hands off to a private helper that sets fields and returns the
      // same object. The return value is not used here.
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      // Like the main activity, the splash activity receives only the shared view model factory.
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      // Forwards to the helper. Calling inject on the same fragment again just assigns the same
      // factory object a second time.
      injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(RegisterFragment registerFragment) {
      injectRegisterFragment(registerFragment);
    }

    @Override
    public void inject(BarcodeDialogFragment barcodeDialogFragment) {
      // Dialog fragments are injected the same way as full-screen fragments. Nothing in these
      // helpers depends on the kind of fragment.
      injectBarcodeDialogFragment(barcodeDialogFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(DashboardFragment dashboardFragment) {
      injectDashboardFragment(dashboardFragment);
    }

    @Override
    public void inject(StoreListFragment storeListFragment) {
      injectStoreListFragment(storeListFragment);
    }

    @Override
    public void inject(DealListFragment dealListFragment) {
      injectDealListFragment(dealListFragment);
    }

    @Override
    public void inject(CatalogueFragment catalogueFragment) {
      injectCatalogueFragment(catalogueFragment);
    }

    @Override
    public void inject(ReceiptViewDetailFragment receiptViewDetailFragment) {
      injectReceiptViewDetailFragment(receiptViewDetailFragment);
    }

    @Override
    public void inject(ReceiptListFragment receiptListFragment) {
      injectReceiptListFragment(receiptListFragment);
    }

    @Override
    public void inject(ReceiptListMiniFragment receiptListMiniFragment) {
      injectReceiptListMiniFragment(receiptListMiniFragment);
    }

    @Override
    public void inject(ReceiptSearchFragment receiptSearchFragment) {
      injectReceiptSearchFragment(receiptSearchFragment);
    }

    @Override
    public void inject(ReceiptSearchDialogFragment receiptSearchDialogFragment) {
      injectReceiptSearchDialogFragment(receiptSearchDialogFragment);
    }

    @Override
    public void inject(StampCardFragment stampCardFragment) {
      injectStampCardFragment(stampCardFragment);
    }

    @Override
    public void inject(StampCardDetailFragment stampCardDetailFragment) {
      injectStampCardDetailFragment(stampCardDetailFragment);
    }

    @Override
    public void inject(AllPurchasedProductsFragment allPurchasedProductsFragment) {
      injectAllPurchasedProductsFragment(allPurchasedProductsFragment);
    }

    @Override
    public void inject(StampCardListFragment stampCardListFragment) {
      injectStampCardListFragment(stampCardListFragment);
    }

    @Override
    public void inject(StampCardClipboardFragment fragment) {
      // Methods whose parameter is just called fragment behave exactly like those with typed
      // parameter names. The helper called is what decides the outcome.
      injectStampCardClipboardFragment(fragment);
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    @Override
    public void inject(CampaignGroupFragment fragment) {
      injectCampaignGroupFragment(fragment);
    }

    @Override
    public void inject(CampaignCardSliderFragment fragment) {
      injectCampaignCardSliderFragment(fragment);
    }

    @Override
    public void inject(CampaignListFragment fragment) {
      injectCampaignListFragment(fragment);
    }

    @Override
    public void inject(CampaignDetailFragment fragment) {
      injectCampaignDetailFragment(fragment);
    }

    @Override
    public void inject(CampaignCardSceneFragment fragment) {
      injectCampaignCardSceneFragment(fragment);
    }

    @Override
    public void inject(DealFragment fragment) {
      injectDealFragment(fragment);
    }

    @Override
    public void inject(HomeAppbarFragment fragment) {
      injectHomeAppbarFragment(fragment);
    }

    @Override
    public void inject(UserPageFragment fragment) {
      injectUserPageFragment(fragment);
    }

    @Override
    public void inject(ResentInfoFragment fragment) {
      injectResentInfoFragment(fragment);
    }

    @Override
    public void inject(ContactInformationFragment contactInformationFragment) {
      injectContactInformationFragment(contactInformationFragment);
    }

    @Override
    public void inject(PaymentInfoFragment paymentInfoFragment) {
      injectPaymentInfoFragment(paymentInfoFragment);
    }

    @Override
    public void inject(CommunicationPrefFragment communicationPrefFragment) {
      injectCommunicationPrefFragment(communicationPrefFragment);
    }

    @Override
    public void inject(InterestFragment interestFragment) {
      injectInterestFragment(interestFragment);
    }

    @Override
    public void inject(PhoneNumberFragment phoneNumberFragment) {
      injectPhoneNumberFragment(phoneNumberFragment);
    }

    @Override
    public void inject(RegisterIntroFragment registerIntroFragment) {
      injectRegisterIntroFragment(registerIntroFragment);
    }

    @Override
    public void inject(RegisterSummaryFragment registerSummaryFragment) {
      injectRegisterSummaryFragment(registerSummaryFragment);
    }

    @Override
    public void inject(RegisterNotRightFragment fragment) {
      injectRegisterNotRightFragment(fragment);
    }

    @Override
    public void inject(RegisterFinishedFragment fragment) {
      injectRegisterFinishedFragment(fragment);
    }

    @Override
    public void inject(RegisterWelcomeFragment fragment) {
      injectRegisterWelcomeFragment(fragment);
    }

    @Override
    public void inject(RegisterInterestFragment fragment) {
      injectRegisterInterestFragment(fragment);
    }

    @Override
    public void inject(RegisterAccountFragment fragment) {
      injectRegisterAccountFragment(fragment);
    }

    @Override
    public void inject(SecurityCodeFragment fragment) {
      injectSecurityCodeFragment(fragment);
    }

    @Override
    public void inject(MapFragment fragment) {
      injectMapFragment(fragment);
    }

    @Override
    public void inject(StoreFragment fragment) {
      injectStoreFragment(fragment);
    }

    @Override
    public void inject(StoreDetailFragment fragment) {
      injectStoreDetailFragment(fragment);
    }

    @Override
    public void inject(BottomSheetSecurityCodeDialogFragment fragment) {
      injectBottomSheetSecurityCodeDialogFragment(fragment);
    }

    @Override
    public void inject(BottomSheetLoginDialogFragment fragment) {
      injectBottomSheetLoginDialogFragment(fragment);
    }

    @Override
    public void inject(NoInternetIndicationFragment fragment) {
      injectNoInternetIndicationFragment(fragment);
    }

    @Override
    public void inject(StampCardInfoFragment fragment) {
      injectStampCardInfoFragment(fragment);
    }

    @Override
    public void inject(NotificationDetailFragment fragment) {
      injectNotificationDetailFragment(fragment);
    }

    @Override
    public void inject(RetryDialogFragment fragment) {
      injectRetryDialogFragment(fragment);
    }

    @Override
    public void inject(AppBarFragment fragment) {
      injectAppBarFragment(fragment);
    }

    @Override
    public void inject(LoadingButtonFragment fragment) {
      injectLoadingButtonFragment(fragment);
    }

    @Override
    public void inject(MapTrackingFragment mapTrackingFragment) {
      injectMapTrackingFragment(mapTrackingFragment);
    }

    @Override
    public void inject(MapsFragment fragment) {
      injectMapsFragment(fragment);
    }

    @Override
    public void inject(HomeMapFragment fragment) {
      injectHomeMapFragment(fragment);
    }

    @Override
    public void inject(StoreVisitCounterFragment fragment) {
      injectStoreVisitCounterFragment(fragment);
    }

    @Override
    public void inject(OrderViewDetailFragment fragment) {
      injectOrderViewDetailFragment(fragment);
    }

    @Override
    public void inject(AcceptanceFirstInstallDialogFragment fragment) {
      injectAcceptanceFirstInstallDialogFragment(fragment);
    }

    @Override
    public void inject(ProductSearchFragment fragment) {
      injectProductSearchFragment(fragment);
    }

    @Override
    public void inject(ProductDetailFragment fragment) {
      injectProductDetailFragment(fragment);
    }

    @Override
    public void inject(ProductSortDialogFragment fragment) {
      injectProductSortDialogFragment(fragment);
    }

    @Override
    public void inject(ProductScanDialogFragment fragment) {
      injectProductScanDialogFragment(fragment);
    }

    @Override
    public void inject(ProductScanInfoDialogFragment fragment) {
      injectProductScanInfoDialogFragment(fragment);
    }

    @Override
    public void inject(OurShopsFragment fragment) {
      injectOurShopsFragment(fragment);
    }

    @Override
    public void inject(ClipboardListFragment fragment) {
      injectClipboardListFragment(fragment);
    }

    /**
     * No-op. This fragment gets nothing from the graph, so calling inject on it builds nothing.
     */
    @Override
    public void inject(TutorialScreenFragment tutorialScreenFragment) {
    }

    /**
     * Empty body as well. The acceptance dialog receives no view model factory, unlike the
     * first-install acceptance dialog.
     */
    @Override
    public void inject(AcceptanceDialogFragment fragment) {
    }

    /**
     * Empty body. The store header fragment gets no view model factory, while the other store
     * fragments do.
     */
    @Override
    public void inject(StoreHeaderFragment fragment) {
    }

    @Override
    public GlideComponent.Builder glideComponentBuilder() {
      // Returns a new builder on each call. All of these builders are tied to this same parent
      // component.
      return new GlideComponentBuilder(appComponentImpl);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The first get() on the factory provider, from whichever inject runs first, creates the
      // factory and fetches the class-to-provider map. This call and every later one get that same
      // object.
      MainActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Injects the same factory object as the main activity. No view model, repository or network
      // object is created by this step alone.
      SplashActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // Only the viewModelFactory field is set. The fragment must get its view models through that
      // factory once injection is done, since view models are never injected directly.
      LoginFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      // Same single-field injection. Services are built only when this fragment's factory is later
      // asked for a specific view model class.
      RegisterFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private BarcodeDialogFragment injectBarcodeDialogFragment(BarcodeDialogFragment instance) {
      // Same shared factory. A barcode view model requested from it would bring up the user API
      // and, through it, the HTTP client.
      BarcodeDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Same single-field injection with the shared factory.
      HomeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      // Same shared factory. What gets built later depends only on which view model class the
      // fragment asks it for.
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private StoreListFragment injectStoreListFragment(StoreListFragment instance) {
      // Single-field injection. The factory object is shared, so any state it keeps is seen by
      // every injected target.
      StoreListFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private DealListFragment injectDealListFragment(DealListFragment instance) {
      // Same single-field injection with the shared factory.
      DealListFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private CatalogueFragment injectCatalogueFragment(CatalogueFragment instance) {
      // Same shared factory. A catalogue view model requested from it is one of the
      // dependency-free entries and builds nothing else.
      CatalogueFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private ReceiptViewDetailFragment injectReceiptViewDetailFragment(
        ReceiptViewDetailFragment instance) {
      // Same single-field injection with the shared factory.
      ReceiptViewDetailFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private ReceiptListFragment injectReceiptListFragment(ReceiptListFragment instance) {
      // Same shared factory object as every other receipt screen.
      ReceiptListFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private ReceiptListMiniFragment injectReceiptListMiniFragment(ReceiptListMiniFragment instance) {
      // Same single-field injection with the shared factory.
      ReceiptListMiniFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private ReceiptSearchFragment injectReceiptSearchFragment(ReceiptSearchFragment instance) {
      // Same single-field injection with the shared factory.
      ReceiptSearchFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private ReceiptSearchDialogFragment injectReceiptSearchDialogFragment(
        ReceiptSearchDialogFragment instance) {
      // Dialog variant of receipt search. It is injected identically, with the shared factory.
      ReceiptSearchDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private StampCardFragment injectStampCardFragment(StampCardFragment instance) {
      // Same shared factory. Stamp card view models requested from it each come out new, since
      // their provider is not memoized.
      StampCardFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private StampCardDetailFragment injectStampCardDetailFragment(
        StampCardDetailFragment instance) {
      // Same single-field injection with the shared factory.
      StampCardDetailFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private AllPurchasedProductsFragment injectAllPurchasedProductsFragment(
        AllPurchasedProductsFragment instance) {
      // Same single-field injection with the shared factory.
      AllPurchasedProductsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private StampCardListFragment injectStampCardListFragment(StampCardListFragment instance) {
      // Same single-field injection with the shared factory.
      StampCardListFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private StampCardClipboardFragment injectStampCardClipboardFragment(
        StampCardClipboardFragment instance) {
      // Same single-field injection with the shared factory.
      StampCardClipboardFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      // Same single-field injection with the shared factory.
      NotificationsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private CampaignGroupFragment injectCampaignGroupFragment(CampaignGroupFragment instance) {
      // Same single-field injection with the shared factory.
      CampaignGroupFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private CampaignCardSliderFragment injectCampaignCardSliderFragment(
        CampaignCardSliderFragment instance) {
      // Same single-field injection with the shared factory.
      CampaignCardSliderFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private CampaignListFragment injectCampaignListFragment(CampaignListFragment instance) {
      // Same single-field injection with the shared factory.
      CampaignListFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private CampaignDetailFragment injectCampaignDetailFragment(CampaignDetailFragment instance) {
      // Same single-field injection with the shared factory.
      CampaignDetailFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private CampaignCardSceneFragment injectCampaignCardSceneFragment(
        CampaignCardSceneFragment instance) {
      // Same shared factory. A campaign scene view model requested from it has no dependencies.
      CampaignCardSceneFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private DealFragment injectDealFragment(DealFragment instance) {
      // Same single-field injection with the shared factory.
      DealFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private HomeAppbarFragment injectHomeAppbarFragment(HomeAppbarFragment instance) {
      // Same single-field injection with the shared factory.
      HomeAppbarFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private UserPageFragment injectUserPageFragment(UserPageFragment instance) {
      // Same single-field injection with the shared factory.
      UserPageFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private ResentInfoFragment injectResentInfoFragment(ResentInfoFragment instance) {
      // Same single-field injection with the shared factory.
      ResentInfoFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private ContactInformationFragment injectContactInformationFragment(
        ContactInformationFragment instance) {
      // Same single-field injection with the shared factory.
      ContactInformationFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private PaymentInfoFragment injectPaymentInfoFragment(PaymentInfoFragment instance) {
      // Same single-field injection with the shared factory.
      PaymentInfoFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private CommunicationPrefFragment injectCommunicationPrefFragment(
        CommunicationPrefFragment instance) {
      // Same single-field injection with the shared factory.
      CommunicationPrefFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private InterestFragment injectInterestFragment(InterestFragment instance) {
      // Same single-field injection with the shared factory.
      InterestFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private PhoneNumberFragment injectPhoneNumberFragment(PhoneNumberFragment instance) {
      // Same shared factory. A phone number view model requested from it has no dependencies.
      PhoneNumberFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private RegisterIntroFragment injectRegisterIntroFragment(RegisterIntroFragment instance) {
      // Same single-field injection with the shared factory.
      RegisterIntroFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private RegisterSummaryFragment injectRegisterSummaryFragment(RegisterSummaryFragment instance) {
      // Same single-field injection with the shared factory.
      RegisterSummaryFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private RegisterNotRightFragment injectRegisterNotRightFragment(
        RegisterNotRightFragment instance) {
      // Same single-field injection with the shared factory.
      RegisterNotRightFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private RegisterFinishedFragment injectRegisterFinishedFragment(
        RegisterFinishedFragment instance) {
      // Remote config comes straight from the module method on every injection, with no memoizing
      // provider, and is set before the view model factory. This is the only target in the parent
      // graph with two injected fields.
      RegisterFinishedFragment_MembersInjector.injectRemoteConfig(instance, ApplicationModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(applicationModule));
      // Set second, after the remote config. The factory is still the shared, memoized object.
      RegisterFinishedFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private RegisterWelcomeFragment injectRegisterWelcomeFragment(
        RegisterWelcomeFragment instance) {
      // Same single-field injection with the shared factory.
      RegisterWelcomeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private RegisterInterestFragment injectRegisterInterestFragment(
        RegisterInterestFragment instance) {
      // Same single-field injection with the shared factory.
      RegisterInterestFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private RegisterAccountFragment injectRegisterAccountFragment(RegisterAccountFragment instance) {
      // Same single-field injection with the shared factory.
      RegisterAccountFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private SecurityCodeFragment injectSecurityCodeFragment(SecurityCodeFragment instance) {
      // Same single-field injection with the shared factory.
      SecurityCodeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private MapFragment injectMapFragment(MapFragment instance) {
      // Same shared factory. A map view model requested from it has no dependencies.
      MapFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private StoreFragment injectStoreFragment(StoreFragment instance) {
      // Same single-field injection with the shared factory.
      StoreFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private StoreDetailFragment injectStoreDetailFragment(StoreDetailFragment instance) {
      // Same single-field injection with the shared factory.
      StoreDetailFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private BottomSheetSecurityCodeDialogFragment injectBottomSheetSecurityCodeDialogFragment(
        BottomSheetSecurityCodeDialogFragment instance) {
      // Same single-field injection with the shared factory.
      BottomSheetSecurityCodeDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private BottomSheetLoginDialogFragment injectBottomSheetLoginDialogFragment(
        BottomSheetLoginDialogFragment instance) {
      // Same single-field injection with the shared factory.
      BottomSheetLoginDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private NoInternetIndicationFragment injectNoInternetIndicationFragment(
        NoInternetIndicationFragment instance) {
      // Same single-field injection with the shared factory.
      NoInternetIndicationFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private StampCardInfoFragment injectStampCardInfoFragment(StampCardInfoFragment instance) {
      // Same single-field injection with the shared factory.
      StampCardInfoFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private NotificationDetailFragment injectNotificationDetailFragment(
        NotificationDetailFragment instance) {
      // Same single-field injection with the shared factory.
      NotificationDetailFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private RetryDialogFragment injectRetryDialogFragment(RetryDialogFragment instance) {
      // Same single-field injection with the shared factory.
      RetryDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private AppBarFragment injectAppBarFragment(AppBarFragment instance) {
      // Same shared factory. An app bar view model requested from it has no dependencies.
      AppBarFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private LoadingButtonFragment injectLoadingButtonFragment(LoadingButtonFragment instance) {
      // Same single-field injection with the shared factory.
      LoadingButtonFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private MapTrackingFragment injectMapTrackingFragment(MapTrackingFragment instance) {
      // Same single-field injection with the shared factory.
      MapTrackingFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private MapsFragment injectMapsFragment(MapsFragment instance) {
      // Same single-field injection with the shared factory.
      MapsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private HomeMapFragment injectHomeMapFragment(HomeMapFragment instance) {
      // Same single-field injection with the shared factory.
      HomeMapFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private StoreVisitCounterFragment injectStoreVisitCounterFragment(
        StoreVisitCounterFragment instance) {
      // Same single-field injection with the shared factory.
      StoreVisitCounterFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private OrderViewDetailFragment injectOrderViewDetailFragment(OrderViewDetailFragment instance) {
      // Same single-field injection with the shared factory.
      OrderViewDetailFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private AcceptanceFirstInstallDialogFragment injectAcceptanceFirstInstallDialogFragment(
        AcceptanceFirstInstallDialogFragment instance) {
      // Unlike the plain acceptance dialog, whose inject is empty, this first-install variant
      // receives the shared factory.
      AcceptanceFirstInstallDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private ProductSearchFragment injectProductSearchFragment(ProductSearchFragment instance) {
      // Same shared factory. A product view model requested from it has no dependencies.
      ProductSearchFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
      // Same single-field injection with the shared factory.
      ProductDetailFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private ProductSortDialogFragment injectProductSortDialogFragment(
        ProductSortDialogFragment instance) {
      // Same single-field injection with the shared factory.
      ProductSortDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private ProductScanDialogFragment injectProductScanDialogFragment(
        ProductScanDialogFragment instance) {
      // Same single-field injection with the shared factory.
      ProductScanDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private ProductScanInfoDialogFragment injectProductScanInfoDialogFragment(
        ProductScanInfoDialogFragment instance) {
      // Same single-field injection with the shared factory.
      ProductScanInfoDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private OurShopsFragment injectOurShopsFragment(OurShopsFragment instance) {
      // Same single-field injection with the shared factory.
      OurShopsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    private ClipboardListFragment injectClipboardListFragment(ClipboardListFragment instance) {
      // Same single-field injection with the shared factory.
      ClipboardListFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }
  }
}

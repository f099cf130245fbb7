/*
 * Builds the app's Hilt dependency graph as nested components: a singleton root, then
 * activity-retained, activity, fragment and view-with-fragment scopes, a view scope under
 * activities, a ViewModel scope under activity-retained and a service scope under the root. Each
 * child comes from a small builder that holds its parent components and the Android object it
 * requires. The root caches preferences and a network chain (OkHttpClient, Retrofit, ApiService,
 * ApiHelper), so repositories and injected screens share one instance of each. ViewModels are
 * created on demand by providers that switch on an integer id, with a new repository for each
 * ViewModel.
 */
package com.alrovik.ui.base;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.alrovik.data.local.my_preferences.MyPreferences;
import com.alrovik.data.network.ApiHelper;
import com.alrovik.data.network.ApiHelperImpl;
import com.alrovik.data.network.ApiService;
import com.alrovik.data.network.repo.AddonIngrediantRepo;
import com.alrovik.data.network.repo.AddressRepo;
import com.alrovik.data.network.repo.CardRepo;
import com.alrovik.data.network.repo.CartRepo;
import com.alrovik.data.network.repo.CreditRepo;
import com.alrovik.data.network.repo.DineInRepo;
import com.alrovik.data.network.repo.FeedbackRepo;
import com.alrovik.data.network.repo.HelpRepo;
import com.alrovik.data.network.repo.HomeRepo;
import com.alrovik.data.network.repo.InfoRepo;
import com.alrovik.data.network.repo.LoginRepo;
import com.alrovik.data.network.repo.MainRepo;
import com.alrovik.data.network.repo.MenuDetailRepo;
import com.alrovik.data.network.repo.NotificationRepo;
import com.alrovik.data.network.repo.OrderHistoryRepo;
import com.alrovik.data.network.repo.PaymentRepo;
import com.alrovik.data.network.repo.PostcodeRepo;
import com.alrovik.data.network.repo.ProfileRepo;
import com.alrovik.data.network.repo.ReferralRepo;
import com.alrovik.data.network.repo.ReservationRepo;
import com.alrovik.data.network.repo.RestaurantChatRepo;
import com.alrovik.data.network.repo.SignupRepo;
import com.alrovik.data.network.repo.SplashRepo;
import com.alrovik.data.network.repo.AlrovikChatRepo;
import com.alrovik.data.network.repo.TimeSlotRepo;
import com.alrovik.data.network.repo.TrackOrderRepo;
import com.alrovik.data.network.repo.VoucherListRepo;
import com.alrovik.data.network.repo.WalletRepo;
import com.alrovik.di.AppModule_ProvideApiHelperFactory;
import com.alrovik.di.AppModule_ProvideApiServiceFactory;
import com.alrovik.di.AppModule_ProvideBaseUrlFactory;
import com.alrovik.di.AppModule_ProvideOkHttpClientWithTokensFactory;
import com.alrovik.di.AppModule_ProvidePreferencesFactory;
import com.alrovik.di.AppModule_ProvideRetrofitFactory;
import com.alrovik.ui.about.About;
import com.alrovik.ui.about.AboutViewModel;
import com.alrovik.ui.about.AboutViewModel_HiltModules;
import com.alrovik.ui.about.AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.about.AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.about_web_view.AboutWebView;
import com.alrovik.ui.about_web_view.AboutWebViewModel;
import com.alrovik.ui.about_web_view.AboutWebViewModel_HiltModules;
import com.alrovik.ui.about_web_view.AboutWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.about_web_view.AboutWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel;
import com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel_HiltModules;
import com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.addon_ingrediants.MenuAddonIngrediants;
import com.alrovik.ui.address_book.AddressBook;
import com.alrovik.ui.address_dialog.AddressDialog;
import com.alrovik.ui.address_dialog.AddressDialogDedicated;
import com.alrovik.ui.address_dialog.AddressViewModel;
import com.alrovik.ui.address_dialog.AddressViewModel_HiltModules;
import com.alrovik.ui.address_dialog.AddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.address_dialog.AddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.address_dialog.DeliverableAddresses;
import com.alrovik.ui.address_dialog.DeliverableViewModel;
import com.alrovik.ui.address_dialog.DeliverableViewModel_HiltModules;
import com.alrovik.ui.address_dialog.DeliverableViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.address_dialog.DeliverableViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.address_dialog.NewAddress;
import com.alrovik.ui.address_dialog.NewAddressViewModel;
import com.alrovik.ui.address_dialog.NewAddressViewModel_HiltModules;
import com.alrovik.ui.address_dialog.NewAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.address_dialog.NewAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.cards.AddCard;
import com.alrovik.ui.cards.AddCardViewModel;
import com.alrovik.ui.cards.AddCardViewModel_HiltModules;
import com.alrovik.ui.cards.AddCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.cards.AddCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.cart.CartCheckout;
import com.alrovik.ui.cart.CartViewModel;
import com.alrovik.ui.cart.CartViewModel_HiltModules;
import com.alrovik.ui.cart.CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.cart.CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.change_password.ChangePassword;
import com.alrovik.ui.change_password.ChangePasswordViewModel;
import com.alrovik.ui.change_password.ChangePasswordViewModel_HiltModules;
import com.alrovik.ui.change_password.ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.change_password.ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.change_reservation_details.ChangeReservationDetails;
import com.alrovik.ui.change_reservation_details.ChangeReservationViewModel;
import com.alrovik.ui.change_reservation_details.ChangeReservationViewModel_HiltModules;
import com.alrovik.ui.change_reservation_details.ChangeReservationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.change_reservation_details.ChangeReservationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.credit.Credit;
import com.alrovik.ui.credit.CreditViewModel;
import com.alrovik.ui.credit.CreditViewModel_HiltModules;
import com.alrovik.ui.credit.CreditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.credit.CreditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.dinein_cart.DineInCartCheckout;
import com.alrovik.ui.dinein_cart.DineInCartViewModel;
import com.alrovik.ui.dinein_cart.DineInCartViewModel_HiltModules;
import com.alrovik.ui.dinein_cart.DineInCartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.dinein_cart.DineInCartViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.dinein_history.DineInHistory;
import com.alrovik.ui.dinein_home.DineInHome;
import com.alrovik.ui.dinein_home.DineInViewModel;
import com.alrovik.ui.dinein_home.DineInViewModel_HiltModules;
import com.alrovik.ui.dinein_home.DineInViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.dinein_home.DineInViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.dinein_order_view.DineInOrderView;
import com.alrovik.ui.dinein_scan.DineInScan;
import com.alrovik.ui.dinein_scan.DineInScanViewModel;
import com.alrovik.ui.dinein_scan.DineInScanViewModel_HiltModules;
import com.alrovik.ui.dinein_scan.DineInScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.dinein_scan.DineInScanViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.feedback.Feedback;
import com.alrovik.ui.feedback.FeedbackSubject;
import com.alrovik.ui.feedback.FeedbackViewModel;
import com.alrovik.ui.feedback.FeedbackViewModel_HiltModules;
import com.alrovik.ui.feedback.FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.feedback.FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.help.DeepLink;
import com.alrovik.ui.help.FAQQuestionAnswer;
import com.alrovik.ui.help.HelpFAQFragment;
import com.alrovik.ui.help.HelpMain;
import com.alrovik.ui.help.HelpViewModel;
import com.alrovik.ui.help.HelpViewModel_HiltModules;
import com.alrovik.ui.help.HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.help.HelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.home.HomeFragment;
import com.alrovik.ui.home.HomeFragment_MembersInjector;
import com.alrovik.ui.home.HomeMenuFragment;
import com.alrovik.ui.home.HomeMenuFragment_MembersInjector;
import com.alrovik.ui.home.HomeViewModel;
import com.alrovik.ui.home.HomeViewModel_HiltModules;
import com.alrovik.ui.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.info.Info;
import com.alrovik.ui.info.InfoViewModel;
import com.alrovik.ui.info.InfoViewModel_HiltModules;
import com.alrovik.ui.info.InfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.info.InfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.info.RestaurantReviewsFragment;
import com.alrovik.ui.info.ReviewViewModel;
import com.alrovik.ui.info.ReviewViewModel_HiltModules;
import com.alrovik.ui.info.ReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.info.ReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.internet.NoInternetViewModel;
import com.alrovik.ui.internet.NoInternetViewModel_HiltModules;
import com.alrovik.ui.internet.NoInternetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.internet.NoInternetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.login.Login;
import com.alrovik.ui.login.LoginViewModel;
import com.alrovik.ui.login.LoginViewModel_HiltModules;
import com.alrovik.ui.login.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.login.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.main.MainActivity;
import com.alrovik.ui.main.MainActivityViewModel;
import com.alrovik.ui.main.MainActivityViewModel_HiltModules;
import com.alrovik.ui.main.MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.main.MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.maintenance.Maintenance;
import com.alrovik.ui.maintenance.MaintenanceViewModel;
import com.alrovik.ui.maintenance.MaintenanceViewModel_HiltModules;
import com.alrovik.ui.maintenance.MaintenanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.maintenance.MaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.menu_detail_bottomsheet.MenuItemDetailBottomsheetFragment;
import com.alrovik.ui.menu_detail_bottomsheet.MenuItemDetailViewModel;
import com.alrovik.ui.menu_detail_bottomsheet.MenuItemDetailViewModel_HiltModules;
import com.alrovik.ui.menu_detail_bottomsheet.MenuItemDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.menu_detail_bottomsheet.MenuItemDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.multiple_free_item.MultipleFreeItemsOffer;
import com.alrovik.ui.multiple_free_item.MultipleFreeItemsViewModel;
import com.alrovik.ui.multiple_free_item.MultipleFreeItemsViewModel_HiltModules;
import com.alrovik.ui.multiple_free_item.MultipleFreeItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.multiple_free_item.MultipleFreeItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.notification.EmailNotification;
import com.alrovik.ui.notification.Notification;
import com.alrovik.ui.notification.PushNotificationFragment;
import com.alrovik.ui.notification.PushViewModel;
import com.alrovik.ui.notification.PushViewModel_HiltModules;
import com.alrovik.ui.notification.PushViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.notification.PushViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.notification.SmsNotification;
import com.alrovik.ui.notification.SmsViewModel;
import com.alrovik.ui.notification.SmsViewModel_HiltModules;
import com.alrovik.ui.notification.SmsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.notification.SmsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.order_history_tabs.OrderHistoryTabs;
import com.alrovik.ui.order_history_tabs.OrderHistoryTabsViewModel;
import com.alrovik.ui.order_history_tabs.OrderHistoryTabsViewModel_HiltModules;
import com.alrovik.ui.order_history_tabs.OrderHistoryTabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.order_history_tabs.OrderHistoryTabsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.order_history_tabs.PreviousOrders;
import com.alrovik.ui.order_history_tabs.UpcomingOrders;
import com.alrovik.ui.order_receipt.OrderReceipt;
import com.alrovik.ui.order_receipt.ReceiptViewModel;
import com.alrovik.ui.order_receipt.ReceiptViewModel_HiltModules;
import com.alrovik.ui.order_receipt.ReceiptViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.order_receipt.ReceiptViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.payment.Payment;
import com.alrovik.ui.payment.PaymentViewModel;
import com.alrovik.ui.payment.PaymentViewModel_HiltModules;
import com.alrovik.ui.payment.PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.payment.PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.phone_email_verify.PhoneOrEmailVerification;
import com.alrovik.ui.phone_email_verify.PhoneOrEmailViewModel;
import com.alrovik.ui.phone_email_verify.PhoneOrEmailViewModel_HiltModules;
import com.alrovik.ui.phone_email_verify.PhoneOrEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.phone_email_verify.PhoneOrEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.postcode.EnterPostcode;
import com.alrovik.ui.postcode.EnterPostcode_MembersInjector;
import com.alrovik.ui.postcode.PostcodeViewModel;
import com.alrovik.ui.postcode.PostcodeViewModel_HiltModules;
import com.alrovik.ui.postcode.PostcodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.postcode.PostcodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.profile.ProfileFragment;
import com.alrovik.ui.profile.ProfileViewModel;
import com.alrovik.ui.profile.ProfileViewModel_HiltModules;
import com.alrovik.ui.profile.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.profile.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.profile_edit.ProfileEdit;
import com.alrovik.ui.profile_edit.ProfileEditViewModel;
import com.alrovik.ui.profile_edit.ProfileEditViewModel_HiltModules;
import com.alrovik.ui.profile_edit.ProfileEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.profile_edit.ProfileEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.recent_orders.RecentOrders;
import com.alrovik.ui.recent_orders.RecentOrdersViewModel;
import com.alrovik.ui.recent_orders.RecentOrdersViewModel_HiltModules;
import com.alrovik.ui.recent_orders.RecentOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.recent_orders.RecentOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.reservation.MakeReservation;
import com.alrovik.ui.reservation.ReservationViewModel;
import com.alrovik.ui.reservation.ReservationViewModel_HiltModules;
import com.alrovik.ui.reservation.ReservationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.reservation.ReservationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.reservation_history.ReservationHistory;
import com.alrovik.ui.reservation_history.ReservationHistoryViewModel;
import com.alrovik.ui.reservation_history.ReservationHistoryViewModel_HiltModules;
import com.alrovik.ui.reservation_history.ReservationHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.reservation_history.ReservationHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.reservation_history.ReservationsPreviousFragment;
import com.alrovik.ui.reservation_history.ReservationsUpcomingFragment;
import com.alrovik.ui.restaurant_chat.RestaurantChat;
import com.alrovik.ui.restaurant_chat.RestaurantChatViewModel;
import com.alrovik.ui.restaurant_chat.RestaurantChatViewModel_HiltModules;
import com.alrovik.ui.restaurant_chat.RestaurantChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.restaurant_chat.RestaurantChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.restaurant_close_dialog.RestaurantClosedDialogFragment;
import com.alrovik.ui.restaurant_close_dialog.RestaurantClosedViewModel;
import com.alrovik.ui.restaurant_close_dialog.RestaurantClosedViewModel_HiltModules;
import com.alrovik.ui.restaurant_close_dialog.RestaurantClosedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.restaurant_close_dialog.RestaurantClosedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.rewards.Rewards;
import com.alrovik.ui.rewards.RewardsHistory;
import com.alrovik.ui.rewards.RewardsViewModel;
import com.alrovik.ui.rewards.RewardsViewModel_HiltModules;
import com.alrovik.ui.rewards.RewardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.rewards.RewardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.select_card.SelectCard;
import com.alrovik.ui.select_tables.SelectTableDialog;
import com.alrovik.ui.select_tables.SelectTableViewModel;
import com.alrovik.ui.select_tables.SelectTableViewModel_HiltModules;
import com.alrovik.ui.select_tables.SelectTableViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.select_tables.SelectTableViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.settings.Settings;
import com.alrovik.ui.settings.SettingsViewModel;
import com.alrovik.ui.settings.SettingsViewModel_HiltModules;
import com.alrovik.ui.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.signup.Signup;
import com.alrovik.ui.signup.SignupViewModel;
import com.alrovik.ui.signup.SignupViewModel_HiltModules;
import com.alrovik.ui.signup.SignupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.signup.SignupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.signup.Signup_MembersInjector;
import com.alrovik.ui.splash.Splash;
import com.alrovik.ui.splash.SplashViewModel;
import com.alrovik.ui.splash.SplashViewModel_HiltModules;
import com.alrovik.ui.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.splash.Splash_MembersInjector;
import com.alrovik.ui.alrovik_chat.AlrovikChat;
import com.alrovik.ui.alrovik_chat.AlrovikChatViewModels;
import com.alrovik.ui.alrovik_chat.AlrovikChatViewModels_HiltModules;
import com.alrovik.ui.alrovik_chat.AlrovikChatViewModels_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.alrovik_chat.AlrovikChatViewModels_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.timeslot.TimeSlotsBottomsheet;
import com.alrovik.ui.timeslot.TimeSlotsViewModel;
import com.alrovik.ui.timeslot.TimeSlotsViewModel_HiltModules;
import com.alrovik.ui.timeslot.TimeSlotsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.timeslot.TimeSlotsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.track_order.TrackOrder;
import com.alrovik.ui.track_order.TrackOrderViewModel;
import com.alrovik.ui.track_order.TrackOrderViewModel_HiltModules;
import com.alrovik.ui.track_order.TrackOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.track_order.TrackOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.update_app.UpdateApp;
import com.alrovik.ui.update_app.UpdateAppViewModel;
import com.alrovik.ui.update_app.UpdateAppViewModel_HiltModules;
import com.alrovik.ui.update_app.UpdateAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.update_app.UpdateAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.verify_phone_email_bottomsheet.PhoneEmailVerificationBottomsheet;
import com.alrovik.ui.voucher_list.VoucherListBottomsheet;
import com.alrovik.ui.voucher_list.VoucherListViewModel;
import com.alrovik.ui.voucher_list.VoucherListViewModel_HiltModules;
import com.alrovik.ui.voucher_list.VoucherListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.voucher_list.VoucherListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.wallet.Wallet;
import com.alrovik.ui.wallet.WalletViewModel;
import com.alrovik.ui.wallet.WalletViewModel_HiltModules;
import com.alrovik.ui.wallet.WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.wallet.WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.webview.WebView;
import com.alrovik.ui.webview.WebViewModel;
import com.alrovik.ui.webview.WebViewModel_HiltModules;
import com.alrovik.ui.webview.WebViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.webview.WebViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alrovik.ui.welcome.Welcome;
import com.alrovik.ui.welcome.WelcomeViewModel;
import com.alrovik.ui.welcome.WelcomeViewModel_HiltModules;
import com.alrovik.ui.welcome.WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alrovik.ui.welcome.WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for the whole graph. The only public route in is builder(), and every other
 * component is reached from the SingletonCImpl that it returns, through the builder methods each
 * component exposes. The nested classes come in pairs: a builder that collects required inputs and
 * checks them, and an Impl that holds references to its parent components and supplies or forwards
 * bindings. Providers are resolved lazily, so nothing is built until a get() call reaches it.
 */
@SuppressWarnings(value = {"unchecked", "fallthrough"})
public final class DaggerApplication_HiltComponents_SingletonC {
  // Private so the class can't be instantiated. It serves only as a namespace for the static
  // builder() method and the nested component classes.
  private DaggerApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call. Building twice produces two independent SingletonCImpl
  // graphs, each with its own cached MyPreferences, OkHttpClient and ApiHelper, so the caller
  // should build once and keep the result.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one required module before creating the root component. applicationContextModule
  // must be set before build(), or build() fails.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called. build() checks this field, and the
     * module is later handed to SingletonCImpl, which reads the application Context from it when
     * preferences are first requested.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from checkNotNull, so a missing module is
     * reported where it was passed instead of later inside the graph. Returns this so calls can be
     * chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Produces the root component. The check below runs first, so a Builder whose module was never
     * supplied throws instead of returning a component whose preferences provider would fail on
     * first use.
     */
    public Application_HiltComponents.SingletonC build() {
      // Fails with an exception naming ApplicationContextModule when the setter was never called.
      // This is the only required input of the root.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Makes a ServiceCImpl for one Service. It keeps the root so the service component can reach
  // singletons, and requires the Service through service(...) before build().
  private static final class ServiceCBuilder implements Application_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected here. build() separately checks that this setter was called at all.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Application_HiltComponents.ServiceC build() {
      // Throws if service(...) was skipped. Otherwise the new component is tied to the same root
      // that created this builder.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Builder for the innermost scope, a View attached inside a fragment. It carries all four
  // ancestor components, so the resulting component can reach any of them, and it needs only the
  // View to finish.
  private static final class ViewWithFragmentCBuilder implements Application_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The ancestors are fixed when FragmentCImpl creates this builder and can't be changed
     * afterwards. Only the View is supplied by the caller.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewWithFragmentC build() {
      // Requires view(...) to have been called. Without it the build stops with an exception
      // instead of creating a component with a null view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for a View hosted directly by an activity, with no fragment in between. It holds the
  // root, activity-retained and activity components, and needs the View before build().
  private static final class ViewCBuilder implements Application_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null View fails immediately here, not later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Assembles a ViewModelCImpl. Both a SavedStateHandle and a ViewModelLifecycle are mandatory,
  // and the parent is the activity-retained component, not the activity, so ViewModels hang off
  // the scope that is kept across activity recreation.
  private static final class ViewModelCBuilder implements Application_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected at once. Chaining returns this builder, so both setters can be called in
      // one expression.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewModelC build() {
      // Both inputs are checked in order, so a builder missing both reports the SavedStateHandle
      // first. The component is created only when both checks pass.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for one fragment's component. The three ancestors are bound when ActivityCImpl hands
  // out the builder, and the Fragment itself must be supplied before build().
  private static final class FragmentCBuilder implements Application_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Application_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for one activity's component, created by ActivityRetainedCImpl. The Activity is
  // required, and its parents are the root and the retained component that outlives the activity.
  private static final class ActivityCBuilder implements Application_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for the activity-retained scope, created by the root. The holder for saved state is
  // required before build(), which keeps the builder contract the same for every retained
  // component.
  private static final class ActivityRetainedCBuilder implements Application_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityRetainedC build() {
      // Throws when savedStateHandleHolder(...) was not called. Otherwise it returns a new
      // retained component bound to this builder's root.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Component for a View inside a fragment. It offers no bindings of its own and only keeps
  // references to the root and fragment components, so anything such a View needs would be
  // resolved through those parents.
  private static final class ViewWithFragmentCImpl extends Application_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Alias for this, in the same style as the other components, which pass their own alias into
     * providers and builders.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Of the ancestors passed in, only the root and fragment components are stored.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Per-fragment component. It fills in @Inject fields on the fragments listed below, hands out
  // the factory setup that fragments use to get ViewModels, and creates builders for views nested
  // inside the fragment. Injected values come from the root, so fragments share singletons with
  // everything else.
  private static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Forwards to the owning activity, so fragments and their activity use the same set of
     * ViewModel keys and the same kind of builder. A ViewModel requested from a fragment is
     * therefore built by the same switch as one requested from the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Creates a new builder on each call, pre-filled with this fragment's full ancestor chain. The
     * caller only adds the View.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty because About has no member fields that this graph fills. Most inject methods below
     * are empty for the same reason. The non-empty ones forward to a private helper that sets
     * MyPreferences.
     */
    @Override
    public void injectAbout(About about) {
    }

    @Override
    public void injectAboutWebView(AboutWebView aboutWebView) {
    }

    /**
     * Forwards to the private helper, which returns the instance. The returned value is ignored
     * here because the fields are set on the object passed in.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectHomeMenuFragment(HomeMenuFragment homeMenuFragment) {
      injectHomeMenuFragment2(homeMenuFragment);
    }

    @Override
    public void injectFAQQuestionAnswer(FAQQuestionAnswer fAQQuestionAnswer) {
    }

    @Override
    public void injectHelpFAQFragment(HelpFAQFragment helpFAQFragment) {
    }

    @Override
    public void injectHelpMain(HelpMain helpMain) {
    }

    /**
     * EnterPostcode is one of the five fragments here that receive MyPreferences; the helper below
     * does the work.
     */
    @Override
    public void injectEnterPostcode(EnterPostcode enterPostcode) {
      injectEnterPostcode2(enterPostcode);
    }

    @Override
    public void injectRestaurantChat(RestaurantChat restaurantChat) {
    }

    @Override
    public void injectRewards(Rewards rewards) {
    }

    @Override
    public void injectRewardsHistory(RewardsHistory rewardsHistory) {
    }

    /**
     * Signup gets its preferences through injectSignup2. Changing what Signup needs injected means
     * changing that helper, not this method.
     */
    @Override
    public void injectSignup(Signup signup) {
      injectSignup2(signup);
    }

    /**
     * Splash is injected the same way, through injectSplash2, which sets its MyPreferences field.
     */
    @Override
    public void injectSplash(Splash splash) {
      injectSplash2(splash);
    }

    @Override
    public void injectAlrovikChat(AlrovikChat alrovikChat) {
    }

    @Override
    public void injectMakeReservation(MakeReservation makeReservation) {
    }

    @Override
    public void injectAddCard(AddCard addCard) {
    }

    @Override
    public void injectAddressBook(AddressBook addressBook) {
    }

    @Override
    public void injectAddressDialog(AddressDialog addressDialog) {
    }

    @Override
    public void injectAddressDialogDedicated(AddressDialogDedicated addressDialogDedicated) {
    }

    @Override
    public void injectDeliverableAddresses(DeliverableAddresses deliverableAddresses) {
    }

    @Override
    public void injectNewAddress(NewAddress newAddress) {
    }

    @Override
    public void injectCartCheckout(CartCheckout cartCheckout) {
    }

    @Override
    public void injectCredit(Credit credit) {
    }

    @Override
    public void injectDeepLink(DeepLink deepLink) {
    }

    @Override
    public void injectDineInCartCheckout(DineInCartCheckout dineInCartCheckout) {
    }

    @Override
    public void injectDineInHome(DineInHome dineInHome) {
    }

    @Override
    public void injectDineInHistory(DineInHistory dineInHistory) {
    }

    @Override
    public void injectDineInOrderView(DineInOrderView dineInOrderView) {
    }

    @Override
    public void injectDineInScan(DineInScan dineInScan) {
    }

    @Override
    public void injectFeedback(Feedback feedback) {
    }

    @Override
    public void injectFeedbackSubject(FeedbackSubject feedbackSubject) {
    }

    @Override
    public void injectInfo(Info info) {
    }

    @Override
    public void injectLogin(Login login) {
    }

    @Override
    public void injectNotification(Notification notification) {
    }

    @Override
    public void injectPayment(Payment payment) {
    }

    @Override
    public void injectReservationHistory(ReservationHistory reservationHistory) {
    }

    @Override
    public void injectSelectCard(SelectCard selectCard) {
    }

    @Override
    public void injectSettings(Settings settings) {
    }

    @Override
    public void injectTrackOrder(TrackOrder trackOrder) {
    }

    @Override
    public void injectUpdateApp(UpdateApp updateApp) {
    }

    @Override
    public void injectMaintenance(Maintenance maintenance) {
    }

    @Override
    public void injectRestaurantClosedDialogFragment(
        RestaurantClosedDialogFragment restaurantClosedDialogFragment) {
    }

    @Override
    public void injectPushNotificationFragment(PushNotificationFragment pushNotificationFragment) {
    }

    @Override
    public void injectChangePassword(ChangePassword changePassword) {
    }

    @Override
    public void injectMenuAddonIngrediants(MenuAddonIngrediants menuAddonIngrediants) {
    }

    @Override
    public void injectMenuItemDetailBottomsheetFragment(
        MenuItemDetailBottomsheetFragment menuItemDetailBottomsheetFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectReservationsPreviousFragment(
        ReservationsPreviousFragment reservationsPreviousFragment) {
    }

    @Override
    public void injectReservationsUpcomingFragment(
        ReservationsUpcomingFragment reservationsUpcomingFragment) {
    }

    @Override
    public void injectProfileEdit(ProfileEdit profileEdit) {
    }

    @Override
    public void injectRestaurantReviewsFragment(
        RestaurantReviewsFragment restaurantReviewsFragment) {
    }

    @Override
    public void injectMultipleFreeItemsOffer(MultipleFreeItemsOffer multipleFreeItemsOffer) {
    }

    @Override
    public void injectPhoneEmailVerificationBottomsheet(
        PhoneEmailVerificationBottomsheet phoneEmailVerificationBottomsheet) {
    }

    @Override
    public void injectVoucherListBottomsheet(VoucherListBottomsheet voucherListBottomsheet) {
    }

    @Override
    public void injectTimeSlotsBottomsheet(TimeSlotsBottomsheet timeSlotsBottomsheet) {
    }

    @Override
    public void injectPhoneOrEmailVerification(PhoneOrEmailVerification phoneOrEmailVerification) {
    }

    @Override
    public void injectSelectTableDialog(SelectTableDialog selectTableDialog) {
    }

    @Override
    public void injectRecentOrders(RecentOrders recentOrders) {
    }

    @Override
    public void injectOrderHistoryTabs(OrderHistoryTabs orderHistoryTabs) {
    }

    @Override
    public void injectUpcomingOrders(UpcomingOrders upcomingOrders) {
    }

    @Override
    public void injectPreviousOrders(PreviousOrders previousOrders) {
    }

    @Override
    public void injectWallet(Wallet wallet) {
    }

    @Override
    public void injectWebView(WebView webView) {
    }

    @Override
    public void injectOrderReceipt(OrderReceipt orderReceipt) {
    }

    @Override
    public void injectWelcome(Welcome welcome) {
    }

    @Override
    public void injectSmsNotification(SmsNotification smsNotification) {
    }

    @Override
    public void injectEmailNotification(EmailNotification emailNotification) {
    }

    @Override
    public void injectChangeReservationDetails(ChangeReservationDetails changeReservationDetails) {
    }

    /**
     * Sets the MyPreferences member through the matching members injector. The value comes from
     * the root's cached provider, so this fragment and the other injected fragments all receive
     * the same MyPreferences object for the life of the root component.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // The first get() anywhere in the app creates MyPreferences from the application Context.
      // Every later get(), including this one on a second HomeFragment, returns that cached
      // instance.
      HomeFragment_MembersInjector.injectMyPreferences(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    /**
     * Same pattern as injectHomeFragment2, for HomeMenuFragment.
     */
    private HomeMenuFragment injectHomeMenuFragment2(HomeMenuFragment instance) {
      HomeMenuFragment_MembersInjector.injectMyPreferences(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    /**
     * Gives EnterPostcode the shared MyPreferences. The instance is returned only so the helpers
     * share one signature.
     */
    private EnterPostcode injectEnterPostcode2(EnterPostcode instance) {
      EnterPostcode_MembersInjector.injectMyPreferences(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    /**
     * Injects the shared MyPreferences into Signup. Any value Signup writes through it is visible
     * to the other injected screens, which hold the same object.
     */
    private Signup injectSignup2(Signup instance) {
      Signup_MembersInjector.injectMyPreferences(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    /**
     * Splash receives the same cached MyPreferences as the other four fragments above.
     */
    private Splash injectSplash2(Splash instance) {
      Splash_MembersInjector.injectMyPreferences(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }
  }

  // Component for a View hosted by an activity. It provides no bindings itself and keeps only the
  // root and activity references.
  private static final class ViewCImpl extends Application_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. Besides injecting MainActivity, it owns the ViewModel key set and
  // creates the factory setup, fragment builders and view builders for everything inside this
  // activity. ViewModel builders point at the retained parent, so ViewModels survive activity
  // recreation.
  private static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * MainActivity has no fields filled by this graph, so nothing happens here.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Pairs the map of known ViewModel keys with a new ViewModelCBuilder and passes both to Hilt's
     * internal factory factory. The builder is tied to the retained component, so each ViewModel
     * component the factory builds can reach both the retained component and the root.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // getViewModelKeys() rebuilds the key map on every call, and a new builder is made each
      // time. Nothing is cached in this activity component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists every ViewModel class this graph can create, keyed by class name. A ViewModel class
     * missing from this map is not treated as one this graph builds, even if a matching case
     * exists in the ViewModel SwitchingProvider.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The expected size of 52 matches the 52 put calls, one for each ViewModel id 0 to 51 in the
      // SwitchingProvider. Each key is a lazyClassKeyName value and each value comes from that
      // ViewModel's KeyModule.provide(). Adding a ViewModel means adding an entry here, a matching
      // entry in getHiltViewModelMap, a provider field and a new case id.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(52).put(AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AboutViewModel_HiltModules.KeyModule.provide()).put(AboutWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AboutWebViewModel_HiltModules.KeyModule.provide()).put(AddCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddCardViewModel_HiltModules.KeyModule.provide()).put(AddonIngrediantsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddonIngrediantsViewModel_HiltModules.KeyModule.provide()).put(AddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddressViewModel_HiltModules.KeyModule.provide()).put(CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CartViewModel_HiltModules.KeyModule.provide()).put(ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangePasswordViewModel_HiltModules.KeyModule.provide()).put(ChangeReservationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeReservationViewModel_HiltModules.KeyModule.provide()).put(CreditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreditViewModel_HiltModules.KeyModule.provide()).put(DeliverableViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeliverableViewModel_HiltModules.KeyModule.provide()).put(DineInCartViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DineInCartViewModel_HiltModules.KeyModule.provide()).put(DineInScanViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DineInScanViewModel_HiltModules.KeyModule.provide()).put(DineInViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DineInViewModel_HiltModules.KeyModule.provide()).put(FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FeedbackViewModel_HiltModules.KeyModule.provide()).put(HelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HelpViewModel_HiltModules.KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(InfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InfoViewModel_HiltModules.KeyModule.provide()).put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide()).put(MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainActivityViewModel_HiltModules.KeyModule.provide()).put(MaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MaintenanceViewModel_HiltModules.KeyModule.provide()).put(MenuItemDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MenuItemDetailViewModel_HiltModules.KeyModule.provide()).put(MultipleFreeItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MultipleFreeItemsViewModel_HiltModules.KeyModule.provide()).put(NewAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewAddressViewModel_HiltModules.KeyModule.provide()).put(NoInternetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NoInternetViewModel_HiltModules.KeyModule.provide()).put(OrderHistoryTabsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderHistoryTabsViewModel_HiltModules.KeyModule.provide()).put(PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PaymentViewModel_HiltModules.KeyModule.provide()).put(PhoneOrEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PhoneOrEmailViewModel_HiltModules.KeyModule.provide()).put(PostcodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PostcodeViewModel_HiltModules.KeyModule.provide()).put(ProfileEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileEditViewModel_HiltModules.KeyModule.provide()).put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide()).put(PushViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PushViewModel_HiltModules.KeyModule.provide()).put(ReceiptViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReceiptViewModel_HiltModules.KeyModule.provide()).put(RecentOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecentOrdersViewModel_HiltModules.KeyModule.provide()).put(ReservationHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReservationHistoryViewModel_HiltModules.KeyModule.provide()).put(ReservationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReservationViewModel_HiltModules.KeyModule.provide()).put(RestaurantChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RestaurantChatViewModel_HiltModules.KeyModule.provide()).put(RestaurantClosedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RestaurantClosedViewModel_HiltModules.KeyModule.provide()).put(ReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReviewViewModel_HiltModules.KeyModule.provide()).put(RewardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RewardsViewModel_HiltModules.KeyModule.provide()).put(SelectTableViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectTableViewModel_HiltModules.KeyModule.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).put(SignupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SignupViewModel_HiltModules.KeyModule.provide()).put(SmsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SmsViewModel_HiltModules.KeyModule.provide()).put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide()).put(AlrovikChatViewModels_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AlrovikChatViewModels_HiltModules.KeyModule.provide()).put(TimeSlotsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TimeSlotsViewModel_HiltModules.KeyModule.provide()).put(TrackOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TrackOrderViewModel_HiltModules.KeyModule.provide()).put(UpdateAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UpdateAppViewModel_HiltModules.KeyModule.provide()).put(VoucherListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VoucherListViewModel_HiltModules.KeyModule.provide()).put(WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WalletViewModel_HiltModules.KeyModule.provide()).put(WebViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WebViewModel_HiltModules.KeyModule.provide()).put(WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WelcomeViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Another new ViewModelCBuilder tied to the retained parent. It is the same kind of builder
     * that getHiltInternalFactoryFactory wraps.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Every fragment in this activity gets a builder that already holds the root, the retained
     * component and this activity. Only the Fragment remains to be set.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builder for views attached directly to this activity. It has no fragment in its chain,
     * unlike the builders FragmentCImpl creates.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Component created for each ViewModel request. It owns 52 unscoped providers, one per ViewModel
  // class, plus helper methods that create repositories. It exposes the providers as a map keyed
  // by class name. Because no provider here is wrapped in DoubleCheck, every get() builds a new
  // ViewModel with new repositories. The ApiHelper inside them is the root's single cached
  // instance.
  private static final class ViewModelCImpl extends Application_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields below are assigned once in the constructor by initialize and initialize2
     * and are read later by getHiltViewModelMap. They stay null only if that map is read before
     * construction finishes, which the constructor prevents.
     */
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AboutWebViewModel> aboutWebViewModelProvider;

    private Provider<AddCardViewModel> addCardViewModelProvider;

    private Provider<AddonIngrediantsViewModel> addonIngrediantsViewModelProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ChangeReservationViewModel> changeReservationViewModelProvider;

    private Provider<CreditViewModel> creditViewModelProvider;

    private Provider<DeliverableViewModel> deliverableViewModelProvider;

    private Provider<DineInCartViewModel> dineInCartViewModelProvider;

    private Provider<DineInScanViewModel> dineInScanViewModelProvider;

    private Provider<DineInViewModel> dineInViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InfoViewModel> infoViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MaintenanceViewModel> maintenanceViewModelProvider;

    private Provider<MenuItemDetailViewModel> menuItemDetailViewModelProvider;

    private Provider<MultipleFreeItemsViewModel> multipleFreeItemsViewModelProvider;

    private Provider<NewAddressViewModel> newAddressViewModelProvider;

    private Provider<NoInternetViewModel> noInternetViewModelProvider;

    private Provider<OrderHistoryTabsViewModel> orderHistoryTabsViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PhoneOrEmailViewModel> phoneOrEmailViewModelProvider;

    private Provider<PostcodeViewModel> postcodeViewModelProvider;

    private Provider<ProfileEditViewModel> profileEditViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PushViewModel> pushViewModelProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<RecentOrdersViewModel> recentOrdersViewModelProvider;

    private Provider<ReservationHistoryViewModel> reservationHistoryViewModelProvider;

    private Provider<ReservationViewModel> reservationViewModelProvider;

    private Provider<RestaurantChatViewModel> restaurantChatViewModelProvider;

    private Provider<RestaurantClosedViewModel> restaurantClosedViewModelProvider;

    private Provider<ReviewViewModel> reviewViewModelProvider;

    private Provider<RewardsViewModel> rewardsViewModelProvider;

    private Provider<SelectTableViewModel> selectTableViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SignupViewModel> signupViewModelProvider;

    private Provider<SmsViewModel> smsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<AlrovikChatViewModels> alrovikChatViewModelsProvider;

    private Provider<TimeSlotsViewModel> timeSlotsViewModelProvider;

    private Provider<TrackOrderViewModel> trackOrderViewModelProvider;

    private Provider<UpdateAppViewModel> updateAppViewModelProvider;

    private Provider<VoucherListViewModel> voucherListViewModelProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    private Provider<WebViewModel> webViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    /**
     * Wires the providers in two batches: ids 0 to 41, then ids 42 to 51. Nothing is built yet,
     * since each SwitchingProvider only records its id and its parent components.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      // Must run before getHiltViewModelMap is used, otherwise the map would be filled with null
      // providers for ids 0 to 41.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Returns a new HelpRepo on each call, wrapping the shared ApiHelper. AboutViewModel,
     * AboutWebViewModel and HelpViewModel each call this, so they get separate HelpRepo objects
     * over one network client.
     */
    private HelpRepo helpRepo() {
      return new HelpRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    /**
     * A new CardRepo per call. Only AddCardViewModel (id 2) uses it.
     */
    private CardRepo cardRepo() {
      return new CardRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    private AddonIngrediantRepo addonIngrediantRepo() {
      return new AddonIngrediantRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    /**
     * Three ViewModels build their own AddressRepo here (ids 4, 9 and 22). Any state held inside a
     * repo is therefore not shared between them.
     */
    private AddressRepo addressRepo() {
      return new AddressRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    private CartRepo cartRepo() {
      return new CartRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    /**
     * ProfileRepo backs four ViewModels: change password, phone or email verification, profile
     * edit and profile (ids 6, 26, 28 and 29), each with its own instance.
     */
    private ProfileRepo profileRepo() {
      return new ProfileRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    /**
     * Used by ids 7, 33 and 34. ReservationViewModel (34) receives this alongside two other repos.
     */
    private ReservationRepo reservationRepo() {
      return new ReservationRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    private CreditRepo creditRepo() {
      return new CreditRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    /**
     * DineInRepo serves ids 10, 11, 12 and 39, a new instance each time any of them is built.
     */
    private DineInRepo dineInRepo() {
      return new DineInRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    private FeedbackRepo feedbackRepo() {
      return new FeedbackRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    /**
     * HomeRepo is used by HomeViewModel (15), ReservationViewModel (34) and SettingsViewModel
     * (40).
     */
    private HomeRepo homeRepo() {
      return new HomeRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    private InfoRepo infoRepo() {
      return new InfoRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    private LoginRepo loginRepo() {
      return new LoginRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    /**
     * MainRepo backs MainActivityViewModel (18) and NoInternetViewModel (23).
     */
    private MainRepo mainRepo() {
      return new MainRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    private MenuDetailRepo menuDetailRepo() {
      return new MenuDetailRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    /**
     * SplashRepo has the most users: ids 21, 36, 43, 47, 50 and 51. Each of those ViewModels gets
     * its own SplashRepo.
     */
    private SplashRepo splashRepo() {
      return new SplashRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    /**
     * Shared by the order-history, receipt and recent-orders ViewModels (ids 24, 31 and 32), each
     * with a separate instance.
     */
    private OrderHistoryRepo orderHistoryRepo() {
      return new OrderHistoryRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    private PaymentRepo paymentRepo() {
      return new PaymentRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    private PostcodeRepo postcodeRepo() {
      return new PostcodeRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    /**
     * NotificationRepo feeds both PushViewModel (30) and SmsViewModel (42).
     */
    private NotificationRepo notificationRepo() {
      return new NotificationRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    private RestaurantChatRepo restaurantChatRepo() {
      return new RestaurantChatRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    private ReferralRepo referralRepo() {
      return new ReferralRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    /**
     * Each repo helper calls provideApiHelperProvider.get(). The first such call in the app builds
     * the whole network chain in the root, and later calls return the cached ApiHelper.
     */
    private SignupRepo signupRepo() {
      return new SignupRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    private AlrovikChatRepo alrovikChatRepo() {
      return new AlrovikChatRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    private TimeSlotRepo timeSlotRepo() {
      return new TimeSlotRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    private TrackOrderRepo trackOrderRepo() {
      return new TrackOrderRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    private VoucherListRepo voucherListRepo() {
      return new VoucherListRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    private WalletRepo walletRepo() {
      return new WalletRepo(singletonCImpl.provideApiHelperProvider.get());
    }

    /**
     * Creates providers 0 to 41. Each one only remembers its id, so the ViewModel and its
     * repository are built only when the provider's get() runs. The id written here must match the
     * case in SwitchingProvider.get(), or the field would hand out the wrong type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 pairs with AboutViewModel. This field later goes into the map under AboutViewModel's
      // key, so a mismatched id would surface as a ClassCastException when the caller uses the
      // result.
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.aboutWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addonIngrediantsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.changeReservationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.creditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.deliverableViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.dineInCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.dineInScanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.dineInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.helpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.infoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.maintenanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.menuItemDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.multipleFreeItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.newAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.noInternetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.orderHistoryTabsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.phoneOrEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.postcodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.profileEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.pushViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.receiptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.recentOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.reservationHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.reservationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.restaurantChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.restaurantClosedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.reviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.rewardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.selectTableViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.signupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
    }

    /**
     * Creates the remaining providers, ids 42 to 51, in the same pattern as initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 42 continues the numbering from initialize. No id is skipped or reused across the two
      // methods, which is what keeps each field aligned with its switch case.
      this.smsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.alrovikChatViewModelsProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.timeSlotsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.trackOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.updateAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.voucherListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.webViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
    }

    /**
     * Called by the constructor for every ViewModel component. It has no assignments, so it adds
     * no providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
    }

    /**
     * Maps each ViewModel class name to its provider. Hilt's factory looks up the requested class
     * here and calls get(), which creates a new instance through the switch below. The expected
     * size and the 52 entries mirror getViewModelKeys.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw (Provider) casts are needed because Provider<CartViewModel> is not a
      // Provider<ViewModel> under Java generics, and the map is typed for the common base. The
      // unchecked cast is suppressed at class level. Each key uses the BindsModule key name, while
      // getViewModelKeys uses the KeyModule name for the same class.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(52).put(AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) aboutViewModelProvider)).put(AboutWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) aboutWebViewModelProvider)).put(AddCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addCardViewModelProvider)).put(AddonIngrediantsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addonIngrediantsViewModelProvider)).put(AddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addressViewModelProvider)).put(CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cartViewModelProvider)).put(ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) changePasswordViewModelProvider)).put(ChangeReservationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) changeReservationViewModelProvider)).put(CreditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) creditViewModelProvider)).put(DeliverableViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) deliverableViewModelProvider)).put(DineInCartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dineInCartViewModelProvider)).put(DineInScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dineInScanViewModelProvider)).put(DineInViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dineInViewModelProvider)).put(FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) feedbackViewModelProvider)).put(HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) helpViewModelProvider)).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelProvider)).put(InfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) infoViewModelProvider)).put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginViewModelProvider)).put(MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainActivityViewModelProvider)).put(MaintenanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) maintenanceViewModelProvider)).put(MenuItemDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) menuItemDetailViewModelProvider)).put(MultipleFreeItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) multipleFreeItemsViewModelProvider)).put(NewAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newAddressViewModelProvider)).put(NoInternetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) noInternetViewModelProvider)).put(OrderHistoryTabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) orderHistoryTabsViewModelProvider)).put(PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) paymentViewModelProvider)).put(PhoneOrEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) phoneOrEmailViewModelProvider)).put(PostcodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) postcodeViewModelProvider)).put(ProfileEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileEditViewModelProvider)).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileViewModelProvider)).put(PushViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pushViewModelProvider)).put(ReceiptViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) receiptViewModelProvider)).put(RecentOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recentOrdersViewModelProvider)).put(ReservationHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reservationHistoryViewModelProvider)).put(ReservationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reservationViewModelProvider)).put(RestaurantChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) restaurantChatViewModelProvider)).put(RestaurantClosedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) restaurantClosedViewModelProvider)).put(ReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reviewViewModelProvider)).put(RewardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rewardsViewModelProvider)).put(SelectTableViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) selectTableViewModelProvider)).put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsViewModelProvider)).put(SignupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) signupViewModelProvider)).put(SmsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) smsViewModelProvider)).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashViewModelProvider)).put(AlrovikChatViewModels_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) alrovikChatViewModelsProvider)).put(TimeSlotsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) timeSlotsViewModelProvider)).put(TrackOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) trackOrderViewModelProvider)).put(UpdateAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) updateAppViewModelProvider)).put(VoucherListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) voucherListViewModelProvider)).put(WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) walletViewModelProvider)).put(WebViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) webViewModelProvider)).put(WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) welcomeViewModelProvider)).build());
    }

    /**
     * Empty because no ViewModel here takes assisted arguments. Every ViewModel is built entirely
     * from repositories resolved inside the graph.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One class stands in for 52 provider types. The integer id picks which ViewModel get()
     * builds, which avoids a separate class per binding. It holds the three components so the
     * cases can call the repository helpers on viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Valid values are 0 to 51, set by initialize and initialize2. Any
       * other value reaches the default case.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The cast to T is unchecked. It is correct only because each field was created with the
        // id whose case returns that field's type.
        switch (id) {
          // Ids 0, 1 and 14 all use helpRepo(), so the About, About web view and Help ViewModels
          // share the repository type but not the instance.
          case 0: // com.alrovik.ui.about.AboutViewModel 
          return (T) new AboutViewModel(viewModelCImpl.helpRepo());

          case 1: // com.alrovik.ui.about_web_view.AboutWebViewModel 
          return (T) new AboutWebViewModel(viewModelCImpl.helpRepo());

          case 2: // com.alrovik.ui.cards.AddCardViewModel 
          return (T) new AddCardViewModel(viewModelCImpl.cardRepo());

          case 3: // com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel 
          return (T) new AddonIngrediantsViewModel(viewModelCImpl.addonIngrediantRepo());

          case 4: // com.alrovik.ui.address_dialog.AddressViewModel 
          // Case 4 uses the same addressRepo() helper as cases 9 and 22. All three address
          // ViewModels talk to the server through one ApiHelper but through separate repo objects.
          return (T) new AddressViewModel(viewModelCImpl.addressRepo());

          case 5: // com.alrovik.ui.cart.CartViewModel 
          return (T) new CartViewModel(viewModelCImpl.cartRepo());

          case 6: // com.alrovik.ui.change_password.ChangePasswordViewModel 
          // ChangePasswordViewModel uses profileRepo(), not a password-specific repository. Cases
          // 26, 28 and 29 use the same helper.
          return (T) new ChangePasswordViewModel(viewModelCImpl.profileRepo());

          case 7: // com.alrovik.ui.change_reservation_details.ChangeReservationViewModel 
          return (T) new ChangeReservationViewModel(viewModelCImpl.reservationRepo());

          case 8: // com.alrovik.ui.credit.CreditViewModel 
          return (T) new CreditViewModel(viewModelCImpl.creditRepo());

          case 9: // com.alrovik.ui.address_dialog.DeliverableViewModel 
          return (T) new DeliverableViewModel(viewModelCImpl.addressRepo());

          case 10: // com.alrovik.ui.dinein_cart.DineInCartViewModel 
          // Cases 10, 11, 12 and 39 all take a new DineInRepo. The dine-in cart, scan, home and
          // table-selection screens keep no repository state in common.
          return (T) new DineInCartViewModel(viewModelCImpl.dineInRepo());

          case 11: // com.alrovik.ui.dinein_scan.DineInScanViewModel 
          return (T) new DineInScanViewModel(viewModelCImpl.dineInRepo());

          case 12: // com.alrovik.ui.dinein_home.DineInViewModel 
          return (T) new DineInViewModel(viewModelCImpl.dineInRepo());

          case 13: // com.alrovik.ui.feedback.FeedbackViewModel 
          return (T) new FeedbackViewModel(viewModelCImpl.feedbackRepo());

          case 14: // com.alrovik.ui.help.HelpViewModel 
          return (T) new HelpViewModel(viewModelCImpl.helpRepo());

          case 15: // com.alrovik.ui.home.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.homeRepo());

          case 16: // com.alrovik.ui.info.InfoViewModel 
          return (T) new InfoViewModel(viewModelCImpl.infoRepo());

          case 17: // com.alrovik.ui.login.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.loginRepo());

          case 18: // com.alrovik.ui.main.MainActivityViewModel 
          return (T) new MainActivityViewModel(viewModelCImpl.mainRepo());

          // The one ViewModel built with no constructor arguments. It reaches nothing through this
          // graph.
          case 19: // com.alrovik.ui.maintenance.MaintenanceViewModel 
          return (T) new MaintenanceViewModel();

          case 20: // com.alrovik.ui.menu_detail_bottomsheet.MenuItemDetailViewModel 
          return (T) new MenuItemDetailViewModel(viewModelCImpl.menuDetailRepo());

          case 21: // com.alrovik.ui.multiple_free_item.MultipleFreeItemsViewModel 
          // MultipleFreeItemsViewModel is backed by splashRepo(), as are cases 36, 43, 47, 50 and
          // 51.
          return (T) new MultipleFreeItemsViewModel(viewModelCImpl.splashRepo());

          case 22: // com.alrovik.ui.address_dialog.NewAddressViewModel 
          return (T) new NewAddressViewModel(viewModelCImpl.addressRepo());

          case 23: // com.alrovik.ui.internet.NoInternetViewModel 
          return (T) new NoInternetViewModel(viewModelCImpl.mainRepo());

          case 24: // com.alrovik.ui.order_history_tabs.OrderHistoryTabsViewModel 
          // Cases 24, 31 and 32 each build an OrderHistoryRepo for the order-history tabs, receipt
          // and recent-orders screens.
          return (T) new OrderHistoryTabsViewModel(viewModelCImpl.orderHistoryRepo());

          case 25: // com.alrovik.ui.payment.PaymentViewModel 
          return (T) new PaymentViewModel(viewModelCImpl.paymentRepo());

          case 26: // com.alrovik.ui.phone_email_verify.PhoneOrEmailViewModel 
          return (T) new PhoneOrEmailViewModel(viewModelCImpl.profileRepo());

          case 27: // com.alrovik.ui.postcode.PostcodeViewModel 
          return (T) new PostcodeViewModel(viewModelCImpl.postcodeRepo());

          case 28: // com.alrovik.ui.profile_edit.ProfileEditViewModel 
          return (T) new ProfileEditViewModel(viewModelCImpl.profileRepo());

          case 29: // com.alrovik.ui.profile.ProfileViewModel 
          return (T) new ProfileViewModel(viewModelCImpl.profileRepo());

          case 30: // com.alrovik.ui.notification.PushViewModel 
          return (T) new PushViewModel(viewModelCImpl.notificationRepo());

          case 31: // com.alrovik.ui.order_receipt.ReceiptViewModel 
          return (T) new ReceiptViewModel(viewModelCImpl.orderHistoryRepo());

          case 32: // com.alrovik.ui.recent_orders.RecentOrdersViewModel 
          return (T) new RecentOrdersViewModel(viewModelCImpl.orderHistoryRepo());

          case 33: // com.alrovik.ui.reservation_history.ReservationHistoryViewModel 
          return (T) new ReservationHistoryViewModel(viewModelCImpl.reservationRepo());

          // The only ViewModel taking more than one dependency. Three new repos are created in
          // argument order (reservation, payment, home), all over the same cached ApiHelper.
          case 34: // com.alrovik.ui.reservation.ReservationViewModel 
          return (T) new ReservationViewModel(viewModelCImpl.reservationRepo(), viewModelCImpl.paymentRepo(), viewModelCImpl.homeRepo());

          case 35: // com.alrovik.ui.restaurant_chat.RestaurantChatViewModel 
          return (T) new RestaurantChatViewModel(viewModelCImpl.restaurantChatRepo());

          case 36: // com.alrovik.ui.restaurant_close_dialog.RestaurantClosedViewModel 
          return (T) new RestaurantClosedViewModel(viewModelCImpl.splashRepo());

          case 37: // com.alrovik.ui.info.ReviewViewModel 
          return (T) new ReviewViewModel(viewModelCImpl.infoRepo());

          case 38: // com.alrovik.ui.rewards.RewardsViewModel 
          return (T) new RewardsViewModel(viewModelCImpl.referralRepo());

          case 39: // com.alrovik.ui.select_tables.SelectTableViewModel 
          return (T) new SelectTableViewModel(viewModelCImpl.dineInRepo());

          // SettingsViewModel depends on homeRepo(), the same helper used by cases 15 and 34.
          case 40: // com.alrovik.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(viewModelCImpl.homeRepo());

          case 41: // com.alrovik.ui.signup.SignupViewModel 
          return (T) new SignupViewModel(viewModelCImpl.signupRepo());

          case 42: // com.alrovik.ui.notification.SmsViewModel 
          return (T) new SmsViewModel(viewModelCImpl.notificationRepo());

          case 43: // com.alrovik.ui.splash.SplashViewModel 
          return (T) new SplashViewModel(viewModelCImpl.splashRepo());

          case 44: // com.alrovik.ui.alrovik_chat.AlrovikChatViewModels 
          return (T) new AlrovikChatViewModels(viewModelCImpl.alrovikChatRepo());

          case 45: // com.alrovik.ui.timeslot.TimeSlotsViewModel 
          return (T) new TimeSlotsViewModel(viewModelCImpl.timeSlotRepo());

          case 46: // com.alrovik.ui.track_order.TrackOrderViewModel 
          return (T) new TrackOrderViewModel(viewModelCImpl.trackOrderRepo());

          case 47: // com.alrovik.ui.update_app.UpdateAppViewModel 
          return (T) new UpdateAppViewModel(viewModelCImpl.splashRepo());

          case 48: // com.alrovik.ui.voucher_list.VoucherListViewModel 
          return (T) new VoucherListViewModel(viewModelCImpl.voucherListRepo());

          case 49: // com.alrovik.ui.wallet.WalletViewModel 
          return (T) new WalletViewModel(viewModelCImpl.walletRepo());

          case 50: // com.alrovik.ui.webview.WebViewModel 
          return (T) new WebViewModel(viewModelCImpl.splashRepo());

          case 51: // com.alrovik.ui.welcome.WelcomeViewModel 
          return (T) new WelcomeViewModel(viewModelCImpl.splashRepo());

          // Reached only if a provider was given an id outside 0 to 51. The AssertionError carries
          // that id so the mismatch is easy to spot.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that outlives single activity instances. It caches one ActivityRetainedLifecycle and
  // hands out activity builders, and ViewModel builders created under it keep a reference to it,
  // which ties ViewModels to this scope and not to any one activity.
  private static final class ActivityRetainedCImpl extends Application_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so the lifecycle is created on the first get() and the
     * same object is returned for the rest of this component's life.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Stores the root and wires the lifecycle provider. The lifecycle itself is created only when
     * getActivityRetainedLifecycle() is first called.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the value from SwitchingProvider id 0. Without the wrapper, every
      // getActivityRetainedLifecycle() call would return a new lifecycle, and listeners added to
      // one would never see events sent to another.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity built under this retained component shares the same root and retained parent,
     * so a recreated activity reaches the same retained lifecycle as before.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle. The first call creates it through the factory in case 0 of the
     * switch below.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A provider switch with a single binding. Id 0 is the only valid value, and anything else
     * throws.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Delegates to Hilt's lifecycle module factory with no arguments. The DoubleCheck
          // wrapper is what makes the result one per retained component.
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is ever assigned, so reaching here means a provider was built with a wrong
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for a Service. It stores the root so services could reach singletons, and offers no
  // bindings of its own.
  private static final class ServiceCImpl extends Application_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root component, created once by Builder.build(). It holds the application context module and
  // five cached providers that form the app's shared state: preferences and the network chain. It
  // also hands out builders for retained and service components, so every other component reaches
  // these singletons through it.
  private static final class SingletonCImpl extends Application_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Scoped with DoubleCheck, so one MyPreferences object exists per root. Fragments receive it
     * through their members injectors.
     */
    private Provider<MyPreferences> providePreferencesProvider;

    /**
     * First link in the network chain. It is built once on first demand and reused by the single
     * Retrofit instance.
     */
    private Provider<OkHttpClient> provideOkHttpClientWithTokensProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ApiService> provideApiServiceProvider;

    /**
     * The object every repository receives. Its first get() triggers Retrofit, ApiService and
     * OkHttpClient creation in turn, and later calls return the cached ApiHelper.
     */
    private Provider<ApiHelper> provideApiHelperProvider;

    /**
     * The module is stored before initialize runs because the preferences case reads
     * singletonCImpl.applicationContextModule later, when MyPreferences is first requested.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Wraps the cached ApiService in a new ApiHelperImpl. It is called only from case 1, whose
     * result is cached by DoubleCheck, so in practice one ApiHelperImpl exists per root.
     */
    @SuppressWarnings("unchecked")
    private ApiHelperImpl apiHelperImpl() {
      return new ApiHelperImpl(provideApiServiceProvider.get());
    }

    /**
     * Assigns all five scoped providers. The order here doesn't need to follow the dependency
     * order because each SwitchingProvider reads the other fields only inside get(), which runs
     * after the constructor has assigned all of them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids are arbitrary labels that must match the switch cases: 0 preferences, 4 OkHttpClient,
      // 3 Retrofit, 2 ApiService, 1 ApiHelper.
      this.providePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<MyPreferences>(singletonCImpl, 0));
      this.provideOkHttpClientWithTokensProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 2));
      // Example: the first ViewModel that needs a repo calls this provider. Id 1 calls
      // apiHelperImpl(), which asks provider 2 for ApiService, which asks provider 3 for Retrofit,
      // which asks provider 4 for OkHttpClient. Each result is cached on the way back, so the
      // chain runs only once.
      this.provideApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<ApiHelper>(singletonCImpl, 1));
    }

    /**
     * The Application has no fields filled by this graph, so injection does nothing.
     */
    @Override
    public void injectApplication(Application application) {
    }

    /**
     * An empty set, meaning no value was bound to turn off Hilt's fragment context fix.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Every call returns a new builder tied to this root. Each retained component built from it
     * gets its own cached lifecycle but shares the root's singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get a builder that links them to this root, the same root every activity uses.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Provider switch for the five root bindings. Unlike the ViewModel switch, every instance here
     * is wrapped in DoubleCheck at assignment, so each case runs at most once per root.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reads the sibling providers only through singletonCImpl at call time, which is
        // what allows initialize to assign the fields in any order.
        switch (id) {
          case 0: // com.alrovik.data.local.my_preferences.MyPreferences 
          // Gets the application Context from the stored module and passes it to the preferences
          // factory. This is the only binding that needs the Context.
          return (T) AppModule_ProvidePreferencesFactory.providePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.alrovik.data.network.ApiHelper 
          // ApiHelper is built from the concrete ApiHelperImpl and passed through
          // provideApiHelper. Callers see only the ApiHelper type.
          return (T) AppModule_ProvideApiHelperFactory.provideApiHelper(singletonCImpl.apiHelperImpl());

          case 2: // com.alrovik.data.network.ApiService 
          // Depends on the cached Retrofit. Calling this case first still works, because provider
          // 3 builds Retrofit on demand.
          return (T) AppModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideRetrofitProvider.get());

          case 3: // retrofit2.Retrofit 
          // Combines the cached OkHttpClient with the base URL from provideBaseUrl(). The URL
          // factory is called directly without caching, but this case itself runs only once
          // because of DoubleCheck.
          return (T) AppModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientWithTokensProvider.get(), AppModule_ProvideBaseUrlFactory.provideBaseUrl());

          case 4: // okhttp3.OkHttpClient 
          // End of the chain. It takes no inputs from the graph, so it is the first object
          // actually built when the ApiHelper chain runs.
          return (T) AppModule_ProvideOkHttpClientWithTokensFactory.provideOkHttpClientWithTokens();

          // Only ids 0 to 4 are assigned in initialize. Any other id indicates a wiring mismatch
          // and throws with the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

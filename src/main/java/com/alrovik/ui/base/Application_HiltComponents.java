/*
 * Declares, for Dagger, the tree of components behind injection in this app, with SingletonC at
 * the root. Hilt's managers walk down the tree through the builder entry points each component
 * exposes. SingletonC exposes the builders of ActivityRetainedC and ServiceC, ActivityRetainedC
 * that of ActivityC, ActivityC those of FragmentC and ViewC, and FragmentC that of
 * ViewWithFragmentC. A fragment such as the Hilt_ address dialogs reaches FragmentC through its
 * FragmentComponentManager and casts it to its own injector interface, so a fragment can be
 * injected only if its injector is in FragmentC's list. A binding scoped to a component is made
 * once per instance of that component.
 */
package com.alrovik.ui.base;

import com.alrovik.di.AppModule;
import com.alrovik.ui.about.About_GeneratedInjector;
import com.alrovik.ui.about_web_view.AboutWebView_GeneratedInjector;
import com.alrovik.ui.addon_ingrediants.MenuAddonIngrediants_GeneratedInjector;
import com.alrovik.ui.address_book.AddressBook_GeneratedInjector;
import com.alrovik.ui.address_dialog.AddressDialogDedicated_GeneratedInjector;
import com.alrovik.ui.address_dialog.AddressDialog_GeneratedInjector;
import com.alrovik.ui.address_dialog.DeliverableAddresses_GeneratedInjector;
import com.alrovik.ui.address_dialog.NewAddress_GeneratedInjector;
import com.alrovik.ui.alrovik_chat.AlrovikChat_GeneratedInjector;
import com.alrovik.ui.cards.AddCard_GeneratedInjector;
import com.alrovik.ui.cart.CartCheckout_GeneratedInjector;
import com.alrovik.ui.change_password.ChangePassword_GeneratedInjector;
import com.alrovik.ui.change_reservation_details.ChangeReservationDetails_GeneratedInjector;
import com.alrovik.ui.credit.Credit_GeneratedInjector;
import com.alrovik.ui.dinein_cart.DineInCartCheckout_GeneratedInjector;
import com.alrovik.ui.dinein_history.DineInHistory_GeneratedInjector;
import com.alrovik.ui.dinein_home.DineInHome_GeneratedInjector;
import com.alrovik.ui.dinein_order_view.DineInOrderView_GeneratedInjector;
import com.alrovik.ui.dinein_scan.DineInScan_GeneratedInjector;
import com.alrovik.ui.feedback.FeedbackSubject_GeneratedInjector;
import com.alrovik.ui.feedback.Feedback_GeneratedInjector;
import com.alrovik.ui.help.DeepLink_GeneratedInjector;
import com.alrovik.ui.help.FAQQuestionAnswer_GeneratedInjector;
import com.alrovik.ui.help.HelpFAQFragment_GeneratedInjector;
import com.alrovik.ui.help.HelpMain_GeneratedInjector;
import com.alrovik.ui.home.HomeFragment_GeneratedInjector;
import com.alrovik.ui.home.HomeMenuFragment_GeneratedInjector;
import com.alrovik.ui.info.Info_GeneratedInjector;
import com.alrovik.ui.info.RestaurantReviewsFragment_GeneratedInjector;
import com.alrovik.ui.login.Login_GeneratedInjector;
import com.alrovik.ui.main.MainActivity_GeneratedInjector;
import com.alrovik.ui.maintenance.Maintenance_GeneratedInjector;
import com.alrovik.ui.menu_detail_bottomsheet.MenuItemDetailBottomsheetFragment_GeneratedInjector;
import com.alrovik.ui.multiple_free_item.MultipleFreeItemsOffer_GeneratedInjector;
import com.alrovik.ui.notification.EmailNotification_GeneratedInjector;
import com.alrovik.ui.notification.Notification_GeneratedInjector;
import com.alrovik.ui.notification.PushNotificationFragment_GeneratedInjector;
import com.alrovik.ui.notification.SmsNotification_GeneratedInjector;
import com.alrovik.ui.order_history_tabs.OrderHistoryTabs_GeneratedInjector;
import com.alrovik.ui.order_history_tabs.PreviousOrders_GeneratedInjector;
import com.alrovik.ui.order_history_tabs.UpcomingOrders_GeneratedInjector;
import com.alrovik.ui.order_receipt.OrderReceipt_GeneratedInjector;
import com.alrovik.ui.payment.Payment_GeneratedInjector;
import com.alrovik.ui.phone_email_verify.PhoneOrEmailVerification_GeneratedInjector;
import com.alrovik.ui.postcode.EnterPostcode_GeneratedInjector;
import com.alrovik.ui.profile.ProfileFragment_GeneratedInjector;
import com.alrovik.ui.profile_edit.ProfileEdit_GeneratedInjector;
import com.alrovik.ui.recent_orders.RecentOrders_GeneratedInjector;
import com.alrovik.ui.reservation.MakeReservation_GeneratedInjector;
import com.alrovik.ui.reservation_history.ReservationHistory_GeneratedInjector;
import com.alrovik.ui.reservation_history.ReservationsPreviousFragment_GeneratedInjector;
import com.alrovik.ui.reservation_history.ReservationsUpcomingFragment_GeneratedInjector;
import com.alrovik.ui.restaurant_chat.RestaurantChat_GeneratedInjector;
import com.alrovik.ui.restaurant_close_dialog.RestaurantClosedDialogFragment_GeneratedInjector;
import com.alrovik.ui.rewards.RewardsHistory_GeneratedInjector;
import com.alrovik.ui.rewards.Rewards_GeneratedInjector;
import com.alrovik.ui.select_card.SelectCard_GeneratedInjector;
import com.alrovik.ui.select_tables.SelectTableDialog_GeneratedInjector;
import com.alrovik.ui.settings.Settings_GeneratedInjector;
import com.alrovik.ui.signup.Signup_GeneratedInjector;
import com.alrovik.ui.splash.Splash_GeneratedInjector;
import com.alrovik.ui.timeslot.TimeSlotsBottomsheet_GeneratedInjector;
import com.alrovik.ui.track_order.TrackOrder_GeneratedInjector;
import com.alrovik.ui.update_app.UpdateApp_GeneratedInjector;
import com.alrovik.ui.verify_phone_email_bottomsheet.PhoneEmailVerificationBottomsheet_GeneratedInjector;
import com.alrovik.ui.voucher_list.VoucherListBottomsheet_GeneratedInjector;
import com.alrovik.ui.wallet.Wallet_GeneratedInjector;
import com.alrovik.ui.webview.WebView_GeneratedInjector;
import com.alrovik.ui.welcome.Welcome_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The component hierarchy of the application, which DaggerApplication_HiltComponents_SingletonC
 * implements. Each component implements the injectors of the classes it injects and the entry
 * points through which Hilt's managers and view-model factories reach it.
 */
public final class Application_HiltComponents {
  /**
   * Only a holder for the nested component types; the private constructor keeps it from being
   * instantiated.
   */
  private Application_HiltComponents() {
  }

  /**
   * The root component, made from ApplicationContextModule, which supplies the application
   * Context, and from AppModule. It injects the Application and answers FragmentGetContextFix's
   * entry point, whose flag the Hilt_ fragments read in initializeComponentContext. It also
   * exposes the builders for ActivityRetainedC and ServiceC. Singleton-scoped bindings are made
   * once per SingletonC.
   */
  @Component(modules = {ApplicationContextModule.class, AppModule.class})
  @Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * The component for services. It implements no injector interface, so no service gets member
   * injection from it, and ServiceScoped bindings live once per service.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Each Builder extends Hilt's builder type for its level, so the managers can create the
     * component without naming its concrete class.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Lives across configuration changes of one activity. It hands out ActivityC's builder and the
   * lifecycle entry point that the retained-component manager uses, so a recreated activity gets a
   * new ActivityC under the same ActivityRetainedC.
   */
  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per view model. HiltViewModelFactory reads its view-model providers through
   * ViewModelFactoriesEntryPoint, and ViewModelScoped bindings are shared only inside one view
   * model.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * HiltViewModelFactory creates each ViewModelC through this builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * MainActivity is the only activity injected here, since its injector is the only one in this
   * list. The activity entry points feed Hilt's default view-model factories and view-model
   * creation. The two builder entry points let fragments and views of the activity build FragmentC
   * and ViewC.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Built once per activity instance, so an ActivityScoped binding is made again after a
     * configuration change, while ActivityRetainedScoped ones survive.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The component for views inflated with the activity's context; like ServiceC, it implements no
   * injector interface here.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Every fragment injected by Hilt needs its injector in this list. Each Hilt_ base casts the
   * FragmentC instance to its injector in inject(), and a missing interface makes that cast throw
   * ClassCastException. FragmentScoped bindings are made once per fragment instance.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements About_GeneratedInjector,
      AboutWebView_GeneratedInjector,
      MenuAddonIngrediants_GeneratedInjector,
      AddressBook_GeneratedInjector,
      AddressDialog_GeneratedInjector,
      AddressDialogDedicated_GeneratedInjector,
      DeliverableAddresses_GeneratedInjector,
      NewAddress_GeneratedInjector,
      AlrovikChat_GeneratedInjector,
      AddCard_GeneratedInjector,
      CartCheckout_GeneratedInjector,
      ChangePassword_GeneratedInjector,
      ChangeReservationDetails_GeneratedInjector,
      Credit_GeneratedInjector,
      DineInCartCheckout_GeneratedInjector,
      DineInHistory_GeneratedInjector,
      DineInHome_GeneratedInjector,
      DineInOrderView_GeneratedInjector,
      DineInScan_GeneratedInjector,
      Feedback_GeneratedInjector,
      FeedbackSubject_GeneratedInjector,
      DeepLink_GeneratedInjector,
      FAQQuestionAnswer_GeneratedInjector,
      HelpFAQFragment_GeneratedInjector,
      HelpMain_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeMenuFragment_GeneratedInjector,
      Info_GeneratedInjector,
      RestaurantReviewsFragment_GeneratedInjector,
      Login_GeneratedInjector,
      Maintenance_GeneratedInjector,
      MenuItemDetailBottomsheetFragment_GeneratedInjector,
      MultipleFreeItemsOffer_GeneratedInjector,
      EmailNotification_GeneratedInjector,
      Notification_GeneratedInjector,
      PushNotificationFragment_GeneratedInjector,
      SmsNotification_GeneratedInjector,
      OrderHistoryTabs_GeneratedInjector,
      PreviousOrders_GeneratedInjector,
      UpcomingOrders_GeneratedInjector,
      OrderReceipt_GeneratedInjector,
      Payment_GeneratedInjector,
      PhoneOrEmailVerification_GeneratedInjector,
      EnterPostcode_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ProfileEdit_GeneratedInjector,
      RecentOrders_GeneratedInjector,
      MakeReservation_GeneratedInjector,
      ReservationHistory_GeneratedInjector,
      ReservationsPreviousFragment_GeneratedInjector,
      ReservationsUpcomingFragment_GeneratedInjector,
      RestaurantChat_GeneratedInjector,
      RestaurantClosedDialogFragment_GeneratedInjector,
      Rewards_GeneratedInjector,
      RewardsHistory_GeneratedInjector,
      SelectCard_GeneratedInjector,
      SelectTableDialog_GeneratedInjector,
      Settings_GeneratedInjector,
      Signup_GeneratedInjector,
      Splash_GeneratedInjector,
      TimeSlotsBottomsheet_GeneratedInjector,
      TrackOrder_GeneratedInjector,
      UpdateApp_GeneratedInjector,
      PhoneEmailVerificationBottomsheet_GeneratedInjector,
      VoucherListBottomsheet_GeneratedInjector,
      Wallet_GeneratedInjector,
      WebView_GeneratedInjector,
      Welcome_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager builds FragmentC through this builder, which it reaches via
    // ActivityC's FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The component for views inflated with a Hilt fragment's inflater, whose context wrapper
   * carries the fragment, as set up in onGetLayoutInflater of the Hilt_ bases. Its builder comes
   * from FragmentC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Shares the ViewScoped annotation with ViewC; the two differ in the component that builds
     * them, not in scope.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}

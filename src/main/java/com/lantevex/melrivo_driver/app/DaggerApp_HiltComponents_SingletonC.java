/*
 * Builds and wires the app's object graph. A builder creates one application-wide component, which
 * owns lazily built, once-only providers for networking, storage, sockets, repositories and shared
 * message queues. Nested builders create child components on demand (activity-retained, activity,
 * fragment, view, view-with-fragment, view-model and service), and each child keeps references to
 * its parents so it can read shared objects from the application component. The App, activities
 * and services receive their fields through inject methods, while view models are created through
 * a provider map keyed by class name. Every stored provider dispatches on an integer id through a
 * switch, so each id must stay matched to the case that builds its type.
 */
package com.lantevex.melrivo_driver.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.leanplum.LeanplumFirebaseServiceHandler;
import com.squareup.moshi.Moshi;
import com.melrivo.android.chat.MelrivoChat;
import com.melrivo.auth.data.AuthInterceptor;
import com.melrivo.driver.base.BaseDetectionController;
import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.data.network.ApiService;
import com.melrivo.driver.di.AppInfoInterceptor;
import com.melrivo.driver.di.DispatchersModule_ProvidesDispatchersDefaultFactory;
import com.melrivo.driver.di.DispatchersModule_ProvidesDispatchersIOFactory;
import com.melrivo.driver.di.DispatchersModule_ProvidesDispatchersMainFactory;
import com.melrivo.driver.di.NetworkModule_ProvidesApiServiceFactory;
import com.melrivo.driver.di.NetworkModule_ProvidesGsonRetrofitFactory;
import com.melrivo.driver.di.NetworkModule_ProvidesMoshiBuilderFactory;
import com.melrivo.driver.di.NetworkModule_ProvidesMoshiRetrofitFactory;
import com.melrivo.driver.di.NetworkModule_ProvidesOkHttpClientFactory;
import com.melrivo.driver.di.OAuthInterceptor;
import com.melrivo.driver.di.RepositoryModule_ProvidesActiveTripRepositoryFactory;
import com.melrivo.driver.di.RepositoryModule_ProvidesBackgroundServiceRepositoryFactory;
import com.melrivo.driver.di.RepositoryModule_ProvidesBaseDetectionDelegateRepositoryFactory;
import com.melrivo.driver.di.RepositoryModule_ProvidesCarouselRepositoryFactory;
import com.melrivo.driver.di.RepositoryModule_ProvidesDriverPerformanceRepositoryFactory;
import com.melrivo.driver.di.RepositoryModule_ProvidesLoginRepositoryFactory;
import com.melrivo.driver.di.RepositoryModule_ProvidesMoreRepositoryFactory;
import com.melrivo.driver.di.RepositoryModule_ProvidesPerksRepositoryFactory;
import com.melrivo.driver.di.RepositoryModule_ProvidesRevenueRepositoryFactory;
import com.melrivo.driver.di.RepositoryModule_ProvidesShareRideRepositoryFactory;
import com.melrivo.driver.di.RepositoryModule_ProvidesSharedRepositoryFactory;
import com.melrivo.driver.di.RepositoryModule_ProvidesStatusRepositoryFactory;
import com.melrivo.driver.di.RepositoryModule_ProvidesSurgeMapRepositoryFactory;
import com.melrivo.driver.di.RepositoryModule_ProvidesTripsRepositoryFactory;
import com.melrivo.driver.di.RepositoryModule_ProvidesUserProfileRepositoryFactory;
import com.melrivo.driver.di.SocketModule_ProvideSocketOptionsFactory;
import com.melrivo.driver.di.SocketModule_ProvidesAssignTripSocketFactory;
import com.melrivo.driver.di.SocketModule_ProvidesTripStatusSocketFactory;
import com.melrivo.driver.di.MelrivoModules_ProvideLDContextUpdateHelperFactory;
import com.melrivo.driver.di.MelrivoModules_ProvideNotificationManagerFactory;
import com.melrivo.driver.di.MelrivoModules_ProvideResourceProviderFactory;
import com.melrivo.driver.di.MelrivoModules_ProvideMelrivoAnalyticsFactory;
import com.melrivo.driver.di.MelrivoModules_ProvideMelrivoChatFactory;
import com.melrivo.driver.di.MelrivoModules_ProvidesAppPreferenceProviderFactory;
import com.melrivo.driver.di.MelrivoModules_ProvidesAuthDataHandlerFactory;
import com.melrivo.driver.di.MelrivoModules_ProvidesAuthInterceptorFactory;
import com.melrivo.driver.di.MelrivoModules_ProvidesBooleanSharedFlowFactory;
import com.melrivo.driver.di.MelrivoModules_ProvidesCleverTapFcmHandlerFactory;
import com.melrivo.driver.di.MelrivoModules_ProvidesLeanplumFirebaseServiceHandlerFactory;
import com.melrivo.driver.di.MelrivoModules_ProvidesOverlayContextFactory;
import com.melrivo.driver.di.MelrivoModules_ProvidesProfileDataHandlerFactory;
import com.melrivo.driver.domain.LDContextUpdateHelper;
import com.melrivo.driver.domain.TipUseCases;
import com.melrivo.driver.domain.repository.ActiveTripRepository;
import com.melrivo.driver.domain.repository.BackgroundServiceRepository;
import com.melrivo.driver.domain.repository.BaseDetectionDelegateRepository;
import com.melrivo.driver.domain.repository.CarouselRepository;
import com.melrivo.driver.domain.repository.DriverPerformanceRepository;
import com.melrivo.driver.domain.repository.LoginRepository;
import com.melrivo.driver.domain.repository.MoreRepository;
import com.melrivo.driver.domain.repository.PerksRepository;
import com.melrivo.driver.domain.repository.RevenueRepository;
import com.melrivo.driver.domain.repository.ShareRideRepository;
import com.melrivo.driver.domain.repository.SharedRepository;
import com.melrivo.driver.domain.repository.StatusRepository;
import com.melrivo.driver.domain.repository.SurgeMapRepository;
import com.melrivo.driver.domain.repository.TripsRepository;
import com.melrivo.driver.domain.repository.UserProfileRepository;
import com.melrivo.driver.domain.usecases.DeleteUserProfileUseCase;
import com.melrivo.driver.domain.usecases.GetActiveTripUseCase;
import com.melrivo.driver.domain.usecases.GetAppDataUseCase;
import com.melrivo.driver.domain.usecases.GetCarouselItemsUseCase;
import com.melrivo.driver.domain.usecases.GetDriverLocationUseCase;
import com.melrivo.driver.domain.usecases.GetPerksByRegionUseCase;
import com.melrivo.driver.domain.usecases.GetUserProfileUseCase;
import com.melrivo.driver.domain.usecases.GetUserRegionUseCase;
import com.melrivo.driver.domain.usecases.LocationUseCase;
import com.melrivo.driver.domain.usecases.SubmitReviewUseCase;
import com.melrivo.driver.domain.usecases.SurgeMapUseCase;
import com.melrivo.driver.domain.usecases.UpdateDriverStatusUseCase;
import com.melrivo.driver.domain.usecases.UpdateMultiStopSubTripRequestUseCase;
import com.melrivo.driver.domain.usecases.UpdateTripStatusUseCase;
import com.melrivo.driver.firebase.FirebaseNotificationService;
import com.melrivo.driver.firebase.FirebaseNotificationServiceMessageQueue;
import com.melrivo.driver.firebase.FirebaseNotificationService_MembersInjector;
import com.melrivo.driver.ui.activities.commonui.TripWidgetAnimation;
import com.melrivo.driver.ui.activities.commonui.TripWidgetAnimation_Factory;
import com.melrivo.driver.ui.activities.commonui.TripWidgetAnimation_MembersInjector;
import com.melrivo.driver.ui.activities.home.HomeActivity;
import com.melrivo.driver.ui.activities.home.HomeActivity_MembersInjector;
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity;
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity_MembersInjector;
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel;
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel_Factory;
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel_MembersInjector;
import com.melrivo.driver.ui.viewmodel.AppViewModel;
import com.melrivo.driver.ui.viewmodel.AppViewModel_Factory;
import com.melrivo.driver.ui.viewmodel.AppViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.CarouselViewModel;
import com.melrivo.driver.ui.viewmodel.CarouselViewModel_Factory;
import com.melrivo.driver.ui.viewmodel.CarouselViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.EditProfileViewModel;
import com.melrivo.driver.ui.viewmodel.EditProfileViewModel_Factory;
import com.melrivo.driver.ui.viewmodel.EditProfileViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.MoreViewModel;
import com.melrivo.driver.ui.viewmodel.MoreViewModel_Factory;
import com.melrivo.driver.ui.viewmodel.MoreViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.MoreViewModel_MembersInjector;
import com.melrivo.driver.ui.viewmodel.PerformanceViewModel;
import com.melrivo.driver.ui.viewmodel.PerformanceViewModel_Factory;
import com.melrivo.driver.ui.viewmodel.PerformanceViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.PerkDetailViewModel;
import com.melrivo.driver.ui.viewmodel.PerkDetailViewModel_Factory;
import com.melrivo.driver.ui.viewmodel.PerkDetailViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.PerksViewModel;
import com.melrivo.driver.ui.viewmodel.PerksViewModel_Factory;
import com.melrivo.driver.ui.viewmodel.PerksViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.PhotoReminderViewModel;
import com.melrivo.driver.ui.viewmodel.PhotoReminderViewModel_Factory;
import com.melrivo.driver.ui.viewmodel.PhotoReminderViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.RevenueViewModel;
import com.melrivo.driver.ui.viewmodel.RevenueViewModel_Factory;
import com.melrivo.driver.ui.viewmodel.RevenueViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.SafetyCenterViewModel;
import com.melrivo.driver.ui.viewmodel.SafetyCenterViewModel_Factory;
import com.melrivo.driver.ui.viewmodel.SafetyCenterViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.StatusViewModel;
import com.melrivo.driver.ui.viewmodel.StatusViewModel_Factory;
import com.melrivo.driver.ui.viewmodel.StatusViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.StatusViewModel_MembersInjector;
import com.melrivo.driver.ui.viewmodel.TipViewModel;
import com.melrivo.driver.ui.viewmodel.TipViewModel_Factory;
import com.melrivo.driver.ui.viewmodel.TipViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.TripsViewModel;
import com.melrivo.driver.ui.viewmodel.TripsViewModel_Factory;
import com.melrivo.driver.ui.viewmodel.TripsViewModel_HiltModules;
import com.melrivo.driver.utils.background_location.LocationService;
import com.melrivo.driver.utils.background_location.LocationServiceMessageQueue;
import com.melrivo.driver.utils.background_location.LocationService_MembersInjector;
import com.melrivo.driver.utils.background_location.MelrivoNotificationsManager;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;
import com.melrivo.driver.utils.strings_provider.GetStringsResourceProviderUseCase;
import com.melrivo.driver.utils.strings_provider.ResourceProvider;
import com.melrivo.driver.utils.surge_heat_map.SurgeMapDrawer;
import com.melrivo.driver.utils.wallet.WalletAppTokenProvider;
import com.melrivo.driver.utils.wallet.WalletEnvironmentProvider;
import com.melrivo.driveranalytics.MelrivoDriverAnalytics;
import com.melrivo.storage.account.data.AccountDataHandler;
import com.melrivo.storage.auth.data.AuthenticationDataHandler;
import com.lantevex.melrivo_driver.data.NavigatorImpl;
import com.lantevex.melrivo_driver.di.AppRepositoriesModule;
import com.lantevex.melrivo_driver.di.AppRepositoriesModule_ProvideOnViewBoardingRepositoryFactory;
import com.lantevex.melrivo_driver.domain.repositories.MainRepository;
import com.lantevex.melrivo_driver.domain.usecases.MainUseCase;
import com.lantevex.melrivo_driver.ui.activities.LoginActivity;
import com.lantevex.melrivo_driver.ui.activities.LoginActivity_MembersInjector;
import com.lantevex.melrivo_driver.ui.activities.MainActivity;
import com.lantevex.melrivo_driver.ui.activities.MainActivity_MembersInjector;
import com.lantevex.melrivo_driver.ui.activities.OnBoardingActivity;
import com.lantevex.melrivo_driver.ui.activities.OnBoardingActivity_MembersInjector;
import com.lantevex.melrivo_driver.ui.activities.PermissionsActivity;
import com.lantevex.melrivo_driver.ui.activities.PermissionsActivity_MembersInjector;
import com.lantevex.melrivo_driver.ui.activities.SecondStepRegisterActivity;
import com.lantevex.melrivo_driver.ui.activities.SecondStepRegisterActivity_MembersInjector;
import com.lantevex.melrivo_driver.ui.viewmodel.LoginViewModel;
import com.lantevex.melrivo_driver.ui.viewmodel.LoginViewModel_Factory;
import com.lantevex.melrivo_driver.ui.viewmodel.LoginViewModel_HiltModules;
import com.lantevex.melrivo_driver.ui.viewmodel.MainViewModel;
import com.lantevex.melrivo_driver.ui.viewmodel.MainViewModel_Factory;
import com.lantevex.melrivo_driver.ui.viewmodel.MainViewModel_HiltModules;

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
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.MutableSharedFlow;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Suppresses the warnings raised by the raw Provider casts in the view-model map and by the
 * unchecked (T) casts in each SwitchingProvider, which the type system cannot verify.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // The constructor is private and the class holds only nested types, so builder() is the only way
  // in.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Starts building the application component. Call applicationContextModule(...) before build(),
  // because build() rejects a builder that lacks it.
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A builder of the {@link App_HiltComponents.SingletonC} component.
   */
  public static final class Builder {
    /**
     * Required input. It supplies the application Context that most singleton cases read, and
     * build() throws if it was never set.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional input. build() creates a default instance when it is left null, and case 27 of the
     * singleton SwitchingProvider calls its provide method on exactly this instance.
     */
    private AppRepositoriesModule appRepositoriesModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws a NullPointerException on null, so a missing context is
      // reported at this call rather than at first use.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder appRepositoriesModule(AppRepositoriesModule appRepositoriesModule) {
      // Replaces the module instance that build() would otherwise create. Null is rejected here
      // just as in the setter above.
      this.appRepositoriesModule = Preconditions.checkNotNull(appRepositoriesModule);
      return this;
    }

    /**
     * The appRepositoriesModule default is applied before the requirement check, so only the
     * context module is mandatory. The returned SingletonCImpl assigns all of its providers in its
     * constructor but builds no dependency until one is first requested.
     */
    public App_HiltComponents.SingletonC build() {
      if (appRepositoriesModule == null) {
        this.appRepositoriesModule = new AppRepositoriesModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(appRepositoriesModule, applicationContextModule);
    }
  }

  // Collects the single View needed by the innermost component under a fragment. It carries all
  // three ancestors so the new component can reach objects at any level.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * Its only creator is FragmentCImpl.viewWithFragmentComponentBuilder(), which passes in its
     * own ancestors and itself.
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
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws if view(...) was never called, so the chain view(v).build() must be kept in that
      // order.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Component for a view that sits inside a fragment. It declares no bindings of its own and keeps
  // only its ancestor references. The View argument is required by the builder but is not kept
  // here.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * This self-reference, and the matching fields in the other components, lets child builders
     * and providers receive the current component under a uniform name.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Builds a fragment component from an activity component. A non-null Fragment must be set before
  // build(), which otherwise throws.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * Its only creator is ActivityCImpl.fragmentComponentBuilder(), which supplies the singleton,
     * retained and activity parents.
     */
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
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Fragment-level component. It adds no bindings, hands view-model factory lookup to its
  // activity, and creates builders for views inside the fragment.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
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
     * Fragments reuse the activity's factory. A fragment therefore sees the same 16 view-model
     * keys and creates view models through a ViewModelCBuilder tied to the same activity-retained
     * component as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a fresh builder that carries this fragment component, so every view under
     * the fragment gets its own ViewWithFragmentCImpl.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Builds a component for a view attached directly to an activity rather than to a fragment. It
  // carries the singleton, retained and activity parents.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Throws if no View was supplied. The null check in view(...) means a set value is never
      // null.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // View component with no bindings of its own. It keeps only its ancestor references.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Created by ActivityRetainedCImpl.activityComponentBuilder(). An Activity must be set before
  // build(), which otherwise throws.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * The retained parent passed in here becomes the parent of every view model this activity
     * creates, through the ViewModelCBuilder instances made below.
     */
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
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Activity-level component. It fills fields in the seven activity types it knows, exposes the
  // view-model key set and factory, and hands out child builders for fragments and plain views.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each public inject method forwards to a private injectX2 helper that sets the fields and
     * returns the instance. The return value is discarded here, so injection works only by
     * mutating the passed activity.
     */
    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectActiveTripActivity(ActiveTripActivity activeTripActivity) {
      injectActiveTripActivity2(activeTripActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
      injectOnBoardingActivity2(onBoardingActivity);
    }

    @Override
    public void injectPermissionsActivity(PermissionsActivity permissionsActivity) {
      injectPermissionsActivity2(permissionsActivity);
    }

    @Override
    public void injectSecondStepRegisterActivity(
        SecondStepRegisterActivity secondStepRegisterActivity) {
      injectSecondStepRegisterActivity2(secondStepRegisterActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on every call from the 16-entry key map and a fresh
      // ViewModelCBuilder. The map lists which view-model classes have providers, and the builder
      // makes a ViewModelCImpl for each creation.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are class-name strings from LazyClassKeyProvider. LazyClassKeyMap looks a Class up by
      // its name, so no key class has to be loaded while the map is built. Each value is the flag
      // returned by that view model's KeyModule. Adding a view model takes an entry here, an entry
      // in getHiltViewModelMap, a provider field, an id in initialize() and a SwitchingProvider
      // case.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(16).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_ActiveTripViewModel, ActiveTripViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_AppViewModel, AppViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_CarouselViewModel, CarouselViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_EditProfileViewModel, EditProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lantevex_melrivo_driver_ui_viewmodel_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_lantevex_melrivo_driver_ui_viewmodel_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_MoreViewModel, MoreViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_PerformanceViewModel, PerformanceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_PerkDetailViewModel, PerkDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_PerksViewModel, PerksViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_PhotoReminderViewModel, PhotoReminderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_RevenueViewModel, RevenueViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_SafetyCenterViewModel, SafetyCenterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_StatusViewModel, StatusViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_TipViewModel, TipViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_TripsViewModel, TripsViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a builder only. The caller must still set the SavedStateHandle and the
     * ViewModelLifecycle before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder per call, so each fragment gets its own FragmentCImpl sharing this
      // activity's parents.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * HomeActivity gets four singletons: the chat client, preferences, the Moshi instance, and
     * NavigatorImpl as its logout navigation. Each comes from a DoubleCheck provider, so these are
     * the same objects that other activities, services and the App receive.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      HomeActivity_MembersInjector.injectMelrivoChat(instance, singletonCImpl.provideMelrivoChatProvider.get());
      HomeActivity_MembersInjector.injectAppPreferenceProvider(instance, singletonCImpl.providesAppPreferenceProvider.get());
      HomeActivity_MembersInjector.injectMoshi(instance, singletonCImpl.providesMoshiBuilderProvider.get());
      HomeActivity_MembersInjector.injectLogoutNavigation(instance, singletonCImpl.navigatorImplProvider.get());
      return instance;
    }

    /**
     * Like most activities here, it receives only the application-wide preference provider.
     */
    private ActiveTripActivity injectActiveTripActivity2(ActiveTripActivity instance) {
      ActiveTripActivity_MembersInjector.injectAppPreferenceProvider(instance, singletonCImpl.providesAppPreferenceProvider.get());
      return instance;
    }

    /**
     * LoginActivity receives the same AuthenticationDataHandler singleton that AuthInterceptor,
     * NavigatorImpl and the socket options are built from, so any state held in that handler is
     * shared with all of them.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectAppPreferenceProvider(instance, singletonCImpl.providesAppPreferenceProvider.get());
      LoginActivity_MembersInjector.injectAuthDataHandler(instance, singletonCImpl.providesAuthDataHandlerProvider.get());
      // AccountDataHandler comes from singleton case 12 and is injected only into this activity
      // within this component.
      LoginActivity_MembersInjector.injectProfileDataHandler(instance, singletonCImpl.providesProfileDataHandlerProvider.get());
      // Requesting LDContextUpdateHelper for the first time builds the user-profile repository
      // and, through it, the whole ApiService chain down to OkHttpClient.
      LoginActivity_MembersInjector.injectLdContextUpdateHelper(instance, singletonCImpl.provideLDContextUpdateHelperProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectAppPreferenceProvider(instance, singletonCImpl.providesAppPreferenceProvider.get());
      return instance;
    }

    private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
      OnBoardingActivity_MembersInjector.injectAppPreferenceProvider(instance, singletonCImpl.providesAppPreferenceProvider.get());
      return instance;
    }

    private PermissionsActivity injectPermissionsActivity2(PermissionsActivity instance) {
      PermissionsActivity_MembersInjector.injectAppPreferenceProvider(instance, singletonCImpl.providesAppPreferenceProvider.get());
      // The main dispatcher is taken straight from its module method on each injection, not
      // through a cached provider.
      PermissionsActivity_MembersInjector.injectMainDispatcher(instance, DispatchersModule_ProvidesDispatchersMainFactory.providesDispatchersMain());
      return instance;
    }

    private SecondStepRegisterActivity injectSecondStepRegisterActivity2(
        SecondStepRegisterActivity instance) {
      SecondStepRegisterActivity_MembersInjector.injectAppPreferenceProvider(instance, singletonCImpl.providesAppPreferenceProvider.get());
      // Receives the same NavigatorImpl singleton that HomeActivity and the App receive as logout
      // navigation.
      SecondStepRegisterActivity_MembersInjector.injectLogoutNavigation(instance, singletonCImpl.navigatorImplProvider.get());
      return instance;
    }

    /**
     * Holds the fully qualified view-model class names used as map keys. The map in this activity
     * component and the map in ViewModelCImpl must use identical strings, so that a key listed
     * here has a provider there.
     */
    private static final class LazyClassKeyProvider {
      static String com_melrivo_driver_ui_viewmodel_ActiveTripViewModel = "com.melrivo.driver.ui.viewmodel.ActiveTripViewModel";

      static String com_melrivo_driver_ui_viewmodel_AppViewModel = "com.melrivo.driver.ui.viewmodel.AppViewModel";

      static String com_melrivo_driver_ui_viewmodel_CarouselViewModel = "com.melrivo.driver.ui.viewmodel.CarouselViewModel";

      static String com_melrivo_driver_ui_viewmodel_EditProfileViewModel = "com.melrivo.driver.ui.viewmodel.EditProfileViewModel";

      static String com_melrivo_driver_ui_viewmodel_MoreViewModel = "com.melrivo.driver.ui.viewmodel.MoreViewModel";

      static String com_melrivo_driver_ui_viewmodel_PerformanceViewModel = "com.melrivo.driver.ui.viewmodel.PerformanceViewModel";

      static String com_melrivo_driver_ui_viewmodel_PerkDetailViewModel = "com.melrivo.driver.ui.viewmodel.PerkDetailViewModel";

      static String com_melrivo_driver_ui_viewmodel_PerksViewModel = "com.melrivo.driver.ui.viewmodel.PerksViewModel";

      static String com_melrivo_driver_ui_viewmodel_PhotoReminderViewModel = "com.melrivo.driver.ui.viewmodel.PhotoReminderViewModel";

      static String com_melrivo_driver_ui_viewmodel_RevenueViewModel = "com.melrivo.driver.ui.viewmodel.RevenueViewModel";

      static String com_melrivo_driver_ui_viewmodel_SafetyCenterViewModel = "com.melrivo.driver.ui.viewmodel.SafetyCenterViewModel";

      static String com_melrivo_driver_ui_viewmodel_StatusViewModel = "com.melrivo.driver.ui.viewmodel.StatusViewModel";

      static String com_melrivo_driver_ui_viewmodel_TipViewModel = "com.melrivo.driver.ui.viewmodel.TipViewModel";

      static String com_melrivo_driver_ui_viewmodel_TripsViewModel = "com.melrivo.driver.ui.viewmodel.TripsViewModel";

      static String com_lantevex_melrivo_driver_ui_viewmodel_LoginViewModel = "com.lantevex.melrivo_driver.ui.viewmodel.LoginViewModel";

      static String com_lantevex_melrivo_driver_ui_viewmodel_MainViewModel = "com.lantevex.melrivo_driver.ui.viewmodel.MainViewModel";

      // Typed fields keep the key classes referenced.
      ActiveTripViewModel com_melrivo_driver_ui_viewmodel_ActiveTripViewModel2;

      AppViewModel com_melrivo_driver_ui_viewmodel_AppViewModel2;

      CarouselViewModel com_melrivo_driver_ui_viewmodel_CarouselViewModel2;

      EditProfileViewModel com_melrivo_driver_ui_viewmodel_EditProfileViewModel2;

      MoreViewModel com_melrivo_driver_ui_viewmodel_MoreViewModel2;

      PerformanceViewModel com_melrivo_driver_ui_viewmodel_PerformanceViewModel2;

      PerkDetailViewModel com_melrivo_driver_ui_viewmodel_PerkDetailViewModel2;

      PerksViewModel com_melrivo_driver_ui_viewmodel_PerksViewModel2;

      PhotoReminderViewModel com_melrivo_driver_ui_viewmodel_PhotoReminderViewModel2;

      RevenueViewModel com_melrivo_driver_ui_viewmodel_RevenueViewModel2;

      SafetyCenterViewModel com_melrivo_driver_ui_viewmodel_SafetyCenterViewModel2;

      StatusViewModel com_melrivo_driver_ui_viewmodel_StatusViewModel2;

      TipViewModel com_melrivo_driver_ui_viewmodel_TipViewModel2;

      TripsViewModel com_melrivo_driver_ui_viewmodel_TripsViewModel2;

      LoginViewModel com_lantevex_melrivo_driver_ui_viewmodel_LoginViewModel2;

      MainViewModel com_lantevex_melrivo_driver_ui_viewmodel_MainViewModel2;
    }

    /**
     * Builds one ViewModelCImpl for each view-model creation request. Both setters must be called,
     * and build() throws if either value is missing.
     */
    private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private SavedStateHandle savedStateHandle;

      private ViewModelLifecycle viewModelLifecycle;

      /**
       * Created by ActivityCImpl in both getHiltInternalFactoryFactory() and
       * getViewModelComponentBuilder(). It holds no activity reference, so view models can depend
       * only on the singleton and retained components.
       */
      private ViewModelCBuilder(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
      }

      @Override
      public App_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
      }
    }

    /**
     * View-model component. It holds the SavedStateHandle of one creation and 16 providers, one
     * per view-model class. None of these providers is wrapped in DoubleCheck, so every get()
     * constructs a new view model. Use cases and other helpers are also rebuilt on each call,
     * while repositories and queues come from the singleton component.
     */
    private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Kept for ActiveTripViewModel, which is the only view model whose constructor takes a
       * SavedStateHandle.
       */
      private final SavedStateHandle savedStateHandle;

      private final ViewModelCImpl viewModelCImpl = this;

      private Provider<ActiveTripViewModel> activeTripViewModelProvider;

      private Provider<AppViewModel> appViewModelProvider;

      private Provider<CarouselViewModel> carouselViewModelProvider;

      private Provider<EditProfileViewModel> editProfileViewModelProvider;

      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<MainViewModel> mainViewModelProvider;

      private Provider<MoreViewModel> moreViewModelProvider;

      private Provider<PerformanceViewModel> performanceViewModelProvider;

      private Provider<PerkDetailViewModel> perkDetailViewModelProvider;

      private Provider<PerksViewModel> perksViewModelProvider;

      private Provider<PhotoReminderViewModel> photoReminderViewModelProvider;

      private Provider<RevenueViewModel> revenueViewModelProvider;

      private Provider<SafetyCenterViewModel> safetyCenterViewModelProvider;

      private Provider<StatusViewModel> statusViewModelProvider;

      private Provider<TipViewModel> tipViewModelProvider;

      private Provider<TripsViewModel> tripsViewModelProvider;

      /**
       * Parent references are stored before initialize() runs, because each SwitchingProvider
       * created there reads this component and singletonCImpl later, when get() runs.
       */
      private ViewModelCImpl(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
          ViewModelLifecycle viewModelLifecycleParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.savedStateHandle = savedStateHandleParam;
        initialize(savedStateHandleParam, viewModelLifecycleParam);

      }

      /**
       * Unscoped. Every call builds a new use case around the shared MoreRepository and preference
       * singletons. EditProfile, More and Status view models each call it.
       */
      private GetAppDataUseCase getAppDataUseCase() {
        return new GetAppDataUseCase(singletonCImpl.providesMoreRepositoryProvider.get(), singletonCImpl.providesAppPreferenceProvider.get());
      }

      /**
       * Builds a new use case on each call. It wraps the singleton UserProfileRepository, which is
       * the same instance that GetUserRegionUseCase reads.
       */
      private GetUserProfileUseCase getUserProfileUseCase() {
        return new GetUserProfileUseCase(singletonCImpl.providesUserProfileRepositoryProvider.get());
      }

      /**
       * Used directly by MoreViewModel and indirectly through baseDetectionController(). Each path
       * gets its own use case over the same SharedRepository.
       */
      private UpdateDriverStatusUseCase updateDriverStatusUseCase() {
        return new UpdateDriverStatusUseCase(singletonCImpl.providesSharedRepositoryProvider.get());
      }

      /**
       * Backed by the StatusRepository singleton, the same instance StatusViewModel receives
       * directly.
       */
      private DeleteUserProfileUseCase deleteUserProfileUseCase() {
        return new DeleteUserProfileUseCase(singletonCImpl.providesStatusRepositoryProvider.get());
      }

      private GetDriverLocationUseCase getDriverLocationUseCase() {
        return new GetDriverLocationUseCase(singletonCImpl.providesSharedRepositoryProvider.get());
      }

      /**
       * Gives a view model the shared LocationServiceMessageQueue, which is also the queue
       * LocationService and every TripWidgetAnimation hold. The analytics object is the same
       * singleton StatusViewModel gets.
       */
      private LocationUseCase locationUseCase() {
        return new LocationUseCase(singletonCImpl.locationServiceMessageQueueProvider.get(), singletonCImpl.providesAppPreferenceProvider.get(), singletonCImpl.provideMelrivoAnalyticsProvider.get());
      }

      /**
       * Each call builds a new controller with its own UpdateDriverStatusUseCase. The ActiveTrip,
       * Login and Status view models therefore get separate controllers over one
       * BaseDetectionDelegateRepository and one preference provider.
       */
      private BaseDetectionController baseDetectionController() {
        return new BaseDetectionController(updateDriverStatusUseCase(), singletonCImpl.providesBaseDetectionDelegateRepositoryProvider.get(), singletonCImpl.providesAppPreferenceProvider.get());
      }

      private GetCarouselItemsUseCase getCarouselItemsUseCase() {
        return new GetCarouselItemsUseCase(singletonCImpl.providesCarouselRepositoryProvider.get());
      }

      /**
       * Wraps ResourceProvider, which singleton case 18 builds from the overlay Context of case 19
       * rather than from the plain application Context.
       */
      private GetStringsResourceProviderUseCase getStringsResourceProviderUseCase() {
        return new GetStringsResourceProviderUseCase(singletonCImpl.provideResourceProvider.get());
      }

      private SubmitReviewUseCase submitReviewUseCase() {
        return new SubmitReviewUseCase(singletonCImpl.providesSharedRepositoryProvider.get());
      }

      /**
       * A new use case per call over the ActiveTripRepository singleton. Both ActiveTrip and
       * Status view models use it.
       */
      private GetActiveTripUseCase getActiveTripUseCase() {
        return new GetActiveTripUseCase(singletonCImpl.providesActiveTripRepositoryProvider.get());
      }

      private UpdateMultiStopSubTripRequestUseCase updateMultiStopSubTripRequestUseCase() {
        return new UpdateMultiStopSubTripRequestUseCase(singletonCImpl.providesSharedRepositoryProvider.get());
      }

      private UpdateTripStatusUseCase updateTripStatusUseCase() {
        return new UpdateTripStatusUseCase(singletonCImpl.providesSharedRepositoryProvider.get());
      }

      /**
       * Combines the MainRepository from AppRepositoriesModule with the application Context. The
       * repository is a singleton, but the use case is not.
       */
      private MainUseCase mainUseCase() {
        return new MainUseCase(singletonCImpl.provideOnViewBoardingRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      }

      private GetPerksByRegionUseCase getPerksByRegionUseCase() {
        return new GetPerksByRegionUseCase(singletonCImpl.providesPerksRepositoryProvider.get());
      }

      /**
       * Builds a new drawer on the application Context for each call. Only surgeMapUseCase() uses
       * it.
       */
      private SurgeMapDrawer surgeMapDrawer() {
        return new SurgeMapDrawer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      }

      /**
       * The IO dispatcher is obtained from its module method on every call. The use case pairs it
       * with the singleton SurgeMapRepository and a fresh drawer.
       */
      private SurgeMapUseCase surgeMapUseCase() {
        return new SurgeMapUseCase(singletonCImpl.providesSurgeMapRepositoryProvider.get(), surgeMapDrawer(), DispatchersModule_ProvidesDispatchersIOFactory.providesDispatchersIO());
      }

      /**
       * Creates the animation helper with its no-argument factory, then field-injects the shared
       * LocationServiceMessageQueue. Each StatusViewModel gets its own instance, separate from the
       * one ServiceCImpl builds for LocationService.
       */
      private TripWidgetAnimation tripWidgetAnimation() {
        return injectTripWidgetAnimation(TripWidgetAnimation_Factory.newInstance());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SavedStateHandle savedStateHandleParam,
          final ViewModelLifecycle viewModelLifecycleParam) {
        // The integer given to each SwitchingProvider selects its case in get(): 0 is
        // ActiveTripViewModel through 15 for TripsViewModel. The field, the number and the case
        // must agree. Otherwise get() returns the wrong type, and the unchecked cast fails only
        // where the caller uses the result.
        this.activeTripViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
        this.appViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
        this.carouselViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
        this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
        this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
        this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
        this.moreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
        this.performanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
        this.perkDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
        this.perksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
        this.photoReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
        this.revenueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
        this.safetyCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
        this.statusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
        this.tipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
        this.tripsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      }

      /**
       * Maps each view-model class name to its provider and builds a new map on every call. The
       * raw Provider casts widen Provider<SomeViewModel> to Provider<ViewModel>, which holds at
       * runtime because every provider here returns a ViewModel subclass.
       */
      @Override
      public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(16).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_ActiveTripViewModel, ((Provider) activeTripViewModelProvider)).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_AppViewModel, ((Provider) appViewModelProvider)).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_CarouselViewModel, ((Provider) carouselViewModelProvider)).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_EditProfileViewModel, ((Provider) editProfileViewModelProvider)).put(LazyClassKeyProvider.com_lantevex_melrivo_driver_ui_viewmodel_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_lantevex_melrivo_driver_ui_viewmodel_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_MoreViewModel, ((Provider) moreViewModelProvider)).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_PerformanceViewModel, ((Provider) performanceViewModelProvider)).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_PerkDetailViewModel, ((Provider) perkDetailViewModelProvider)).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_PerksViewModel, ((Provider) perksViewModelProvider)).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_PhotoReminderViewModel, ((Provider) photoReminderViewModelProvider)).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_RevenueViewModel, ((Provider) revenueViewModelProvider)).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_SafetyCenterViewModel, ((Provider) safetyCenterViewModelProvider)).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_StatusViewModel, ((Provider) statusViewModelProvider)).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_TipViewModel, ((Provider) tipViewModelProvider)).put(LazyClassKeyProvider.com_melrivo_driver_ui_viewmodel_TripsViewModel, ((Provider) tripsViewModelProvider)).build());
      }

      /**
       * Returns an empty map: no view model here is created with assisted arguments, so every
       * class resolves through getHiltViewModelMap.
       */
      @Override
      public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.<Class<?>, Object>of();
      }

      /**
       * Fields are set after construction. The logout flow goes in through the base-class injector
       * first, then the two socket fields. Both sockets are singletons, shared with
       * StatusViewModel, with LocationService, and with MoreViewModel for the assign-trip socket.
       */
      private ActiveTripViewModel injectActiveTripViewModel(ActiveTripViewModel instance) {
        BaseViewModel_MembersInjector.injectLogoutFlow(instance, singletonCImpl.providesBooleanSharedFlowProvider.get());
        ActiveTripViewModel_MembersInjector.injectAssignTripSocket(instance, singletonCImpl.providesAssignTripSocketProvider.get());
        ActiveTripViewModel_MembersInjector.injectTripStatusSocket(instance, singletonCImpl.providesTripStatusSocketProvider.get());
        return instance;
      }

      /**
       * Every view model receives the same MutableSharedFlow<Boolean> singleton as its logout
       * flow, so a value emitted into it reaches collectors in all of them.
       */
      private AppViewModel injectAppViewModel(AppViewModel instance) {
        BaseViewModel_MembersInjector.injectLogoutFlow(instance, singletonCImpl.providesBooleanSharedFlowProvider.get());
        return instance;
      }

      private CarouselViewModel injectCarouselViewModel(CarouselViewModel instance) {
        BaseViewModel_MembersInjector.injectLogoutFlow(instance, singletonCImpl.providesBooleanSharedFlowProvider.get());
        return instance;
      }

      private EditProfileViewModel injectEditProfileViewModel(EditProfileViewModel instance) {
        BaseViewModel_MembersInjector.injectLogoutFlow(instance, singletonCImpl.providesBooleanSharedFlowProvider.get());
        return instance;
      }

      private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
        BaseViewModel_MembersInjector.injectLogoutFlow(instance, singletonCImpl.providesBooleanSharedFlowProvider.get());
        return instance;
      }

      private MainViewModel injectMainViewModel(MainViewModel instance) {
        BaseViewModel_MembersInjector.injectLogoutFlow(instance, singletonCImpl.providesBooleanSharedFlowProvider.get());
        return instance;
      }

      /**
       * Apart from the logout flow, MoreViewModel gets only the assign-trip socket, not the
       * trip-status socket.
       */
      private MoreViewModel injectMoreViewModel(MoreViewModel instance) {
        BaseViewModel_MembersInjector.injectLogoutFlow(instance, singletonCImpl.providesBooleanSharedFlowProvider.get());
        MoreViewModel_MembersInjector.injectAssignTripSocket(instance, singletonCImpl.providesAssignTripSocketProvider.get());
        return instance;
      }

      private PerformanceViewModel injectPerformanceViewModel(PerformanceViewModel instance) {
        BaseViewModel_MembersInjector.injectLogoutFlow(instance, singletonCImpl.providesBooleanSharedFlowProvider.get());
        return instance;
      }

      private PerkDetailViewModel injectPerkDetailViewModel(PerkDetailViewModel instance) {
        BaseViewModel_MembersInjector.injectLogoutFlow(instance, singletonCImpl.providesBooleanSharedFlowProvider.get());
        return instance;
      }

      private PerksViewModel injectPerksViewModel(PerksViewModel instance) {
        BaseViewModel_MembersInjector.injectLogoutFlow(instance, singletonCImpl.providesBooleanSharedFlowProvider.get());
        return instance;
      }

      private PhotoReminderViewModel injectPhotoReminderViewModel(PhotoReminderViewModel instance) {
        BaseViewModel_MembersInjector.injectLogoutFlow(instance, singletonCImpl.providesBooleanSharedFlowProvider.get());
        return instance;
      }

      private RevenueViewModel injectRevenueViewModel(RevenueViewModel instance) {
        BaseViewModel_MembersInjector.injectLogoutFlow(instance, singletonCImpl.providesBooleanSharedFlowProvider.get());
        return instance;
      }

      private SafetyCenterViewModel injectSafetyCenterViewModel(SafetyCenterViewModel instance) {
        BaseViewModel_MembersInjector.injectLogoutFlow(instance, singletonCImpl.providesBooleanSharedFlowProvider.get());
        return instance;
      }

      /**
       * Mirrors ServiceCImpl.injectTripWidgetAnimation. Both copies must be kept the same if the
       * animation gains injected fields.
       */
      private TripWidgetAnimation injectTripWidgetAnimation(TripWidgetAnimation instance) {
        TripWidgetAnimation_MembersInjector.injectLocationSerMessageQueue(instance, singletonCImpl.locationServiceMessageQueueProvider.get());
        return instance;
      }

      /**
       * Injects four fields. tripWidgetAnimation() creates a fresh animation for each
       * StatusViewModel, while both sockets are the shared singletons.
       */
      private StatusViewModel injectStatusViewModel(StatusViewModel instance) {
        BaseViewModel_MembersInjector.injectLogoutFlow(instance, singletonCImpl.providesBooleanSharedFlowProvider.get());
        StatusViewModel_MembersInjector.injectAssignTripSocket(instance, singletonCImpl.providesAssignTripSocketProvider.get());
        StatusViewModel_MembersInjector.injectTripStatusSocket(instance, singletonCImpl.providesTripStatusSocketProvider.get());
        StatusViewModel_MembersInjector.injectTripWidgetAnimation(instance, tripWidgetAnimation());
        return instance;
      }

      private TipViewModel injectTipViewModel(TipViewModel instance) {
        BaseViewModel_MembersInjector.injectLogoutFlow(instance, singletonCImpl.providesBooleanSharedFlowProvider.get());
        return instance;
      }

      private TripsViewModel injectTripsViewModel(TripsViewModel instance) {
        BaseViewModel_MembersInjector.injectLogoutFlow(instance, singletonCImpl.providesBooleanSharedFlowProvider.get());
        return instance;
      }

      /**
       * Uses the same key strings as ActivityCImpl.LazyClassKeyProvider, listed in a different
       * order. The order has no effect, because entries are looked up by name.
       */
      private static final class LazyClassKeyProvider {
        static String com_melrivo_driver_ui_viewmodel_StatusViewModel = "com.melrivo.driver.ui.viewmodel.StatusViewModel";

        static String com_melrivo_driver_ui_viewmodel_TripsViewModel = "com.melrivo.driver.ui.viewmodel.TripsViewModel";

        static String com_melrivo_driver_ui_viewmodel_AppViewModel = "com.melrivo.driver.ui.viewmodel.AppViewModel";

        static String com_melrivo_driver_ui_viewmodel_MoreViewModel = "com.melrivo.driver.ui.viewmodel.MoreViewModel";

        static String com_lantevex_melrivo_driver_ui_viewmodel_LoginViewModel = "com.lantevex.melrivo_driver.ui.viewmodel.LoginViewModel";

        static String com_melrivo_driver_ui_viewmodel_TipViewModel = "com.melrivo.driver.ui.viewmodel.TipViewModel";

        static String com_melrivo_driver_ui_viewmodel_EditProfileViewModel = "com.melrivo.driver.ui.viewmodel.EditProfileViewModel";

        static String com_melrivo_driver_ui_viewmodel_RevenueViewModel = "com.melrivo.driver.ui.viewmodel.RevenueViewModel";

        static String com_melrivo_driver_ui_viewmodel_PhotoReminderViewModel = "com.melrivo.driver.ui.viewmodel.PhotoReminderViewModel";

        static String com_lantevex_melrivo_driver_ui_viewmodel_MainViewModel = "com.lantevex.melrivo_driver.ui.viewmodel.MainViewModel";

        static String com_melrivo_driver_ui_viewmodel_CarouselViewModel = "com.melrivo.driver.ui.viewmodel.CarouselViewModel";

        static String com_melrivo_driver_ui_viewmodel_PerkDetailViewModel = "com.melrivo.driver.ui.viewmodel.PerkDetailViewModel";

        static String com_melrivo_driver_ui_viewmodel_ActiveTripViewModel = "com.melrivo.driver.ui.viewmodel.ActiveTripViewModel";

        static String com_melrivo_driver_ui_viewmodel_PerksViewModel = "com.melrivo.driver.ui.viewmodel.PerksViewModel";

        static String com_melrivo_driver_ui_viewmodel_PerformanceViewModel = "com.melrivo.driver.ui.viewmodel.PerformanceViewModel";

        static String com_melrivo_driver_ui_viewmodel_SafetyCenterViewModel = "com.melrivo.driver.ui.viewmodel.SafetyCenterViewModel";

        // Typed fields keep the key classes referenced.
        ActiveTripViewModel com_melrivo_driver_ui_viewmodel_ActiveTripViewModel2;

        AppViewModel com_melrivo_driver_ui_viewmodel_AppViewModel2;

        CarouselViewModel com_melrivo_driver_ui_viewmodel_CarouselViewModel2;

        EditProfileViewModel com_melrivo_driver_ui_viewmodel_EditProfileViewModel2;

        MoreViewModel com_melrivo_driver_ui_viewmodel_MoreViewModel2;

        PerformanceViewModel com_melrivo_driver_ui_viewmodel_PerformanceViewModel2;

        PerkDetailViewModel com_melrivo_driver_ui_viewmodel_PerkDetailViewModel2;

        PerksViewModel com_melrivo_driver_ui_viewmodel_PerksViewModel2;

        PhotoReminderViewModel com_melrivo_driver_ui_viewmodel_PhotoReminderViewModel2;

        RevenueViewModel com_melrivo_driver_ui_viewmodel_RevenueViewModel2;

        SafetyCenterViewModel com_melrivo_driver_ui_viewmodel_SafetyCenterViewModel2;

        StatusViewModel com_melrivo_driver_ui_viewmodel_StatusViewModel2;

        TipViewModel com_melrivo_driver_ui_viewmodel_TipViewModel2;

        TripsViewModel com_melrivo_driver_ui_viewmodel_TripsViewModel2;

        LoginViewModel com_lantevex_melrivo_driver_ui_viewmodel_LoginViewModel2;

        MainViewModel com_lantevex_melrivo_driver_ui_viewmodel_MainViewModel2;
      }

      /**
       * Builds one view model per get() call according to its id. It stores component references
       * instead of values, so nothing is built until the view-model factory asks for that class.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl;

        private final int id;

        SwitchingProvider(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Ids follow initialize(). An id with no case throws AssertionError, which can happen
          // only if a provider is created with a number outside 0 to 15.
          switch (id) {
          case 0: // com.melrivo.driver.ui.viewmodel.ActiveTripViewModel 
          // ActiveTripViewModel takes fourteen constructor arguments. They are the repository,
          // queue, preferences and chat singletons, eight freshly built use-case helpers, a new
          // TipUseCases, and the SavedStateHandle of this creation. Its fields are then injected.
          return (T) viewModelCImpl.injectActiveTripViewModel(ActiveTripViewModel_Factory.newInstance(singletonCImpl.providesActiveTripRepositoryProvider.get(), viewModelCImpl.locationUseCase(), singletonCImpl.locationServiceMessageQueueProvider.get(), singletonCImpl.providesAppPreferenceProvider.get(), viewModelCImpl.submitReviewUseCase(), viewModelCImpl.getActiveTripUseCase(), viewModelCImpl.getDriverLocationUseCase(), viewModelCImpl.updateTripStatusUseCase(), viewModelCImpl.baseDetectionController(), new TipUseCases(), viewModelCImpl.updateMultiStopSubTripRequestUseCase(), viewModelCImpl.getStringsResourceProviderUseCase(), singletonCImpl.provideMelrivoChatProvider.get(), viewModelCImpl.savedStateHandle));

          case 1: // com.melrivo.driver.ui.viewmodel.AppViewModel 
          // AppViewModel has a no-argument constructor and receives only the logout flow through
          // injection.
          return (T) viewModelCImpl.injectAppViewModel(AppViewModel_Factory.newInstance());

          case 2: // com.melrivo.driver.ui.viewmodel.CarouselViewModel 
          // CarouselViewModel gets the plain application Context and the Default dispatcher.
          // SurgeMapUseCase, by contrast, gets the IO dispatcher.
          return (T) viewModelCImpl.injectCarouselViewModel(CarouselViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesAppPreferenceProvider.get(), viewModelCImpl.getCarouselItemsUseCase(), DispatchersModule_ProvidesDispatchersDefaultFactory.providesDispatchersDefault()));

          case 3: // com.melrivo.driver.ui.viewmodel.EditProfileViewModel 
          // EditProfileViewModel receives the UserProfileRepository singleton directly and again
          // inside the new GetUserProfileUseCase.
          return (T) viewModelCImpl.injectEditProfileViewModel(EditProfileViewModel_Factory.newInstance(singletonCImpl.providesUserProfileRepositoryProvider.get(), viewModelCImpl.getAppDataUseCase(), viewModelCImpl.getUserProfileUseCase()));

          case 4: // com.lantevex.melrivo_driver.ui.viewmodel.LoginViewModel 
          // The BaseDetectionController given to LoginViewModel is separate from the ones
          // ActiveTrip and Status view models get.
          return (T) viewModelCImpl.injectLoginViewModel(LoginViewModel_Factory.newInstance(singletonCImpl.providesAppPreferenceProvider.get(), viewModelCImpl.getUserProfileUseCase(), singletonCImpl.providesLoginRepositoryProvider.get(), viewModelCImpl.baseDetectionController()));

          case 5: // com.lantevex.melrivo_driver.ui.viewmodel.MainViewModel 
          // MainViewModel reaches MainRepository only through the new MainUseCase.
          return (T) viewModelCImpl.injectMainViewModel(MainViewModel_Factory.newInstance(viewModelCImpl.mainUseCase(), singletonCImpl.providesAppPreferenceProvider.get()));

          case 6: // com.melrivo.driver.ui.viewmodel.MoreViewModel 
          // MoreViewModel gets four new use cases and the shared location queue. Its assign-trip
          // socket is added afterward by injectMoreViewModel.
          return (T) viewModelCImpl.injectMoreViewModel(MoreViewModel_Factory.newInstance(singletonCImpl.providesAppPreferenceProvider.get(), viewModelCImpl.updateDriverStatusUseCase(), viewModelCImpl.getAppDataUseCase(), viewModelCImpl.getUserProfileUseCase(), viewModelCImpl.deleteUserProfileUseCase(), singletonCImpl.locationServiceMessageQueueProvider.get()));

          case 7: // com.melrivo.driver.ui.viewmodel.PerformanceViewModel 
          // Only the performance repository and preferences singletons are needed here.
          return (T) viewModelCImpl.injectPerformanceViewModel(PerformanceViewModel_Factory.newInstance(singletonCImpl.providesDriverPerformanceRepositoryProvider.get(), singletonCImpl.providesAppPreferenceProvider.get()));

          case 8: // com.melrivo.driver.ui.viewmodel.PerkDetailViewModel 
          return (T) viewModelCImpl.injectPerkDetailViewModel(PerkDetailViewModel_Factory.newInstance(singletonCImpl.providesAppPreferenceProvider.get()));

          case 9: // com.melrivo.driver.ui.viewmodel.PerksViewModel 
          // GetUserRegionUseCase is built by the singleton component, not this one, and it is new
          // on every call there too.
          return (T) viewModelCImpl.injectPerksViewModel(PerksViewModel_Factory.newInstance(singletonCImpl.providesAppPreferenceProvider.get(), viewModelCImpl.getPerksByRegionUseCase(), singletonCImpl.getUserRegionUseCase()));

          case 10: // com.melrivo.driver.ui.viewmodel.PhotoReminderViewModel 
          return (T) viewModelCImpl.injectPhotoReminderViewModel(PhotoReminderViewModel_Factory.newInstance(singletonCImpl.providesAppPreferenceProvider.get()));

          case 11: // com.melrivo.driver.ui.viewmodel.RevenueViewModel 
          // RevenueViewModel shares the RevenueRepository singleton with LocationService.
          return (T) viewModelCImpl.injectRevenueViewModel(RevenueViewModel_Factory.newInstance(singletonCImpl.providesRevenueRepositoryProvider.get(), singletonCImpl.providesAppPreferenceProvider.get()));

          case 12: // com.melrivo.driver.ui.viewmodel.SafetyCenterViewModel 
          // SafetyCenterViewModel receives only the ShareRideRepository singleton.
          return (T) viewModelCImpl.injectSafetyCenterViewModel(SafetyCenterViewModel_Factory.newInstance(singletonCImpl.providesShareRideRepositoryProvider.get()));

          case 13: // com.melrivo.driver.ui.viewmodel.StatusViewModel 
          // StatusViewModel takes thirteen constructor arguments. The use cases and the controller
          // are built fresh here, while the repository, queue, preferences and analytics are
          // shared singletons.
          return (T) viewModelCImpl.injectStatusViewModel(StatusViewModel_Factory.newInstance(singletonCImpl.providesStatusRepositoryProvider.get(), viewModelCImpl.surgeMapUseCase(), viewModelCImpl.locationUseCase(), singletonCImpl.locationServiceMessageQueueProvider.get(), singletonCImpl.providesAppPreferenceProvider.get(), viewModelCImpl.getActiveTripUseCase(), viewModelCImpl.getDriverLocationUseCase(), viewModelCImpl.updateTripStatusUseCase(), viewModelCImpl.getAppDataUseCase(), viewModelCImpl.getUserProfileUseCase(), viewModelCImpl.deleteUserProfileUseCase(), viewModelCImpl.baseDetectionController(), singletonCImpl.provideMelrivoAnalyticsProvider.get()));

          case 14: // com.melrivo.driver.ui.viewmodel.TipViewModel 
          // TipViewModel and FirebaseNotificationService share the
          // FirebaseNotificationServiceMessageQueue singleton.
          return (T) viewModelCImpl.injectTipViewModel(TipViewModel_Factory.newInstance(singletonCImpl.firebaseNotificationServiceMessageQueueProvider.get(), singletonCImpl.providesAppPreferenceProvider.get()));

          case 15: // com.melrivo.driver.ui.viewmodel.TripsViewModel 
          // TripsViewModel pairs the TripsRepository singleton with a new SubmitReviewUseCase over
          // SharedRepository.
          return (T) viewModelCImpl.injectTripsViewModel(TripsViewModel_Factory.newInstance(singletonCImpl.providesTripsRepositoryProvider.get(), viewModelCImpl.submitReviewUseCase()));

          // Reached only if a provider was created with an id outside 0 to 15.
          default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  // Creates the component that sits between the singleton and activity levels. A
  // SavedStateHandleHolder must be set before build().
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Created only by SingletonCImpl.retainedComponentBuilder().
     */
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
    public App_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // build() throws if the holder was never set. The holder is then passed on to the retained
      // component's constructor.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Its only own binding is ActivityRetainedLifecycle, kept once per instance. Activity and
  // view-model components created beneath it share that lifecycle object.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first result, so getActivityRetainedLifecycle() returns the same
      // object for the life of this component. A new retained component gets its own lifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes itself as the retained parent, so every activity built here shares this lifecycle
      // and view-model parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through its factory, and later calls return the
      // cached object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case provider: 0 is the only valid id, and any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds a service component. A non-null Service must be set before build().
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    /**
     * Created only by SingletonCImpl.serviceComponentBuilder(), so each service component hangs
     * directly off the singleton component.
     */
    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Service component. It fills the fields of FirebaseNotificationService and LocationService from
  // singletons, and builds only TripWidgetAnimation and the dispatchers itself.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFirebaseNotificationService(FirebaseNotificationService firebaseNotificationService) {
      injectFirebaseNotificationService2(firebaseNotificationService);
    }

    @Override
    public void injectLocationService(LocationService locationService) {
      injectLocationService2(locationService);
    }

    /**
     * Builds a new animation for each LocationService injection, holding the same
     * LocationServiceMessageQueue singleton that the view models use.
     */
    private TripWidgetAnimation tripWidgetAnimation() {
      return injectTripWidgetAnimation(TripWidgetAnimation_Factory.newInstance());
    }

    /**
     * Sets six fields in sequence. The message queue is the instance TipViewModel also receives.
     * The chat client is shared with HomeActivity and LocationService, and the notifications
     * manager is shared with LocationService.
     */
    private FirebaseNotificationService injectFirebaseNotificationService2(
        FirebaseNotificationService instance) {
      FirebaseNotificationService_MembersInjector.injectAppPreferenceProvider(instance, singletonCImpl.providesAppPreferenceProvider.get());
      FirebaseNotificationService_MembersInjector.injectFirebaseNotificationServiceMessageQueue(instance, singletonCImpl.firebaseNotificationServiceMessageQueueProvider.get());
      FirebaseNotificationService_MembersInjector.injectLeanplumFcmHandler(instance, singletonCImpl.providesLeanplumFirebaseServiceHandlerProvider.get());
      FirebaseNotificationService_MembersInjector.injectCtFcmMessageHandler(instance, singletonCImpl.providesCleverTapFcmHandlerProvider.get());
      FirebaseNotificationService_MembersInjector.injectMelrivoNotificationsManager(instance, singletonCImpl.provideNotificationManagerProvider.get());
      FirebaseNotificationService_MembersInjector.injectMelrivoChat(instance, singletonCImpl.provideMelrivoChatProvider.get());
      return instance;
    }

    private TripWidgetAnimation injectTripWidgetAnimation(TripWidgetAnimation instance) {
      TripWidgetAnimation_MembersInjector.injectLocationSerMessageQueue(instance, singletonCImpl.locationServiceMessageQueueProvider.get());
      return instance;
    }

    /**
     * LocationService gets the most fields of any class here. They include two repositories,
     * preferences, Moshi, the location queue, its own TripWidgetAnimation, the overlay Context,
     * chat, both sockets, two dispatchers, LDContextUpdateHelper and the notifications manager.
     * The sockets and the queue are the same objects the status and active-trip view models use.
     */
    private LocationService injectLocationService2(LocationService instance) {
      LocationService_MembersInjector.injectRepository(instance, singletonCImpl.providesBackgroundServiceRepositoryProvider.get());
      LocationService_MembersInjector.injectRevenueRepository(instance, singletonCImpl.providesRevenueRepositoryProvider.get());
      LocationService_MembersInjector.injectAppPreferenceProvider(instance, singletonCImpl.providesAppPreferenceProvider.get());
      LocationService_MembersInjector.injectMoshi(instance, singletonCImpl.providesMoshiBuilderProvider.get());
      LocationService_MembersInjector.injectLocationSerMessageQueue(instance, singletonCImpl.locationServiceMessageQueueProvider.get());
      LocationService_MembersInjector.injectTripWidgetAnimation(instance, tripWidgetAnimation());
      LocationService_MembersInjector.injectOverlayContext(instance, singletonCImpl.providesOverlayContextProvider.get());
      LocationService_MembersInjector.injectMelrivoChat(instance, singletonCImpl.provideMelrivoChatProvider.get());
      LocationService_MembersInjector.injectAssignTripSocket(instance, singletonCImpl.providesAssignTripSocketProvider.get());
      LocationService_MembersInjector.injectTripStatusSocket(instance, singletonCImpl.providesTripStatusSocketProvider.get());
      // The dispatchers are not cached providers. Each injection calls the module method again.
      LocationService_MembersInjector.injectIoDispatcher(instance, DispatchersModule_ProvidesDispatchersIOFactory.providesDispatchersIO());
      LocationService_MembersInjector.injectMainDispatcher(instance, DispatchersModule_ProvidesDispatchersMainFactory.providesDispatchersMain());
      LocationService_MembersInjector.injectLdContextUpdateHelper(instance, singletonCImpl.provideLDContextUpdateHelperProvider.get());
      LocationService_MembersInjector.injectMelrivoNotificationsManager(instance, singletonCImpl.provideNotificationManagerProvider.get());
      return instance;
    }
  }

  // Application-wide component. It owns one provider per singleton binding, each a DoubleCheck
  // around a SwitchingProvider, so each object is built on its first get() and reused afterward.
  // It also builds the few unscoped helpers that singletons and the App need.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Kept because case 27 calls an instance method on it. That factory needs the same module
     * object the builder supplied or created.
     */
    private final AppRepositoriesModule appRepositoriesModule;

    /**
     * Source of the application Context. Every case that needs a Context reads it through
     * ApplicationContextModule_ProvideContextFactory.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared by both Retrofit instances (cases 4 and 8). Requests through ApiService and through
     * the App's Retrofit therefore go through one client with the same interceptors.
     */
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    /**
     * The Retrofit built by the Gson module method, injected only into the App. ApiService is
     * built from the Moshi-based Retrofit further down.
     */
    private Provider<Retrofit> providesGsonRetrofitProvider;

    private Provider<AppPreferenceProvider> providesAppPreferenceProvider;

    private Provider<FirebaseNotificationServiceMessageQueue> firebaseNotificationServiceMessageQueueProvider;

    private Provider<LocationServiceMessageQueue> locationServiceMessageQueueProvider;

    private Provider<NavigatorImpl> navigatorImplProvider;

    private Provider<LDContextUpdateHelper> provideLDContextUpdateHelperProvider;

    private Provider<MelrivoNotificationsManager> provideNotificationManagerProvider;

    private Provider<AuthenticationDataHandler> providesAuthDataHandlerProvider;

    private Provider<AuthInterceptor> providesAuthInterceptorProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<ApiService> providesApiServiceProvider;

    private Provider<AccountDataHandler> providesProfileDataHandlerProvider;

    private Provider<MelrivoChat> provideMelrivoChatProvider;

    private Provider<MelrivoDriverAnalytics> provideMelrivoAnalyticsProvider;

    /**
     * A separate Context binding, derived from the application Context in case 19.
     * ResourceProvider and LocationService use this one.
     */
    private Provider<Context> providesOverlayContextProvider;

    /**
     * One options object, built from the AuthenticationDataHandler singleton and shared by both
     * sockets.
     */
    private Provider<IO.Options> provideSocketOptionsProvider;

    private Provider<Socket> providesAssignTripSocketProvider;

    private Provider<Socket> providesTripStatusSocketProvider;

    private Provider<BackgroundServiceRepository> providesBackgroundServiceRepositoryProvider;

    private Provider<Retrofit> providesMoshiRetrofitProvider;

    private Provider<Moshi> providesMoshiBuilderProvider;

    private Provider<UserProfileRepository> providesUserProfileRepositoryProvider;

    private Provider<ActiveTripRepository> providesActiveTripRepositoryProvider;

    private Provider<SharedRepository> providesSharedRepositoryProvider;

    private Provider<BaseDetectionDelegateRepository> providesBaseDetectionDelegateRepositoryProvider;

    /**
     * One flow for the whole app. Every view model's logout-flow field points at it.
     */
    private Provider<MutableSharedFlow<Boolean>> providesBooleanSharedFlowProvider;

    private Provider<MoreRepository> providesMoreRepositoryProvider;

    private Provider<LoginRepository> providesLoginRepositoryProvider;

    private Provider<MainRepository> provideOnViewBoardingRepositoryProvider;

    private Provider<StatusRepository> providesStatusRepositoryProvider;

    private Provider<CarouselRepository> providesCarouselRepositoryProvider;

    private Provider<DriverPerformanceRepository> providesDriverPerformanceRepositoryProvider;

    private Provider<PerksRepository> providesPerksRepositoryProvider;

    private Provider<RevenueRepository> providesRevenueRepositoryProvider;

    private Provider<ShareRideRepository> providesShareRideRepositoryProvider;

    private Provider<SurgeMapRepository> providesSurgeMapRepositoryProvider;

    private Provider<TripsRepository> providesTripsRepositoryProvider;

    private Provider<LeanplumFirebaseServiceHandler> providesLeanplumFirebaseServiceHandlerProvider;

    private Provider<CTFcmMessageHandler> providesCleverTapFcmHandlerProvider;

    /**
     * Both modules are stored before the initialize calls, because SwitchingProvider cases read
     * them through singletonCImpl when get() later runs.
     */
    private SingletonCImpl(AppRepositoriesModule appRepositoriesModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.appRepositoriesModule = appRepositoriesModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      // The two initialize methods only assign providers, and no object is built until a get().
      // Every field must be set before any get(), since a case may read any other provider field.
      // The constructor ensures this by finishing both methods before it returns.
      initialize(appRepositoriesModuleParam, applicationContextModuleParam);
      initialize2(appRepositoriesModuleParam, applicationContextModuleParam);

    }

    /**
     * Called only from case 0, which its DoubleCheck runs once, so one OAuthInterceptor ends up in
     * the OkHttpClient.
     */
    private OAuthInterceptor oAuthInterceptor() {
      return new OAuthInterceptor(providesAppPreferenceProvider.get());
    }

    /**
     * Built anew on each App injection from the preference singleton.
     */
    private WalletAppTokenProvider walletAppTokenProvider() {
      return new WalletAppTokenProvider(providesAppPreferenceProvider.get());
    }

    /**
     * A new use case on each call, used by LDContextUpdateHelper (case 5) and by PerksViewModel.
     * Reading the user-profile provider here builds ApiService, the Moshi Retrofit, Moshi and
     * OkHttpClient on first use if they do not exist yet.
     */
    private GetUserRegionUseCase getUserRegionUseCase() {
      return new GetUserRegionUseCase(providesUserProfileRepositoryProvider.get(), providesAppPreferenceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppRepositoriesModule appRepositoriesModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // Field order here does not follow the ids, because the id, not the position, picks the
      // case. For example, the auth data handler uses id 3 and the OkHttpClient uses id 0.
      // Assignment order has no runtime effect, because no get() runs during initialization.
      this.providesAppPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferenceProvider>(singletonCImpl, 1));
      this.providesAuthDataHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationDataHandler>(singletonCImpl, 3));
      this.providesAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 2));
      // A first request for the client pulls in AuthInterceptor (id 2), which in turn pulls in
      // AuthenticationDataHandler (id 3), plus the preferences singleton through
      // oAuthInterceptor().
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 0));
      this.providesGsonRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 4));
      this.providesMoshiBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 9));
      this.providesMoshiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 8));
      // On the first get(), ApiService (7) needs the Moshi Retrofit (8), which needs Moshi (9) and
      // OkHttpClient (0). Every API repository case then reuses that one ApiService.
      this.providesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 7));
      this.providesUserProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserProfileRepository>(singletonCImpl, 6));
      this.provideLDContextUpdateHelperProvider = DoubleCheck.provider(new SwitchingProvider<LDContextUpdateHelper>(singletonCImpl, 5));
      this.provideMelrivoChatProvider = DoubleCheck.provider(new SwitchingProvider<MelrivoChat>(singletonCImpl, 10));
      this.navigatorImplProvider = DoubleCheck.provider(new SwitchingProvider<NavigatorImpl>(singletonCImpl, 11));
      this.providesProfileDataHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AccountDataHandler>(singletonCImpl, 12));
      this.providesActiveTripRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ActiveTripRepository>(singletonCImpl, 13));
      this.locationServiceMessageQueueProvider = DoubleCheck.provider(new SwitchingProvider<LocationServiceMessageQueue>(singletonCImpl, 14));
      this.provideMelrivoAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<MelrivoDriverAnalytics>(singletonCImpl, 15));
      this.providesSharedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SharedRepository>(singletonCImpl, 16));
      this.providesBaseDetectionDelegateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BaseDetectionDelegateRepository>(singletonCImpl, 17));
      this.providesOverlayContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 19));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider>(singletonCImpl, 18));
      this.providesBooleanSharedFlowProvider = DoubleCheck.provider(new SwitchingProvider<MutableSharedFlow<Boolean>>(singletonCImpl, 20));
      // The options (22) are assigned before the sockets that read them. Because construction is
      // lazy, either order would work.
      this.provideSocketOptionsProvider = DoubleCheck.provider(new SwitchingProvider<IO.Options>(singletonCImpl, 22));
      this.providesAssignTripSocketProvider = DoubleCheck.provider(new SwitchingProvider<Socket>(singletonCImpl, 21));
      this.providesTripStatusSocketProvider = DoubleCheck.provider(new SwitchingProvider<Socket>(singletonCImpl, 23));
      this.providesCarouselRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CarouselRepository>(singletonCImpl, 24));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final AppRepositoriesModule appRepositoriesModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // Continues the assignments with ids 25 to 39. Together, the two methods cover ids 0 to 39
      // with no gaps, one for each of the 40 provider fields.
      this.providesMoreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MoreRepository>(singletonCImpl, 25));
      this.providesLoginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(singletonCImpl, 26));
      this.provideOnViewBoardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonCImpl, 27));
      this.providesStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StatusRepository>(singletonCImpl, 28));
      this.providesDriverPerformanceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DriverPerformanceRepository>(singletonCImpl, 29));
      this.providesPerksRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PerksRepository>(singletonCImpl, 30));
      this.providesRevenueRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RevenueRepository>(singletonCImpl, 31));
      this.providesShareRideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ShareRideRepository>(singletonCImpl, 32));
      this.providesSurgeMapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SurgeMapRepository>(singletonCImpl, 33));
      this.firebaseNotificationServiceMessageQueueProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseNotificationServiceMessageQueue>(singletonCImpl, 34));
      this.providesTripsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TripsRepository>(singletonCImpl, 35));
      this.providesLeanplumFirebaseServiceHandlerProvider = DoubleCheck.provider(new SwitchingProvider<LeanplumFirebaseServiceHandler>(singletonCImpl, 36));
      this.providesCleverTapFcmHandlerProvider = DoubleCheck.provider(new SwitchingProvider<CTFcmMessageHandler>(singletonCImpl, 37));
      this.provideNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<MelrivoNotificationsManager>(singletonCImpl, 38));
      this.providesBackgroundServiceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BackgroundServiceRepository>(singletonCImpl, 39));
    }

    /**
     * Entry point for the App. It hands off to injectApp2, which builds the network stack on first
     * use.
     */
    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so this component contributes no values to it.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call. Each build() then yields a separate retained component
      // over this shared singleton component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder on each call, so each service gets its own ServiceCImpl over this
      // shared singleton component.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The OkHttpClient is injected first, but the Gson Retrofit's case would build the client
     * anyway if it did not exist yet. WalletAppTokenProvider and WalletEnvironmentProvider are new
     * objects, and the rest are singletons.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectOkHttpClient(instance, providesOkHttpClientProvider.get());
      App_MembersInjector.injectRetrofit(instance, providesGsonRetrofitProvider.get());
      App_MembersInjector.injectAppPreferenceProvider(instance, providesAppPreferenceProvider.get());
      App_MembersInjector.injectWalletAppTokenProvider(instance, walletAppTokenProvider());
      App_MembersInjector.injectWalletEnvironmentProvider(instance, new WalletEnvironmentProvider());
      App_MembersInjector.injectLdContextUpdateHelper(instance, provideLDContextUpdateHelperProvider.get());
      App_MembersInjector.injectLogoutNavigation(instance, navigatorImplProvider.get());
      return instance;
    }

    /**
     * Singleton-level dispatcher. get() builds the object for its id, and every instance is
     * wrapped in DoubleCheck in the initialize methods, so each case runs at most once per
     * component.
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
        switch (id) {
          case 0: // okhttp3.OkHttpClient 
          // Takes four inputs: the application Context, a new OAuthInterceptor over preferences,
          // the AuthInterceptor singleton, and a new AppInfoInterceptor.
          return (T) NetworkModule_ProvidesOkHttpClientFactory.providesOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.oAuthInterceptor(), singletonCImpl.providesAuthInterceptorProvider.get(), new AppInfoInterceptor());

          case 1: // com.melrivo.driver.utils.preferences.AppPreferenceProvider 
          return (T) MelrivoModules_ProvidesAppPreferenceProviderFactory.providesAppPreferenceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.melrivo.auth.data.AuthInterceptor 
          // Depends on case 3, so asking for the interceptor builds the AuthenticationDataHandler
          // first if needed.
          return (T) MelrivoModules_ProvidesAuthInterceptorFactory.providesAuthInterceptor(singletonCImpl.providesAuthDataHandlerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.melrivo.storage.auth.data.AuthenticationDataHandler 
          return (T) MelrivoModules_ProvidesAuthDataHandlerFactory.providesAuthDataHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // retrofit2.Retrofit 
          // Built over the same OkHttpClient as case 8.
          return (T) NetworkModule_ProvidesGsonRetrofitFactory.providesGsonRetrofit(singletonCImpl.providesOkHttpClientProvider.get());

          case 5: // com.melrivo.driver.domain.LDContextUpdateHelper 
          // Pulls in GetUserRegionUseCase, and through it the user-profile repository and the full
          // ApiService chain, plus preferences and the IO dispatcher.
          return (T) MelrivoModules_ProvideLDContextUpdateHelperFactory.provideLDContextUpdateHelper(singletonCImpl.getUserRegionUseCase(), singletonCImpl.providesAppPreferenceProvider.get(), DispatchersModule_ProvidesDispatchersIOFactory.providesDispatchersIO());

          case 6: // com.melrivo.driver.domain.repository.UserProfileRepository 
          return (T) RepositoryModule_ProvidesUserProfileRepositoryFactory.providesUserProfileRepository(singletonCImpl.providesApiServiceProvider.get());

          case 7: // com.melrivo.driver.data.network.ApiService 
          return (T) NetworkModule_ProvidesApiServiceFactory.providesApiService(singletonCImpl.providesMoshiRetrofitProvider.get());

          case 8: // retrofit2.Retrofit 
          // A second Retrofit of the same type, made by a separate module method that also takes
          // the Moshi instance. It shares the OkHttpClient of case 0.
          return (T) NetworkModule_ProvidesMoshiRetrofitFactory.providesMoshiRetrofit(singletonCImpl.providesMoshiBuilderProvider.get(), singletonCImpl.providesOkHttpClientProvider.get());

          case 9: // com.squareup.moshi.Moshi 
          // Built with no inputs. This one Moshi instance serves the Moshi Retrofit and is also
          // injected into HomeActivity and LocationService.
          return (T) NetworkModule_ProvidesMoshiBuilderFactory.providesMoshiBuilder();

          case 10: // com.melrivo.android.chat.MelrivoChat 
          return (T) MelrivoModules_ProvideMelrivoChatFactory.provideMelrivoChat(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.lantevex.melrivo_driver.data.NavigatorImpl 
          // Built by its constructor from the application Context and the
          // AuthenticationDataHandler singleton.
          return (T) new NavigatorImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesAuthDataHandlerProvider.get());

          case 12: // com.melrivo.storage.account.data.AccountDataHandler 
          return (T) MelrivoModules_ProvidesProfileDataHandlerFactory.providesProfileDataHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.melrivo.driver.domain.repository.ActiveTripRepository 
          // Like every API repository case, it takes the single ApiService.
          return (T) RepositoryModule_ProvidesActiveTripRepositoryFactory.providesActiveTripRepository(singletonCImpl.providesApiServiceProvider.get());

          case 14: // com.melrivo.driver.utils.background_location.LocationServiceMessageQueue 
          // Plain constructor. This one instance is the queue shared by LocationService,
          // TripWidgetAnimation, LocationUseCase and the ActiveTrip, More and Status view models.
          return (T) new LocationServiceMessageQueue();

          case 15: // com.melrivo.driveranalytics.MelrivoDriverAnalytics 
          // Takes no inputs. The instance is shared by LocationUseCase and StatusViewModel.
          return (T) MelrivoModules_ProvideMelrivoAnalyticsFactory.provideMelrivoAnalytics();

          case 16: // com.melrivo.driver.domain.repository.SharedRepository 
          // SharedRepository backs five use cases: driver status, driver location, review
          // submission, multi-stop sub-trip requests and trip status.
          return (T) RepositoryModule_ProvidesSharedRepositoryFactory.providesSharedRepository(singletonCImpl.providesApiServiceProvider.get());

          case 17: // com.melrivo.driver.domain.repository.BaseDetectionDelegateRepository 
          // Unlike the other repository cases, this one also takes the preference singleton.
          return (T) RepositoryModule_ProvidesBaseDetectionDelegateRepositoryFactory.providesBaseDetectionDelegateRepository(singletonCImpl.providesApiServiceProvider.get(), singletonCImpl.providesAppPreferenceProvider.get());

          case 18: // com.melrivo.driver.utils.strings_provider.ResourceProvider 
          // Reads case 19, the overlay Context, rather than the application Context.
          return (T) MelrivoModules_ProvideResourceProviderFactory.provideResourceProvider(singletonCImpl.providesOverlayContextProvider.get());

          case 19: // android.content.Context 
          // Derived once from the application Context and then reused by ResourceProvider and
          // LocationService.
          return (T) MelrivoModules_ProvidesOverlayContextFactory.providesOverlayContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20: // kotlinx.coroutines.flow.MutableSharedFlow<java.lang.Boolean> 
          // Created once, and every view model's logout flow is this object.
          return (T) MelrivoModules_ProvidesBooleanSharedFlowFactory.providesBooleanSharedFlow();

          case 21: // io.socket.client.Socket 
          // Cases 21 and 23 each create their own Socket from the shared options of case 22, which
          // gives two distinct socket singletons.
          return (T) SocketModule_ProvidesAssignTripSocketFactory.providesAssignTripSocket(singletonCImpl.provideSocketOptionsProvider.get());

          case 22: // io.socket.client.IO.Options 
          // The options depend on AuthenticationDataHandler, so the handler singleton is built
          // before the first socket.
          return (T) SocketModule_ProvideSocketOptionsFactory.provideSocketOptions(singletonCImpl.providesAuthDataHandlerProvider.get());

          case 23: // io.socket.client.Socket 
          return (T) SocketModule_ProvidesTripStatusSocketFactory.providesTripStatusSocket(singletonCImpl.provideSocketOptionsProvider.get());

          case 24: // com.melrivo.driver.domain.repository.CarouselRepository 
          return (T) RepositoryModule_ProvidesCarouselRepositoryFactory.providesCarouselRepository(singletonCImpl.providesApiServiceProvider.get());

          case 25: // com.melrivo.driver.domain.repository.MoreRepository 
          return (T) RepositoryModule_ProvidesMoreRepositoryFactory.providesMoreRepository(singletonCImpl.providesApiServiceProvider.get());

          case 26: // com.melrivo.driver.domain.repository.LoginRepository 
          return (T) RepositoryModule_ProvidesLoginRepositoryFactory.providesLoginRepository(singletonCImpl.providesApiServiceProvider.get());

          case 27: // com.lantevex.melrivo_driver.domain.repositories.MainRepository 
          // Unlike the other repositories, this one's provide method is called on the stored
          // AppRepositoriesModule instance.
          return (T) AppRepositoriesModule_ProvideOnViewBoardingRepositoryFactory.provideOnViewBoardingRepository(singletonCImpl.appRepositoriesModule, singletonCImpl.providesApiServiceProvider.get());

          case 28: // com.melrivo.driver.domain.repository.StatusRepository 
          return (T) RepositoryModule_ProvidesStatusRepositoryFactory.providesStatusRepository(singletonCImpl.providesApiServiceProvider.get());

          case 29: // com.melrivo.driver.domain.repository.DriverPerformanceRepository 
          return (T) RepositoryModule_ProvidesDriverPerformanceRepositoryFactory.providesDriverPerformanceRepository(singletonCImpl.providesApiServiceProvider.get());

          case 30: // com.melrivo.driver.domain.repository.PerksRepository 
          return (T) RepositoryModule_ProvidesPerksRepositoryFactory.providesPerksRepository(singletonCImpl.providesApiServiceProvider.get());

          case 31: // com.melrivo.driver.domain.repository.RevenueRepository 
          // The revenue repository is shared by RevenueViewModel and LocationService.
          return (T) RepositoryModule_ProvidesRevenueRepositoryFactory.providesRevenueRepository(singletonCImpl.providesApiServiceProvider.get());

          case 32: // com.melrivo.driver.domain.repository.ShareRideRepository 
          return (T) RepositoryModule_ProvidesShareRideRepositoryFactory.providesShareRideRepository(singletonCImpl.providesApiServiceProvider.get());

          case 33: // com.melrivo.driver.domain.repository.SurgeMapRepository 
          return (T) RepositoryModule_ProvidesSurgeMapRepositoryFactory.providesSurgeMapRepository(singletonCImpl.providesApiServiceProvider.get());

          case 34: // com.melrivo.driver.firebase.FirebaseNotificationServiceMessageQueue 
          // Plain constructor. The instance is shared by FirebaseNotificationService and
          // TipViewModel.
          return (T) new FirebaseNotificationServiceMessageQueue();

          case 35: // com.melrivo.driver.domain.repository.TripsRepository 
          return (T) RepositoryModule_ProvidesTripsRepositoryFactory.providesTripsRepository(singletonCImpl.providesApiServiceProvider.get());

          case 36: // com.leanplum.LeanplumFirebaseServiceHandler 
          // Takes no inputs. It is created once and injected only into
          // FirebaseNotificationService.
          return (T) MelrivoModules_ProvidesLeanplumFirebaseServiceHandlerFactory.providesLeanplumFirebaseServiceHandler();

          case 37: // com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler 
          // Takes no inputs. It is created once and injected only into
          // FirebaseNotificationService.
          return (T) MelrivoModules_ProvidesCleverTapFcmHandlerFactory.providesCleverTapFcmHandler();

          case 38: // com.melrivo.driver.utils.background_location.MelrivoNotificationsManager 
          // Built on the application Context and shared by FirebaseNotificationService and
          // LocationService.
          return (T) MelrivoModules_ProvideNotificationManagerFactory.provideNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 39: // com.melrivo.driver.domain.repository.BackgroundServiceRepository 
          // Built over ApiService and injected only into LocationService.
          return (T) RepositoryModule_ProvidesBackgroundServiceRepositoryFactory.providesBackgroundServiceRepository(singletonCImpl.providesApiServiceProvider.get());

          // Reached only if a provider was created with an id outside 0 to 39.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

/*
 * Declares the Dagger component tree for the app, with SingletonC as the root @Component and every
 * other nested class a subcomponent below it. Parent and child are linked only through the builder
 * modules at the bottom: each one names its subcomponent and binds that subcomponent's Builder to
 * the matching Hilt builder interface, and it takes effect in whichever component lists it in its
 * modules. Traced through the lists, SingletonC parents ActivityRetainedC and ServiceC,
 * ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and
 * FragmentC parents ViewWithFragmentC. Each component's bindings are its own modules plus
 * everything its ancestors provide.
 */
package com.lantevex.melrivo_driver.app;

import com.melrivo.driver.di.BaseDetectionControllerModule;
import com.melrivo.driver.di.DispatchersModule;
import com.melrivo.driver.di.NetworkModule;
import com.melrivo.driver.di.RepositoryModule;
import com.melrivo.driver.di.SocketModule;
import com.melrivo.driver.di.MelrivoModules;
import com.melrivo.driver.firebase.FirebaseNotificationService_GeneratedInjector;
import com.melrivo.driver.ui.activities.home.HomeActivity_GeneratedInjector;
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity_GeneratedInjector;
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.AppViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.CarouselViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.EditProfileViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.MoreViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.PerformanceViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.PerkDetailViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.PerksViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.PhotoReminderViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.RevenueViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.SafetyCenterViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.StatusViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.TipViewModel_HiltModules;
import com.melrivo.driver.ui.viewmodel.TripsViewModel_HiltModules;
import com.melrivo.driver.utils.background_location.LocationService_GeneratedInjector;
import com.lantevex.melrivo_driver.di.AppModule;
import com.lantevex.melrivo_driver.di.AppRepositoriesModule;
import com.lantevex.melrivo_driver.ui.activities.LoginActivity_GeneratedInjector;
import com.lantevex.melrivo_driver.ui.activities.MainActivity_GeneratedInjector;
import com.lantevex.melrivo_driver.ui.activities.OnBoardingActivity_GeneratedInjector;
import com.lantevex.melrivo_driver.ui.activities.PermissionsActivity_GeneratedInjector;
import com.lantevex.melrivo_driver.ui.activities.SecondStepRegisterActivity_GeneratedInjector;
import com.lantevex.melrivo_driver.ui.viewmodel.LoginViewModel_HiltModules;
import com.lantevex.melrivo_driver.ui.viewmodel.MainViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules and is never meant to be
 * instantiated.
 */
public final class App_HiltComponents {
  /**
   * Private so no instance of the holder class can be created.
   */
  private App_HiltComponents() {
  }

  /**
   * Leaf of the tree, with no modules and no children, so it sees only bindings inherited from
   * FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extending the Hilt builder type lets ViewWithFragmentCBuilderModule bind this builder where
     * a ViewWithFragmentComponentBuilder is requested.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC that installs ViewWithFragmentCBuilderModule, making ViewWithFragmentC its
   * child, and implements the builder entry point so a ViewWithFragmentC can be built from a
   * fragment's component.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views, reached from ActivityC through ViewCBuilderModule; it declares no
   * modules, so every binding comes from ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC that installs a BindsModule for each of the sixteen view models,
   * plus the detection controller module and the view model factory module. The same sixteen view
   * models appear in ActivityRetainedC as KeyModule entries, so the two lists are kept in step
   * when a view model is added or removed.
   */
  @Subcomponent(
      modules = {
          ActiveTripViewModel_HiltModules.BindsModule.class,
          AppViewModel_HiltModules.BindsModule.class,
          BaseDetectionControllerModule.class,
          CarouselViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          PerformanceViewModel_HiltModules.BindsModule.class,
          PerkDetailViewModel_HiltModules.BindsModule.class,
          PerksViewModel_HiltModules.BindsModule.class,
          PhotoReminderViewModel_HiltModules.BindsModule.class,
          RevenueViewModel_HiltModules.BindsModule.class,
          SafetyCenterViewModel_HiltModules.BindsModule.class,
          StatusViewModel_HiltModules.BindsModule.class,
          TipViewModel_HiltModules.BindsModule.class,
          TripsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ActivityRetainedC exposes this builder as ViewModelComponentBuilder through
    // ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC that injects seven activity types through their _GeneratedInjector
   * interfaces. Installing FragmentCBuilderModule and ViewCBuilderModule makes FragmentC and ViewC
   * its children, and the two builder entry points let fragment and view component managers obtain
   * those builders from an activity's component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements HomeActivity_GeneratedInjector, ActiveTripActivity_GeneratedInjector, LoginActivity_GeneratedInjector, MainActivity_GeneratedInjector, OnBoardingActivity_GeneratedInjector, PermissionsActivity_GeneratedInjector, SecondStepRegisterActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound as ActivityComponentBuilder by ActivityCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC and parent of both ActivityC and ViewModelC, since it installs both of
   * their builder modules. It also holds the lifecycle and SavedStateHandle modules and a
   * KeyModule for each view model. The builder entry point lets ActivityComponentManager create an
   * ActivityC for each activity from this shared parent.
   */
  @Subcomponent(
      modules = {
          ActiveTripViewModel_HiltModules.KeyModule.class,
          AppViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CarouselViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          PerformanceViewModel_HiltModules.KeyModule.class,
          PerkDetailViewModel_HiltModules.KeyModule.class,
          PerksViewModel_HiltModules.KeyModule.class,
          PhotoReminderViewModel_HiltModules.KeyModule.class,
          RevenueViewModel_HiltModules.KeyModule.class,
          SafetyCenterViewModel_HiltModules.KeyModule.class,
          StatusViewModel_HiltModules.KeyModule.class,
          TipViewModel_HiltModules.KeyModule.class,
          TripsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound as ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, which
    // SingletonC installs.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC that injects the notification and location services and declares no
   * modules of its own, so every binding it uses comes from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements FirebaseNotificationService_GeneratedInjector, LocationService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Bound as ServiceComponentBuilder by ServiceCBuilderModule, which SingletonC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          AppRepositoriesModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DispatchersModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          SocketModule.class,
          MelrivoModules.class,
          MelrivoModules.AppModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Installed by FragmentC; the subcomponents attribute declares ViewWithFragmentC as a child of
   * whichever component installs this module.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC a child of each activity's component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes ViewC a child of each activity's component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so a ViewModelC lives under the retained component rather than
   * under ActivityC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which makes ActivityC its child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ServiceC a direct child of the root, beside
   * ActivityRetainedC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

/*
 * Fills the fields of a LocationService from fourteen Dagger providers. A component builds this
 * injector once through create or the constructor, which only store the providers, and later calls
 * injectMembers on a service instance. That call asks every provider for a value and passes it to
 * a static inject method that writes one field directly. The static methods can also be called
 * alone to set a single field, for example in a test.
 */
package com.melrivo.driver.utils.background_location;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.melrivo.android.chat.MelrivoChat;
import com.melrivo.driver.domain.LDContextUpdateHelper;
import com.melrivo.driver.domain.repository.BackgroundServiceRepository;
import com.melrivo.driver.domain.repository.RevenueRepository;
import com.melrivo.driver.ui.activities.commonui.TripWidgetAnimation;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.MembersInjector;

import io.socket.client.Socket;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<BackgroundServiceRepository> repositoryProvider;

  private final Provider<RevenueRepository> revenueRepositoryProvider;

  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider;

  private final Provider<TripWidgetAnimation> tripWidgetAnimationProvider;

  /**
   * The overlay Context is held apart from any other Context binding; which Context it is rests
   * only on the provider passed in this slot.
   */
  private final Provider<Context> overlayContextProvider;

  private final Provider<MelrivoChat> melrivoChatProvider;

  /**
   * The two Socket providers share one type, so the compiler cannot catch swapped arguments; the
   * names on the inject methods below mark which socket each field is meant to hold.
   */
  private final Provider<Socket> assignTripSocketProvider;

  private final Provider<Socket> tripStatusSocketProvider;

  /**
   * The two dispatcher providers also share a type and carry no qualifier here, so only the order
   * of arguments keeps the IO dispatcher from landing in the main one's field.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<LDContextUpdateHelper> ldContextUpdateHelperProvider;

  private final Provider<MelrivoNotificationsManager> melrivoNotificationsManagerProvider;

  /**
   * Stores each provider as given, with no null checks and no call to get, so nothing is built
   * until injectMembers runs.
   */
  public LocationService_MembersInjector(Provider<BackgroundServiceRepository> repositoryProvider,
      Provider<RevenueRepository> revenueRepositoryProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider, Provider<Moshi> moshiProvider,
      Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider,
      Provider<TripWidgetAnimation> tripWidgetAnimationProvider,
      Provider<Context> overlayContextProvider, Provider<MelrivoChat> melrivoChatProvider,
      Provider<Socket> assignTripSocketProvider, Provider<Socket> tripStatusSocketProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<LDContextUpdateHelper> ldContextUpdateHelperProvider,
      Provider<MelrivoNotificationsManager> melrivoNotificationsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.revenueRepositoryProvider = revenueRepositoryProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.moshiProvider = moshiProvider;
    this.locationSerMessageQueueProvider = locationSerMessageQueueProvider;
    this.tripWidgetAnimationProvider = tripWidgetAnimationProvider;
    this.overlayContextProvider = overlayContextProvider;
    this.melrivoChatProvider = melrivoChatProvider;
    this.assignTripSocketProvider = assignTripSocketProvider;
    this.tripStatusSocketProvider = tripStatusSocketProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ldContextUpdateHelperProvider = ldContextUpdateHelperProvider;
    this.melrivoNotificationsManagerProvider = melrivoNotificationsManagerProvider;
  }

  /**
   * Takes the same fourteen providers in the same order as the constructor; because four of them
   * share two types, a caller that reorders them gets no compile error.
   */
  public static MembersInjector<LocationService> create(
      Provider<BackgroundServiceRepository> repositoryProvider,
      Provider<RevenueRepository> revenueRepositoryProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider, Provider<Moshi> moshiProvider,
      Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider,
      Provider<TripWidgetAnimation> tripWidgetAnimationProvider,
      Provider<Context> overlayContextProvider, Provider<MelrivoChat> melrivoChatProvider,
      Provider<Socket> assignTripSocketProvider, Provider<Socket> tripStatusSocketProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<LDContextUpdateHelper> ldContextUpdateHelperProvider,
      Provider<MelrivoNotificationsManager> melrivoNotificationsManagerProvider) {
    return new LocationService_MembersInjector(repositoryProvider, revenueRepositoryProvider, appPreferenceProvider, moshiProvider, locationSerMessageQueueProvider, tripWidgetAnimationProvider, overlayContextProvider, melrivoChatProvider, assignTripSocketProvider, tripStatusSocketProvider, ioDispatcherProvider, mainDispatcherProvider, ldContextUpdateHelperProvider, melrivoNotificationsManagerProvider);
  }

  /**
   * Calls get once per provider on every injection, so whether two services share an object
   * depends on each provider's scope, not on this class. If a get call throws, the fields assigned
   * before it stay set and the later ones stay unassigned. For a new service the fourteen steps
   * run in a fixed order, from repository down to melrivoNotificationsManager.
   */
  @Override
  public void injectMembers(LocationService instance) {
    injectRepository(instance, repositoryProvider.get());
    injectRevenueRepository(instance, revenueRepositoryProvider.get());
    injectAppPreferenceProvider(instance, appPreferenceProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectLocationSerMessageQueue(instance, locationSerMessageQueueProvider.get());
    injectTripWidgetAnimation(instance, tripWidgetAnimationProvider.get());
    injectOverlayContext(instance, overlayContextProvider.get());
    injectMelrivoChat(instance, melrivoChatProvider.get());
    injectAssignTripSocket(instance, assignTripSocketProvider.get());
    injectTripStatusSocket(instance, tripStatusSocketProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectLdContextUpdateHelper(instance, ldContextUpdateHelperProvider.get());
    injectMelrivoNotificationsManager(instance, melrivoNotificationsManagerProvider.get());
  }

  /**
   * Each static setter writes straight into a field of LocationService from another class, so
   * those fields cannot be private and must stay reachable from this package.
   */
  public static void injectRepository(LocationService instance,
      BackgroundServiceRepository repository) {
    instance.repository = repository;
  }

  public static void injectRevenueRepository(LocationService instance,
      RevenueRepository revenueRepository) {
    instance.revenueRepository = revenueRepository;
  }

  public static void injectAppPreferenceProvider(LocationService instance,
      AppPreferenceProvider appPreferenceProvider) {
    instance.appPreferenceProvider = appPreferenceProvider;
  }

  public static void injectMoshi(LocationService instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectLocationSerMessageQueue(LocationService instance,
      LocationServiceMessageQueue locationSerMessageQueue) {
    instance.locationSerMessageQueue = locationSerMessageQueue;
  }

  public static void injectTripWidgetAnimation(LocationService instance,
      TripWidgetAnimation tripWidgetAnimation) {
    instance.tripWidgetAnimation = tripWidgetAnimation;
  }

  public static void injectOverlayContext(LocationService instance, Context overlayContext) {
    instance.overlayContext = overlayContext;
  }

  public static void injectMelrivoChat(LocationService instance, MelrivoChat melrivoChat) {
    instance.melrivoChat = melrivoChat;
  }

  /**
   * The qualifier ties this setter to the socket bound under "AssignTripSocket"; the value it
   * receives from injectMembers comes from assignTripSocketProvider.
   */
  @Named("AssignTripSocket")
  public static void injectAssignTripSocket(LocationService instance, Socket assignTripSocket) {
    instance.assignTripSocket = assignTripSocket;
  }

  /**
   * Bound to the "TripStatusSocket" qualifier; it gets its value from tripStatusSocketProvider.
   */
  @Named("TripStatusSocket")
  public static void injectTripStatusSocket(LocationService instance, Socket tripStatusSocket) {
    instance.tripStatusSocket = tripStatusSocket;
  }

  /**
   * No qualifier is declared on this setter or on injectMainDispatcher, so the two take the same
   * type and differ only by the field they write.
   */
  public static void injectIoDispatcher(LocationService instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  public static void injectMainDispatcher(LocationService instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }

  public static void injectLdContextUpdateHelper(LocationService instance,
      LDContextUpdateHelper ldContextUpdateHelper) {
    instance.ldContextUpdateHelper = ldContextUpdateHelper;
  }

  /**
   * Last step of injectMembers, so this field is set only if every earlier provider call
   * succeeded.
   */
  public static void injectMelrivoNotificationsManager(LocationService instance,
      MelrivoNotificationsManager melrivoNotificationsManager) {
    instance.melrivoNotificationsManager = melrivoNotificationsManager;
  }
}

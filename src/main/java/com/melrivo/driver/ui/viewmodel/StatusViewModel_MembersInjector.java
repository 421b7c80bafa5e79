/*
 * Fills the field-injected dependencies of an already constructed StatusViewModel: the logout flow
 * declared on its base class, two Socket objects and a TripWidgetAnimation. Each value is pulled
 * from its Provider during injectMembers and written straight into the view model's fields, with
 * the base-class field set first.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.ui.activities.commonui.TripWidgetAnimation;

import dagger.MembersInjector;

import io.socket.client.Socket;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class StatusViewModel_MembersInjector implements MembersInjector<StatusViewModel> {
  /**
   * Supplies the logout flow, which is written into the base class through
   * BaseViewModel_MembersInjector rather than by this class.
   */
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  /**
   * Both socket providers share the Socket type, so only their constructor position separates
   * them; passing them in swapped order would put each socket in the other's field.
   */
  private final Provider<Socket> assignTripSocketProvider;

  private final Provider<Socket> tripStatusSocketProvider;

  private final Provider<TripWidgetAnimation> tripWidgetAnimationProvider;

  public StatusViewModel_MembersInjector(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider,
      Provider<Socket> assignTripSocketProvider,
      Provider<Socket> tripStatusSocketProvider,
      Provider<TripWidgetAnimation> tripWidgetAnimationProvider) {
    this.logoutFlowProvider = logoutFlowProvider;
    this.assignTripSocketProvider = assignTripSocketProvider;
    this.tripStatusSocketProvider = tripStatusSocketProvider;
    this.tripWidgetAnimationProvider = tripWidgetAnimationProvider;
  }

  public static MembersInjector<StatusViewModel> create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider,
      Provider<Socket> assignTripSocketProvider, Provider<Socket> tripStatusSocketProvider,
      Provider<TripWidgetAnimation> tripWidgetAnimationProvider) {
    return new StatusViewModel_MembersInjector(logoutFlowProvider, assignTripSocketProvider, tripStatusSocketProvider, tripWidgetAnimationProvider);
  }

  @Override
  public void injectMembers(StatusViewModel instance) {
    // The base-class field is filled before the subclass fields, and each provider's get() runs
    // once per injectMembers call, so repeating injection overwrites all four fields with whatever
    // the providers return then.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    injectAssignTripSocket(instance, assignTripSocketProvider.get());
    injectTripStatusSocket(instance, tripStatusSocketProvider.get());
    injectTripWidgetAnimation(instance, tripWidgetAnimationProvider.get());
  }

  /**
   * The Named qualifier tells which Socket binding this parameter expects; the direct assignment
   * needs assignTripSocket to be visible from this package.
   */
  @Named("AssignTripSocket")
  public static void injectAssignTripSocket(StatusViewModel instance, Socket assignTripSocket) {
    instance.assignTripSocket = assignTripSocket;
  }

  /**
   * Same pattern as the assign-trip socket, but under the TripStatusSocket qualifier, so it
   * receives a separate Socket binding.
   */
  @Named("TripStatusSocket")
  public static void injectTripStatusSocket(StatusViewModel instance, Socket tripStatusSocket) {
    instance.tripStatusSocket = tripStatusSocket;
  }

  public static void injectTripWidgetAnimation(StatusViewModel instance,
      TripWidgetAnimation tripWidgetAnimation) {
    instance.tripWidgetAnimation = tripWidgetAnimation;
  }
}

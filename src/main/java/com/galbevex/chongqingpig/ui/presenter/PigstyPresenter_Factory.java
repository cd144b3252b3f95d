/*
 * Produces PigstyPresenter instances for a Dagger graph. It keeps a CQPApi provider and a members
 * injector. Each get() builds a presenter around a newly provided API and returns it after member
 * injection.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PigstyPresenter_Factory implements Factory<PigstyPresenter> {
  private final MembersInjector<PigstyPresenter> pigstyPresenterMembersInjector;

  private final Provider<CQPApi> cqpApiProvider;

  public PigstyPresenter_Factory(
      MembersInjector<PigstyPresenter> pigstyPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.pigstyPresenterMembersInjector = pigstyPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public PigstyPresenter get() {
    // Each call yields a distinct presenter. Any sharing of presenters must come from the scope of
    // whatever holds this factory.
    return MembersInjectors.injectMembers(
        pigstyPresenterMembersInjector, new PigstyPresenter(cqpApiProvider.get()));
  }

  public static Factory<PigstyPresenter> create(
      MembersInjector<PigstyPresenter> pigstyPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new PigstyPresenter_Factory(pigstyPresenterMembersInjector, cqpApiProvider);
  }
}

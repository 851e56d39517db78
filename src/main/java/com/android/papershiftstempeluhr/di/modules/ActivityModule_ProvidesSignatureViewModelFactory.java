/*
 * Builds the SignatureViewModel for a Dagger graph from seven dependencies. These are a
 * TimeService, DAOs for working sessions, employees, enterprises and breaks, an AndroidService,
 * and an Rx scheduler transformer. The ActivityModule and the seven providers are fixed at
 * construction. get() resolves them all and passes them through the static helper to the module,
 * and the helper rejects a null result. The constructor, create() and the helper all take the
 * dependencies in one fixed order, with timeService first and breakDao last.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.EnterpriseDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.ui.tracking.signature.viewmodel.SignatureViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ActivityModule_ProvidesSignatureViewModelFactory implements Factory<SignatureViewModel> {
  private final ActivityModule module;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<AndroidService> androidServiceProvider;

  /**
   * Raw RxJava 1 transformer, passed to the module without any generic check.
   */
  private final Provider<Observable.Transformer> schedulersTransformerProvider;

  private final Provider<EnterpriseDao> enterpriseDaoProvider;

  private final Provider<BreakDao> breakDaoProvider;

  /**
   * Only stores the providers; dependency creation is deferred to get().
   */
  public ActivityModule_ProvidesSignatureViewModelFactory(ActivityModule module,
      Provider<TimeService> timeServiceProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider,
      Provider<EnterpriseDao> enterpriseDaoProvider, Provider<BreakDao> breakDaoProvider) {
    this.module = module;
    this.timeServiceProvider = timeServiceProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.schedulersTransformerProvider = schedulersTransformerProvider;
    this.enterpriseDaoProvider = enterpriseDaoProvider;
    this.breakDaoProvider = breakDaoProvider;
  }

  @Override
  public SignatureViewModel get() {
    // Resolves all seven providers left to right on every call, then builds once through the
    // module; an exception from any provider propagates and stops the later ones.
    return providesSignatureViewModel(module, timeServiceProvider.get(), workingSessionDaoProvider.get(), employeeDaoProvider.get(), androidServiceProvider.get(), schedulersTransformerProvider.get(), enterpriseDaoProvider.get(), breakDaoProvider.get());
  }

  public static ActivityModule_ProvidesSignatureViewModelFactory create(ActivityModule module,
      Provider<TimeService> timeServiceProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider,
      Provider<EnterpriseDao> enterpriseDaoProvider, Provider<BreakDao> breakDaoProvider) {
    // Equivalent to the constructor, and takes the arguments in the same order.
    return new ActivityModule_ProvidesSignatureViewModelFactory(module, timeServiceProvider, workingSessionDaoProvider, employeeDaoProvider, androidServiceProvider, schedulersTransformerProvider, enterpriseDaoProvider, breakDaoProvider);
  }

  /**
   * Parameter order must match the module method; the several DAO parameters have distinct types,
   * so a mismatch here would not compile.
   */
  public static SignatureViewModel providesSignatureViewModel(ActivityModule instance,
      TimeService timeService, WorkingSessionDao workingSessionDao, EmployeeDao employeeDao,
      AndroidService androidService, Observable.Transformer schedulersTransformer,
      EnterpriseDao enterpriseDao, BreakDao breakDao) {
    // Throws NullPointerException through Dagger's check if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSignatureViewModel(timeService, workingSessionDao, employeeDao, androidService, schedulersTransformer, enterpriseDao, breakDao));
  }
}

/*
 * Declares the dependency-injection component tree for the app, using Dagger with Hilt's Android
 * components. A singleton component at the root holds the app-wide modules. Child components for
 * retained activity state, activities, view models, fragments, views and services are each reached
 * through a builder that its parent exposes. Hilt's component managers reach those builders
 * through the entry-point interfaces each parent implements, then build the child and call its
 * inject methods on the matching Android object. Bindings in a parent can be seen by every
 * component below it, so where a module sits decides who can use it.
 */
package inc.zerofinancial.level;

import dagger.Binds;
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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import inc.zerofinancial.level.app.di.AnalyticsModule;
import inc.zerofinancial.level.app.di.AppModule;
import inc.zerofinancial.level.app.ui.dev.DevToolFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.dev.DevToolViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.holders.product.RewardsFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.holders.product.RewardsHistoryListFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.holders.product.RewardsViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.loggedin.HomeFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.loggedin.HomeViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.loggedin.OffersFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.loggedin.OffersViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.loggedin.ViewPagerFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.loggedout.ActivateCreditCardFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.loggedout.ActivateCreditCardViewModelViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.loggedout.EulaContentFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.loggedout.EulaContentViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.loggedout.EulaOverviewFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.loggedout.EulaOverviewViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.loggedout.ForgotPasswordFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.loggedout.ForgotPasswordViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.main.MainActivity_GeneratedInjector;
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.main.SavvyMoneyFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.main.SavvyMoneyViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.menu.MoreActionsMenuFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.menu.MoreActionsMenuViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.onboarding.BaseOnboardingFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.onboarding.BaseOnboardingViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.onboarding.EnableNotificationsFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.onboarding.EnableNotificationsViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.onboarding.EnablePaymentReminderFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.onboarding.EnablePaymentReminderOnboardingFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.onboarding.EnablePaymentReminderViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.onboarding.EnablePurchaseNotiFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.onboarding.EnablePurchaseNotiOnboardingFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.onboarding.EnablePurchaseNotiViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.onboarding.EnrollAutopayFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.onboarding.OnboardingActivateCardFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.onboarding.OnboardingOrchestratorFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.onboarding.OnboardingStepFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.onboarding.OnboardingStepViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.onboarding.SetPaperLessFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.onboarding.SetUpPaymentMethodFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.onboarding.WhatIsNewFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.onboarding.WhatIsNewViewModellImpl_HiltModules;
import inc.zerofinancial.level.app.ui.onboarding.WhatsNewCarouselFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.onboarding.WhatsNewCarouselViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.product.CreditCardDetailsFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.product.CreditCardDetailsViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.product.LoanDetailsFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.product.LoanDetailsViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.product.PaymentProtectionEnrollmentFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.product.PaymentProtectionEnrollmentViewModel_HiltModules;
import inc.zerofinancial.level.app.ui.product.ProductOverviewFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.product.ProductOverviewViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.ratings.FeedbackConfirmationFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.ratings.FeedbackConfirmationViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.ratings.FeedbackListFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.ratings.FeedbackListViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.ratings.ReviewUsFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.ratings.ReviewUsViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.security.BiometricsFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.security.BiometricsViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.security.EnableBiometricsFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.security.EnableBiometricsViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.security.UpdateAppFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.security.UpdateAppViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.settings.agreements.AgreementsFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.settings.agreements.AgreementsViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.settings.agreements.LoanContractFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.settings.agreements.LoanContractViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.settings.agreements.LoanContractsFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.settings.agreements.LoanContractsViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.settings.appsettings.AppSettingsFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.settings.appsettings.AppSettingsViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.settings.mainmenu.FeedbackBottomSheetFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.settings.mainmenu.MainMenuFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.settings.mainmenu.MainMenuViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.settings.notifsettings.NotifPrefFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.settings.notifsettings.NotifPrefViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.settings.notifsettings.NotificationSelectionFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.settings.notifsettings.NotificationSelectionViewModelImp_HiltModules;
import inc.zerofinancial.level.app.ui.settings.notifsettings.ProductNotifPrefFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.settings.notifsettings.ProductNotifPrefViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.settings.userprofile.UpdateUserProfileFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.settings.userprofile.UpdateUserProfileViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.settings.userprofile.UserProfileFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.settings.userprofile.UserProfileViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.statement.StatementListFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.statement.StatementListViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.support.SupportMenuFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.support.SupportMenuViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.trx.CreditCardTrxListDeprecatedFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.trx.CreditCardTrxListDeprecatedViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.trx.CreditCardTrxListFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.trx.CreditCardTrxListViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.trx.LoanPaymentListFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.trx.LoanPaymentListViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.trx.PaymentHistoryFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.trx.PaymentHistoryViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.trx.detail.PaymentDetailsFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.trx.detail.PaymentDetailsViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.trx.detail.TrxDetailFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.trx.detail.TrxDetailViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.welcome.WelcomeFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.welcome.WelcomeViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.workflow.WorkflowMenuFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.workflow.WorkflowMenuViewModelImpl_HiltModules;
import inc.zerofinancial.level.app.ui.workflow.WorkflowStepFragment_GeneratedInjector;
import inc.zerofinancial.level.app.ui.workflow.WorkflowStepViewModelImpl_HiltModules;
import inc.zerofinancial.level.core.base.ZeroBasicBottomDialogFragment_GeneratedInjector;
import inc.zerofinancial.level.core.general.PdfRendererUrlDownloaderFragment_GeneratedInjector;
import inc.zerofinancial.level.data.di.DataSourceFactoryModule;
import inc.zerofinancial.level.data.di.LocalDataModule;
import inc.zerofinancial.level.data.di.LocalDataSourceModule;
import inc.zerofinancial.level.data.di.NetworkingModule;
import inc.zerofinancial.level.data.di.RemoteDataSourceModule;
import inc.zerofinancial.level.data.di.RemoteServiceModule;
import inc.zerofinancial.level.data.di.RepositoryModule;
import inc.zerofinancial.level.domain.di.ManagerModule;
import inc.zerofinancial.level.domain.di.UseCaseExternalModule;
import inc.zerofinancial.level.domain.di.UseCaseModule;
import inc.zerofinancial.level.service.ZeroFirebaseService_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Holder for the component tree; each nested type is one level, and parents reach children only
 * through the builder modules declared at the top.
 */
public final class ZeroApp_HiltComponents {
  /**
   * Private so the holder is never created; only its nested types are used.
   */
  private ZeroApp_HiltComponents() {}

  /**
   * Lists ViewWithFragmentC as a child of whichever component installs this module; FragmentC
   * installs it, so view-with-fragment components hang under fragments.
   */
  @dagger.Module(
      subcomponents = ZeroApp_HiltComponents.ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    /**
     * Because ViewWithFragmentC.Builder extends Hilt's builder type, the two can be bound; a
     * request for the library type then gets this component's own builder, and FragmentC exposes
     * that type through its ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC, which installs this module, so fragment components can
   * use activity-scoped and higher bindings.
   */
  @dagger.Module(
      subcomponents = ZeroApp_HiltComponents.FragmentC.class
  )
  static interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager get a FragmentComponentBuilder from ActivityC through
     * FragmentComponentBuilderEntryPoint without knowing about FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, so views not tied to a fragment get a component built from
   * the activity's.
   */
  @dagger.Module(
      subcomponents = ZeroApp_HiltComponents.ViewC.class
  )
  static interface ViewCBuilderModule {
    /**
     * Binds the library view builder type to ViewC.Builder; ActivityC exposes it through
     * ViewComponentBuilderEntryPoint for ViewComponentManager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC, so view models outlive activity recreation and
   * cannot see activity or fragment bindings.
   */
  @dagger.Module(
      subcomponents = ZeroApp_HiltComponents.ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    /**
     * A request for ViewModelComponentBuilder gets ViewModelC.Builder; ActivityC inherits this
     * binding from its parent and hands it to the view-model factory through its creator entry
     * point.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, so each activity component sits under a retained
   * component that lives across configuration changes.
   */
  @dagger.Module(
      subcomponents = ZeroApp_HiltComponents.ActivityC.class
  )
  static interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager gets this builder through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint and binds the activity before calling build().
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, which installs this module; it is the only
   * route to the retained, activity, fragment, view and view-model levels.
   */
  @dagger.Module(
      subcomponents = ZeroApp_HiltComponents.ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC exposes this builder through the retained-component builder entry point, so the
     * retained component is built from the application-level component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a child of SingletonC, giving services a branch beside the activity branch that
   * sees only singleton bindings.
   */
  @dagger.Module(
      subcomponents = ZeroApp_HiltComponents.ServiceC.class
  )
  static interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager gets this builder through SingletonC's
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent, DevToolFragment_GeneratedInjector,
      RewardsFragment_GeneratedInjector, RewardsHistoryListFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector, OffersFragment_GeneratedInjector,
      ViewPagerFragment_GeneratedInjector, ActivateCreditCardFragment_GeneratedInjector,
      EulaContentFragment_GeneratedInjector, EulaOverviewFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      SavvyMoneyFragment_GeneratedInjector, MoreActionsMenuFragment_GeneratedInjector,
      BaseOnboardingFragment_GeneratedInjector, EnableNotificationsFragment_GeneratedInjector,
      EnablePaymentReminderFragment_GeneratedInjector,
      EnablePaymentReminderOnboardingFragment_GeneratedInjector,
      EnablePurchaseNotiFragment_GeneratedInjector,
      EnablePurchaseNotiOnboardingFragment_GeneratedInjector,
      EnrollAutopayFragment_GeneratedInjector, OnboardingActivateCardFragment_GeneratedInjector,
      OnboardingOrchestratorFragment_GeneratedInjector,
      OnboardingStepFragment_GeneratedInjector, SetPaperLessFragment_GeneratedInjector,
      SetUpPaymentMethodFragment_GeneratedInjector,
      WhatIsNewFragment_GeneratedInjector, WhatsNewCarouselFragment_GeneratedInjector,
      CreditCardDetailsFragment_GeneratedInjector, LoanDetailsFragment_GeneratedInjector,
      PaymentProtectionEnrollmentFragment_GeneratedInjector,
      ProductOverviewFragment_GeneratedInjector, FeedbackConfirmationFragment_GeneratedInjector,
      FeedbackListFragment_GeneratedInjector, ReviewUsFragment_GeneratedInjector,
      BiometricsFragment_GeneratedInjector, EnableBiometricsFragment_GeneratedInjector,
      UpdateAppFragment_GeneratedInjector, AgreementsFragment_GeneratedInjector,
      LoanContractFragment_GeneratedInjector, LoanContractsFragment_GeneratedInjector,
      AppSettingsFragment_GeneratedInjector, FeedbackBottomSheetFragment_GeneratedInjector,
      MainMenuFragment_GeneratedInjector, NotifPrefFragment_GeneratedInjector,
      NotificationSelectionFragment_GeneratedInjector,
      ProductNotifPrefFragment_GeneratedInjector, UpdateUserProfileFragment_GeneratedInjector,
      UserProfileFragment_GeneratedInjector, StatementListFragment_GeneratedInjector,
      SupportMenuFragment_GeneratedInjector,
      CreditCardTrxListDeprecatedFragment_GeneratedInjector, CreditCardTrxListFragment_GeneratedInjector,
      LoanPaymentListFragment_GeneratedInjector, PaymentHistoryFragment_GeneratedInjector,
      PaymentDetailsFragment_GeneratedInjector, TrxDetailFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector, WorkflowMenuFragment_GeneratedInjector,
      WorkflowStepFragment_GeneratedInjector, ZeroBasicBottomDialogFragment_GeneratedInjector,
      PdfRendererUrlDownloaderFragment_GeneratedInjector {
    // build() and the fragment-binding method come from FragmentComponentBuilder;
    // FragmentComponentManager supplies the fragment before building.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder reached through ActivityC's ViewComponentBuilderEntryPoint; its methods come from
     * ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-model-level component, built once for each view model that Hilt creates. Each BindsModule
   * contributes the provider for one view model, and HiltViewModelFactory reads them through
   * ViewModelFactoriesEntryPoint. Every view model listed here also has a KeyModule in
   * ActivityRetainedC, and the two lists must stay in step: the key set tells the factory which
   * view models it should handle, and the provider here is what builds them. Adding only one of
   * the pair leaves that view model unresolved.
   */
  @Subcomponent(
      modules = {
          ActivateCreditCardViewModelViewModelImpl_HiltModules.BindsModule.class,
          AgreementsViewModelImpl_HiltModules.BindsModule.class,
          AppSettingsViewModelImpl_HiltModules.BindsModule.class,
          BaseOnboardingViewModelImpl_HiltModules.BindsModule.class,
          BiometricsViewModelImpl_HiltModules.BindsModule.class,
          CreditCardDetailsViewModelImpl_HiltModules.BindsModule.class,
          CreditCardTrxListDeprecatedViewModelImpl_HiltModules.BindsModule.class,
          CreditCardTrxListViewModelImpl_HiltModules.BindsModule.class,
          DevToolViewModelImpl_HiltModules.BindsModule.class,
          EnableBiometricsViewModelImpl_HiltModules.BindsModule.class,
          EnableNotificationsViewModelImpl_HiltModules.BindsModule.class,
          EnablePaymentReminderViewModelImpl_HiltModules.BindsModule.class,
          EnablePurchaseNotiViewModelImpl_HiltModules.BindsModule.class,
          EulaContentViewModelImpl_HiltModules.BindsModule.class,
          EulaOverviewViewModelImpl_HiltModules.BindsModule.class,
          FeedbackConfirmationViewModelImpl_HiltModules.BindsModule.class,
          FeedbackListViewModelImpl_HiltModules.BindsModule.class,
          ForgotPasswordViewModelImpl_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModelImpl_HiltModules.BindsModule.class,
          LoanContractViewModelImpl_HiltModules.BindsModule.class,
          LoanContractsViewModelImpl_HiltModules.BindsModule.class,
          LoanDetailsViewModelImpl_HiltModules.BindsModule.class,
          LoanPaymentListViewModelImpl_HiltModules.BindsModule.class,
          MainMenuViewModelImpl_HiltModules.BindsModule.class,
          MainViewModelImpl_HiltModules.BindsModule.class,
          MoreActionsMenuViewModelImpl_HiltModules.BindsModule.class,
          NotifPrefViewModelImpl_HiltModules.BindsModule.class,
          NotificationSelectionViewModelImp_HiltModules.BindsModule.class,
          OffersViewModelImpl_HiltModules.BindsModule.class,
          OnboardingStepViewModelImpl_HiltModules.BindsModule.class,
          PaymentDetailsViewModelImpl_HiltModules.BindsModule.class,
          PaymentHistoryViewModelImpl_HiltModules.BindsModule.class,
          PaymentProtectionEnrollmentViewModel_HiltModules.BindsModule.class,
          ProductNotifPrefViewModelImpl_HiltModules.BindsModule.class,
          ProductOverviewViewModelImpl_HiltModules.BindsModule.class,
          ReviewUsViewModelImpl_HiltModules.BindsModule.class,
          RewardsViewModelImpl_HiltModules.BindsModule.class,
          SavvyMoneyViewModelImpl_HiltModules.BindsModule.class,
          StatementListViewModelImpl_HiltModules.BindsModule.class,
          SupportMenuViewModelImpl_HiltModules.BindsModule.class,
          TrxDetailViewModelImpl_HiltModules.BindsModule.class,
          UpdateAppViewModelImpl_HiltModules.BindsModule.class,
          UpdateUserProfileViewModelImpl_HiltModules.BindsModule.class,
          UserProfileViewModelImpl_HiltModules.BindsModule.class,
          WelcomeViewModelImpl_HiltModules.BindsModule.class,
          WhatIsNewViewModellImpl_HiltModules.BindsModule.class,
          WhatsNewCarouselViewModelImpl_HiltModules.BindsModule.class,
          WorkflowMenuViewModelImpl_HiltModules.BindsModule.class,
          WorkflowStepViewModelImpl_HiltModules.BindsModule.class,
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelComponentBuilder's methods bind per-view-model inputs before build(), so a view
    // model's dependencies can include them.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      MainActivity_GeneratedInjector {
    // ActivityComponentManager builds this after binding the activity through the inherited
    // builder method.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Retained component, kept across configuration changes and shared by every activity component
   * and view-model component built under it. Each KeyModule adds one view model's key to the set
   * the Hilt factory reads; the keys sit here rather than in ViewModelC so that ActivityC, a
   * child, can see them when the activity-side factory is created. The lifecycle and
   * SavedStateHandle wrapper modules are installed at this level as well. The two builder modules
   * at the end make ActivityC and ViewModelC its children.
   */
  @Subcomponent(
      modules = {
          ActivateCreditCardViewModelViewModelImpl_HiltModules.KeyModule.class,
          AgreementsViewModelImpl_HiltModules.KeyModule.class,
          AppSettingsViewModelImpl_HiltModules.KeyModule.class,
          BaseOnboardingViewModelImpl_HiltModules.KeyModule.class,
          BiometricsViewModelImpl_HiltModules.KeyModule.class,
          CreditCardDetailsViewModelImpl_HiltModules.KeyModule.class,
          CreditCardTrxListDeprecatedViewModelImpl_HiltModules.KeyModule.class,
          CreditCardTrxListViewModelImpl_HiltModules.KeyModule.class,
          DevToolViewModelImpl_HiltModules.KeyModule.class,
          EnableBiometricsViewModelImpl_HiltModules.KeyModule.class,
          EnableNotificationsViewModelImpl_HiltModules.KeyModule.class,
          EnablePaymentReminderViewModelImpl_HiltModules.KeyModule.class,
          EnablePurchaseNotiViewModelImpl_HiltModules.KeyModule.class,
          EulaContentViewModelImpl_HiltModules.KeyModule.class,
          EulaOverviewViewModelImpl_HiltModules.KeyModule.class,
          FeedbackConfirmationViewModelImpl_HiltModules.KeyModule.class,
          FeedbackListViewModelImpl_HiltModules.KeyModule.class,
          ForgotPasswordViewModelImpl_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModelImpl_HiltModules.KeyModule.class,
          LoanContractViewModelImpl_HiltModules.KeyModule.class,
          LoanContractsViewModelImpl_HiltModules.KeyModule.class,
          LoanDetailsViewModelImpl_HiltModules.KeyModule.class,
          LoanPaymentListViewModelImpl_HiltModules.KeyModule.class,
          MainMenuViewModelImpl_HiltModules.KeyModule.class,
          MainViewModelImpl_HiltModules.KeyModule.class,
          MoreActionsMenuViewModelImpl_HiltModules.KeyModule.class,
          NotifPrefViewModelImpl_HiltModules.KeyModule.class,
          NotificationSelectionViewModelImp_HiltModules.KeyModule.class,
          OffersViewModelImpl_HiltModules.KeyModule.class,
          OnboardingStepViewModelImpl_HiltModules.KeyModule.class,
          PaymentDetailsViewModelImpl_HiltModules.KeyModule.class,
          PaymentHistoryViewModelImpl_HiltModules.KeyModule.class,
          PaymentProtectionEnrollmentViewModel_HiltModules.KeyModule.class,
          ProductNotifPrefViewModelImpl_HiltModules.KeyModule.class,
          ProductOverviewViewModelImpl_HiltModules.KeyModule.class,
          ReviewUsViewModelImpl_HiltModules.KeyModule.class,
          RewardsViewModelImpl_HiltModules.KeyModule.class,
          SavvyMoneyViewModelImpl_HiltModules.KeyModule.class,
          StatementListViewModelImpl_HiltModules.KeyModule.class,
          SupportMenuViewModelImpl_HiltModules.KeyModule.class,
          TrxDetailViewModelImpl_HiltModules.KeyModule.class,
          UpdateAppViewModelImpl_HiltModules.KeyModule.class,
          UpdateUserProfileViewModelImpl_HiltModules.KeyModule.class,
          UserProfileViewModelImpl_HiltModules.KeyModule.class,
          WelcomeViewModelImpl_HiltModules.KeyModule.class,
          WhatIsNewViewModellImpl_HiltModules.KeyModule.class,
          WhatsNewCarouselViewModelImpl_HiltModules.KeyModule.class,
          WorkflowMenuViewModelImpl_HiltModules.KeyModule.class,
          WorkflowStepViewModelImpl_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // SingletonC hands out this builder through the retained-component builder entry point; the
    // retained lifecycle entry point lets the manager reach this component's lifecycle after it is
    // built.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      ZeroFirebaseService_GeneratedInjector {
    /**
     * ServiceComponentManager binds the service through the inherited builder method and then
     * builds this component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          DataSourceFactoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocalDataModule.class,
          LocalDataSourceModule.class,
          ManagerModule.class,
          NetworkingModule.class,
          RemoteDataSourceModule.class,
          RemoteServiceModule.class,
          RepositoryModule.class,
          UseCaseExternalModule.class,
          UseCaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, ZeroApp_GeneratedInjector {
  }
}

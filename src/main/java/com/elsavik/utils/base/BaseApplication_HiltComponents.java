/*
 * Declares the application's Hilt component tree. SingletonC is the root and owns ServiceC and
 * ActivityRetainedC; ActivityRetainedC owns ActivityC and ViewModelC; ActivityC owns FragmentC and
 * ViewC; FragmentC owns ViewWithFragmentC. A parent gets each child through a builder module: the
 * module's subcomponents attribute names the child, and its @Binds exposes the child's Builder as
 * Hilt's generic builder type. The injector interfaces a component implements decide which Android
 * classes it can inject. ViewModels are registered twice, by name in ActivityRetainedC and by
 * instance in ViewModelC.
 */
package com.elsavik.utils.base;

import com.elsavik.di.DataBaseModule;
import com.elsavik.di.ProvideBindsDependency;
import com.elsavik.di.dispatcher.DispatcherModule;
import com.elsavik.di.module.ApiModule;
import com.elsavik.di.module.AppModule;
import com.elsavik.di.repo.RepositoryModuleWithBinds;
import com.elsavik.service.media.MediaPlaybackService_GeneratedInjector;
import com.elsavik.ui.account.AccountViewModel_HiltModules;
import com.elsavik.ui.account.edit.EditProfileFragment_GeneratedInjector;
import com.elsavik.ui.account.fragment.AccountFragment_GeneratedInjector;
import com.elsavik.ui.audio.AudioBookFragment_GeneratedInjector;
import com.elsavik.ui.audio.AudioViewModel_HiltModules;
import com.elsavik.ui.audio.audioOutlineFragment.fragment.AudioBookmarkFragment_GeneratedInjector;
import com.elsavik.ui.audio.audioOutlineFragment.fragment.AudioOutlineFragment_GeneratedInjector;
import com.elsavik.ui.audio.audioOutlineFragment.fragment.AudioTocFragment_GeneratedInjector;
import com.elsavik.ui.category.fragment.CategoryPageFragment_GeneratedInjector;
import com.elsavik.ui.category.fragment.ChildCategoryFragment_GeneratedInjector;
import com.elsavik.ui.category.fragment.ChildPageCategoryFragment_GeneratedInjector;
import com.elsavik.ui.category.fragment.ParentCategoryFragment_GeneratedInjector;
import com.elsavik.ui.category.viewModel.CategoryViewModel_HiltModules;
import com.elsavik.ui.detailBook.ui.FragmentDetailBook_GeneratedInjector;
import com.elsavik.ui.detailBook.viewModel.DetailBookViewModel_HiltModules;
import com.elsavik.ui.exploer.ExplorerViewModel_HiltModules;
import com.elsavik.ui.exploer.ui.ExplorerFragment_GeneratedInjector;
import com.elsavik.ui.exploer.ui.ExplorerNestedFragment_GeneratedInjector;
import com.elsavik.ui.exploer.ui.ExplorerPageFragment_GeneratedInjector;
import com.elsavik.ui.faq.FaqFragment_GeneratedInjector;
import com.elsavik.ui.faq.FaqViewModel_HiltModules;
import com.elsavik.ui.friend.FriendViewModel_HiltModules;
import com.elsavik.ui.friend.FriendsFragment_GeneratedInjector;
import com.elsavik.ui.goal.GoalViewModel_HiltModules;
import com.elsavik.ui.goal.ReadingGoalFragment_GeneratedInjector;
import com.elsavik.ui.home.fragment.HomeFragment_GeneratedInjector;
import com.elsavik.ui.home.fragment.HomePageFragment_GeneratedInjector;
import com.elsavik.ui.home.viewModel.HomeViewModel_HiltModules;
import com.elsavik.ui.library.LibraryFragment_GeneratedInjector;
import com.elsavik.ui.library.LibraryViewModel_HiltModules;
import com.elsavik.ui.library.childFragment.LibraryChildFragment_GeneratedInjector;
import com.elsavik.ui.main.MainActivity_GeneratedInjector;
import com.elsavik.ui.main.MainViewModel_HiltModules;
import com.elsavik.ui.pdf.PdfFragment_GeneratedInjector;
import com.elsavik.ui.account.payment.PaymentFragment_GeneratedInjector;
import com.elsavik.ui.account.payment.PaymentViewModel_HiltModules;
import com.elsavik.ui.pdf.PdfViewModel_HiltModules;
import com.elsavik.ui.problem.ProblemReportFragment_GeneratedInjector;
import com.elsavik.ui.problem.ProblemViewModel_HiltModules;
import com.elsavik.ui.productList.FragmentProductsList_GeneratedInjector;
import com.elsavik.ui.productList.ViewModelProductsList_HiltModules;
import com.elsavik.ui.register.RegisterViewModel_HiltModules;
import com.elsavik.ui.register.confirm.ConfirmPhoneFragment_GeneratedInjector;
import com.elsavik.ui.register.introduce.IntroduceFragment_GeneratedInjector;
import com.elsavik.ui.register.recoveryPassword.RecoveryPasswordFragment_GeneratedInjector;
import com.elsavik.ui.register.signIn.SignInFragment_GeneratedInjector;
import com.elsavik.ui.register.signUp.SignUpFragment_GeneratedInjector;
import com.elsavik.ui.review.ReviewViewModel_HiltModules;
import com.elsavik.ui.review.fragment.AllReviewsFragment_GeneratedInjector;
import com.elsavik.ui.search.fragment.SearchFragment_GeneratedInjector;
import com.elsavik.ui.search.fragment.SearchParentFragment_GeneratedInjector;
import com.elsavik.ui.search.viewModel.SearchViewModel_HiltModules;
import com.elsavik.utils.event.EventViewModel_HiltModules;
import com.elsavik.utils.viewmodel.main.BaseViewModel_HiltModules;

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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested modules and components, and the private constructor
 * keeps it from being instantiated.
 */
public final class BaseApplication_HiltComponents {
  private BaseApplication_HiltComponents() {
  }

  /**
   * Makes ServiceC a child of the component that installs this module, here SingletonC. It binds
   * ServiceC's Builder to ServiceComponentBuilder, the type ServiceComponentManager fetches
   * through SingletonC's entry point.
   */
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ServiceC.class
  )
  @SuppressWarnings("deprecation")
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(BaseApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so every ActivityRetainedC is a child of the singleton graph. Code
   * asking for ActivityRetainedComponentBuilder receives this component's Builder.
   */
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ActivityRetainedC.class
  )
  @SuppressWarnings("deprecation")
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(BaseApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so activity components see activity-retained bindings.
   * ActivityComponentManager reaches this builder through ActivityRetainedC's entry point.
   */
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ActivityC.class
  )
  @SuppressWarnings("deprecation")
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(BaseApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC. ViewModels
   * can therefore depend only on retained and singleton bindings, never on activity ones.
   */
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ViewModelC.class
  )
  @SuppressWarnings("deprecation")
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(BaseApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each view created under an activity gets a ViewC child of that
   * activity's component.
   */
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ViewC.class
  )
  @SuppressWarnings("deprecation")
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(BaseApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC. FragmentComponentManager reaches this binding through ActivityC's
   * FragmentComponentBuilderEntryPoint.
   */
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.FragmentC.class
  )
  @SuppressWarnings("deprecation")
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(BaseApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so a view tied to a fragment sees bindings from both the fragment and
   * its activity.
   */
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ViewWithFragmentC.class
  )
  @SuppressWarnings("deprecation")
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(BaseApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApiModule.class,
          AppModule.class,
          DataBaseModule.class,
          DispatcherModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          BaseApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          ProvideBindsDependency.class,
          RepositoryModuleWithBinds.class,
          BaseApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * One per started service. MediaPlaybackService is the only injected service.
   */
  @Subcomponent
  public abstract static class ServiceC implements MediaPlaybackService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Lives across configuration changes of an activity and parents both ActivityC and ViewModelC.
   * Each KeyModule adds a ViewModel class name to a string set here. Every name listed has a
   * matching BindsModule in ViewModelC, so a new ViewModel needs an entry in both lists.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_SavedStateHandleModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          ViewModelProductsList_HiltModules.KeyModule.class,
          EventViewModel_HiltModules.KeyModule.class,
          DetailBookViewModel_HiltModules.KeyModule.class,
          ReviewViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          AudioViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          ExplorerViewModel_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          FriendViewModel_HiltModules.KeyModule.class,
          GoalViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LibraryViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PdfViewModel_HiltModules.KeyModule.class,
          ProblemViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extending ActivityRetainedComponentBuilder is what makes the @Binds in
    // ActivityRetainedCBuilderModule valid.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A new instance is built for each ViewModel that is created. The BindsModules put each
   * ViewModel into a Map<String, ViewModel> keyed by class name, and
   * HiltWrapper_HiltViewModelFactory_ViewModelModule with ViewModelFactoriesEntryPoint let
   * HiltViewModelFactory read that map.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          AudioViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          DetailBookViewModel_HiltModules.BindsModule.class,
          EventViewModel_HiltModules.BindsModule.class,
          ExplorerViewModel_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          FriendViewModel_HiltModules.BindsModule.class,
          GoalViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LibraryViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PdfViewModel_HiltModules.BindsModule.class,
          ProblemViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ReviewViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          ViewModelProductsList_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Lets HiltViewModelFactory supply the per-ViewModel inputs before build(); the @Binds in
    // ViewModelCBuilderModule needs this subtype.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One instance per activity. It injects only MainActivity, and its modules plus the
   * DefaultViewModelFactories entry point give the activity a factory that can create Hilt
   * ViewModels.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager passes the activity into this builder before build(), so bindings
    // in ActivityC can request that Activity.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Has no modules and no injectors, so it adds nothing beyond the activity bindings it inherits.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The inherited builder takes the View instance, so bindings here can request the View being
     * injected.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Injects only the fragments whose injector interfaces it implements; a fragment missing from
   * this list cannot be member-injected through this component.
   * DefaultViewModelFactories.FragmentEntryPoint gives those fragments the ViewModel factory, and
   * the ViewWithFragment entry point hands out ViewWithFragmentC builders.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements EditProfileFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector,
      AudioBookFragment_GeneratedInjector,
      AudioBookmarkFragment_GeneratedInjector,
      AudioOutlineFragment_GeneratedInjector,
      AudioTocFragment_GeneratedInjector,
      CategoryPageFragment_GeneratedInjector,
      ChildCategoryFragment_GeneratedInjector,
      ChildPageCategoryFragment_GeneratedInjector,
      ParentCategoryFragment_GeneratedInjector,
      FragmentDetailBook_GeneratedInjector,
      ExplorerFragment_GeneratedInjector,
      ExplorerNestedFragment_GeneratedInjector,
      ExplorerPageFragment_GeneratedInjector,
      FaqFragment_GeneratedInjector,
      FriendsFragment_GeneratedInjector,
      ReadingGoalFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomePageFragment_GeneratedInjector,
      LibraryFragment_GeneratedInjector,
      LibraryChildFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      PdfFragment_GeneratedInjector,
      ProblemReportFragment_GeneratedInjector,
      FragmentProductsList_GeneratedInjector,
      ConfirmPhoneFragment_GeneratedInjector,
      IntroduceFragment_GeneratedInjector,
      RecoveryPasswordFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      AllReviewsFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SearchParentFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager passes the fragment in here, so FragmentC's bindings can request
    // the current Fragment.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf of the tree, with no modules or injectors of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Takes the View like ViewC's builder, but is reached through FragmentC, so the fragment's
     * bindings stay visible.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}

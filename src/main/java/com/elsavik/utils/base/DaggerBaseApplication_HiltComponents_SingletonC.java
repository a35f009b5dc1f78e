/*
 * Wires the application's object graph with Dagger Hilt. Builder creates a SingletonCImpl, and its
 * initialize() fills one field per shared binding with a SwitchingProvider chosen by an int id,
 * mostly wrapped in DoubleCheck. As a result the APIs, the database, the DAOs and the bound
 * repositories are each built once and then shared, while objects made by private factory methods
 * such as baseRepositoryImpl() are built anew on every call. Child components form a chain:
 * retained activity, then activity, then fragment, view or view-with-fragment, with ViewModel and
 * service components alongside. Each child holds references to its parents and reads shared
 * objects from SingletonCImpl. ViewModels are reached through a map from class name to a provider
 * that constructs a fresh instance on each get().
 */
package com.elsavik.utils.base;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.elsavik.data.api.ProblemApi.ProblemReportApi;
import com.elsavik.data.api.SystemLog.SystemLogApi;
import com.elsavik.data.api.audioBookMark.ApiAudioBookMark;
import com.elsavik.data.api.category.CategoryApi;
import com.elsavik.data.api.chapter.ChapterApi;
import com.elsavik.data.api.epubBookMark.ApiEpubBookmark;
import com.elsavik.data.api.epubHighlight.ApiEpubHighlight;
import com.elsavik.data.api.faq.FaqApi;
import com.elsavik.data.api.goal.GoalApi;
import com.elsavik.data.api.home.HomeApi;
import com.elsavik.data.api.library.LibraryApi;
import com.elsavik.data.api.main.MainApi;
import com.elsavik.data.api.payment.PaymentApi;
import com.elsavik.data.api.product.ProductApi;
import com.elsavik.data.api.register.RegisterApi;
import com.elsavik.data.api.review.ReviewApi;
import com.elsavik.data.api.search.SearchApi;
import com.elsavik.data.api.support.KeyValueApi;
import com.elsavik.data.api.user.UserApi;
import com.elsavik.data.api.version.VersionApi;
import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.database.dao.audioBookMark.AudioBookMarkDao;
import com.elsavik.data.database.dao.audioPosition.AudioPositionDao;
import com.elsavik.data.database.dao.chapter.ChapterDao;
import com.elsavik.data.database.dao.config.AppConfigDao;
import com.elsavik.data.database.dao.download.DownloadDao;
import com.elsavik.data.database.dao.goal.GoalDao;
import com.elsavik.data.database.dao.goal.GoalLogDao;
import com.elsavik.data.database.dao.goal.GoalReportDao;
import com.elsavik.data.database.dao.keyValue.KeyValueDao;
import com.elsavik.data.database.dao.library.LibraryDao;
import com.elsavik.data.database.dao.paginKey.RemoteKeyDao;
import com.elsavik.data.database.dao.pdf.PDFBookmarkDao;
import com.elsavik.data.database.dao.product.ProductDao;
import com.elsavik.data.database.dao.product.ProductStatusLogDao;
import com.elsavik.data.database.dao.subscription.SubscriptionDao;
import com.elsavik.data.database.dao.user.TokenDao;
import com.elsavik.data.database.dao.user.UserDao;
import com.elsavik.data.repository.account.AccountRepositoryImpl;
import com.elsavik.data.repository.audio.AudioRepositoryImpl;
import com.elsavik.data.repository.audioPosition.AudioPositionRepository;
import com.elsavik.data.repository.audioPosition.AudioPositionRepositoryImpl;
import com.elsavik.data.repository.base.BaseRepositoryImpl;
import com.elsavik.data.repository.bookMarkAudio.AudioBookMarkRepository;
import com.elsavik.data.repository.bookMarkAudio.AudioBookMarkRepositoryImpl;
import com.elsavik.data.repository.bookMarkEpub.BookMarkRepositoryEpubImpl;
import com.elsavik.data.repository.category.CategoryRepositoryImpl;
import com.elsavik.data.repository.chapter.ChapterRepository;
import com.elsavik.data.repository.chapter.ChapterRepositoryImpl;
import com.elsavik.data.repository.download.DownloadRepository;
import com.elsavik.data.repository.download.DownloadRepositoryImpl;
import com.elsavik.data.repository.dynamicString.DynamicStringRepository;
import com.elsavik.data.repository.dynamicString.DynamicStringRepositoryImpl;
import com.elsavik.data.repository.explorer.ExplorerRepository;
import com.elsavik.data.repository.explorer.ExplorerRepositoryImpl;
import com.elsavik.data.repository.faq.FaqRepositoryImpl;
import com.elsavik.data.repository.goal.GoalRepositoryImpl;
import com.elsavik.data.repository.highlightEpub.HighlightEpubRepositoryImpl;
import com.elsavik.data.repository.home.HomeRepositoryImpl;
import com.elsavik.data.repository.land.DetailBookRepositoryImpl;
import com.elsavik.data.repository.library.LibraryRepositoryImpl;
import com.elsavik.data.repository.pdf.PdfPositionRepositoryImpl;
import com.elsavik.data.repository.positionEpub.EpubPositionRepositoryImpl;
import com.elsavik.data.repository.problems.ProblemsRepositoryImpl;
import com.elsavik.data.repository.productListRepository.ProductListRepository;
import com.elsavik.data.repository.productListRepository.ProductListRepositoryImpl;
import com.elsavik.data.repository.productLog.ProductLogStatusRepositoryImpl;
import com.elsavik.data.repository.register.RegisterRepository;
import com.elsavik.data.repository.register.RegisterRepositoryImpl;
import com.elsavik.data.repository.report.SupportRepositoryImpl;
import com.elsavik.data.repository.review.ReviewRepositoryImpl;
import com.elsavik.data.repository.search.SearchRepositoryImpl;
import com.elsavik.data.repository.paymentGooglePlay.PaymentGooGlePlayRepository;
import com.elsavik.data.repository.paymentGooglePlay.PaymentGooGlePlayRepositoryImpl;
import com.elsavik.data.repository.subscription.SubscriptionRepository;
import com.elsavik.data.repository.subscription.SubscriptionRepositoryImpl;
import com.elsavik.data.repository.systemLog.SystemLogRepositoryImpl;
import com.elsavik.data.repository.user.UserRepository;
import com.elsavik.data.repository.user.UserRepositoryImpl;
import com.elsavik.data.sampleBook.SampleEbookImpl;
import com.elsavik.di.DataBaseModule_ProvideAppConfigDaoFactory;
import com.elsavik.di.DataBaseModule_ProvideAudioBookMarkDaoFactory;
import com.elsavik.di.DataBaseModule_ProvideAudioLocatorDaoFactory;
import com.elsavik.di.DataBaseModule_ProvideChapterDaoFactory;
import com.elsavik.di.DataBaseModule_ProvideDownloadDaoDaoFactory;
import com.elsavik.di.DataBaseModule_ProvideGoalDaoFactory;
import com.elsavik.di.DataBaseModule_ProvideGoalLogDaoFactory;
import com.elsavik.di.DataBaseModule_ProvideGoalReportDaoFactory;
import com.elsavik.di.DataBaseModule_ProvideKeyValueDaoFactory;
import com.elsavik.di.DataBaseModule_ProvideLibraryDaoDaoFactory;
import com.elsavik.di.DataBaseModule_ProvidePDFBookmarkDaoFactory;
import com.elsavik.di.DataBaseModule_ProvideProductDaoFactory;
import com.elsavik.di.DataBaseModule_ProvideProductStatusLogDaoFactory;
import com.elsavik.di.DataBaseModule_ProvideRemoteKeyDaoFactory;
import com.elsavik.di.DataBaseModule_ProvideSubscriptionDaoFactory;
import com.elsavik.di.DataBaseModule_ProvideTokenDaoFactory;
import com.elsavik.di.DataBaseModule_ProvideUserDaoFactory;
import com.elsavik.di.DataBaseModule_ProvidesMainDatabaseFactory;
import com.elsavik.di.dispatcher.DispatcherModule_ProvidesIoDispatcherFactory;
import com.elsavik.di.module.ApiModule;
import com.elsavik.di.module.ApiModule_ProvidesApiBookMarkFactory;
import com.elsavik.di.module.ApiModule_ProvidesApiEpubBookmarkFactory;
import com.elsavik.di.module.ApiModule_ProvidesApiEpubHighlightFactory;
import com.elsavik.di.module.ApiModule_ProvidesCategoryApiFactory;
import com.elsavik.di.module.ApiModule_ProvidesChapterApiFactory;
import com.elsavik.di.module.ApiModule_ProvidesFaqApiFactory;
import com.elsavik.di.module.ApiModule_ProvidesGoalApiFactory;
import com.elsavik.di.module.ApiModule_ProvidesHomeApiFactory;
import com.elsavik.di.module.ApiModule_ProvidesLibraryApiFactory;
import com.elsavik.di.module.ApiModule_ProvidesMainApiFactory;
import com.elsavik.di.module.ApiModule_ProvidesPaymentApiFactory;
import com.elsavik.di.module.ApiModule_ProvidesProblemApiFactory;
import com.elsavik.di.module.ApiModule_ProvidesProductApiFactory;
import com.elsavik.di.module.ApiModule_ProvidesRegisterApiFactory;
import com.elsavik.di.module.ApiModule_ProvidesReviewApiFactory;
import com.elsavik.di.module.ApiModule_ProvidesSearchApiFactory;
import com.elsavik.di.module.ApiModule_ProvidesSupportApiFactory;
import com.elsavik.di.module.ApiModule_ProvidesSystemLogApiFactory;
import com.elsavik.di.module.ApiModule_ProvidesUserApiFactory;
import com.elsavik.di.module.ApiModule_ProvidesVersionApiFactory;
import com.elsavik.di.module.AppModule;
import com.elsavik.di.module.AppModule_ProvidesRetrofitInstanceFactory;
import com.elsavik.di.module.AppModule_ProvidesSharedPreferencesCustomFactory;
import com.elsavik.di.module.AppModule_ProvidesSharedPreferencesFactory;
import com.elsavik.service.media.MediaPlaybackService;
import com.elsavik.service.media.MediaPlaybackService_MembersInjector;
import com.elsavik.ui.account.AccountViewModel;
import com.elsavik.ui.account.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.account.edit.EditProfileFragment;
import com.elsavik.ui.account.edit.EditProfileFragment_MembersInjector;
import com.elsavik.ui.account.fragment.AccountFragment;
import com.elsavik.ui.audio.AudioBookFragment;
import com.elsavik.ui.audio.AudioViewModel;
import com.elsavik.ui.audio.AudioViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.audio.audioOutlineFragment.fragment.AudioBookmarkFragment;
import com.elsavik.ui.audio.audioOutlineFragment.fragment.AudioOutlineFragment;
import com.elsavik.ui.audio.audioOutlineFragment.fragment.AudioTocFragment;
import com.elsavik.ui.category.fragment.CategoryPageFragment;
import com.elsavik.ui.category.fragment.ChildCategoryFragment;
import com.elsavik.ui.category.fragment.ChildPageCategoryFragment;
import com.elsavik.ui.category.fragment.ParentCategoryFragment;
import com.elsavik.ui.category.viewModel.CategoryViewModel;
import com.elsavik.ui.category.viewModel.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.detailBook.ui.FragmentDetailBook;
import com.elsavik.ui.detailBook.viewModel.DetailBookViewModel;
import com.elsavik.ui.detailBook.viewModel.DetailBookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.exploer.ExplorerViewModel;
import com.elsavik.ui.exploer.ExplorerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.exploer.ui.ExplorerFragment;
import com.elsavik.ui.exploer.ui.ExplorerNestedFragment;
import com.elsavik.ui.exploer.ui.ExplorerPageFragment;
import com.elsavik.ui.faq.FaqFragment;
import com.elsavik.ui.account.payment.PaymentFragment;
import com.elsavik.ui.account.payment.PaymentViewModel;
import com.elsavik.ui.account.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.faq.FaqViewModel;
import com.elsavik.ui.faq.FaqViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.friend.FriendViewModel;
import com.elsavik.ui.friend.FriendViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.friend.FriendsFragment;
import com.elsavik.ui.goal.GoalViewModel;
import com.elsavik.ui.goal.GoalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.goal.ReadingGoalFragment;
import com.elsavik.ui.home.fragment.HomeFragment;
import com.elsavik.ui.home.fragment.HomePageFragment;
import com.elsavik.ui.home.viewModel.HomeViewModel;
import com.elsavik.ui.home.viewModel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.library.LibraryFragment;
import com.elsavik.ui.library.LibraryViewModel;
import com.elsavik.ui.library.LibraryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.library.childFragment.LibraryChildFragment;
import com.elsavik.ui.main.MainActivity;
import com.elsavik.ui.main.MainActivity_MembersInjector;
import com.elsavik.ui.main.MainViewModel;
import com.elsavik.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.pdf.PdfFragment;
import com.elsavik.ui.pdf.PdfViewModel;
import com.elsavik.ui.pdf.PdfViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.problem.ProblemReportFragment;
import com.elsavik.ui.problem.ProblemViewModel;
import com.elsavik.ui.problem.ProblemViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.productList.FragmentProductsList;
import com.elsavik.ui.productList.ViewModelProductsList;
import com.elsavik.ui.productList.ViewModelProductsList_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.register.RegisterViewModel;
import com.elsavik.ui.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.register.confirm.ConfirmPhoneFragment;
import com.elsavik.ui.register.introduce.IntroduceFragment;
import com.elsavik.ui.register.recoveryPassword.RecoveryPasswordFragment;
import com.elsavik.ui.register.signIn.SignInFragment;
import com.elsavik.ui.register.signUp.SignUpFragment;
import com.elsavik.ui.review.ReviewViewModel;
import com.elsavik.ui.review.ReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.ui.review.fragment.AllReviewsFragment;
import com.elsavik.ui.search.fragment.SearchFragment;
import com.elsavik.ui.search.fragment.SearchParentFragment;
import com.elsavik.ui.search.viewModel.SearchViewModel;
import com.elsavik.ui.search.viewModel.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.utils.error.CheckErrorImpl;
import com.elsavik.utils.event.EventViewModel;
import com.elsavik.utils.event.EventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsavik.utils.sharedPreferences.SharedPreferencesCustom;
import com.elsavik.utils.viewmodel.main.BaseViewModel;
import com.elsavik.utils.viewmodel.main.BaseViewModel_HiltModules_KeyModule_ProvideFactory;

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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds only the static entry point and the nested component classes. The private constructor
 * below keeps the outer class from being instantiated, so builder() is the only way in.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  private DaggerBaseApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder, so each build() yields a separate SingletonCImpl with its own
   * cached providers. Two graphs built this way would each hold their own database and API objects
   * rather than sharing them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three modules the root component needs. The two modules with no-argument
   * constructors are optional, and the application context module is mandatory.
   */
  public static final class Builder {
    /**
     * Stays null until apiModule(...) is called. build() substitutes a new ApiModule() if it is
     * still null at that point.
     */
    private ApiModule apiModule;

    private AppModule appModule;

    /**
     * Has no default, unlike the two fields above; build() refuses to proceed while this is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails here
     * and not later inside build(). Calling the setter twice keeps the last value.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Also rejects null at once. This is the one setter a caller cannot skip, because build()
     * checks it.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Defaults are filled in before the requirement check. So a builder given only
     * applicationContextModule succeeds, while one missing it throws IllegalStateException from
     * checkBuilderRequirement, and no SingletonCImpl is created in that case.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(apiModule, appModule, applicationContextModule);
    }
  }

  /**
   * Carries the four parent components handed over by FragmentCImpl, so the built component can
   * reach the singleton, retained-activity, activity and fragment levels; the caller supplies only
   * the View.
   */
  private static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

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
      // A null View is rejected immediately with NullPointerException; calling view(...) again
      // replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      // If view(...) was never called, this throws IllegalStateException and no component is
      // created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Stores references to all four parent components and defines no bindings of its own; the View
   * passed at build time is not kept in a field.
   */
  private static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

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

  /**
   * Builds one FragmentCImpl per fragment. Its three parent references come from the ActivityCImpl
   * that created this builder, so every fragment component of one activity shares that activity's
   * component.
   */
  private static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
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
      // Null is rejected at once; the last value set is the one build() uses.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment(...) was not called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment-scope component. Most of its inject methods have empty bodies, so those fragments get
   * nothing written by this component; EditProfileFragment is the only one with a member set. The
   * fragmentCImpl self-reference is what viewWithFragmentComponentBuilder() passes down.
   */
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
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
     * Delegates to the owning ActivityCImpl, so a fragment resolves ViewModels with the same key
     * set and the same kind of ViewModelCBuilder as its activity. Each call still creates a new
     * factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes fragmentCImpl along with all the parents, so a view created inside this fragment is
     * linked to this fragment component and not only to the activity. A new builder is returned on
     * each call.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body: the call returns without writing any field of AccountFragment. The same holds
     * for every inject method below except injectEditProfileFragment.
     */
    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    @Override
    public void injectAllReviewsFragment(AllReviewsFragment allReviewsFragment) {
    }

    @Override
    public void injectIntroduceFragment(IntroduceFragment introduceFragment) {
    }

    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public void injectConfirmPhoneFragment(ConfirmPhoneFragment confirmPhoneFragment) {
    }

    @Override
    public void injectRecoveryPasswordFragment(RecoveryPasswordFragment recoveryPasswordFragment) {
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectHomePageFragment(HomePageFragment homePageFragment) {
    }

    @Override
    public void injectAudioTocFragment(AudioTocFragment audioTocFragment) {
    }

    @Override
    public void injectAudioBookmarkFragment(AudioBookmarkFragment audioBookmarkFragment) {
    }

    @Override
    public void injectAudioOutlineFragment(AudioOutlineFragment audioOutlineFragment) {
    }

    @Override
    public void injectAudioBookFragment(AudioBookFragment audioBookFragment) {
    }

    /**
     * The one fragment method here that does work: it forwards to the private helper, which sets
     * the fragment's SharedPreferences member.
     */
    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment2(editProfileFragment);
    }

    @Override
    public void injectFragmentDetailBook(FragmentDetailBook fragmentDetailBook) {
    }

    @Override
    public void injectParentCategoryFragment(ParentCategoryFragment parentCategoryFragment) {
    }

    @Override
    public void injectChildCategoryFragment(ChildCategoryFragment childCategoryFragment) {
    }

    @Override
    public void injectChildPageCategoryFragment(
        ChildPageCategoryFragment childPageCategoryFragment) {
    }

    @Override
    public void injectCategoryPageFragment(CategoryPageFragment categoryPageFragment) {
    }

    @Override
    public void injectExplorerFragment(ExplorerFragment explorerFragment) {
    }

    @Override
    public void injectExplorerPageFragment(ExplorerPageFragment explorerPageFragment) {
    }

    @Override
    public void injectExplorerNestedFragment(ExplorerNestedFragment explorerNestedFragment) {
    }

    @Override
    public void injectFragmentProductsList(FragmentProductsList fragmentProductsList) {
    }

    @Override
    public void injectFaqFragment(FaqFragment faqFragment) {
    }

    @Override
    public void injectLibraryFragment(LibraryFragment libraryFragment) {
    }

    @Override
    public void injectLibraryChildFragment(LibraryChildFragment libraryChildFragment) {
    }

    @Override
    public void injectPdfFragment(PdfFragment pdfFragment) {
    }

    @Override
    public void injectProblemReportFragment(ProblemReportFragment problemReportFragment) {
    }

    @Override
    public void injectReadingGoalFragment(ReadingGoalFragment readingGoalFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSearchParentFragment(SearchParentFragment searchParentFragment) {
    }

    @Override
    public void injectFriendsFragment(FriendsFragment friendsFragment) {
    }

    /**
     * singletonCImpl.sharedPreferences() goes back to AppModule on every call instead of reading a
     * cached provider, and the result is written through EditProfileFragment_MembersInjector. The
     * instance is returned, but injectEditProfileFragment ignores the return value.
     */
    private EditProfileFragment injectEditProfileFragment2(EditProfileFragment instance) {
      EditProfileFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.sharedPreferences());
      return instance;
    }
  }

  /**
   * Builds a view component tied to an activity but not to a fragment. Compare
   * ViewWithFragmentCBuilder, which also carries the FragmentCImpl.
   */
  private static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if no View was set before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Keeps references to its three parents and nothing else; the View given at build time is not
   * stored.
   */
  private static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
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

  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder(), which supplies both parent
   * references; only the Activity comes from the caller.
   */
  private static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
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
      // A null Activity fails here with NullPointerException, before build() is reached.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      // build() requires that activity(...) was called, otherwise IllegalStateException is thrown.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity-scope component. It hands out fragment, view and ViewModel builders and supplies the
   * key set that the ViewModel factory is built with. It caches nothing, so each of its getters
   * builds a new object per call.
   */
  private static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Forwards to the private helper, which fills MainActivity's SharedPreferences member.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key set from getViewModelKeys() with a new ViewModelCBuilder and passes both to
      // DefaultViewModelFactories' internal factory. Both arguments, and the factory itself, are
      // created anew on each call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Twenty keys, each from the static provide() of a ViewModel's KeyModule factory, one per
      // ViewModel registered in ViewModelCImpl's map. ImmutableSet.of silently drops duplicates,
      // so a key listed twice would shrink the set rather than raise an error.
      return ImmutableSet.<String>of(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AudioViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DetailBookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExplorerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FaqViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FriendViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GoalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LibraryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PdfViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProblemViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ViewModelProductsList_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder. A ViewModel component built from it shares the singleton
      // and retained-activity components but holds no reference to this activity component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own builder and so its own FragmentCImpl. All of them point back to
      // this activity component through activityCImpl.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Builds view components for views not hosted in a fragment. The fragment-hosted path goes
      // through FragmentCImpl.viewWithFragmentComponentBuilder() instead.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // Like the fragment helper, this fetches SharedPreferences through the uncached
      // sharedPreferences() method on every injection, then writes it through
      // MainActivity_MembersInjector.
      MainActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.sharedPreferences());
      return instance;
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle before build(). It keeps the singleton
   * and retained-activity references that ActivityCImpl passed in.
   */
  private static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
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
      // Null is rejected immediately with NullPointerException, and a second call overwrites the
      // first.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same rule as savedStateHandle: null throws at once, and the last value wins.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      // The requirements are checked in this order, so a builder missing both reports the
      // SavedStateHandle first; either missing one throws IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * ViewModel-scope component. It holds twenty providers, one per ViewModel class, none of them
   * wrapped in DoubleCheck, so each get() constructs a new ViewModel. Its only shared state is the
   * two parent references the providers reach through.
   */
  private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AudioViewModel> audioViewModelProvider;

    private Provider<BaseViewModel> baseViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<DetailBookViewModel> detailBookViewModelProvider;

    private Provider<EventViewModel> eventViewModelProvider;

    private Provider<ExplorerViewModel> explorerViewModelProvider;

    private Provider<FaqViewModel> faqViewModelProvider;

    private Provider<FriendViewModel> friendViewModelProvider;

    private Provider<GoalViewModel> goalViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LibraryViewModel> libraryViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<PdfViewModel> pdfViewModelProvider;

    private Provider<ProblemViewModel> problemViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ReviewViewModel> reviewViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<ViewModelProductsList> viewModelProductsListProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    /**
     * initialize() runs after both parent fields are assigned because it passes
     * this.singletonCImpl and this.activityRetainedCImpl into every provider. Run earlier, it
     * would hand over nulls, and every later get() would throw NullPointerException.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Ids 0 to 18 follow the alphabetical order of the ViewModel simple names, with
     * PaymentViewModel last at 19. Each id must match the case in SwitchingProvider.get() that
     * builds the same type. The unchecked cast to T checks nothing, so a wrong id would return the
     * wrong ViewModel and the failure would show only where a caller casts it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.audioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.baseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.detailBookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.eventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.explorerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.faqViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.friendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.goalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.libraryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.pdfViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.problemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.reviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.viewModelProductsListProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names. Each value goes through a raw Provider cast because
      // Java generics do not treat Provider<AccountViewModel> as a Provider<ViewModel>.
      // builderWithExpectedSize(20) only presizes the map, and Guava's build() throws
      // IllegalArgumentException if two entries share a key. Example: looking up the
      // PaymentViewModel name gives paymentViewModelProvider, whose id 19 builds a new
      // PaymentViewModel.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(20).put("com.elsavik.ui.account.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.elsavik.ui.account.payment.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.elsavik.ui.audio.AudioViewModel", ((Provider) audioViewModelProvider)).put("com.elsavik.utils.viewmodel.main.BaseViewModel", ((Provider) baseViewModelProvider)).put("com.elsavik.ui.category.viewModel.CategoryViewModel", ((Provider) categoryViewModelProvider)).put("com.elsavik.ui.detailBook.viewModel.DetailBookViewModel", ((Provider) detailBookViewModelProvider)).put("com.elsavik.utils.event.EventViewModel", ((Provider) eventViewModelProvider)).put("com.elsavik.ui.exploer.ExplorerViewModel", ((Provider) explorerViewModelProvider)).put("com.elsavik.ui.faq.FaqViewModel", ((Provider) faqViewModelProvider)).put("com.elsavik.ui.friend.FriendViewModel", ((Provider) friendViewModelProvider)).put("com.elsavik.ui.goal.GoalViewModel", ((Provider) goalViewModelProvider)).put("com.elsavik.ui.home.viewModel.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.elsavik.ui.library.LibraryViewModel", ((Provider) libraryViewModelProvider)).put("com.elsavik.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.elsavik.ui.pdf.PdfViewModel", ((Provider) pdfViewModelProvider)).put("com.elsavik.ui.problem.ProblemViewModel", ((Provider) problemViewModelProvider)).put("com.elsavik.ui.register.RegisterViewModel", ((Provider) registerViewModelProvider)).put("com.elsavik.ui.review.ReviewViewModel", ((Provider) reviewViewModelProvider)).put("com.elsavik.ui.search.viewModel.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.elsavik.ui.productList.ViewModelProductsList", ((Provider) viewModelProductsListProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Always empty, so any lookup in the assisted map finds nothing. Every ViewModel in this
      // graph is reached through getHiltViewModelMap() instead.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * A single provider class serves all twenty ViewModels. The id fixed at construction selects
     * the branch of get(), and the stored component references let that branch reach the shared
     * repositories.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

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
        // Each branch builds a brand-new ViewModel, because nothing above wraps these providers in
        // DoubleCheck. Arguments taken from a provide...Provider.get() are the graph's shared
        // objects, while arguments from the singletonCImpl factory methods are new objects made
        // for this ViewModel alone.
        switch (id) {
          // Building one AccountViewModel makes at least three new BaseRepositoryImpl objects: one
          // passed directly, one inside accountRepositoryImpl() and one inside
          // supportRepositoryImpl(). The subscription, register and user repositories are shared.
          // On their first use, they are built too, each with its own BaseRepositoryImpl.
          case 0: // com.elsavik.ui.account.AccountViewModel 
          return (T) new AccountViewModel(new CheckErrorImpl(), singletonCImpl.baseRepositoryImpl(), singletonCImpl.accountRepositoryImpl(), singletonCImpl.supportRepositoryImpl(), singletonCImpl.provideSubscriptionRepositoryProvider.get(), singletonCImpl.provideRegisterRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          // Eight arguments. detailBookRepositoryImpl() alone builds a new BaseRepositoryImpl and
          // a new SampleEbookImpl. chapterRepositoryImpl() is the uncached factory, so the chapter
          // repository here is a different object from the shared one that HomeViewModel and
          // LibraryViewModel receive.
          case 1: // com.elsavik.ui.audio.AudioViewModel 
          return (T) new AudioViewModel(singletonCImpl.baseRepositoryImpl(), singletonCImpl.audioRepositoryImpl(), singletonCImpl.libraryRepositoryImpl(), singletonCImpl.provideAudioBookMarkRepositoryProvider.get(), singletonCImpl.provideAudioPositionRepositoryProvider.get(), singletonCImpl.chapterRepositoryImpl(), singletonCImpl.systemLogRepositoryImpl(), singletonCImpl.detailBookRepositoryImpl());

          // Takes only a new BaseRepositoryImpl and a new CheckErrorImpl, so two BaseViewModel
          // instances never share a repository object.
          case 2: // com.elsavik.utils.viewmodel.main.BaseViewModel 
          return (T) new BaseViewModel(singletonCImpl.baseRepositoryImpl(), new CheckErrorImpl());

          case 3: // com.elsavik.ui.category.viewModel.CategoryViewModel 
          // Both repositories are built fresh, and searchRepositoryImpl() also calls the uncached
          // searchApi(), so the SearchApi it receives is not drawn from a DoubleCheck-cached
          // provider.
          return (T) new CategoryViewModel(singletonCImpl.categoryRepositoryImpl(), singletonCImpl.searchRepositoryImpl());

          case 4: // com.elsavik.ui.detailBook.viewModel.DetailBookViewModel 
          // Mixes fresh objects (detail-book, system-log and review repositories) with shared ones
          // (chapter, user and download repositories). Two DetailBookViewModel instances therefore
          // see the same download and chapter repositories.
          return (T) new DetailBookViewModel(singletonCImpl.detailBookRepositoryImpl(), singletonCImpl.provideChapterRepositoryProvider.get(), singletonCImpl.systemLogRepositoryImpl(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.reviewRepositoryImpl(), singletonCImpl.provideDownloadRepositoryProvider.get());

          case 5: // com.elsavik.utils.event.EventViewModel 
          // Has no dependencies at all. It is built directly and never touches the parent
          // components.
          return (T) new EventViewModel();

          case 6: // com.elsavik.ui.exploer.ExplorerViewModel 
          // Both dependencies come from cached providers, so every ExplorerViewModel shares one
          // explorer repository and one user repository.
          return (T) new ExplorerViewModel(singletonCImpl.provideExplorerRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 7: // com.elsavik.ui.faq.FaqViewModel 
          return (T) new FaqViewModel(singletonCImpl.baseRepositoryImpl(), new CheckErrorImpl(), singletonCImpl.faqRepositoryImpl());

          case 8: // com.elsavik.ui.friend.FriendViewModel 
          // accountRepositoryImpl() builds a new AccountRepositoryImpl, with its own
          // BaseRepositoryImpl, for each FriendViewModel. The user repository is shared.
          return (T) new FriendViewModel(singletonCImpl.accountRepositoryImpl(), singletonCImpl.provideUserRepositoryProvider.get());

          case 9: // com.elsavik.ui.goal.GoalViewModel 
          return (T) new GoalViewModel(singletonCImpl.baseRepositoryImpl(), new CheckErrorImpl(), singletonCImpl.goalRepositoryImpl());

          case 10: // com.elsavik.ui.home.viewModel.HomeViewModel 
          // The home repository and CheckErrorImpl are new per ViewModel. The user, chapter and
          // download repositories come from cached providers, and libraryRepositoryImpl() is built
          // fresh but also receives the shared chapter repository.
          return (T) new HomeViewModel(singletonCImpl.homeRepositoryImpl(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.libraryRepositoryImpl(), singletonCImpl.provideChapterRepositoryProvider.get(), new CheckErrorImpl(), singletonCImpl.provideDownloadRepositoryProvider.get());

          case 11: // com.elsavik.ui.library.LibraryViewModel 
          // Five arguments: the library and detail-book repositories are new, while the chapter,
          // user and download repositories are the cached ones also given to HomeViewModel.
          return (T) new LibraryViewModel(singletonCImpl.libraryRepositoryImpl(), singletonCImpl.detailBookRepositoryImpl(), singletonCImpl.provideChapterRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideDownloadRepositoryProvider.get());

          case 12: // com.elsavik.ui.main.MainViewModel 
          // The widest constructor in this switch, with fourteen arguments.
          // bookMarkRepositoryEpubImpl() builds its own highlight, epub-position and pdf-position
          // repositories, separate from the ones passed here as arguments seven, five and twelve.
          // One MainViewModel thus holds several distinct BaseRepositoryImpl objects.
          return (T) new MainViewModel(singletonCImpl.baseRepositoryImpl(), new CheckErrorImpl(), singletonCImpl.provideAudioBookMarkRepositoryProvider.get(), singletonCImpl.bookMarkRepositoryEpubImpl(), singletonCImpl.epubPositionRepositoryImpl(), singletonCImpl.provideAudioPositionRepositoryProvider.get(), singletonCImpl.highlightEpubRepositoryImpl(), singletonCImpl.goalRepositoryImpl(), singletonCImpl.provideSubscriptionRepositoryProvider.get(), singletonCImpl.systemLogRepositoryImpl(), singletonCImpl.productLogStatusRepositoryImpl(), singletonCImpl.pdfPositionRepositoryImpl(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideDynamicStringRepositoryProvider.get());

          case 13: // com.elsavik.ui.pdf.PdfViewModel 
          // Both this pdf-position repository and the one inside any MainViewModel take the cached
          // PDFBookmarkDao and epub bookmark API, so they share those two objects while being
          // distinct repositories.
          return (T) new PdfViewModel(singletonCImpl.pdfPositionRepositoryImpl(), singletonCImpl.goalRepositoryImpl(), singletonCImpl.productLogStatusRepositoryImpl(), singletonCImpl.baseRepositoryImpl(), new CheckErrorImpl());

          case 14: // com.elsavik.ui.problem.ProblemViewModel 
          // problemsRepositoryImpl() and the direct baseRepositoryImpl() call each produce their
          // own BaseRepositoryImpl, so this ViewModel holds two such objects.
          return (T) new ProblemViewModel(singletonCImpl.problemsRepositoryImpl(), singletonCImpl.baseRepositoryImpl(), new CheckErrorImpl());

          case 15: // com.elsavik.ui.register.RegisterViewModel 
          // Both dependencies are cached. The first get() of the dynamic-string repository reads
          // the register repository, whose construction in turn reads the user repository, so one
          // request can build three shared repositories in a chain.
          return (T) new RegisterViewModel(singletonCImpl.provideRegisterRepositoryProvider.get(), singletonCImpl.provideDynamicStringRepositoryProvider.get());

          case 16: // com.elsavik.ui.review.ReviewViewModel 
          // The user repository is shared. The review and detail-book repositories are new, each
          // with its own BaseRepositoryImpl.
          return (T) new ReviewViewModel(singletonCImpl.reviewRepositoryImpl(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.detailBookRepositoryImpl());

          case 17: // com.elsavik.ui.search.viewModel.SearchViewModel 
          // The single dependency is a new SearchRepositoryImpl, built with a SearchApi obtained
          // without caching.
          return (T) new SearchViewModel(singletonCImpl.searchRepositoryImpl());

          case 18: // com.elsavik.ui.productList.ViewModelProductsList 
          // Its only dependency is the cached product-list repository, so all instances share one
          // repository object.
          return (T) new ViewModelProductsList(singletonCImpl.provideProductListRepositoryProvider.get());

          case 19: // com.elsavik.ui.account.payment.PaymentViewModel 
          // The first get() of the payment repository runs case 47 of SingletonCImpl's switch,
          // which reads provideSubscriptionRepositoryProvider. So creating this ViewModel can also
          // create the shared subscription repository.
          return (T) new PaymentViewModel(singletonCImpl.providePaymentGooglePlayRepositoryProvider.get(), new CheckErrorImpl());

          // Reached only when an id outside 0..19 was given to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Built by SingletonCImpl.retainedComponentBuilder(); the caller must supply a
   * SavedStateHandleHolder before build().
   */
  private static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected immediately, and the last holder set is the one checked by build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if no holder was set; the holder goes to the constructor but
      // is not stored in a field there.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Sits between the singleton and activity components. Its one binding, the
   * ActivityRetainedLifecycle, is cached per instance, so every caller of
   * getActivityRetainedLifecycle() on one instance receives the same object.
   */
  private static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * initialize() runs after singletonCImpl is assigned because it passes that field into the
     * provider. The self-reference activityRetainedCImpl is already set by its field initializer
     * before this body runs.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the first get() call the lifecycle factory and every later get() return
      // that same object. A second ActivityRetainedCImpl gets its own provider and thus its own
      // lifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call yields a new builder. Activity components built from it share this retained
      // component and the singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Goes through the cached provider, so repeated calls never create a second lifecycle for
      // this component.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same pattern as the other SwitchingProvider classes, but with a single case.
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
        // Only id 0 is ever passed, from initialize() above; any other id reaches the
        // AssertionError branch.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Created by SingletonCImpl.serviceComponentBuilder(); it needs the Service before build().
   */
  private static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service throws NullPointerException here.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service(...) was not called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service-scope component holding only a link to the singleton, from which it fills
   * MediaPlaybackService's members.
   */
  private static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectMediaPlaybackService(MediaPlaybackService mediaPlaybackService) {
      // Forwards to the private helper that writes all ten injected members.
      injectMediaPlaybackService2(mediaPlaybackService);
    }

    /**
     * Ten members are written in this order. injectMainDataBase and injectDatabase both take
     * providesMainDatabaseProvider.get(), which is DoubleCheck-cached, so both receive the same
     * database object. The base, goal, product-log-status and audio repositories are built fresh
     * for this service. goalRepositoryImpl() and productLogStatusRepositoryImpl() each create
     * their own BaseRepositoryImpl, distinct from the one given to injectBaseRepository.
     */
    private MediaPlaybackService injectMediaPlaybackService2(MediaPlaybackService instance) {
      MediaPlaybackService_MembersInjector.injectProductApi(instance, singletonCImpl.providesProductApiProvider.get());
      MediaPlaybackService_MembersInjector.injectGoalApi(instance, singletonCImpl.providesGoalApiProvider.get());
      MediaPlaybackService_MembersInjector.injectMainDataBase(instance, singletonCImpl.providesMainDatabaseProvider.get());
      MediaPlaybackService_MembersInjector.injectBaseRepository(instance, singletonCImpl.baseRepositoryImpl());
      MediaPlaybackService_MembersInjector.injectGoalRepository(instance, singletonCImpl.goalRepositoryImpl());
      MediaPlaybackService_MembersInjector.injectDatabase(instance, singletonCImpl.providesMainDatabaseProvider.get());
      MediaPlaybackService_MembersInjector.injectAudioPositionRepository(instance, singletonCImpl.provideAudioPositionRepositoryProvider.get());
      MediaPlaybackService_MembersInjector.injectAudioBookMarkRepository(instance, singletonCImpl.provideAudioBookMarkRepositoryProvider.get());
      MediaPlaybackService_MembersInjector.injectProductLogStatusRepository(instance, singletonCImpl.productLogStatusRepositoryImpl());
      MediaPlaybackService_MembersInjector.injectAudioBookRepository(instance, singletonCImpl.audioRepositoryImpl());
      return instance;
    }
  }

  /**
   * Root component. Each field ending in Provider is assigned once in initialize(). Those wrapped
   * in DoubleCheck build their object on the first get() and return it on every later call. The
   * private factory methods below keep no cache and construct new objects on each call.
   */
  private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    /**
     * Passed as the first argument to every ApiModule provides method in the switch below, and to
     * searchApi().
     */
    private final ApiModule apiModule;

    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * Field initializers run before the constructor body, so this is already set when initialize()
     * passes it to each SwitchingProvider.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<MainApi> providesMainApiProvider;

    private Provider<VersionApi> providesVersionApiProvider;

    private Provider<AppConfigDao> provideAppConfigDaoProvider;

    /**
     * DoubleCheck-wrapped, so the application has one MainDataBase per SingletonCImpl. Every DAO
     * case in the switch reads it through this field.
     */
    private Provider<MainDataBase> providesMainDatabaseProvider;

    private Provider<KeyValueApi> providesSupportApiProvider;

    private Provider<UserApi> providesUserApiProvider;

    private Provider<KeyValueDao> provideKeyValueDaoProvider;

    private Provider<TokenDao> provideTokenDaoProvider;

    private Provider<SubscriptionDao> provideSubscriptionDaoProvider;

    private Provider<PaymentApi> providesPaymentApiProvider;

    /**
     * An uncached provider for the concrete class. provideSubscriptionRepositoryProvider wraps it
     * in DoubleCheck, so the interface binding yields one shared instance, while a direct get() on
     * this field would build a new one each time. The user, register, chapter, audio, download,
     * explorer, dynamic-string and product-list pairs below follow the same scheme.
     */
    private Provider<SubscriptionRepositoryImpl> subscriptionRepositoryImplProvider;

    private Provider<LibraryDao> provideLibraryDaoDaoProvider;

    private Provider<SubscriptionRepository> provideSubscriptionRepositoryProvider;

    private Provider<PaymentGooGlePlayRepository> providePaymentGooglePlayRepositoryProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<RegisterApi> providesRegisterApiProvider;

    private Provider<RegisterRepositoryImpl> registerRepositoryImplProvider;

    private Provider<RegisterRepository> provideRegisterRepositoryProvider;

    private Provider<ProductDao> provideProductDaoProvider;

    private Provider<LibraryApi> providesLibraryApiProvider;

    private Provider<RemoteKeyDao> provideRemoteKeyDaoProvider;

    private Provider<DownloadDao> provideDownloadDaoDaoProvider;

    private Provider<ChapterApi> providesChapterApiProvider;

    private Provider<ChapterDao> provideChapterDaoProvider;

    private Provider<ChapterRepositoryImpl> chapterRepositoryImplProvider;

    private Provider<ChapterRepository> provideChapterRepositoryProvider;

    private Provider<ApiAudioBookMark> providesApiBookMarkProvider;

    private Provider<AudioBookMarkDao> provideAudioBookMarkDaoProvider;

    private Provider<AudioPositionDao> provideAudioLocatorDaoProvider;

    private Provider<AudioPositionRepositoryImpl> audioPositionRepositoryImplProvider;

    private Provider<AudioPositionRepository> provideAudioPositionRepositoryProvider;

    private Provider<AudioBookMarkRepositoryImpl> audioBookMarkRepositoryImplProvider;

    private Provider<AudioBookMarkRepository> provideAudioBookMarkRepositoryProvider;

    private Provider<SystemLogApi> providesSystemLogApiProvider;

    private Provider<ProductApi> providesProductApiProvider;

    private Provider<CategoryApi> providesCategoryApiProvider;

    private Provider<ReviewApi> providesReviewApiProvider;

    private Provider<DownloadRepositoryImpl> downloadRepositoryImplProvider;

    private Provider<DownloadRepository> provideDownloadRepositoryProvider;

    private Provider<HomeApi> providesHomeApiProvider;

    private Provider<ExplorerRepositoryImpl> explorerRepositoryImplProvider;

    private Provider<ExplorerRepository> provideExplorerRepositoryProvider;

    private Provider<FaqApi> providesFaqApiProvider;

    private Provider<GoalApi> providesGoalApiProvider;

    private Provider<GoalReportDao> provideGoalReportDaoProvider;

    private Provider<GoalDao> provideGoalDaoProvider;

    private Provider<GoalLogDao> provideGoalLogDaoProvider;

    private Provider<ApiEpubBookmark> providesApiEpubBookmarkProvider;

    private Provider<ApiEpubHighlight> providesApiEpubHighlightProvider;

    private Provider<PDFBookmarkDao> providePDFBookmarkDaoProvider;

    private Provider<ProductStatusLogDao> provideProductStatusLogDaoProvider;

    private Provider<DynamicStringRepositoryImpl> dynamicStringRepositoryImplProvider;

    private Provider<DynamicStringRepository> provideDynamicStringRepositoryProvider;

    private Provider<ProblemReportApi> providesProblemApiProvider;

    private Provider<ProductListRepositoryImpl> productListRepositoryImplProvider;

    private Provider<ProductListRepository> provideProductListRepositoryProvider;

    /**
     * The three module fields are assigned before initialize() so that any provider built there
     * can read them later through singletonCImpl. initialize() itself never calls get().
     */
    private SingletonCImpl(ApiModule apiModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.apiModule = apiModuleParam;
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;

      initialize(apiModuleParam, appModuleParam, applicationContextModuleParam);

    }

    /**
     * Assignment order differs from id order: 3 comes before 2, and 47 sits among the early lines.
     * This is harmless because a SwitchingProvider reads the other provider fields only inside
     * get(), and nothing calls get() until initialize() returns. A get() placed inside this method
     * could reach a field still null and throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam, final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      this.providesMainApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.providesVersionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      // The database provider is assigned just before the AppConfigDao provider, whose case 2
      // reads it; the DAO cases further down read it the same way.
      this.providesMainDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideAppConfigDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.providesSupportApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.providesUserApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideKeyValueDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.provideTokenDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideSubscriptionDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.providesPaymentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideLibraryDaoDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      // Left unwrapped; only the DoubleCheck on the next line supplies the caching that makes the
      // subscription repository shared.
      this.subscriptionRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 7);
      // The raw Provider cast is needed because Java generics do not accept a
      // Provider<SubscriptionRepositoryImpl> where a Provider<SubscriptionRepository> is expected.
      // The same cast recurs for each interface binding below.
      this.provideSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) subscriptionRepositoryImplProvider);
      // No separate impl field here: the provider for id 47 is created inline and cached at once,
      // so there is no uncached way to reach PaymentGooGlePlayRepositoryImpl from this class.
      this.providePaymentGooglePlayRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider<PaymentGooGlePlayRepositoryImpl>(singletonCImpl, 47));
      this.provideUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.userRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 13);
      // Every ViewModel and repository that asks for the user repository goes through this field
      // and therefore shares one UserRepositoryImpl.
      this.provideUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
      this.providesRegisterApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.registerRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.provideRegisterRepositoryProvider = DoubleCheck.provider((Provider) registerRepositoryImplProvider);
      this.provideProductDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.providesLibraryApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.provideRemoteKeyDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideDownloadDaoDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.providesChapterApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideChapterDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.chapterRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 20);
      // The shared chapter repository. chapterRepositoryImpl() below builds the same class with
      // the same arguments but outside this cache, so the two paths give different objects.
      this.provideChapterRepositoryProvider = DoubleCheck.provider((Provider) chapterRepositoryImplProvider);
      this.providesApiBookMarkProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.provideAudioBookMarkDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.provideAudioLocatorDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.audioPositionRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 26);
      this.provideAudioPositionRepositoryProvider = DoubleCheck.provider((Provider) audioPositionRepositoryImplProvider);
      this.audioBookMarkRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 23);
      // Assigned after the audio-position repository provider, which case 23 reads inside get();
      // only the fact that both are set before any get() matters.
      this.provideAudioBookMarkRepositoryProvider = DoubleCheck.provider((Provider) audioBookMarkRepositoryImplProvider);
      this.providesSystemLogApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.providesProductApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.providesCategoryApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.providesReviewApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.downloadRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 32);
      this.provideDownloadRepositoryProvider = DoubleCheck.provider((Provider) downloadRepositoryImplProvider);
      this.providesHomeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.explorerRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.provideExplorerRepositoryProvider = DoubleCheck.provider((Provider) explorerRepositoryImplProvider);
      this.providesFaqApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.providesGoalApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.provideGoalReportDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.provideGoalDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.provideGoalLogDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.providesApiEpubBookmarkProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.providesApiEpubHighlightProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.providePDFBookmarkDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.provideProductStatusLogDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      this.dynamicStringRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 44);
      // Case 44 reads provideRegisterRepositoryProvider, already assigned a few lines above; the
      // two share the one register repository instance.
      this.provideDynamicStringRepositoryProvider = DoubleCheck.provider((Provider) dynamicStringRepositoryImplProvider);
      this.providesProblemApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.productListRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 46);
      this.provideProductListRepositoryProvider = DoubleCheck.provider((Provider) productListRepositoryImplProvider);
    }

    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call; each ActivityRetainedCImpl built from it shares this singleton
      // component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per call; each service component it produces reads shared objects from this
      // singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Uncached: each call goes back to AppModule with the application from
     * ApplicationContextModule. Whether the same SharedPreferences object comes back each time
     * depends on AppModule, not on this component.
     */
    private SharedPreferences sharedPreferences() {
      return AppModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private BaseRepositoryImpl baseRepositoryImpl() {
      // Builds a new BaseRepositoryImpl on each call from seven arguments: the application, the
      // cached MainApi, VersionApi, AppConfigDao and database, a new CheckErrorImpl, and a fresh
      // sharedPreferences() call. Most repository factories and many switch cases call this, so
      // one request can create several distinct instances that share only their cached arguments.
      return new BaseRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), providesMainApiProvider.get(), new CheckErrorImpl(), providesVersionApiProvider.get(), provideAppConfigDaoProvider.get(), sharedPreferences(), providesMainDatabaseProvider.get());
    }

    /**
     * Same pattern as sharedPreferences(): uncached, and resolved through AppModule with the
     * application on each call.
     */
    private SharedPreferencesCustom sharedPreferencesCustom() {
      return AppModule_ProvidesSharedPreferencesCustomFactory.providesSharedPreferencesCustom(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private AccountRepositoryImpl accountRepositoryImpl() {
      // Each call builds a new AccountRepositoryImpl, including its own BaseRepositoryImpl and a
      // fresh sharedPreferencesCustom() result. The support API, user API and KeyValueDao are the
      // cached objects.
      return new AccountRepositoryImpl(providesSupportApiProvider.get(), providesUserApiProvider.get(), new CheckErrorImpl(), baseRepositoryImpl(), sharedPreferencesCustom(), provideKeyValueDaoProvider.get());
    }

    private SupportRepositoryImpl supportRepositoryImpl() {
      // Takes the IO dispatcher from DispatcherModule's static provides method on each call; this
      // component does not cache that dispatcher.
      return new SupportRepositoryImpl(providesMainDatabaseProvider.get(), baseRepositoryImpl(), providesSupportApiProvider.get(), new CheckErrorImpl(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private AudioRepositoryImpl audioRepositoryImpl() {
      // One of the few repositories built without a BaseRepositoryImpl. It needs only the cached
      // ProductDao, a new CheckErrorImpl and the custom preferences.
      return new AudioRepositoryImpl(provideProductDaoProvider.get(), new CheckErrorImpl(), sharedPreferencesCustom());
    }

    private LibraryRepositoryImpl libraryRepositoryImpl() {
      // Nine arguments, built fresh each call. The chapter repository passed in is the shared
      // cached one, unlike the object chapterRepositoryImpl() returns.
      return new LibraryRepositoryImpl(providesLibraryApiProvider.get(), baseRepositoryImpl(), provideLibraryDaoDaoProvider.get(), provideRemoteKeyDaoProvider.get(), provideProductDaoProvider.get(), provideDownloadDaoDaoProvider.get(), new CheckErrorImpl(), provideChapterRepositoryProvider.get(), sharedPreferencesCustom());
    }

    private ChapterRepositoryImpl chapterRepositoryImpl() {
      // Same constructor arguments as case 20 in the switch, but this path bypasses the cache, so
      // the result differs from provideChapterRepositoryProvider.get(). AudioViewModel is the
      // caller that receives this version.
      return new ChapterRepositoryImpl(baseRepositoryImpl(), providesChapterApiProvider.get(), provideChapterDaoProvider.get(), new CheckErrorImpl());
    }

    private SystemLogRepositoryImpl systemLogRepositoryImpl() {
      // Built fresh each call with its own BaseRepositoryImpl. The system-log API and database are
      // the cached objects.
      return new SystemLogRepositoryImpl(providesSystemLogApiProvider.get(), baseRepositoryImpl(), providesMainDatabaseProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private SampleEbookImpl sampleEbookImpl() {
      // Needs only the application. Each detailBookRepositoryImpl() call creates a new one.
      return new SampleEbookImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private DetailBookRepositoryImpl detailBookRepositoryImpl() {
      // Ten arguments, including a new BaseRepositoryImpl, a new SampleEbookImpl and a fresh
      // custom-preferences lookup. The database, LibraryDao, product, support and library APIs are
      // the shared objects.
      return new DetailBookRepositoryImpl(providesMainDatabaseProvider.get(), provideLibraryDaoDaoProvider.get(), providesProductApiProvider.get(), new CheckErrorImpl(), baseRepositoryImpl(), sampleEbookImpl(), providesSupportApiProvider.get(), sharedPreferencesCustom(), providesLibraryApiProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private CategoryRepositoryImpl categoryRepositoryImpl() {
      // Built fresh each call: the cached category API, a new BaseRepositoryImpl and a new
      // CheckErrorImpl.
      return new CategoryRepositoryImpl(providesCategoryApiProvider.get(), baseRepositoryImpl(), new CheckErrorImpl());
    }

    private SearchApi searchApi() {
      // Unlike the other APIs, SearchApi has no cached provider field. Every call runs both module
      // methods again, so each SearchRepositoryImpl gets its own SearchApi result.
      return ApiModule_ProvidesSearchApiFactory.providesSearchApi(apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(appModule));
    }

    private SearchRepositoryImpl searchRepositoryImpl() {
      // Each call makes two new objects beyond the repository itself: a SearchApi through
      // searchApi() and a BaseRepositoryImpl.
      return new SearchRepositoryImpl(searchApi(), baseRepositoryImpl());
    }

    private ReviewRepositoryImpl reviewRepositoryImpl() {
      // The review API and database are shared; the BaseRepositoryImpl and CheckErrorImpl are new
      // per call.
      return new ReviewRepositoryImpl(providesReviewApiProvider.get(), baseRepositoryImpl(), providesMainDatabaseProvider.get(), new CheckErrorImpl());
    }

    private FaqRepositoryImpl faqRepositoryImpl() {
      // Takes only a new BaseRepositoryImpl and the cached FAQ API.
      return new FaqRepositoryImpl(baseRepositoryImpl(), providesFaqApiProvider.get());
    }

    private GoalRepositoryImpl goalRepositoryImpl() {
      // Built fresh each call. The goal API and the three goal DAOs are the cached ones, so
      // separate GoalRepositoryImpl instances still work on the same DAO objects.
      return new GoalRepositoryImpl(providesGoalApiProvider.get(), new CheckErrorImpl(), baseRepositoryImpl(), provideGoalReportDaoProvider.get(), provideGoalDaoProvider.get(), provideGoalLogDaoProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private HomeRepositoryImpl homeRepositoryImpl() {
      // The home API is shared with the explorer and product-list repositories through the same
      // cached provider.
      return new HomeRepositoryImpl(providesHomeApiProvider.get(), new CheckErrorImpl(), baseRepositoryImpl(), sharedPreferencesCustom());
    }

    private HighlightEpubRepositoryImpl highlightEpubRepositoryImpl() {
      // Receives the application directly as well as a new BaseRepositoryImpl. The epub highlight
      // API is the cached one.
      return new HighlightEpubRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), baseRepositoryImpl(), providesApiEpubHighlightProvider.get(), new CheckErrorImpl());
    }

    private EpubPositionRepositoryImpl epubPositionRepositoryImpl() {
      // Uses the epub bookmark API, the same cached object that pdfPositionRepositoryImpl() and
      // bookMarkRepositoryEpubImpl() receive.
      return new EpubPositionRepositoryImpl(baseRepositoryImpl(), providesApiEpubBookmarkProvider.get(), new CheckErrorImpl(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private PdfPositionRepositoryImpl pdfPositionRepositoryImpl() {
      // Built with the cached PDFBookmarkDao and the cached epub bookmark API, plus a new
      // BaseRepositoryImpl.
      return new PdfPositionRepositoryImpl(baseRepositoryImpl(), providePDFBookmarkDaoProvider.get(), providesApiEpubBookmarkProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private BookMarkRepositoryEpubImpl bookMarkRepositoryEpubImpl() {
      // Builds four BaseRepositoryImpl objects per call: one passed directly, and one each inside
      // highlightEpubRepositoryImpl(), epubPositionRepositoryImpl() and
      // pdfPositionRepositoryImpl(). The PDFBookmarkDao passed here is the same cached object
      // those nested repositories use.
      return new BookMarkRepositoryEpubImpl(baseRepositoryImpl(), providesApiEpubBookmarkProvider.get(), new CheckErrorImpl(), providesMainDatabaseProvider.get(), highlightEpubRepositoryImpl(), epubPositionRepositoryImpl(), pdfPositionRepositoryImpl(), providePDFBookmarkDaoProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private ProductLogStatusRepositoryImpl productLogStatusRepositoryImpl() {
      // Reads three cached DAOs (product status log, product, chapter) and the cached product API;
      // the BaseRepositoryImpl is new per call.
      return new ProductLogStatusRepositoryImpl(baseRepositoryImpl(), providesProductApiProvider.get(), provideProductStatusLogDaoProvider.get(), provideProductDaoProvider.get(), provideChapterDaoProvider.get());
    }

    private ProblemsRepositoryImpl problemsRepositoryImpl() {
      // Takes the cached problem API and a new BaseRepositoryImpl.
      return new ProblemsRepositoryImpl(providesProblemApiProvider.get(), baseRepositoryImpl());
    }

    /**
     * A single provider class serves ids 0 to 47. The id set at construction picks the branch of
     * get(), and singletonCImpl gives that branch access to the modules and to the other provider
     * fields.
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
        // Each case builds exactly one object. Caching comes from the DoubleCheck wrapper around
        // most of these providers, not from here, so get() on an unwrapped instance such as
        // subscriptionRepositoryImplProvider builds anew every time.
        switch (id) {
          // The API cases share one shape: the module's provides method receives apiModule plus
          // AppModule's providesRetrofitInstance result, which is requested again for each API
          // because no provider here caches it.
          case 0: // com.elsavik.data.api.main.MainApi 
          return (T) ApiModule_ProvidesMainApiFactory.providesMainApi(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 1: // com.elsavik.data.api.version.VersionApi 
          return (T) ApiModule_ProvidesVersionApiFactory.providesVersionApi(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          // Every DAO case reads the database through its cached provider, so all DAOs come from
          // the one MainDataBase. Whichever DAO is requested first therefore also creates the
          // database.
          case 2: // com.elsavik.data.database.dao.config.AppConfigDao 
          return (T) DataBaseModule_ProvideAppConfigDaoFactory.provideAppConfigDao(singletonCImpl.providesMainDatabaseProvider.get());

          // The database needs only the application from ApplicationContextModule, which is why
          // build() cannot proceed without that module.
          case 3: // com.elsavik.data.database.MainDataBase 
          return (T) DataBaseModule_ProvidesMainDatabaseFactory.providesMainDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 4: // com.elsavik.data.api.support.KeyValueApi 
          return (T) ApiModule_ProvidesSupportApiFactory.providesSupportApi(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 5: // com.elsavik.data.api.user.UserApi 
          return (T) ApiModule_ProvidesUserApiFactory.providesUserApi(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 6: // com.elsavik.data.database.dao.keyValue.KeyValueDao 
          return (T) DataBaseModule_ProvideKeyValueDaoFactory.provideKeyValueDao(singletonCImpl.providesMainDatabaseProvider.get());

          // Reads two DAOs, the payment API and the LibraryDao through cached providers, plus a
          // new BaseRepositoryImpl. The first get() can therefore create the database too.
          case 7: // com.elsavik.data.repository.subscription.SubscriptionRepositoryImpl 
          return (T) new SubscriptionRepositoryImpl(singletonCImpl.provideTokenDaoProvider.get(), singletonCImpl.provideSubscriptionDaoProvider.get(), singletonCImpl.baseRepositoryImpl(), singletonCImpl.providesPaymentApiProvider.get(), singletonCImpl.provideLibraryDaoDaoProvider.get());

          case 8: // com.elsavik.data.database.dao.user.TokenDao 
          return (T) DataBaseModule_ProvideTokenDaoFactory.provideTokenDao(singletonCImpl.providesMainDatabaseProvider.get());

          case 9: // com.elsavik.data.database.dao.subscription.SubscriptionDao 
          return (T) DataBaseModule_ProvideSubscriptionDaoFactory.provideSubscriptionDao(singletonCImpl.providesMainDatabaseProvider.get());

          case 10: // com.elsavik.data.api.payment.PaymentApi 
          return (T) ApiModule_ProvidesPaymentApiFactory.providesPaymentApi(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 11: // com.elsavik.data.database.dao.library.LibraryDao 
          return (T) DataBaseModule_ProvideLibraryDaoDaoFactory.provideLibraryDaoDao(singletonCImpl.providesMainDatabaseProvider.get());

          // Reads provideUserRepositoryProvider, so requesting the register repository first also
          // builds the shared user repository from case 13 if it does not yet exist.
          case 12: // com.elsavik.data.repository.register.RegisterRepositoryImpl 
          return (T) new RegisterRepositoryImpl(singletonCImpl.sharedPreferences(), singletonCImpl.baseRepositoryImpl(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.providesRegisterApiProvider.get(), new CheckErrorImpl(), singletonCImpl.providesSupportApiProvider.get(), singletonCImpl.provideKeyValueDaoProvider.get(), singletonCImpl.provideAppConfigDaoProvider.get(), singletonCImpl.provideTokenDaoProvider.get());

          case 13: // com.elsavik.data.repository.user.UserRepositoryImpl 
          // Needs the UserDao from case 14 and the user API from case 5, both cached, so every
          // path to the user repository shares them.
          return (T) new UserRepositoryImpl(singletonCImpl.baseRepositoryImpl(), singletonCImpl.provideUserDaoProvider.get(), singletonCImpl.providesUserApiProvider.get(), new CheckErrorImpl());

          case 14: // com.elsavik.data.database.dao.user.UserDao 
          return (T) DataBaseModule_ProvideUserDaoFactory.provideUserDao(singletonCImpl.providesMainDatabaseProvider.get());

          case 15: // com.elsavik.data.api.register.RegisterApi 
          return (T) ApiModule_ProvidesRegisterApiFactory.providesRegisterApi(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 16: // com.elsavik.data.database.dao.product.ProductDao 
          return (T) DataBaseModule_ProvideProductDaoFactory.provideProductDao(singletonCImpl.providesMainDatabaseProvider.get());

          case 17: // com.elsavik.data.api.library.LibraryApi 
          return (T) ApiModule_ProvidesLibraryApiFactory.providesLibraryApi(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 18: // com.elsavik.data.database.dao.paginKey.RemoteKeyDao 
          return (T) DataBaseModule_ProvideRemoteKeyDaoFactory.provideRemoteKeyDao(singletonCImpl.providesMainDatabaseProvider.get());

          case 19: // com.elsavik.data.database.dao.download.DownloadDao 
          return (T) DataBaseModule_ProvideDownloadDaoDaoFactory.provideDownloadDaoDao(singletonCImpl.providesMainDatabaseProvider.get());

          case 20: // com.elsavik.data.repository.chapter.ChapterRepositoryImpl 
          // Same arguments as chapterRepositoryImpl(). This case runs only once per graph, since
          // its sole caller is the DoubleCheck-wrapped provideChapterRepositoryProvider.
          return (T) new ChapterRepositoryImpl(singletonCImpl.baseRepositoryImpl(), singletonCImpl.providesChapterApiProvider.get(), singletonCImpl.provideChapterDaoProvider.get(), new CheckErrorImpl());

          case 21: // com.elsavik.data.api.chapter.ChapterApi 
          return (T) ApiModule_ProvidesChapterApiFactory.providesChapterApi(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 22: // com.elsavik.data.database.dao.chapter.ChapterDao 
          return (T) DataBaseModule_ProvideChapterDaoFactory.provideChapterDao(singletonCImpl.providesMainDatabaseProvider.get());

          case 23: // com.elsavik.data.repository.bookMarkAudio.AudioBookMarkRepositoryImpl 
          // Depends on the shared audio-position repository. The first get() here builds case 26
          // as well, and the bookmark API it receives is the same cached object case 26 uses.
          return (T) new AudioBookMarkRepositoryImpl(singletonCImpl.baseRepositoryImpl(), singletonCImpl.providesApiBookMarkProvider.get(), new CheckErrorImpl(), singletonCImpl.provideAudioBookMarkDaoProvider.get(), singletonCImpl.provideTokenDaoProvider.get(), singletonCImpl.provideAudioPositionRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 24: // com.elsavik.data.api.audioBookMark.ApiAudioBookMark 
          return (T) ApiModule_ProvidesApiBookMarkFactory.providesApiBookMark(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 25: // com.elsavik.data.database.dao.audioBookMark.AudioBookMarkDao 
          return (T) DataBaseModule_ProvideAudioBookMarkDaoFactory.provideAudioBookMarkDao(singletonCImpl.providesMainDatabaseProvider.get());

          case 26: // com.elsavik.data.repository.audioPosition.AudioPositionRepositoryImpl 
          // The audio-position repository reuses the audio bookmark API
          // (providesApiBookMarkProvider) instead of an API of its own.
          return (T) new AudioPositionRepositoryImpl(singletonCImpl.provideAudioLocatorDaoProvider.get(), singletonCImpl.providesApiBookMarkProvider.get(), singletonCImpl.baseRepositoryImpl(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 27: // com.elsavik.data.database.dao.audioPosition.AudioPositionDao 
          return (T) DataBaseModule_ProvideAudioLocatorDaoFactory.provideAudioLocatorDao(singletonCImpl.providesMainDatabaseProvider.get());

          case 28: // com.elsavik.data.api.SystemLog.SystemLogApi 
          return (T) ApiModule_ProvidesSystemLogApiFactory.providesSystemLogApi(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 29: // com.elsavik.data.api.product.ProductApi 
          return (T) ApiModule_ProvidesProductApiFactory.providesProductApi(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 30: // com.elsavik.data.api.category.CategoryApi 
          return (T) ApiModule_ProvidesCategoryApiFactory.providesCategoryApi(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 31: // com.elsavik.data.api.review.ReviewApi 
          return (T) ApiModule_ProvidesReviewApiFactory.providesReviewApi(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 32: // com.elsavik.data.repository.download.DownloadRepositoryImpl 
          // Needs only the download and chapter DAOs, with no BaseRepositoryImpl and no API.
          return (T) new DownloadRepositoryImpl(singletonCImpl.provideDownloadDaoDaoProvider.get(), singletonCImpl.provideChapterDaoProvider.get());

          case 33: // com.elsavik.data.repository.explorer.ExplorerRepositoryImpl 
          // Reads the home API, the same cached object that case 46 passes to the product-list
          // repository.
          return (T) new ExplorerRepositoryImpl(singletonCImpl.baseRepositoryImpl(), singletonCImpl.providesHomeApiProvider.get(), new CheckErrorImpl());

          case 34: // com.elsavik.data.api.home.HomeApi 
          return (T) ApiModule_ProvidesHomeApiFactory.providesHomeApi(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 35: // com.elsavik.data.api.faq.FaqApi 
          return (T) ApiModule_ProvidesFaqApiFactory.providesFaqApi(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 36: // com.elsavik.data.api.goal.GoalApi 
          return (T) ApiModule_ProvidesGoalApiFactory.providesGoalApi(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 37: // com.elsavik.data.database.dao.goal.GoalReportDao 
          return (T) DataBaseModule_ProvideGoalReportDaoFactory.provideGoalReportDao(singletonCImpl.providesMainDatabaseProvider.get());

          case 38: // com.elsavik.data.database.dao.goal.GoalDao 
          return (T) DataBaseModule_ProvideGoalDaoFactory.provideGoalDao(singletonCImpl.providesMainDatabaseProvider.get());

          case 39: // com.elsavik.data.database.dao.goal.GoalLogDao 
          return (T) DataBaseModule_ProvideGoalLogDaoFactory.provideGoalLogDao(singletonCImpl.providesMainDatabaseProvider.get());

          case 40: // com.elsavik.data.api.epubBookMark.ApiEpubBookmark 
          return (T) ApiModule_ProvidesApiEpubBookmarkFactory.providesApiEpubBookmark(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 41: // com.elsavik.data.api.epubHighlight.ApiEpubHighlight 
          return (T) ApiModule_ProvidesApiEpubHighlightFactory.providesApiEpubHighlight(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 42: // com.elsavik.data.database.dao.pdf.PDFBookmarkDao 
          return (T) DataBaseModule_ProvidePDFBookmarkDaoFactory.providePDFBookmarkDao(singletonCImpl.providesMainDatabaseProvider.get());

          case 43: // com.elsavik.data.database.dao.product.ProductStatusLogDao 
          return (T) DataBaseModule_ProvideProductStatusLogDaoFactory.provideProductStatusLogDao(singletonCImpl.providesMainDatabaseProvider.get());

          case 44: // com.elsavik.data.repository.dynamicString.DynamicStringRepositoryImpl 
          // Asks for the shared register repository, which asks for the shared user repository. So
          // the first get() here can run cases 44, 12 and 13 in turn, plus the DAOs and APIs they
          // read.
          return (T) new DynamicStringRepositoryImpl(singletonCImpl.providesSupportApiProvider.get(), singletonCImpl.baseRepositoryImpl(), singletonCImpl.provideKeyValueDaoProvider.get(), new CheckErrorImpl(), singletonCImpl.provideRegisterRepositoryProvider.get());

          case 45: // com.elsavik.data.api.ProblemApi.ProblemReportApi 
          return (T) ApiModule_ProvidesProblemApiFactory.providesProblemApi(singletonCImpl.apiModule, AppModule_ProvidesRetrofitInstanceFactory.providesRetrofitInstance(singletonCImpl.appModule));

          case 46: // com.elsavik.data.repository.productListRepository.ProductListRepositoryImpl 
          // Takes the cached home API and a new BaseRepositoryImpl; it is built once because only
          // the DoubleCheck-wrapped interface provider reaches this case.
          return (T) new ProductListRepositoryImpl(singletonCImpl.providesHomeApiProvider.get(), singletonCImpl.baseRepositoryImpl());

          case 47: // com.elsavik.data.repository.paymentGooglePlay.PaymentGooGlePlayRepositoryImpl 
          // Reads the shared subscription repository, so the payment repository and
          // AccountViewModel work with the same SubscriptionRepositoryImpl object.
          return (T) new PaymentGooGlePlayRepositoryImpl(singletonCImpl.providesPaymentApiProvider.get(), singletonCImpl.baseRepositoryImpl(), new CheckErrorImpl(), singletonCImpl.provideSubscriptionRepositoryProvider.get());

          // Reached only when an id outside 0..47 was given to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

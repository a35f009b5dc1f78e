/*
 * Maps each repository interface in the data layer to its implementation class, so Dagger can
 * inject the interface wherever it is requested. Each abstract method is a @Binds declaration. Its
 * single parameter type is the implementation Dagger must already know how to build, and its
 * return type is the key that consumers ask for. Some bindings add @Singleton, so one instance is
 * shared for the lifetime of the component that installs this module. The rest are unscoped and
 * follow whatever scope the implementation class itself carries. Dagger generates all of this
 * wiring at compile time, so none of these methods runs.
 */
package com.elsavik.di.repo

import com.elsavik.data.repository.account.AccountRepository
import com.elsavik.data.repository.account.AccountRepositoryImpl
import com.elsavik.data.repository.audio.AudioRepository
import com.elsavik.data.repository.audio.AudioRepositoryImpl
import com.elsavik.data.repository.audioPosition.AudioPositionRepository
import com.elsavik.data.repository.audioPosition.AudioPositionRepositoryImpl
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.data.repository.base.BaseRepositoryImpl
import com.elsavik.data.repository.bookMarkAudio.AudioBookMarkRepository
import com.elsavik.data.repository.bookMarkAudio.AudioBookMarkRepositoryImpl
import com.elsavik.data.repository.bookMarkEpub.BookMarkRepositoryEpub
import com.elsavik.data.repository.bookMarkEpub.BookMarkRepositoryEpubImpl
import com.elsavik.data.repository.category.CategoryRepository
import com.elsavik.data.repository.category.CategoryRepositoryImpl
import com.elsavik.data.repository.chapter.ChapterRepository
import com.elsavik.data.repository.chapter.ChapterRepositoryImpl
import com.elsavik.data.repository.download.DownloadRepository
import com.elsavik.data.repository.download.DownloadRepositoryImpl
import com.elsavik.data.repository.dynamicString.DynamicStringRepository
import com.elsavik.data.repository.dynamicString.DynamicStringRepositoryImpl
import com.elsavik.data.repository.explorer.ExplorerRepository
import com.elsavik.data.repository.explorer.ExplorerRepositoryImpl
import com.elsavik.data.repository.faq.FaqRepository
import com.elsavik.data.repository.faq.FaqRepositoryImpl
import com.elsavik.data.repository.goal.GoalRepository
import com.elsavik.data.repository.goal.GoalRepositoryImpl
import com.elsavik.data.repository.highlightEpub.HighlightEpubRepository
import com.elsavik.data.repository.highlightEpub.HighlightEpubRepositoryImpl
import com.elsavik.data.repository.home.HomeRepository
import com.elsavik.data.repository.home.HomeRepositoryImpl
import com.elsavik.data.repository.land.DetailBookRepository
import com.elsavik.data.repository.land.DetailBookRepositoryImpl
import com.elsavik.data.repository.library.LibraryRepository
import com.elsavik.data.repository.library.LibraryRepositoryImpl
import com.elsavik.data.repository.payment.PaymentCafeBazaarImpl
import com.elsavik.data.repository.payment.PaymentCafebazzar
import com.elsavik.data.repository.paymentGooglePlay.PaymentGooGlePlayRepository
import com.elsavik.data.repository.paymentGooglePlay.PaymentGooGlePlayRepositoryImpl
import com.elsavik.data.repository.pdf.PdfPositionRepository
import com.elsavik.data.repository.pdf.PdfPositionRepositoryImpl
import com.elsavik.data.repository.positionEpub.EpubPositionRepository
import com.elsavik.data.repository.positionEpub.EpubPositionRepositoryImpl
import com.elsavik.data.repository.problems.ProblemsRepository
import com.elsavik.data.repository.problems.ProblemsRepositoryImpl
import com.elsavik.data.repository.productListRepository.ProductListRepository
import com.elsavik.data.repository.productListRepository.ProductListRepositoryImpl
import com.elsavik.data.repository.productLog.ProductLogStatusRepository
import com.elsavik.data.repository.productLog.ProductLogStatusRepositoryImpl
import com.elsavik.data.repository.register.RegisterRepository
import com.elsavik.data.repository.register.RegisterRepositoryImpl
import com.elsavik.data.repository.report.SupportRepository
import com.elsavik.data.repository.report.SupportRepositoryImpl
import com.elsavik.data.repository.review.ReviewRepository
import com.elsavik.data.repository.review.ReviewRepositoryImpl
import com.elsavik.data.repository.search.SearchRepository
import com.elsavik.data.repository.search.SearchRepositoryImpl
import com.elsavik.data.repository.subscription.SubscriptionRepository
import com.elsavik.data.repository.subscription.SubscriptionRepositoryImpl
import com.elsavik.data.repository.systemLog.SystemLogRepository
import com.elsavik.data.repository.systemLog.SystemLogRepositoryImpl
import com.elsavik.data.repository.user.UserRepository
import com.elsavik.data.repository.user.UserRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class RepositoryModuleWithBinds {

    @Binds
    @Singleton
    abstract fun provideRegisterRepository(registerRepositoryImpl: RegisterRepositoryImpl): RegisterRepository

    /**
     * This binding is scoped like the register binding, so any state ChapterRepositoryImpl keeps
     * is seen by every injection site.
     */
    @Binds
    @Singleton
    abstract fun provideChapterRepository(chapterRepositoryImpl: ChapterRepositoryImpl): ChapterRepository

    @Binds
    @Singleton
    abstract fun provideDynamicStringRepository(dynamicStringRepositoryImpl: DynamicStringRepositoryImpl): DynamicStringRepository

    /**
     * This binding is unscoped. Unless HomeRepositoryImpl carries a scope annotation of its own,
     * each injection site gets a fresh instance, and state kept in one instance is not visible
     * through another.
     */
    @Binds
    abstract fun provideHomeRepository(homeRepositoryImpl: HomeRepositoryImpl): HomeRepository

    /**
     * Dagger resolves the binding by its return type, DetailBookRepository. The method and
     * parameter names play no part, so renaming them changes nothing for consumers.
     */
    @Binds
    abstract fun provideDetailBookRepository(landRepositoryImpl: DetailBookRepositoryImpl): DetailBookRepository

    @Binds
    abstract fun provideLibraryRepository(libraryRepositoryImpl: LibraryRepositoryImpl): LibraryRepository

    @Binds
    abstract fun provideSearchRepository(searchRepositoryImpl: SearchRepositoryImpl): SearchRepository

    @Binds
    abstract fun provideReviewRepository(reviewRepositoryImpl: ReviewRepositoryImpl): ReviewRepository

    @Binds
    abstract fun provideCategoryRepository(categoryRepositoryImpl: CategoryRepositoryImpl): CategoryRepository

    @Binds
    abstract fun providePdfRepository(pdfRepositoryImpl: PdfPositionRepositoryImpl): PdfPositionRepository

    /**
     * This binding is scoped, so one ExplorerRepositoryImpl is reused for as long as the component
     * lives.
     */
    @Binds
    @Singleton
    abstract fun provideExplorerRepository(explorerRepositoryImpl: ExplorerRepositoryImpl): ExplorerRepository

    /**
     * With one shared instance, any position the implementation holds in memory is the same for
     * every consumer.
     */
    @Binds
    @Singleton
    abstract fun provideAudioPositionRepository(audioPositionImpl: AudioPositionRepositoryImpl): AudioPositionRepository

    /**
     * This binding is unscoped, so AudioRepository follows the scope of AudioRepositoryImpl, if it
     * has one.
     */
    @Binds
    abstract fun provideAudioBookRepository(audioRepositoryImpl: AudioRepositoryImpl): AudioRepository

    @Binds
    abstract fun provideEpubBookmarkRepository(bookMarkRepositoryEpubImpl: BookMarkRepositoryEpubImpl): BookMarkRepositoryEpub

    @Binds
    abstract fun provideHighlightRepository(highlightRepositoryImpl: HighlightEpubRepositoryImpl): HighlightEpubRepository

    @Binds
    abstract fun provideLastPositionEpubRepository(lastPositionEpubRepositoryImpl: EpubPositionRepositoryImpl): EpubPositionRepository

    /**
     * The key is AccountRepository, whatever the method name says, and that is the type consumers
     * inject.
     */
    @Binds
    abstract fun provideSignInUpRepository(accountRepositoryImpl: AccountRepositoryImpl): AccountRepository

    /**
     * The audio bookmark binding is scoped, while the EPUB bookmark binding above is not. Only
     * audio bookmarks share one instance across consumers.
     */
    @Binds
    @Singleton
    abstract fun provideAudioBookMarkRepository(bookMarkRepositoryImpl: AudioBookMarkRepositoryImpl): AudioBookMarkRepository

    @Binds
    abstract fun provideBaseRepository(baseRepositoryImpl: BaseRepositoryImpl): BaseRepository

    @Binds
    abstract fun provideProductLogRepository(productLogStatusRepositoryImpl: ProductLogStatusRepositoryImpl): ProductLogStatusRepository

    @Binds
    abstract fun provideProblemRepository(problemsRepositoryImpl: ProblemsRepositoryImpl): ProblemsRepository

    @Binds
    abstract fun provideFaqRepository(faqRepositoryImpl: FaqRepositoryImpl): FaqRepository

    /**
     * One DownloadRepositoryImpl is shared, so every caller works with the same instance and
     * whatever it tracks.
     */
    @Binds
    @Singleton
    abstract fun provideDownloadRepository(downloadRepositoryImpl: DownloadRepositoryImpl): DownloadRepository

    /**
     * Subscription state, if the implementation caches any, is common to all injection sites
     * because of this scope.
     */
    @Binds
    @Singleton
    abstract fun provideSubscriptionRepository(subscriptionRepositoryImpl: SubscriptionRepositoryImpl): SubscriptionRepository

    /**
     * This binding is unscoped, unlike the Google Play payment binding below, so each injection of
     * PaymentCafebazzar may get its own PaymentCafeBazaarImpl.
     */
    @Binds
    abstract fun providePaymentCafeBazzarRepository(paymentCafebazaarImpl: PaymentCafeBazaarImpl): PaymentCafebazzar

    /**
     * This binding is scoped, so all consumers share a single PaymentGooGlePlayRepositoryImpl for
     * the component's lifetime.
     */
    @Binds
    @Singleton
    abstract fun providePaymentGooglePlayRepository(paymentGooGlePlayImpl: PaymentGooGlePlayRepositoryImpl): PaymentGooGlePlayRepository

    @Binds
    abstract fun provideSupportRepositoryRepository(supportRepositoryImpl: SupportRepositoryImpl): SupportRepository

    /**
     * One UserRepositoryImpl serves the whole component.
     */
    @Binds
    @Singleton
    abstract fun provideUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository

    @Binds
    abstract fun provideGoalRepository(goalRepositoryImpl: GoalRepositoryImpl): GoalRepository

    @Binds
    abstract fun provideSystemLogRepository(systemLogRepositoryImpl: SystemLogRepositoryImpl): SystemLogRepository

    /**
     * This last binding is scoped as well. A scoped binding's instance is created on first request
     * and then reused.
     */
    @Binds
    @Singleton
    abstract fun provideProductListRepository(productListRepositoryImpl: ProductListRepositoryImpl): ProductListRepository
}

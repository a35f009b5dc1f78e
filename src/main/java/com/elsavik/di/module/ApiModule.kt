/*
 * Turns each HTTP API interface into a working client by handing it to Retrofit.create, which
 * returns a generated proxy whose methods issue the requests. Every provider takes the Retrofit
 * built in AppModule, so all clients share its base URL, timeouts and Gson conversion. Providers
 * marked Singleton keep one proxy per component, while providesSearchApi has no scope and gives
 * each injection a new proxy. AppModule's Retrofit provider is unscoped too, so each proxy created
 * here is backed by its own freshly built Retrofit and OkHttpClient.
 */
package com.elsavik.di.module

import com.elsavik.data.api.ProblemApi.ProblemReportApi
import com.elsavik.data.api.SystemLog.SystemLogApi
import com.elsavik.data.api.audioBookMark.ApiAudioBookMark
import com.elsavik.data.api.category.CategoryApi
import com.elsavik.data.api.chapter.ChapterApi
import com.elsavik.data.api.epubBookMark.ApiEpubBookmark
import com.elsavik.data.api.epubHighlight.ApiEpubHighlight
import com.elsavik.data.api.faq.FaqApi
import com.elsavik.data.api.goal.GoalApi
import com.elsavik.data.api.home.HomeApi
import com.elsavik.data.api.library.LibraryApi
import com.elsavik.data.api.main.MainApi
import com.elsavik.data.api.payment.PaymentApi
import com.elsavik.data.api.product.ProductApi
import com.elsavik.data.api.register.RegisterApi
import com.elsavik.data.api.review.ReviewApi
import com.elsavik.data.api.search.SearchApi
import com.elsavik.data.api.support.KeyValueApi
import com.elsavik.data.api.user.UserApi
import com.elsavik.data.api.version.VersionApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * This module is a class rather than an object, so Dagger creates an instance through its
 * no-argument constructor before calling these providers.
 */
@Module
class ApiModule {

    /**
     * create only checks that the class is an interface. A bad annotation on one of its methods
     * surfaces when that method is first called, not at injection.
     */
    @Singleton
    @Provides
    fun providesProductApi(retrofit: Retrofit): ProductApi {
        return retrofit.create(ProductApi::class.java)
    }

    @Singleton
    @Provides
    fun providesLibraryApi(retrofit: Retrofit): LibraryApi {
        return retrofit.create(LibraryApi::class.java)
    }

    @Singleton
    @Provides
    fun providesCategoryApi(retrofit: Retrofit): CategoryApi {
        return retrofit.create(CategoryApi::class.java)
    }

    @Singleton
    @Provides
    fun providesUserApi(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }

    @Singleton
    @Provides
    fun providesGoalApi(retrofit: Retrofit): GoalApi {
        return retrofit.create(GoalApi::class.java)
    }

    @Singleton
    @Provides
    fun providesProblemApi(retrofit: Retrofit): ProblemReportApi {
        return retrofit.create(ProblemReportApi::class.java)
    }

    @Singleton
    @Provides
    fun providesPaymentApi(retrofit: Retrofit): PaymentApi {
        return retrofit.create(PaymentApi::class.java)
    }

    @Singleton
    @Provides
    fun providesVersionApi(retrofit: Retrofit): VersionApi {
        return retrofit.create(VersionApi::class.java)
    }

    @Singleton
    @Provides
    fun providesMainApi(retrofit: Retrofit): MainApi {
        return retrofit.create(MainApi::class.java)
    }

    @Singleton
    @Provides
    fun providesApiBookMark(retrofit: Retrofit): ApiAudioBookMark {
        return retrofit.create(ApiAudioBookMark::class.java)
    }

    @Singleton
    @Provides
    fun providesApiEpubHighlight(retrofit: Retrofit): ApiEpubHighlight {
        return retrofit.create(ApiEpubHighlight::class.java)
    }

    @Singleton
    @Provides
    fun providesApiEpubBookmark(retrofit: Retrofit): ApiEpubBookmark {
        return retrofit.create(ApiEpubBookmark::class.java)
    }

    @Singleton
    @Provides
    fun providesFaqApi(retrofit: Retrofit): FaqApi {
        return retrofit.create(FaqApi::class.java)
    }

    @Singleton
    @Provides
    fun providesReviewApi(retrofit: Retrofit): ReviewApi {
        return retrofit.create(ReviewApi::class.java)
    }

    /**
     * The method name says Support, but the binding is keyed by return type, so it supplies
     * KeyValueApi.
     */
    @Singleton
    @Provides
    fun providesSupportApi(retrofit: Retrofit): KeyValueApi {
        return retrofit.create(KeyValueApi::class.java)
    }

    @Singleton
    @Provides
    fun providesSystemLogApi(retrofit: Retrofit): SystemLogApi {
        return retrofit.create(SystemLogApi::class.java)
    }

    @Singleton
    @Provides
    fun providesChapterApi(retrofit: Retrofit): ChapterApi {
        return retrofit.create(ChapterApi::class.java)
    }

    @Singleton
    @Provides
    fun providesHomeApi(retrofit: Retrofit): HomeApi {
        return retrofit.create(HomeApi::class.java)
    }

    @Singleton
    @Provides
    fun providesRegisterApi(retrofit: Retrofit): RegisterApi {
        return retrofit.create(RegisterApi::class.java)
    }

    /**
     * With no scope, Dagger runs this again each time a SearchApi is injected, and each run yields
     * a new proxy over a new Retrofit.
     */
    @Provides
    fun providesSearchApi(retrofit: Retrofit): SearchApi {
        return retrofit.create(SearchApi::class.java)
    }
}

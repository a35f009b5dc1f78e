/*
 * Binds CheckErrorImpl to CheckError and SampleEbookImpl to SampleBook. Both bindings are
 * unscoped, so each SampleBook request builds a new SampleEbookImpl through its @Inject
 * constructor.
 */
package com.elsavik.di

import com.elsavik.data.sampleBook.SampleBook
import com.elsavik.data.sampleBook.SampleEbookImpl
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.error.CheckErrorImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ProvideBindsDependency {

    @Binds
    abstract fun provideCheckError(checkErrorImpl: CheckErrorImpl): CheckError

    @Binds
    abstract fun provideSampleBook(sampleEbookImpl: SampleEbookImpl): SampleBook
}

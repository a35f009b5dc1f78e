/*
 * Dagger matches this qualifier between the provider and the injection site.
 */
package com.elsavik.di.dispatcher

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher

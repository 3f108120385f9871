package com.rennenia.earnings.core.di.component

import unnamed.AndroidInjectorComponent

/**
 * Implemented by the application; BaseEarningsActivity reads the earnings graph through it.
 */
interface EarningsComponentProvider {
    fun provideEarningsComponent(): AndroidInjectorComponent
}

/*
 * Zips two Singles into one that emits both results as a Pair.
 */
package com.valvavan.rennenia.extensions

import io.reactivex.Single

fun <U, R> Single<U>.zipToPair(other: Single<R>): Single<Pair<U, R>> = this.zipWith(other, { t1, t2 -> Pair(t1, t2) })

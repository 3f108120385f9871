package com.valvavan.rennenia.extensions

import unnamed.by9

/**
 * Combines items of this and other through T into Pair(first, second).
 */
fun <U, R> by9<U>.zipToPair(other: by9<R>): by9<Pair<U, R>> = this.T(other, { t1, t2 -> Pair(t1, t2) })

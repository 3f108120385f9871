package com.valvavan.rennenia.network.models.orders.request

/** The store point a turbo order is checked in or closed at: the same lat/lng body as Coordinate. */
typealias DestinationReferencePoint = Coordinate

/*
 * Groups a zone with its model plus its incentive and eventuality data, both defaulting to empty.
 */
package com.valvavan.rennenia.network.models.incentives

import com.rennenia.earnings.models.EventualitiesZone
import com.rennenia.earnings.models.IncentivesZone
import com.rennenia.slots.models.ZoneModel
import com.rennenia.slots.network.model.Zone

data class ZoneWithIncentivesAndEventualities(
  val zone: Zone,
  val zoneModel: ZoneModel,
  val incentivesZone: IncentivesZone = IncentivesZone(zone.id, zone.name ?: "", emptyList()),
  val eventualitiesZone: EventualitiesZone = EventualitiesZone(zone.id, emptyList()),
)

/*
 * Holds one schedule slot built from a network Slot, with nested child slots of the same type.
 * Reservation flags and status checks derive from the stored fields. Dates are re-rendered into a
 * caller-chosen pattern. The type, reservationType, isRequired and tooltip fields are var, so
 * callers can change them after construction.
 */
package com.rennenia.slots.models

import android.os.Parcelable

import com.rennenia.slots.network.model.Slot

import kotlinx.parcelize.Parcelize

import unnamed.DateTimeUtils

@Parcelize
data class SlotScheduleModel(
  val id: Int,
  val zoneId: Int? = null,
  val zoneName: String? = null,
  val startAt: String,
  val endAt: String,
  var type: String? = null,
  val status: String? = null,
  var reservationType: ReservationType,
  val additionalData: SlotAdditionalData,
  val children: List<SlotScheduleModel>,
  var isRequired: Boolean = false,
  override var showTooltipSlot: Boolean = false,
  override var bookingTimeLimit: String = "",
): Parcelable, MessageTooltip {

  /**
   * An explicit reservationType wins; otherwise slot.reserved picks CURRENT_ZONE or NONE. Children
   * are converted recursively without a type, so each child derives its own from its slot, and
   * null children become an empty list.
   */
  constructor(slot: Slot, reservationType: ReservationType? = null): this(
    id = slot.id,
    zoneId = slot.zoneId,
    zoneName = slot.zoneName,
    startAt = slot.startAt,
    endAt = slot.endAt,
    type = slot.type,
    status = slot.status,
    reservationType = reservationType ?: if (slot.reserved) ReservationType.CURRENT_ZONE else ReservationType.NONE,
    additionalData = SlotAdditionalData.fromList(slot.additionalData),
    children = slot.children?.map { SlotScheduleModel(it) } ?: emptyList()
  )

  val reserved: Boolean
    get() = reservationType != ReservationType.NONE

  /**
   * True when the status is not_available or sold_out, compared ignoring case.
   */
  val reservationDisabled: Boolean
    get() = isNotEnabled() || isSoldOut()

  /**
   * Reads the date with the UTC "Z" pattern and writes it back in that same pattern. It then
   * reformats the text into the requested format.
   */
  fun getDateTransformed(date: String, format: String): String =
    DateTimeUtils.reformatDate(
      DateTimeUtils.formatDate(
        DateTimeUtils.parseDateOptionalUtc(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", true),
        "yyyy-MM-dd'T'HH:mm:ss'Z'"
      ),
      "yyyy-MM-dd'T'HH:mm:ss'Z'",
      format
    )

  fun getSlotTimeRange(format: String) = "${getDateTransformed(startAt, format)} - ${getDateTransformed(endAt, format)}"

  /**
   * Only direct children are checked; a reserved grandchild does not count.
   */
  fun hasCoreReservation(): Boolean = children.firstOrNull { it.reserved } != null

  /**
   * A null type compares as an empty string, so it yields false rather than throwing.
   */
  fun isCore(): Boolean = type.orEmpty().equals("core", true)

  fun isStreak(): Boolean = type.orEmpty().equals("core_streak", true)

  fun isNotEnabled(): Boolean = status.orEmpty().equals("not_available", true)

  fun isSoldOut(): Boolean = status.orEmpty().equals("sold_out", true)
}

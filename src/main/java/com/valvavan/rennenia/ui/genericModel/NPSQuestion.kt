/*
 * Describes one poll question, which may hold nested sub-questions, and converts it from the
 * network response or to and from a Parcel. The is* helpers compare type against fixed strings.
 * hasAnySelectedOption decides whether the question applies, given the options already chosen.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.NPSQuestionResponse

data class NPSQuestion(
	val id: Int,
	val type: String,
	val description: String,
	val options: List<String>?,
	val selectedOptionsToShow: List<String>?,
	val subQuestions: List<NPSQuestion>?
) : Parcelable {
	fun isInterval() = type == "interval"
	fun isPunctuation() = type == "punctuation"
	fun isOpen() = type == "open"
	fun isMultipleChoice() = type == "multiple_choice"

	constructor(question: NPSQuestionResponse) : this(
		question.id, question.type, question.description, question.options, question.selectedOptionsToShow,
		question.subQuestions?.map { NPSQuestion(it) }
	)

	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.createStringArrayList(),
		parcel.createStringArrayList(),
		if (parcel.readInt() == 0) {
			// A leading 0 means the sub-question list was null. Otherwise a count follows, and
			// each sub-question is read by recursing into this constructor. For example, two
			// sub-questions are written as 1, then 2, then both questions in order.
			null
		} else {
			mutableListOf<NPSQuestion>().apply {
				repeat(parcel.readInt()) {
					add(CREATOR.createFromParcel(parcel))
				}
			}
		}
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(type)
		parcel.writeString(description)
		parcel.writeStringList(options)
		parcel.writeStringList(selectedOptionsToShow)
		if (subQuestions == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(subQuestions.size)
			subQuestions.forEach { it.writeToParcel(parcel, flags) }
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Returns true when selectedOptionsToShow is null. Otherwise it is true only if the two lists
	 * share an option: ["a","b"] against ["b"] gives true, and against an empty list gives false.
	 */
	fun hasAnySelectedOption(options: List<String>): Boolean {
		return selectedOptionsToShow == null || selectedOptionsToShow.any { it in options }
	}

	companion object CREATOR : Parcelable.Creator<NPSQuestion> {
		override fun createFromParcel(parcel: Parcel): NPSQuestion {
			return NPSQuestion(parcel)
		}

		override fun newArray(size: Int): Array<NPSQuestion?> {
			return arrayOfNulls(size)
		}
	}
}

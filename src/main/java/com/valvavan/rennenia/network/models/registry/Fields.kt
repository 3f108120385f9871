/*
 * Describes one form field read from JSON. It carries a required name, data type, label and
 * face-id flag, plus optional value, size limit, options, text case, shape, format, country code,
 * workflow, regular expressions, selfie flag and mandatory flag.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

/**
 * The JSON key size is read as a string into maxLength. The non-null applyFaceId is a primitive,
 * so Gson leaves it false when apply_face_id is missing.
 */
data class Fields (
	@SerializedName("name")
	val name : String,
	@SerializedName("course_id")
	val courseID : String?,
	@SerializedName("validator")
	val validator : String?,
	@SerializedName("data_type")
	val dataType : String,
	@SerializedName("label")
	val label : String,
	@SerializedName("value")
	val value : String?,
	@SerializedName("size")
	val maxLength: String?,
	@SerializedName("options")
	val optionFields: List<OptionFields>?,
	@SerializedName("case")
	val case: String?,
	@SerializedName("shape")
	val shape: String?,
	@SerializedName("format")
	val format: String?,
	@SerializedName("identity_verification_callback")
	val callback: String?,
	@SerializedName("country_code")
	val countryCode: String?,
	@SerializedName("workflow")
	val workflow: String?,
	@SerializedName("plate_regular_expression")
	val plateRegularExpression: String?,
	@SerializedName("selfie")
	val selfie: Boolean?,
	@SerializedName("regex_validation")
	val regexValidation: String? = null,
	@SerializedName("apply_face_id")
	val applyFaceId: Boolean,
	@SerializedName("is_mandatory")
	val isMandatory: Boolean?
)

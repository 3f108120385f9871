/*
 * Draws one handshake entry: a bold title, a muted description, a numeric code field and, when the
 * data carries an error message, that message below the field. DrawHandshakeItem lays out the
 * column and hands the input to TextFieldCode, which keeps its own edited text and reports a
 * complete code through data.listener. All display state comes from HandshakeData:
 * stateHandShakeCode locks the field and shows success icons, and a non-empty hasError switches
 * the field to its error colors and shows the message. Neither function assigns anything back to
 * HandshakeData, so new display state has to arrive as a new HandshakeData.
 */
@file:JvmName("HandshakeItemComposeKt")

package com.valvavan.components.ui.handshake

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import unnamed.AppTypography
import unnamed.ColorPalette
import unnamed.HandshakeData
import unnamed.R

/**
 * Stacks the title, description, code field and optional error text in a white, padded, full-width
 * column, with 8 dp above the field and 6 dp below it.
 */
@Composable
fun DrawHandshakeItem(handshakeData: HandshakeData) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .background(color = Color.White)
            .padding(16.dp),
    ) {
        Text(
            text = handshakeData.textTitle,
            fontWeight = FontWeight.Bold,
            style = TextStyle(
                color = ColorPalette.darkColor,
                fontSize = 14.sp,
                fontFamily = AppTypography.fontFamily
            )
        )
        Text(
            text = handshakeData.textDescription,
            style = TextStyle(
                color = ColorPalette.mutedColor,
                fontSize = 12.sp,
                fontFamily = AppTypography.fontFamily
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        TextFieldCode(handshakeData)
        Spacer(modifier = Modifier.height(6.dp))
        // Null and an empty string both mean no error, so the message row is skipped, but the 6 dp
        // spacer above it is still laid out.
        if (!handshakeData.hasError.isNullOrEmpty()) {
            Text(
                text = handshakeData.hasError,
                style = TextStyle(
                    color = ColorPalette.surfaceColor,
                    fontSize = 12.sp,
                    fontFamily = AppTypography.fontFamily
                )
            )
        }
    }
}

/**
 * Numeric code input whose accepted length is capped at data.handshakePinSize.
 */
@Composable
fun TextFieldCode(data: HandshakeData) {
    // The initial text comes from data.code only on the first composition; remember has no keys,
    // so a later HandshakeData with a different code does not replace what the field already
    // holds.
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(data.code))
    }

    // Once stateHandShakeCode is true the field is disabled, but its disabled text and border keep
    // the dark and normal border colors. isError uses the same non-empty hasError test as the
    // message row, which switches the border to surfaceColor.
    OutlinedTextField(
        value = textFieldValue,
        // Accept input up to the pin size and notify the listener once the code is complete
        onValueChange = { newValue ->
            when {
                // Shorter input is stored without notifying anyone. Longer input matches neither
                // branch, so the edit is dropped: with a pin size of 4, typing a fifth digit after
                // "1234" leaves "1234".
                newValue.text.length < data.handshakePinSize -> {
                    textFieldValue = newValue
                }

                // Reaching exactly the pin size stores the text and passes it to onValueSelected.
                // A TextFieldValue also changes when only the cursor or selection moves, so such a
                // change at full length calls the listener again, as does retyping the last digit
                // after deleting it.
                newValue.text.length == data.handshakePinSize -> {
                    textFieldValue = newValue
                    data.listener.onValueSelected(textFieldValue.text)
                }
            }
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = !data.stateHandShakeCode,
        textStyle = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppTypography.fontFamily,
            letterSpacing = 0.5.em,
            textAlign = TextAlign.Center
        ),
        placeholder = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = data.textPlaceholder,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontFamily = AppTypography.fontFamily,
                    textAlign = TextAlign.Center
                )
            )
        },
        leadingIcon = {
            if (data.stateHandShakeCode) {
                // The leading success icon depends only on stateHandShakeCode, so it stays visible
                // even while an error message is shown.
                Image(
                    painter = painterResource(id = R.drawable.ic_shake_hand_success),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
            }
        },
        trailingIcon = {
            if (data.stateHandShakeCode && data.hasError.isNullOrEmpty()) {
                // The trailing success icon also needs an empty error, so a confirmed code that
                // carries an error message shows only the leading icon.
                Image(
                    painter = painterResource(id = R.drawable.ic_shake_hand_success),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
            }
        },
        isError = !data.hasError.isNullOrEmpty(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = ColorPalette.darkColor,
            unfocusedTextColor = ColorPalette.darkColor,
            disabledTextColor = ColorPalette.darkColor,
            cursorColor = ColorPalette.borderColor,
            focusedPlaceholderColor = ColorPalette.placeholderColor,
            unfocusedPlaceholderColor = ColorPalette.placeholderColor,
            focusedBorderColor = ColorPalette.borderColor,
            unfocusedBorderColor = ColorPalette.unfocusedBorderColor,
            errorBorderColor = ColorPalette.surfaceColor,
            disabledBorderColor = ColorPalette.borderColor
        )
    )
}

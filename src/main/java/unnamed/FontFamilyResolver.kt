/*
 * Builds a Compose font-family resolver around an Android font loader for the context;
 * invisible-member errors are suppressed so these constructors can be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl

fun createFontFamilyResolver(context: Context): FontFamily.Resolver = FontFamilyResolverImpl(
    AndroidFontLoader(context), jl.a(context)
)

/*
 * Holds Material 3 token keys for one component as properties of a singleton: color scheme roles,
 * one corner shape, and typography keys that only appear as dropped local values. Most state
 * properties (disabled, focus, hover, pressed, selected and the alternates) copy an earlier
 * property. As a result, they resolve to one of a few base roles: Primary, OnSurface, Error or
 * OnSurfaceVariant. Init blocks and property initializers run top to bottom on first access, so
 * each alias must stay below the property it reads.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

object ComponentTokens {
    /**
     * Base of the primary chain: primaryFocus and primaryAlt copy it, so both resolve to
     * ColorSchemeKeyTokens.Primary.
     */
    val primaryColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Primary

    init {
        // Dimension values are only built here; their results are not stored.
        zi2.h(56.0f)
    }

    val cornerExtraSmall: ShapeKeyTokens = ShapeKeyTokens.CornerExtraSmall
    val onSurface: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface
    /**
     * Each of the following OnSurface state properties copies the one above it, so disabled,
     * focus, hover, pressed, selected and onSurfaceSelectedAlt all resolve to OnSurface.
     */
    val onSurfaceDisabled: ColorSchemeKeyTokens = onSurface
    val onSurfaceFocus: ColorSchemeKeyTokens = onSurfaceDisabled
    val onSurfaceHover: ColorSchemeKeyTokens = onSurfaceFocus

    init {
        zi2.h(1.0f)
    }

    val onSurfacePressed: ColorSchemeKeyTokens = onSurfaceHover
    val onSurfaceSelected: ColorSchemeKeyTokens = onSurfacePressed
    val errorColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Error

    /**
     * Local value only; the OnErrorContainer key is dropped when the block ends and no property
     * holds it.
     */
    init {
        val errorContainer: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnErrorContainer
    }

    /**
     * errorHover, errorAlt, errorDisabled and errorPressed form a chain that resolves to
     * ColorSchemeKeyTokens.Error.
     */
    val errorHover: ColorSchemeKeyTokens = errorColor
    val onSurfaceVariant: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant
    val errorAlt: ColorSchemeKeyTokens = errorHover
    val errorDisabled: ColorSchemeKeyTokens = errorAlt
    val errorPressed: ColorSchemeKeyTokens = errorDisabled
    val primaryFocus: ColorSchemeKeyTokens = primaryColor
    /**
     * Starts a chain continued down to onSurfaceVariantTertiary, in which every link resolves to
     * OnSurfaceVariant.
     */
    val onSurfaceVariantAlt: ColorSchemeKeyTokens = onSurfaceVariant
    val primaryAlt: ColorSchemeKeyTokens = primaryFocus

    init {
        zi2.h(2.0f)
    }

    val onSurfaceVariantDisabled: ColorSchemeKeyTokens = onSurfaceVariantAlt
    val onSurfaceVariantHover: ColorSchemeKeyTokens = onSurfaceVariantDisabled

    init {
        zi2.h(1.0f)
    }

    val onSurfaceSelectedAlt: ColorSchemeKeyTokens = onSurfaceSelected

    /**
     * BodyLarge here and BodySmall below live only in local values and are not exposed by the
     * object.
     */
    init {
        val labelTextFont: TypographyKeyTokens = TypographyKeyTokens.BodyLarge
    }

    val onSurfaceVariantFocus: ColorSchemeKeyTokens = onSurfaceVariantHover
    val onSurfaceVariantPressed: ColorSchemeKeyTokens = onSurfaceVariantFocus
    val onSurfaceVariantSelected: ColorSchemeKeyTokens = onSurfaceVariantPressed

    init {
        zi2.h(24.0f)
    }

    val outline: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Outline

    init {
        zi2.h(1.0f)
    }

    val onSurfaceVariantSecondary: ColorSchemeKeyTokens = onSurfaceVariantSelected

    init {
        val supportingTextFont: TypographyKeyTokens = TypographyKeyTokens.BodySmall
    }

    val onSurfaceVariantTertiary: ColorSchemeKeyTokens = onSurfaceVariantSecondary

    init {
        zi2.h(24.0f)
    }
}

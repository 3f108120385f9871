/*
 * Calls resolve with defaults: no family, normal weight and style, and full synthesis.
 */
package unnamed

fun resolveWithDefaults(
    resolver: FontFamily.Resolver,
    fontFamily: FontFamily? = null,
    fontWeight: FontWeight = FontWeight.Normal,
    fontStyle: FontStyle = FontStyle.Normal,
    fontSynthesis: FontSynthesis = FontSynthesis.All
) = resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)

package app.ui.step

import app.ui.style2.AliasToken
import app.ui.style2.Background
import app.ui.style2.BorderRadius
import app.ui.style2.Brand
import app.ui.style2.DlsAttribute
import app.ui.style2.FontFamily
import app.ui.style2.GlobalToken
import app.ui.style2.JsonMember
import app.ui.style2.Neutral
import app.ui.style2.Opacity
import app.ui.style2.Scrim
import app.ui.style2.ScrimBackground
import app.ui.style2.Shadow
import app.ui.style2.ShadowAttributes
import app.ui.style2.SizeAlias
import app.ui.style2.Spacing
import app.ui.style2.State
import app.ui.style2.StatusTheme

/**
 * The built-in style attribute that DlsAttributeStore uses when no style file could be loaded.
 * It holds the values its readers look up (neutral text, border, icon and background colours,
 * the danger text colour, the orange and magenta steps of the colour scale) with the same values
 * as the bundled blu-json-light.json; the size, spacing and radius aliases keep their defaults.
 */
object StepScreen {

    private fun color(hex: String) = JsonMember(hex, 100)

    fun defaultAttribute(): DlsAttribute {
        val background = Background(default = color("#ffffff"), med = color("#f5f5f5"))
        val neutral = Neutral(
            border = State(default = color("#e0e0e0"), high = color("#9e9e9e"), low = color("#eeeeee")),
            background = background,
            icon = State(default = color("#757575")),
            text = State(default = color("#212121"), med = color("#757575"))
        )
        val status = StatusTheme(State(), background, State(), State())
        val danger = status.copy(text = State(default = color("#d32f2f")))
        val flat = ShadowAttributes(opacity = 0, y = 0.0, blur = 0.0)
        val colors = mapOf(
            "orange50" to "#dc5300", "orange60" to "#f05a00", "orange70" to "#ff7f00",
            "orange90" to "#fed2a5", "orange95" to "#ffe6ce",
            "magenta50" to "#ff0f9d", "magenta90" to "#ffbee5", "magenta99" to "#fddef0"
        )
        return DlsAttribute(
            globalToken = GlobalToken(size = emptyMap(), color = colors, fontSize = emptyMap(), lineHeight = emptyMap()),
            aliasToken = AliasToken(
                typography = emptyMap(),
                shadow = Shadow(flat, flat),
                scrim = Scrim(color("#000000")),
                neutral = neutral,
                danger = danger,
                borderRadius = BorderRadius(),
                spacing = Spacing(),
                size = SizeAlias(),
                alert = status,
                success = status,
                fontFamily = FontFamily(),
                opacity = Opacity(),
                info = status,
                brand = Brand(ScrimBackground(State()), ScrimBackground(State()), status, neutral, ScrimBackground(State()))
            )
        )
    }
}

/*
 * Shows justified text by rendering it as a small HTML page in a WebView. Text, colour, size and
 * background sit in public fields. Each setter stores its value and calls renderHtml, which
 * rebuilds and reloads the whole page, so fields changed directly show only after the next render.
 */
package com.midarix.blibli.mta.util;

import android.webkit.WebChromeClient;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class JustifiedTextView extends WebView {
    public String textColorRgba = "0,0,0,0.6";
    public String text = "";
    public int textSize = 14;
    public int backgroundColor = 0;

    public JustifiedTextView(Context context,
                             AttributeSet attrs) {
        super(context, attrs);
        setWebChromeClient(new WebChromeClient());
    }

    public final void renderHtml() {
        getSettings().setDefaultTextEncodingName("utf-8");
        // text goes in unescaped, so any HTML tags in it render as markup, and textSize is applied
        // as CSS px.
        this.loadData(
                String.format("<html><body style='text-align:justify;color:rgba(%s);font-size:%dpx;margin: 10px;'>%s</body></html>",
                        textColorRgba, textSize, text), "text/html", "utf-8");
        // Goes through super because this class's own setBackgroundColor calls renderHtml and
        // would recurse without end.
        super.setBackgroundColor(backgroundColor);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.renderHtml();
    }

    public void setText(String text) {
        this.text = text;
        renderHtml();
    }

    public void setTextColor(int color) {
        // Always eight hex digits (AARRGGBB), also when alpha is below 0x10
        String hexColor = String.format("%08x", color);
        // %x prints the raw bits, so a negative int (alpha 0x80 or more) still gives exactly eight
        // digits.
        int alpha = Integer.parseInt(hexColor.substring(0, 2), 16);
        int red = Integer.parseInt(hexColor.substring(2, 4), 16);
        int green = Integer.parseInt(hexColor.substring(4, 6), 16);
        int blue = Integer.parseInt(hexColor.substring(6, 8), 16);
        // CSS rgba wants alpha last, as 0 to 1 like the default "0,0,0,0.6", so for 0x99FF0000 this
        // gives "255,0,0,0.6".
        this.textColorRgba = String.format("%d,%d,%d,%s", red, green, blue, alpha / 255f);
        renderHtml();
    }

    public void setTextSize(int size) {
        this.textSize = size;
        renderHtml();
    }
}

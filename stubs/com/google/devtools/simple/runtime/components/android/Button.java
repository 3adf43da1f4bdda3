// Stand-in for the component runtime's Button: a push button that raises Click.
package com.google.devtools.simple.runtime.components.android;

import android.graphics.Typeface;
import android.view.Gravity;

import com.google.devtools.simple.runtime.events.EventDispatcher;

public class Button {
    /** By FontTypeface: default, sans serif, serif, monospace. */
    private static final Typeface[] TYPEFACES = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};
    /** By TextAlignment: left, center, right. */
    private static final int[] ALIGNMENTS = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
    final android.widget.Button view;
    private int typeface;
    private boolean bold;
    private boolean italic;

    public Button(Form container) {
        view = new android.widget.Button(container);
        view.setOnClickListener(v -> click());
        container.$add(view);
    }

    /** What a tap does. */
    void click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    public void FontBold(boolean bold) {
        this.bold = bold;
        showFont();
    }

    public void FontItalic(boolean italic) {
        this.italic = italic;
        showFont();
    }

    public void FontTypeface(int typeface) {
        this.typeface = typeface;
        showFont();
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void TextAlignment(int alignment) {
        view.setGravity(ALIGNMENTS[alignment] | Gravity.CENTER_VERTICAL);
    }

    private void showFont() {
        view.setTypeface(Typeface.create(TYPEFACES[typeface], (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0)));
    }
}

// Stand-in for the component runtime's TextBox: a text field that raises GotFocus.
package com.google.devtools.simple.runtime.components.android;

import android.graphics.Typeface;
import android.widget.EditText;

import com.google.devtools.simple.runtime.events.EventDispatcher;

public class TextBox {
    private final EditText view;

    public TextBox(Form container) {
        view = new EditText(container);
        view.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) EventDispatcher.dispatchEvent(this, "GotFocus");
        });
        container.$add(view);
    }

    public String Text() {
        return view.getText().toString();
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void FontItalic(boolean italic) {
        view.setTypeface(view.getTypeface(), italic ? Typeface.ITALIC : Typeface.NORMAL);
    }

    public void TextColor(int argb) {
        view.setTextColor(argb);
    }
}

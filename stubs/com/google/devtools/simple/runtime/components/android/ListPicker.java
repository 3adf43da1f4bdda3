// Stand-in for the component runtime's ListPicker: a button whose tap offers a list to pick from;
// a pick becomes the Selection and raises AfterPicking.
package com.google.devtools.simple.runtime.components.android;

import android.app.AlertDialog;

import com.google.devtools.simple.runtime.events.EventDispatcher;

public class ListPicker extends Button {
    private String[] elements = {};
    private String selection = "";

    public ListPicker(Form container) {
        super(container);
    }

    /** The elements are the comma-separated parts of the text; blanks around commas go. */
    public void ElementsFromString(String text) {
        elements = text.split(" *, *");
    }

    public String Selection() {
        return selection;
    }

    public void Selection(String selection) {
        this.selection = selection;
    }

    @Override
    void click() {
        String[] offered = elements;
        new AlertDialog.Builder(view.getContext())
                .setItems(offered, (dialog, which) -> {
                    selection = offered[which];
                    EventDispatcher.dispatchEvent(this, "AfterPicking");
                })
                .show();
    }
}

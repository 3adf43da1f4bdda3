// Stand-in for the component runtime's Form: the screen, a vertical column of its components' views.
// It makes itself the YAIL runtime's *this-form* and runs the screen's $define().
package com.google.devtools.simple.runtime.components.android;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.youngandroid.runtime;

public abstract class Form extends Activity implements HandlesEventDispatching {
    /** How long a toast stays on screen; no other may show before it has gone. */
    private static final long TOAST_TIME = 3500;
    private LinearLayout layout;
    private long nextToastTime = Long.MIN_VALUE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The screen takes the first focus, so a text box gains it only when the user gives it.
        layout.setFocusableInTouchMode(true);
        setContentView(layout);
        runtime.$Stthis$Mnform$St.set(this);
        try {
            $define();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** Creates the screen's globals, components and event handlers. */
    public abstract void $define() throws Throwable;

    /** Puts a component's view below the others. */
    void $add(View view) {
        layout.addView(view);
    }

    public void Title(String title) {
        setTitle(title);
    }

    /** Runs the component's Initialize method, where it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException e) {
            // nothing to initialize
        }
    }

    public boolean toastAllowed() {
        long now = SystemClock.uptimeMillis();
        if (now < nextToastTime) return false;
        nextToastTime = now + TOAST_TIME;
        return true;
    }
}

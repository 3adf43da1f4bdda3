// Stand-in for the component runtime's ActivityStarter: starts an activity for an action and a URI.
package com.google.devtools.simple.runtime.components.android;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter {
    private final Form container;
    private String action = "";
    private String dataUri = "";

    public ActivityStarter(Form container) {
        this.container = container;
    }

    public void Action(String action) {
        this.action = action;
    }

    public void DataUri(String dataUri) {
        this.dataUri = dataUri;
    }

    /** Fails where nothing on the phone takes the intent. */
    public void StartActivity() {
        container.startActivity(new Intent(action, Uri.parse(dataUri)));
    }
}

/*
 * Gives the tests one way to start the app and reach its views. launch resolves the manifest's
 * launcher activity and builds it through its whole lifecycle, and column returns the vertical
 * layout that Form fills. The start test chains the two to print what a user would see.
 */
package valvadex.ai_nelzxx.Tinurlrev4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, the host's part only: launches the manifest's launcher activity under
 * Robolectric and prints the title and each view with its text. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Limiting the intent to the app's own package keeps other installed launchers from
        // resolving. If nothing resolves, resolveActivity returns null and the next line throws.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The name is the activity's full class name, which Class.forName needs.
        String activity = context.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        // setup() runs create through resume, so Form.onCreate and the screen's $define have
        // finished when this returns.
        return Robolectric.buildActivity(Class.forName(activity).asSubclass(Activity.class), main).setup().get();
    }

    /** The screen's views, top to bottom. */
    static ViewGroup column(Activity screen) {
        // The content frame's first child is the LinearLayout that Form.onCreate set as the
        // content view.
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity screen = launch();
        System.out.println("Title: " + screen.getTitle());
        ViewGroup column = column(screen);
        for (int i = 0; i < column.getChildCount(); i++) {
            View view = column.getChildAt(i);
            // Every child here must be a TextView (EditText and Button both are); any other view
            // would throw ClassCastException.
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
    }
}

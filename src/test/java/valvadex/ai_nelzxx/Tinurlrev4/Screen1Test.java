/*
 * Starts the app under Robolectric before each test and drives its one screen as a user would:
 * typing into the text box, picking a site from the list dialog and tapping Go. Each test then
 * checks the activity started, the dialogs and toasts shown, or the screen's globals. The three
 * view fields come from findViews, which reads them by position in the screen's column, so every
 * helper acts on whichever three views it found last. The runtime's REPL flag is static, so the
 * method after each test sets it back to false.
 */
package valvadex.ai_nelzxx.Tinurlrev4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.youngandroid.runtime;

import gnu.mapping.SimpleSymbol;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * Set by findViews and used by the helpers; the REPL test points them at a second set of
     * views.
     */
    private Screen1 screen;
    private EditText textBox;
    private TextView picker;
    private TextView go;

    @Before
    public void launch() throws Exception {
        // Assumes the manifest's launcher activity is Screen1; by the time launch returns, its
        // $define has already built the views.
        screen = (Screen1) Start.launch();
        findViews(0);
    }

    @After
    public void leaveRepl() {
        // The flag is a static Location in the runtime, so without this a test that sets it true
        // would leave it true for every test after it.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
    }

    /** Takes the text box, picker and button that start at that place in the screen's column. */
    private void findViews(int first) {
        // Form.$add appends each view, so children come in creation order: text box, picker,
        // button. A second set of three follows at index 3.
        ViewGroup column = Start.column(screen);
        textBox = (EditText) column.getChildAt(first);
        picker = (TextView) column.getChildAt(first + 1);
        go = (TextView) column.getChildAt(first + 2);
    }

    private Object global(String name) {
        // Reads the screen's global environment directly, so no runtime lookup or default value is
        // involved.
        return screen.global$Mnvar$Mnenvironment.get(SimpleSymbol.valueOf(name));
    }

    private void pick(int element) {
        // The tap opens ListPicker's item dialog. clickOnItem runs its listener, which sets the
        // selection and raises AfterPicking. Indexes count from 0 in the dialog's order, so 1
        // picks "isgd".
        picker.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(element);
    }

    private void type(String text) {
        // Focus comes first, as a tap would, so the GotFocus handler has already run when the text
        // is set and cannot clear it.
        textBox.requestFocus();
        textBox.setText(text);
    }

    private Intent started() {
        // Removes the intent it returns from Robolectric's queue, so each call sees only what was
        // started since the last one. It gives null when nothing was started.
        return shadowOf(screen).getNextStartedActivity();
    }

    private void refuseUnresolvedActivities() {
        // With this, Robolectric's startActivity throws ActivityNotFoundException for an intent no
        // activity resolves. Tapping Go then fails the way it would on a phone with nothing to
        // open the link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void startShowsTheScreen() {
        assertEquals("Screen1", screen.getTitle().toString());
        assertEquals("Enter ID here", textBox.getText().toString());
        assertEquals(Typeface.ITALIC, textBox.getTypeface().getStyle());
        assertEquals(Color.BLUE, textBox.getCurrentTextColor());
        assertEquals("Choose site (Default Tinyurl)", picker.getText().toString());
        assertEquals(Typeface.ITALIC, picker.getTypeface().getStyle());
        // Typeface.create returns a new typeface rather than SERIF itself, so the test compares
        // the font families instead of the objects.
        assertEquals(shadowOf(Typeface.SERIF).getFontDescription().getFamilyName(), shadowOf(picker.getTypeface()).getFontDescription().getFamilyName());
        assertEquals("Go!", go.getText().toString());
        assertEquals(Typeface.BOLD, go.getTypeface().getStyle());
        assertEquals(Color.RED, ((ColorDrawable) go.getBackground()).getColor());
        // The horizontal mask drops the CENTER_VERTICAL that Button.TextAlignment always adds.
        assertEquals(Gravity.LEFT, go.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals("http://smurl.name/", global("Smurl"));
        assertEquals("http://tinyurl.com/", global("Selection"));
        assertEquals("http://tinyurl.com/", global("Tinyurl"));
        assertEquals("http://is.gd/", global("isgd"));
    }

    @Test
    public void focusClearsOnlyTheHint() {
        textBox.requestFocus();
        // The first focus replaces the hint text with an empty string.
        assertEquals("", textBox.getText().toString());
        textBox.setText("abc");
        // The column is focusable in touch mode, so it takes the focus away; the next requestFocus
        // raises GotFocus again, and this time the typed text stays.
        Start.column(screen).requestFocus();
        textBox.requestFocus();
        assertEquals("abc", textBox.getText().toString());
    }

    @Test
    public void pickingASiteSetsSelection() {
        picker.performClick();
        // The dialog's items are ElementsFromString's comma-split parts, in order.
        assertArrayEquals(new CharSequence[] {"Tinyurl", "isgd", "Smurl"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        pick(1);
        assertEquals("http://is.gd/", global("Selection"));
        assertEquals("http://is.gd/", picker.getText().toString());
        pick(2);
        assertEquals("http://smurl.name/", global("Selection"));
        assertEquals("http://smurl.name/", picker.getText().toString());
        pick(0);
        assertEquals("http://tinyurl.com/", global("Selection"));
    }

    @Test
    public void goOpensTheShortLink() {
        // While the box still holds the hint, the tap starts nothing.
        go.performClick();
        assertNull(started());
        type("abc");
        go.performClick();
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://tinyurl.com/abc", intent.getDataString());
        pick(1);
        go.performClick();
        assertEquals("http://is.gd/abc", started().getDataString());
        type("");
        go.performClick();
        // An empty box starts nothing either.
        assertNull(started());
    }

    @Test
    public void aFailingHandlerShowsTheErrorAlert() throws Throwable {
        // Calls the screen's exception procedure directly; a plain RuntimeException is shown with
        // its message.
        screen.process$Mnexception.apply1(new RuntimeException("boom"));
        assertEquals("boom", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        refuseUnresolvedActivities();
        type("abc");
        // startActivity now throws, and the screen reports this in a "Runtime Error" alert whose
        // message contains the exception's text, which names the intent and its ACTION_VIEW.
        go.performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains(Intent.ACTION_VIEW));
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The dialog delivers its button callback through a message on the main looper, so the
        // looper must idle before finish has been called.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void replInstallsIntoTheRunningForm() {
        // This second Screen1 is never launched as an activity. With the flag true, its run adds
        // its components to the running form (*this-form*, set in Form.onCreate), so its views
        // follow the first three.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.TRUE);
        new Screen1().run();
        findViews(3);
        assertEquals("Enter ID here", textBox.getText().toString());
        textBox.requestFocus();
        assertEquals("", textBox.getText().toString());
        pick(1);
        assertEquals("http://is.gd/", picker.getText().toString());
        type("abc");
        go.performClick();
        assertEquals("http://is.gd/abc", started().getDataString());

        // With "repl" bound in the form environment, a failing Go is reported as a toast and on
        // System.out rather than in an alert.
        screen.addToFormEnvironment(SimpleSymbol.valueOf("repl"), Boolean.TRUE);
        refuseUnresolvedActivities();
        PrintStream out = System.out;
        // System.out is captured for the click only and restored in the finally block, so a
        // failure cannot leave later tests writing into this buffer.
        ByteArrayOutputStream report = new ByteArrayOutputStream();
        System.setOut(new PrintStream(report, true));
        try {
            go.performClick();
        } finally {
            System.setOut(out);
        }
        String message = ShadowToast.getTextOfLatestToast();
        assertTrue(message.contains(Intent.ACTION_VIEW));
        // The report joins the runtime's markers: "[" + "Problem" + " in block " + "0" + ": " +
        // "FAILURE" + " - " + message + "]".
        assertEquals("[Problem in block 0: FAILURE - " + message + "]", report.toString());
    }

    @Test
    public void symbolAppendJoinsNamesInOrder() throws Throwable {
        // SimpleSymbol.valueOf interns, so the joined name must come back as the identical symbol,
        // not just an equal one.
        assertSame(SimpleSymbol.valueOf("foobar"), Screen1.symbolAppend$V(new Object[] {SimpleSymbol.valueOf("foo"), SimpleSymbol.valueOf("bar")}));
    }

    @Test
    public void dispatchIgnoresForeignComponentsAndReportsBadCalls() {
        type("abc");
        // The registration matches by name, but the screen ignores a component that is not its own
        // Button1: nothing starts and no alert shows.
        screen.dispatchEvent(new Object(), "Button1", "Click", new Object[0]);
        assertNull(started());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Its own Button1 with one extra argument fails ModuleMethod's arity match, and the screen
        // reports the "wrong number of arguments (1)" message in an alert.
        screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[] {"extra"});
        assertNull(started());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("wrong number of arguments (1)"));
    }

    @Test
    public void frameProceduresRefuseArgumentsOfTheWrongType() {
        // A String where a symbol is expected makes the body's match refuse it. The low bits of
        // the refusal code name argument 1 in the ClassCastException.
        assertTrue(assertThrows(ClassCastException.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("TextBox1"))
                .getMessage().contains("argument 1"));
        // Here a symbol is given where the component name must be a String, so the refusal names
        // argument 2.
        assertTrue(assertThrows(ClassCastException.class, () -> screen.dispatchEvent.apply4(screen.Button1, SimpleSymbol.valueOf("Button1"), "Click", new Object[0]))
                .getMessage().contains("argument 2"));
    }

    @Test
    public void aValueThatCannotBeCoercedIsReportedWithItsErrorType() {
        // runtime.coerce throws a YailRuntimeError for null under every type with "Type Error" as
        // its type, and the screen shows that type as the alert's title.
        screen.addToGlobalVarEnvironment(SimpleSymbol.valueOf("Selection"), null);
        type("abc");
        go.performClick();
        assertNull(started());
        assertEquals("Type Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}

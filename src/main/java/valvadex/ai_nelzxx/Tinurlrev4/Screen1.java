/*
 * Builds an Android screen with a text box for an ID, a list picker for choosing among three site
 * names, a button and an activity starter. A click concatenates the chosen base URL with the
 * entered ID and opens the result through a VIEW action. The constructor creates one ModuleMethod
 * per procedure, all dispatched through Screen1$frame. run() declares globals, the title setting,
 * components and event handlers. When the runtime's this-is-the-repl flag is not FALSE, each
 * declaration is applied to the live form immediately; otherwise it is queued on one of four
 * lists. $define then drains those queues in a fixed order: events, globals, after-creation
 * thunks, component construction, property initializers and callInitialize. Later events arrive
 * through dispatchEvent, which finds the handler bound under the event's full name in the form
 * environment; failures go to processException.
 */
package valvadex.ai_nelzxx.Tinurlrev4;

import android.util.Log;
import android.widget.Toast;

import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.components.android.ActivityStarter;
import com.google.devtools.simple.runtime.components.android.Button;
import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.components.android.ListPicker;
import com.google.devtools.simple.runtime.components.android.TextBox;
import com.google.devtools.simple.runtime.components.android.util.RuntimeErrorAlert;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The form is a Form that the runtime starts through Runnable.run(). That method drives
 * run(CallContext), which $define also calls.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle to the current form. run() clears it and $define sets it before creating
     * components. The container promises return this field, so forcing them any earlier would give
     * null as the parent.
     */
    public static Screen1 Screen1;
    /**
     * These procedure handles are static but are reassigned by every constructor call, so the
     * latest Screen1 instance owns them.
     */
    static ModuleMethod nullValueProc = null;
    static ModuleMethod listPickerReplInitProc = null;
    static ModuleMethod listPickerPromiseProc = null;
    static ModuleMethod listPickerInitProc = null;
    static ModuleMethod buttonReplInitProc = null;
    static ModuleMethod buttonPromiseProc = null;
    static ModuleMethod buttonInitProc = null;
    static ModuleMethod isDefaultTextProc = null;
    static ModuleMethod isEmptyTextProc = null;
    static ModuleMethod activityStarterReplInitProc = null;
    static ModuleMethod activityStarterPromiseProc = null;
    static ModuleMethod smurlUrlProc = null;
    static ModuleMethod activityStarterInitProc = null;
    static ModuleMethod selectionDefaultProc = null;
    static ModuleMethod tinyurlUrlProc = null;
    static ModuleMethod isgdUrlProc = null;
    static ModuleMethod setTitleProc = null;
    static ModuleMethod textBoxReplInitProc = null;
    static ModuleMethod textBoxPromiseProc = null;
    static ModuleMethod textBoxInitProc = null;
    /**
     * Each of these symbols names a procedure passed to a ModuleMethod in the constructor.
     */
    static final SimpleSymbol LOOKUP_HANDLER_SYM = SimpleSymbol.valueOf("lookup-handler");
    static final SimpleSymbol DISPATCH_EVENT_SYM = SimpleSymbol.valueOf("dispatchEvent");
    static final SimpleSymbol PROCESS_EXCEPTION_SYM = SimpleSymbol.valueOf("process-exception");
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM = SimpleSymbol.valueOf("add-to-form-do-after-creation");
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM = SimpleSymbol.valueOf("add-to-global-vars");
    static final SimpleSymbol ADD_TO_COMPONENTS_SYM = SimpleSymbol.valueOf("add-to-components");
    static final SimpleSymbol ADD_TO_EVENTS_SYM = SimpleSymbol.valueOf("add-to-events");
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM = SimpleSymbol.valueOf("add-to-global-var-environment");
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYM = SimpleSymbol.valueOf("is-bound-in-form-environment");
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYM = SimpleSymbol.valueOf("lookup-in-form-environment");
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYM = SimpleSymbol.valueOf("add-to-form-environment");
    static final SimpleSymbol ANDROID_LOG_FORM_SYM = SimpleSymbol.valueOf("android-log-form");
    /**
     * Names the per-instance location that switches androidLogForm logging on or off.
     */
    static final SimpleSymbol DEBUG_FORM_SYM = SimpleSymbol.valueOf("*debug-form*");
    static final SimpleSymbol CLOSE_BRACKET_SYM = SimpleSymbol.valueOf("*close-bracket*");
    static final SimpleSymbol RESULT_INDICATOR_SYM = SimpleSymbol.valueOf("*result-indicator*");
    static final SimpleSymbol FAILURE_SYM = SimpleSymbol.valueOf("*failure*");
    static final SimpleSymbol RETURN_TAG_ENDER_SYM = SimpleSymbol.valueOf("*return-tag-ender*");
    static final SimpleSymbol BLOCK_ID_INDICATOR_SYM = SimpleSymbol.valueOf("*block-id-indicator*");
    static final SimpleSymbol OPEN_BRACKET_SYM = SimpleSymbol.valueOf("*open-bracket*");
    static final SimpleSymbol ACTION_SYM = SimpleSymbol.valueOf("Action");
    /**
     * Each component class name is stored as the type element of a component descriptor and later
     * handed to Invoke.make.
     */
    static final FString ACTIVITY_STARTER_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
    static final SimpleSymbol CLICK_SYM = SimpleSymbol.valueOf("Click");
    static final SimpleSymbol BUTTON1_CLICK_SYM = SimpleSymbol.valueOf("Button1$Click");
    static final SimpleSymbol START_ACTIVITY_SYM = SimpleSymbol.valueOf("StartActivity");
    static final SimpleSymbol TEXT_TYPE = SimpleSymbol.valueOf("text");
    /**
     * Argument type list (text text) given to callYailPrimitive for the two-argument string-append
     * in Button1$Click, with source positions attached.
     */
    static final PairWithPosition MAKE_TEXT_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
            PairWithPosition.make(TEXT_TYPE, LList.Empty,
            "/tmp/1301160190117_877717547976_786944-0/youngandroidproject/../src/valvadex/ai_sampleuser/Tinurlrev4/Screen1.yail",
            352266),
            "/tmp/1301160190117_877717547976_786944-0/youngandroidproject/../src/valvadex/ai_sampleuser/Tinurlrev4/Screen1.yail",
            352259);
    static final SimpleSymbol DATA_URI_SYM = SimpleSymbol.valueOf("DataUri");
    static final SimpleSymbol ACTIVITY_STARTER1_SYM = SimpleSymbol.valueOf("ActivityStarter1");
    static final SimpleSymbol BOOLEAN_TYPE = SimpleSymbol.valueOf("boolean");
    /**
     * Single-element argument type list (boolean) for the yail-not call in Button1$Click.
     */
    static final PairWithPosition NOT_ARG_TYPES = PairWithPosition.make(BOOLEAN_TYPE,
            LList.Empty,
            "/tmp/1301160190117_877717547976_786944-0/youngandroidproject/../src/valvadex/ai_sampleuser/Tinurlrev4/Screen1.yail",
            331779);
    /**
     * The value written to Button1's TextAlignment property by both button initializers.
     */
    static final IntNum BUTTON_TEXT_ALIGNMENT = IntNum.make(0);
    static final SimpleSymbol TEXT_ALIGNMENT_SYM = SimpleSymbol.valueOf("TextAlignment");
    static final SimpleSymbol FONT_BOLD_SYM = SimpleSymbol.valueOf("FontBold");
    static final IntNum RED_COLOR;
    static final SimpleSymbol BACKGROUND_COLOR_SYM;
    static final SimpleSymbol BUTTON1_SYM;
    static final FString BUTTON_CLASS_NAME;
    static final SimpleSymbol AFTER_PICKING_SYM;
    static final SimpleSymbol LISTPICKER1_AFTER_PICKING_SYM;
    static final IntNum LISTPICKER_TYPEFACE;
    static final SimpleSymbol FONT_TYPEFACE_SYM;
    static final SimpleSymbol ELEMENTS_FROM_STRING_SYM;
    static final SimpleSymbol LISTPICKER1_SYM;
    static final FString LISTPICKER_CLASS_NAME;
    static final SimpleSymbol GOT_FOCUS_SYM;
    static final SimpleSymbol TEXTBOX1_GOT_FOCUS_SYM;
    static final SimpleSymbol NUMBER_TYPE;
    static final IntNum BLUE_COLOR;
    static final SimpleSymbol TEXT_COLOR_SYM;
    static final SimpleSymbol TEXT_PROP_SYM;
    static final SimpleSymbol FONT_ITALIC_SYM;
    static final SimpleSymbol TEXTBOX1_SYM;
    static final FString TEXTBOX_CLASS_NAME;
    static final SimpleSymbol TITLE_SYM;
    static final SimpleSymbol ISGD_SYM;
    static final SimpleSymbol TINYURL_SYM;
    static final SimpleSymbol SELECTION_SYM;
    static final SimpleSymbol SMURL_SYM;
    static final SimpleSymbol THE_NULL_VALUE_SYM;
    static final SimpleSymbol GET_SYM;
    static final SimpleSymbol SHOW_SYM;
    static final IntNum TOAST_DURATION;
    static final SimpleSymbol GET_MESSAGE_SYM;
    static final SimpleSymbol MAKE_TEXT_SYM;
    static final Class<?> TOAST_CLASS;
    static final SimpleSymbol REPL_SYM;
    static final SimpleSymbol SCREEN1_SYM;
    static final Location OPEN_BRACKET_LOCATION;
    static final Location BLOCK_ID_INDICATOR_LOCATION;
    static final Location RETURN_TAG_ENDER_LOCATION;
    static final Location FAILURE_LOCATION;
    static final Location RESULT_INDICATOR_LOCATION;
    static final Location CLOSE_BRACKET_LOCATION;
    public ActivityStarter ActivityStarter1;
    public Button Button1;
    public ListPicker ListPicker1;
    public TextBox TextBox1;
    /**
     * The four queues below are built by prepending, so each holds its entries newest first.
     * $define reverses most of them to get definition order back.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names, handler names, the repl flag and Screen1 itself to their values.
     * dispatchEvent and processException read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variable values, such as the site base URLs, once $define evaluates their
     * thunks.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Per-instance location for *debug-form*. run() sets it to FALSE.
     */
    public final Location $Stdebug$Mnform$St;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod TextBox1$GotFocus;
    public final ModuleMethod ListPicker1$AfterPicking;
    public final ModuleMethod Button1$Click;

    static {
        RED_COLOR = IntNum.make(new int[] {-65536, 0});
        BACKGROUND_COLOR_SYM = SimpleSymbol.valueOf("BackgroundColor");
        BUTTON1_SYM = SimpleSymbol.valueOf("Button1");
        BUTTON_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.Button");
        AFTER_PICKING_SYM = SimpleSymbol.valueOf("AfterPicking");
        LISTPICKER1_AFTER_PICKING_SYM = SimpleSymbol.valueOf("ListPicker1$AfterPicking");
        // Written to ListPicker1's FontTypeface property by both list picker initializers.
        LISTPICKER_TYPEFACE = IntNum.make(2);
        FONT_TYPEFACE_SYM = SimpleSymbol.valueOf("FontTypeface");
        ELEMENTS_FROM_STRING_SYM = SimpleSymbol.valueOf("ElementsFromString");
        LISTPICKER1_SYM = SimpleSymbol.valueOf("ListPicker1");
        LISTPICKER_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.ListPicker");
        GOT_FOCUS_SYM = SimpleSymbol.valueOf("GotFocus");
        TEXTBOX1_GOT_FOCUS_SYM = SimpleSymbol.valueOf("TextBox1$GotFocus");
        NUMBER_TYPE = SimpleSymbol.valueOf("number");
        BLUE_COLOR = IntNum.make(new int[] {-16776961, 0});
        TEXT_COLOR_SYM = SimpleSymbol.valueOf("TextColor");
        TEXT_PROP_SYM = SimpleSymbol.valueOf("Text");
        FONT_ITALIC_SYM = SimpleSymbol.valueOf("FontItalic");
        TEXTBOX1_SYM = SimpleSymbol.valueOf("TextBox1");
        TEXTBOX_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.TextBox");
        TITLE_SYM = SimpleSymbol.valueOf("Title");
        ISGD_SYM = SimpleSymbol.valueOf("isgd");
        TINYURL_SYM = SimpleSymbol.valueOf("Tinyurl");
        SELECTION_SYM = SimpleSymbol.valueOf("Selection");
        SMURL_SYM = SimpleSymbol.valueOf("Smurl");
        THE_NULL_VALUE_SYM = SimpleSymbol.valueOf("*the-null-value*");
        GET_SYM = SimpleSymbol.valueOf("get");
        SHOW_SYM = SimpleSymbol.valueOf("show");
        // Passed as the last argument to Toast.makeText in processException.
        TOAST_DURATION = IntNum.make(5);
        GET_MESSAGE_SYM = SimpleSymbol.valueOf("getMessage");
        MAKE_TEXT_SYM = SimpleSymbol.valueOf("makeText");
        TOAST_CLASS = Toast.class;
        REPL_SYM = SimpleSymbol.valueOf("repl");
        SCREEN1_SYM = SimpleSymbol.valueOf("Screen1");
        // Thread-scoped locations for the marker symbols. processException reads each one with get
        // to frame the error report it writes.
        OPEN_BRACKET_LOCATION = ThreadLocation.getInstance(OPEN_BRACKET_SYM, null);
        BLOCK_ID_INDICATOR_LOCATION = ThreadLocation.getInstance(BLOCK_ID_INDICATOR_SYM, null);
        RETURN_TAG_ENDER_LOCATION = ThreadLocation.getInstance(RETURN_TAG_ENDER_SYM, null);
        FAILURE_LOCATION = ThreadLocation.getInstance(FAILURE_SYM, null);
        RESULT_INDICATOR_LOCATION = ThreadLocation.getInstance(RESULT_INDICATOR_SYM, null);
        CLOSE_BRACKET_LOCATION = ThreadLocation.getInstance(CLOSE_BRACKET_SYM, null);
    }

    public Screen1() {
        // Registers this module instance with Kawa's module table before any procedure is created.
        ModuleInfo.register(this);
        this.$Stdebug$Mnform$St = Location.make(DEBUG_FORM_SYM);
        // Every procedure of this form is dispatched through the frame by its selector number
        Screen1$frame frame = new Screen1$frame();
        frame.owner = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_SYM, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_SYM, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_SYM, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYM, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYM, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYM, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 11, PROCESS_EXCEPTION_SYM, 4097);
        this.dispatchEvent = new ModuleMethod(frame, 12, DISPATCH_EVENT_SYM, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 13, LOOKUP_HANDLER_SYM, 8194);
        // The anonymous zero-argument procedures from here on are thunks. run() queues them for
        // $define or passes them to the runtime.
        nullValueProc = new ModuleMethod(frame, 14, null, 0);
        // Attaches a source-location property to the null-value thunk.
        nullValueProc.setProperty("source-location", "/tmp/runtime8868743192510747778.scm:516");
        this.$define = new ModuleMethod(frame, 15, "$define", 0);
        smurlUrlProc = new ModuleMethod(frame, 16, null, 0);
        selectionDefaultProc = new ModuleMethod(frame, 17, null, 0);
        tinyurlUrlProc = new ModuleMethod(frame, 18, null, 0);
        isgdUrlProc = new ModuleMethod(frame, 19, null, 0);
        setTitleProc = new ModuleMethod(frame, 20, null, 0);
        textBoxReplInitProc = new ModuleMethod(frame, 21, null, 0);
        textBoxPromiseProc = new ModuleMethod(frame, 22, null, 0);
        textBoxInitProc = new ModuleMethod(frame, 23, null, 0);
        this.TextBox1$GotFocus = new ModuleMethod(frame, 24, TEXTBOX1_GOT_FOCUS_SYM, 0);
        listPickerReplInitProc = new ModuleMethod(frame, 25, null, 0);
        listPickerPromiseProc = new ModuleMethod(frame, 26, null, 0);
        listPickerInitProc = new ModuleMethod(frame, 27, null, 0);
        this.ListPicker1$AfterPicking = new ModuleMethod(frame, 28, LISTPICKER1_AFTER_PICKING_SYM, 0);
        buttonReplInitProc = new ModuleMethod(frame, 29, null, 0);
        buttonPromiseProc = new ModuleMethod(frame, 30, null, 0);
        buttonInitProc = new ModuleMethod(frame, 31, null, 0);
        isDefaultTextProc = new ModuleMethod(frame, 32, null, 0);
        isEmptyTextProc = new ModuleMethod(frame, 33, null, 0);
        this.Button1$Click = new ModuleMethod(frame, 34, BUTTON1_CLICK_SYM, 0);
        activityStarterReplInitProc = new ModuleMethod(frame, 35, null, 0);
        activityStarterPromiseProc = new ModuleMethod(frame, 36, null, 0);
        activityStarterInitProc = new ModuleMethod(frame, 37, null, 0);
    }
    
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.$Stdebug$Mnform$St.set(Boolean.FALSE);
        // Both environments must exist before the addToFormEnvironment call below, which calls put
        // on the form environment.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_SYM));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SCREEN1_SYM), "-global-vars").toString());
        // Cleared here and set again by $define once run() returns.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = SCREEN1_SYM;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        // Binds repl to FALSE in the form environment. processException reads this binding to
        // choose between the toast report and the alert dialog.
        addToFormEnvironment(REPL_SYM, Boolean.FALSE);
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // Every block below has the same shape. When the runtime's repl flag is anything but
        // FALSE, the definition is applied to the live form at once and any result is written to
        // $result. Otherwise the definition is queued for $define. For example, outside the REPL,
        // Smurl is queued as the pair (Smurl smurlUrlProc), and its value is computed only when
        // $define calls the thunk.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)  {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SMURL_SYM, "http://smurl.name/"), $result);
        } else { 
            addToGlobalVars(SMURL_SYM, smurlUrlProc);
        } 
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)  {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SELECTION_SYM, "http://tinyurl.com/"), $result);
        } else { 
            addToGlobalVars(SELECTION_SYM, selectionDefaultProc);
        } 
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)  {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(TINYURL_SYM, "http://tinyurl.com/"), $result);
        } else { 
            addToGlobalVars(TINYURL_SYM, tinyurlUrlProc);
        } 
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)  {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(ISGD_SYM, "http://is.gd/"), $result);
        } else { 
            addToGlobalVars(ISGD_SYM, isgdUrlProc);
        } 
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)  {
            Values.writeValues(runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(SCREEN1_SYM), TITLE_SYM, "Screen1", TEXT_TYPE), $result);
        } else { 
            // The title is deferred as a Promise wrapping setTitleProc. $define forces it in its
            // after-creation loop.
            addToFormDoAfterCreation(new Promise(setTitleProc));
        } 
        // The field stays null until $define builds the component and stores it here through
        // SlotSet.
        this.TextBox1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)  {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, TEXTBOX_CLASS_NAME, TEXTBOX1_SYM, textBoxReplInitProc), $result);
        } else { 
            // Descriptor layout: the container promise, the class name, the component name and the
            // initializer thunk. $define reads these back with car, cadr, caddr and cadddr.
            addToComponents(new Promise(textBoxPromiseProc), TEXTBOX_CLASS_NAME, TEXTBOX1_SYM, textBoxInitProc);
        } 
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)  {
            runtime.addToCurrentFormEnvironment(TEXTBOX1_GOT_FOCUS_SYM, this.TextBox1$GotFocus);
        } else { 
            // The handler is bound under the same symbol that lookupHandler later looks up.
            addToFormEnvironment(TEXTBOX1_GOT_FOCUS_SYM, this.TextBox1$GotFocus);
        } 
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)  {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "TextBox1", "GotFocus");
        } else { 
            // Queues the component and event names as a pair. $define registers the pair with the
            // EventDispatcher after run() returns.
            addToEvents(TEXTBOX1_SYM, GOT_FOCUS_SYM);
        } 
        this.ListPicker1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)  {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, LISTPICKER_CLASS_NAME, LISTPICKER1_SYM, listPickerReplInitProc), $result);
        } else { 
            addToComponents(new Promise(listPickerPromiseProc), LISTPICKER_CLASS_NAME, LISTPICKER1_SYM, listPickerInitProc);
        } 
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)  {
            runtime.addToCurrentFormEnvironment(LISTPICKER1_AFTER_PICKING_SYM, this.ListPicker1$AfterPicking);
        } else { 
            addToFormEnvironment(LISTPICKER1_AFTER_PICKING_SYM, this.ListPicker1$AfterPicking);
        } 
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)  {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "ListPicker1", "AfterPicking");
        } else { 
            addToEvents(LISTPICKER1_SYM, AFTER_PICKING_SYM);
        } 
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)  {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, BUTTON_CLASS_NAME, BUTTON1_SYM, buttonReplInitProc), $result);
        } else { 
            addToComponents(new Promise(buttonPromiseProc), BUTTON_CLASS_NAME, BUTTON1_SYM, buttonInitProc);
        } 
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)  {
            runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_SYM, this.Button1$Click);
        } else { 
            addToFormEnvironment(BUTTON1_CLICK_SYM, this.Button1$Click);
        } 
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)  {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button1", "Click");
        } else { 
            addToEvents(BUTTON1_SYM, CLICK_SYM);
        } 
        this.ActivityStarter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE)  {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, ACTIVITY_STARTER_CLASS_NAME, ACTIVITY_STARTER1_SYM, activityStarterReplInitProc), $result);
        } else { 
            addToComponents(new Promise(activityStarterPromiseProc), ACTIVITY_STARTER_CLASS_NAME, ACTIVITY_STARTER1_SYM, activityStarterInitProc);
        } 
        // Called last, after all declarations for this form have been applied or queued.
        runtime.initRuntime(Boolean.FALSE);
    }
    
    /**
     * Logs to the YAIL tag only while the *debug-form* location holds something other than FALSE.
     * run() stores FALSE there, so by default this returns Values.empty. The int from Log.i is
     * wrapped in an IntNum. A null message is passed through as null.
     */
    public Object androidLogForm(Object message) {
        if (this.$Stdebug$Mnform$St.get() != Boolean.FALSE) {
            return IntNum.make(Log.i("YAIL", message == null ? null : message.toString()));
        }
        return Values.empty;
    }
    
    public void addToFormEnvironment(Symbol name, Object value) {
        // The log message is formatted even when logging is off, because androidLogForm makes that
        // decision only after receiving it.
        androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }
    
    /**
     * Returns defaultValue both before run() has created the environment and when the name is
     * unbound. So an absent binding and one explicitly set to the default look the same.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        if (this.form$Mnenvironment == null || !this.form$Mnenvironment.isBound(name)) return defaultValue;
        return this.form$Mnenvironment.get(name);
    }
    
    public Object lookupInFormEnvironment(Symbol name) {
        // The default is Boolean.FALSE, so callers test the result against FALSE, as
        // processException does for repl.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }
    
    /**
     * Unlike lookupInFormEnvironment, this method needs run() to have created the environment
     * first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }
    
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }
    
    public void addToEvents(Object componentName, Object eventName) {
        // Stores the pair (component . event) at the head of the list. No duplicate check is made.
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }
    
    public void addToComponents(Object containerPromise, Object componentType, Object componentName, Object initThunk) {
        // Prepends the four-element descriptor. Each addition therefore appears earlier in the
        // list than the one before it.
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerPromise, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }
    
    public void addToGlobalVars(Object var, Object valThunk) {
        // Prepends a two-element (name thunk) list. The thunk is called only in $define.
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }
    
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }
    
    /**
     * Outside the REPL, this shows a runtime-error alert with an End Application option. It uses
     * the YailRuntimeError's own error type, or "Runtime Error" for any other exception. In the
     * REPL, it shows a toast when toastAllowed() permits and writes a bracketed failure report to
     * the output port.
     */
    public Object processException(Object ex) {
        try {
            // repl was bound to FALSE in run(), and a missing binding also yields FALSE, so this
            // branch runs only if something rebinds repl.
            if (this.lookupInFormEnvironment(REPL_SYM) != Boolean.FALSE) {
                if (toastAllowed()) {
                    // Calls Toast.makeText(this, ex.getMessage(), TOAST_DURATION) reflectively,
                    // then calls show on the returned toast.
                    Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{TOAST_CLASS, MAKE_TEXT_SYM, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYM)), TOAST_DURATION}), SHOW_SYM));
                    // Report the problem back to the blocks editor
                    ports.display(strings.stringAppend(new Object[]{
                            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(OPEN_BRACKET_LOCATION.get(), GET_SYM)),
                            "Problem",
                            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(BLOCK_ID_INDICATOR_LOCATION.get(), GET_SYM)),
                            "0",
                            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(RETURN_TAG_ENDER_LOCATION.get(), GET_SYM)),
                            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(FAILURE_LOCATION.get(), GET_SYM)),
                            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(RESULT_INDICATOR_LOCATION.get(), GET_SYM)),
                            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYM)),
                            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(CLOSE_BRACKET_LOCATION.get(), GET_SYM))}));
                    // Flushes the port so the report is delivered without waiting for later
                    // output.
                    ports.forceOutput();
                }
            } else {
                Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYM));
                // A null message stays null instead of becoming the string "null".
                RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
            }
            return Values.empty;
        } catch (Throwable thrown) {
            // Sends any failure from the reporting itself up the stack unchanged, without wrapping
            // it.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public void dispatchEvent(Object component, String componentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (this.isBoundInFormEnvironment(componentSymbol)) {
            // This is an identity comparison. If the name is bound to a different instance, the
            // event is silently dropped and stays registered.
            if (this.lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The event's argument array becomes a Scheme list, so each element is passed
                    // as a separate positional argument to the handler.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (Throwable $ex) {
                    androidLogForm($ex.getMessage());
                    processException($ex);
                }
            }
        } else EventDispatcher.unregisterEventForDelegation(componentName, eventName);
    }
    
    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the full event name with EventDispatcher.makeFullEventName and looks it up as a
        // symbol. Handlers are stored under symbols such as TextBox1$GotFocus. An unbound name
        // yields Boolean.FALSE.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null ? null : componentName.toString()), (eventName == null ? null : eventName.toString()))));
    }
    
    /**
     * Order matters here. run() declares everything, and only then is Screen1 published. Events
     * are then registered, globals are evaluated, after-creation promises are forced, and
     * components are built, initialized and initialized again through callInitialize.
     */
    public void $define() throws Throwable {
        Language.setDefaultLanguage(Scheme.getInstance());
        try {
            // Only Exceptions from run() are caught, and setup then continues with whatever got
            // queued before the failure.
            run();
        } catch (Exception ex) {
            androidLogForm(ex.getMessage());
            processException(ex);
        }
        // Must come before the component loop, because every container promise returns this static
        // field.
        Screen1 = this;
        addToFormEnvironment(SCREEN1_SYM, this);
        // The event list is not reversed, so registration runs in the opposite order of addition:
        // Button1 Click, then ListPicker1 AfterPicking, then TextBox1 GotFocus.
        for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; ) {
            Pair pair = (Pair) rest;
            Object eventInfo = pair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, (componentName == null ? null : componentName.toString()), (eventName == null ? null : eventName.toString()));
            rest = pair.getCdr();
        }
        try {
            // *the-null-value* is queued last, so after reversal it is evaluated last. The queue
            // (null isgd Tinyurl Selection Smurl) reverses to Smurl, Selection, Tinyurl, isgd,
            // null.
            addToGlobalVars(THE_NULL_VALUE_SYM, nullValueProc);
            LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
            for (Object rest = varValPairs; rest != LList.Empty; ) {
                Pair pair = (Pair) rest;
                Object varVal = pair.getCar();
                Object var = lists.car.apply1(varVal);
                Object valThunk = lists.cadr.apply1(varVal);
                // Each thunk is called with no arguments and its result is bound to the name. The
                // name must be a Symbol or the cast fails.
                addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                rest = pair.getCdr();
            }
            // Forces the after-creation promises in the order they were queued. In this form that
            // is only the title setter.
            for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; ) {
                Pair pair = (Pair) rest;
                misc.force(pair.getCar());
                rest = pair.getCdr();
            }
            // Reversed so components are built in definition order: TextBox1, ListPicker1,
            // Button1, ActivityStarter1.
            LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
            // Create every component and bind it to its field and name
            for (Object rest = componentDescriptors; rest != LList.Empty; ) {
                Pair pair = (Pair) rest;
                Object componentInfo = pair.getCar();
                Object componentName = lists.caddr.apply1(componentInfo);
                // For the TextBox1 descriptor, caddr gives TextBox1 and cadr gives the text box
                // class name. car is the promise, which forces to Screen1. Invoke.make then
                // constructs a TextBox with Screen1 as its container.
                Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), misc.force(lists.car.apply1(componentInfo)));
                // Stores the object in the public field whose name matches the symbol, so each
                // component name needs a field of that name on this class.
                SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                addToFormEnvironment((Symbol) componentName, componentObject);
                rest = pair.getCdr();
            }
            // Run the property initializers
            for (Object rest = componentDescriptors; rest != LList.Empty; ) {
                Pair pair = (Pair) rest;
                Object componentInfo = pair.getCar();
                Object initThunk = lists.cadddr.apply1(componentInfo);
                // A descriptor whose initializer is FALSE is skipped.
                if (initThunk != Boolean.FALSE) {
                    Scheme.applyToArgs.apply1(initThunk);
                } 
                rest = pair.getCdr();
            }
            for (Object rest = componentDescriptors; rest != LList.Empty; ) {
                Pair pair = (Pair) rest;
                Object componentInfo = pair.getCar();
                Object componentName = lists.caddr.apply1(componentInfo);
                // Reads each component back from its field and hands it to callInitialize.
                callInitialize(SlotGet.field.apply2(this, componentName));
                rest = pair.getCdr();
            }
        } catch (YailRuntimeError ex) {
            processException(ex);
        }
    }
    
    /**
     * Concatenates the names of the given symbols into one new symbol; for example, the symbols ab
     * and cd give abcd. Each argument must be a Symbol. The names are collected in reverse and
     * then put back in order with reverseInPlace.
     */
    public static SimpleSymbol symbolAppend$V(Object[] args) throws Throwable {
        LList symbols = LList.makeList(args, 0);
        LList names = LList.Empty;
        for (Object rest = symbols; rest != LList.Empty; ) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    }
    
    /**
     * Value thunk for *the-null-value*, which $define binds to Java null.
     */
    static Object nullValue() {
        return null;
    }
    
    /**
     * Sets the same three TextBox1 properties as textBoxInit: italic, the hint text "Enter ID
     * here", and the text colour. It is used on the REPL path through addComponentWithinRepl.
     */
    static Object textBoxReplInit() throws Throwable {
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(TEXTBOX1_SYM), FONT_ITALIC_SYM, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(TEXTBOX1_SYM), TEXT_PROP_SYM, "Enter ID here", TEXT_TYPE);
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(TEXTBOX1_SYM), TEXT_COLOR_SYM, BLUE_COLOR, NUMBER_TYPE);
    }
    
    /**
     * The container promise for TextBox1. It yields the static Screen1, so it must be forced after
     * $define sets that field.
     */
    static Screen1 textBoxPromise() {
        return Screen1;
    }
    
    static Object textBoxInit() throws Throwable {
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(TEXTBOX1_SYM), FONT_ITALIC_SYM, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(TEXTBOX1_SYM), TEXT_PROP_SYM, "Enter ID here", TEXT_TYPE);
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(TEXTBOX1_SYM), TEXT_COLOR_SYM, BLUE_COLOR, NUMBER_TYPE);
    }
    
    public Object TextBox1$GotFocus() throws Throwable {
        // Clear the hint text when the box gains focus
        if (runtime.isYailEqual(runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(TEXTBOX1_SYM), TEXT_PROP_SYM)), "Enter ID here") != Boolean.FALSE) return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(TEXTBOX1_SYM), TEXT_PROP_SYM, "", TEXT_TYPE);
        return Values.empty;
    }
    
    static Screen1 listPickerPromise() {
        return Screen1;
    }
    
    /**
     * ElementsFromString receives one comma-separated string that becomes the picker's choices.
     * Selection and Text are set last.
     */
    static Object listPickerInit() throws Throwable {
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LISTPICKER1_SYM), ELEMENTS_FROM_STRING_SYM, "Tinyurl , isgd , Smurl,", TEXT_TYPE);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LISTPICKER1_SYM), FONT_ITALIC_SYM, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LISTPICKER1_SYM), FONT_TYPEFACE_SYM, LISTPICKER_TYPEFACE, NUMBER_TYPE);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LISTPICKER1_SYM), SELECTION_SYM, "TinyUrl", TEXT_TYPE);
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LISTPICKER1_SYM), TEXT_PROP_SYM, "Choose site (Default Tinyurl)", TEXT_TYPE);
    }
    
    /**
     * The REPL-path twin of listPickerInit. It sets the same properties in the same order.
     */
    static Object listPickerReplInit() throws Throwable {
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LISTPICKER1_SYM), ELEMENTS_FROM_STRING_SYM, "Tinyurl , isgd , Smurl,", TEXT_TYPE);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LISTPICKER1_SYM), FONT_ITALIC_SYM, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LISTPICKER1_SYM), FONT_TYPEFACE_SYM, LISTPICKER_TYPEFACE, NUMBER_TYPE);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LISTPICKER1_SYM), SELECTION_SYM, "TinyUrl", TEXT_TYPE);
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LISTPICKER1_SYM), TEXT_PROP_SYM, "Choose site (Default Tinyurl)", TEXT_TYPE);
    }
    
    public Object ListPicker1$AfterPicking() throws Throwable {
        // Point the global Selection at the base URL of the picked site
        if (runtime.isYailEqual(runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(LISTPICKER1_SYM), SELECTION_SYM)), "Tinyurl") != Boolean.FALSE) runtime.addGlobalVarToCurrentFormEnvironment(SELECTION_SYM, runtime.lookupGlobalVarInCurrentFormEnvironment(TINYURL_SYM, runtime.$Stthe$Mnnull$Mnvalue$St.get()));
        if (runtime.isYailEqual(runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(LISTPICKER1_SYM), SELECTION_SYM)), "Smurl") != Boolean.FALSE) runtime.addGlobalVarToCurrentFormEnvironment(SELECTION_SYM, runtime.lookupGlobalVarInCurrentFormEnvironment(SMURL_SYM, runtime.$Stthe$Mnnull$Mnvalue$St.get()));
        if (runtime.isYailEqual(runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(LISTPICKER1_SYM), SELECTION_SYM)), "isgd") != Boolean.FALSE) runtime.addGlobalVarToCurrentFormEnvironment(SELECTION_SYM, runtime.lookupGlobalVarInCurrentFormEnvironment(ISGD_SYM, runtime.$Stthe$Mnnull$Mnvalue$St.get()));
        // Shows the Selection global, the chosen base URL, as the picker's own text.
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LISTPICKER1_SYM), TEXT_PROP_SYM, runtime.lookupGlobalVarInCurrentFormEnvironment(SELECTION_SYM, runtime.$Stthe$Mnnull$Mnvalue$St.get()), TEXT_TYPE);
    }
    
    /**
     * The REPL-path twin of buttonInit. It sets the background colour, bold font, the label "Go!"
     * and the text alignment.
     */
    static Object buttonReplInit() throws Throwable {
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BUTTON1_SYM), BACKGROUND_COLOR_SYM, RED_COLOR, NUMBER_TYPE);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BUTTON1_SYM), FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BUTTON1_SYM), TEXT_PROP_SYM, "Go!", TEXT_TYPE);
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BUTTON1_SYM), TEXT_ALIGNMENT_SYM, BUTTON_TEXT_ALIGNMENT, NUMBER_TYPE);
    }
    
    /**
     * The container promise for Button1. It is forced during component construction in $define.
     */
    static Screen1 buttonPromise() {
        return Screen1;
    }
    
    static Object buttonInit() throws Throwable {
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BUTTON1_SYM), BACKGROUND_COLOR_SYM, RED_COLOR, NUMBER_TYPE);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BUTTON1_SYM), FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BUTTON1_SYM), TEXT_PROP_SYM, "Go!", TEXT_TYPE);
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BUTTON1_SYM), TEXT_ALIGNMENT_SYM, BUTTON_TEXT_ALIGNMENT, NUMBER_TYPE);
    }
    
    public Object Button1$Click() throws Throwable {
        // Open the shortened URL unless the text box still holds the hint or is empty
        if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.processOrDelayed$V(new Object[]{isDefaultTextProc, isEmptyTextProc})), NOT_ARG_TYPES, "not") != Boolean.FALSE) {
            // Sets DataUri to the Selection global followed by the text box contents. For example,
            // if Selection holds a site's base URL and the box holds abc, the URI is that base URL
            // with abc appended.
            runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(ACTIVITY_STARTER1_SYM), DATA_URI_SYM, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SELECTION_SYM, runtime.$Stthe$Mnnull$Mnvalue$St.get()), runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(TEXTBOX1_SYM), TEXT_PROP_SYM))), MAKE_TEXT_ARG_TYPES, "make text"), TEXT_TYPE);
            // Launches the activity with no arguments. It uses the VIEW action that the activity
            // starter initializers set.
            return runtime.callComponentMethod(ACTIVITY_STARTER1_SYM, START_ACTIVITY_SYM, LList.Empty, LList.Empty);
        }
        return Values.empty;
    }
    
    /**
     * The container promise for ActivityStarter1. It likewise returns the static Screen1.
     */
    static Screen1 activityStarterPromise() {
        return Screen1;
    }
    
    /**
     * Value thunk queued in run() for the Smurl global. It returns that site's base URL.
     */
    static String smurlUrl() {
        return "http://smurl.name/";
    }
    
    /**
     * Sets the activity starter's Action to the VIEW intent action on the REPL path.
     */
    static Object activityStarterReplInit() throws Throwable {
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(ACTIVITY_STARTER1_SYM), ACTION_SYM, "android.intent.action.VIEW", TEXT_TYPE);
    }
    
    static Object activityStarterInit() throws Throwable {
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(ACTIVITY_STARTER1_SYM), ACTION_SYM, "android.intent.action.VIEW", TEXT_TYPE);
    }
    
    /**
     * Initial value of the Selection global. It is the same string tinyurlUrl returns, so
     * Selection starts out equal to the Tinyurl choice.
     */
    static String selectionDefault() {
        return "http://tinyurl.com/";
    }
    
    /**
     * Tests whether the text box still holds the hint text that the initializers set.
     */
    static Object isDefaultText() throws Throwable {
        return runtime.isYailEqual(runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(TEXTBOX1_SYM), TEXT_PROP_SYM)), "Enter ID here");
    }
    
    /**
     * Tests whether the text box is empty. This also covers the state GotFocus leaves after
     * clearing the hint.
     */
    static Object isEmptyText() throws Throwable {
        return runtime.isYailEqual(runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(TEXTBOX1_SYM), TEXT_PROP_SYM)), "");
    }
    
    /**
     * Value thunk for the Tinyurl global. AfterPicking copies it into Selection.
     */
    static String tinyurlUrl() {
        return "http://tinyurl.com/";
    }
    
    /**
     * Value thunk for the isgd global. AfterPicking copies it into Selection.
     */
    static String isgdUrl() {
        return "http://is.gd/";
    }
    
    /**
     * The deferred title setter, forced by $define's after-creation loop.
     */
    static Object setTitle() throws Throwable {
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(SCREEN1_SYM), TITLE_SYM, "Screen1", TEXT_TYPE);
    }
    
    @Override
    public void run() {
        // Swaps in VoidConsumer while run(CallContext) executes, so the values its REPL branches
        // write are discarded. The saved consumer and any throwable are then handed to
        // ModuleBody.runCleanup.
        CallContext $ctx = CallContext.getInstance();
        Consumer consumer = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run($ctx);
            error = null;
        } catch (Throwable thrown) {
            error = thrown;
        }
        ModuleBody.runCleanup($ctx, error, consumer);
    }
    
    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased at run time, so the original
        // throwable is thrown as it is. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}

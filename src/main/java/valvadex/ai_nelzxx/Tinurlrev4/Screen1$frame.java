/*
 * Routes calls to the procedures of one Screen1 instance by the selector number each ModuleMethod
 * was built with in the Screen1 constructor. For each argument count there is a pair of methods.
 * The matchN method checks the argument types, records the procedure, the arguments and the count
 * (pc) in the CallContext, and returns 0 to accept the call. The applyN method then runs the
 * Screen1 method for that selector. Selectors are grouped by arity: 14 to 37 take no arguments, 1,
 * 3, 5, 10 and 11 take one, 2, 3, 6, 7, 9 and 13 take two, and 8 and 12 take four. Any selector
 * not handled here goes to ModuleBody.
 */
package valvadex.ai_nelzxx.Tinurlrev4;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

// Dispatches the procedures of Screen1 by their selector numbers
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 whose instance methods the selectors reach. The Screen1 constructor sets it
     * right after creating the frame. Until then, any selector that calls through owner (1 to 13,
     * 15, 24, 28 and 34) would throw a NullPointerException.
     */
    Screen1 owner;
    
    /**
     * Accepts every zero-argument selector with no type checks, storing the procedure and pc 0. A
     * selector outside 14 to 37 is passed to ModuleBody instead.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext context) {
        switch (proc.selector) {
            case 14: 
            case 15: 
            case 16: 
            case 17: 
            case 18: 
            case 19: 
            case 20: 
            case 21: 
            case 22: 
            case 23: 
            case 24: 
            case 25: 
            case 26: 
            case 27: 
            case 28: 
            case 29: 
            case 30: 
            case 31: 
            case 32: 
            case 33: 
            case 34: 
            case 35: 
            case 36: 
            case 37: 
                context.proc = proc;
                context.pc = 0;
                return 0;
            default: 
                return super.match0(proc, context);
        }
    }
    
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Most selectors call static Screen1 thunks. The four that touch instance state ($define
        // and the three event handlers, 15, 24, 28 and 34) go through owner. $define returns void,
        // so Values.empty is returned in its place.
        switch (method.selector) {
            case 14: 
                return Screen1.nullValue();
            case 15: 
                this.owner.$define();
                return Values.empty;
            case 16: 
                return Screen1.smurlUrl();
            case 17: 
                return Screen1.selectionDefault();
            case 18: 
                return Screen1.tinyurlUrl();
            case 19: 
                return Screen1.isgdUrl();
            case 20: 
                return Screen1.setTitle();
            case 21: 
                return Screen1.textBoxReplInit();
            case 22: 
                return Screen1.textBoxPromise();
            case 23: 
                return Screen1.textBoxInit();
            case 24: 
                return this.owner.TextBox1$GotFocus();
            case 25: 
                return Screen1.listPickerReplInit();
            case 26: 
                return Screen1.listPickerPromise();
            case 27: 
                return Screen1.listPickerInit();
            case 28: 
                return this.owner.ListPicker1$AfterPicking();
            case 29: 
                return Screen1.buttonReplInit();
            case 30: 
                return Screen1.buttonPromise();
            case 31: 
                return Screen1.buttonInit();
            case 32: 
                return Screen1.isDefaultText();
            case 33: 
                return Screen1.isEmptyText();
            case 34: 
                return this.owner.Button1$Click();
            case 35: 
                return Screen1.activityStarterReplInit();
            case 36: 
                return Screen1.activityStarterPromise();
            case 37: 
                return Screen1.activityStarterInit();
            default: 
                return super.apply0(method);
        }
    }
    
    @Override
    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        // Selectors 3 and 5 need a Symbol and 11 needs a Throwable. When a check fails, a negative
        // code is returned before the context is touched, so the call is rejected. Selectors 1 and
        // 10 accept any object.
        switch (proc.selector) {
            // Selector 3 appears both here and in match2 because lookupInFormEnvironment comes in
            // one-argument and two-argument forms.
            case 1: 
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 3: 
                if (!(value1 instanceof Symbol)) return -786431;
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 5: 
                if (!(value1 instanceof Symbol)) return -786431;
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 10: 
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 11: 
                if (!(value1 instanceof Throwable)) return -786431;
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
        }
        return super.match1(proc, value1, context);
    }
    
    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        // The Symbol casts depend on the instanceof checks match1 made for the same selector. A
        // one-argument selector 3 uses the overload that defaults to Boolean.FALSE.
        switch (method.selector) {
            case 1: 
                return this.owner.androidLogForm(arg1);
            case 3: 
                return this.owner.lookupInFormEnvironment((Symbol) arg1);
            case 5: 
                // The primitive boolean is boxed to the canonical Boolean constants, so callers
                // can compare the result to Boolean.FALSE by identity.
                return this.owner.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 10: 
                // addToFormDoAfterCreation returns void, so Values.empty stands in as the result.
                this.owner.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11: 
                return this.owner.processException(arg1);
        }
        return super.apply1(method, arg1);
    }
    
    @Override
    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        // The first argument of selectors 2, 3 and 6 must be a Symbol because the Screen1 methods
        // they reach take a Symbol name. Selectors 7, 9 and 13 accept any pair of objects.
        switch (proc.selector) {
            case 2: 
                if (!(value1 instanceof Symbol)) return -786431;
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 3: 
                if (!(value1 instanceof Symbol)) return -786431;
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 6: 
                if (!(value1 instanceof Symbol)) return -786431;
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 7: 
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 9: 
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 13: 
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
        }
        return super.match2(proc, value1, value2, context);
    }
    
    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        // Selectors 2, 6, 7 and 9 call void methods and return Values.empty. Selectors 3 and 13
        // return the value that was looked up.
        switch (method.selector) {
            case 2: 
                this.owner.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 3: 
                return this.owner.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 6: 
                this.owner.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 7: 
                this.owner.addToEvents(arg1, arg2);
                return Values.empty;
            case 9: 
                this.owner.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 13: 
                return this.owner.lookupHandler(arg1, arg2);
        }
        return super.apply2(method, arg1, arg2);
    }
    
    @Override
    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
        // Selector 8 stores its four arguments unchecked. Selector 12 requires its second and
        // third arguments to be Strings, and returns a different negative code for each of the two
        // positions.
        switch (proc.selector) {
            case 8: 
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            case 12: 
                context.value1 = value1;
                // value1 is already stored in the context when this check can still reject the
                // call.
                if (!(value2 instanceof String)) return -786430;
                context.value2 = value2;
                if (!(value3 instanceof String)) return -786429;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
        }
        return super.match4(proc, value1, value2, value3, value4, context);
    }
    
    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 8: 
                // This adds one component descriptor to the owner's creation queue.
                this.owner.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 12: 
                // The fourth argument is cast to Object[] here. match4 did not check its type.
                this.owner.dispatchEvent(arg1, (String) arg2, (String) arg3, (Object[]) arg4);
                return Values.empty;
        }
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
}

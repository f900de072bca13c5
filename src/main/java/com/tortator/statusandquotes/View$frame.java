/*
 * Dispatches calls from the Kawa runtime to the View form by the integer selector carried on each
 * ModuleMethod. A matchN method checks the argument count and, for some selectors, argument types.
 * It stores accepted arguments in CallContext value1..value4, the method in proc and the arity in
 * pc, then returns 0. The applyN method of the same arity switches on the same selector, casts
 * arguments where needed, and calls either an instance method on $main or a static lambdaN method
 * of View. Selectors a method does not list go to the ModuleBody superclass, and calls with no
 * useful result return Values.empty.
 */
package com.tortator.statusandquotes;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Routes Kawa module method calls, by selector, to the View form.
public class View$frame extends ModuleBody {
  /**
   * Receiver for every instance-method selector in the applyN methods; if it is null, those
   * selectors throw NullPointerException, while the static View.lambdaN selectors do not read it.
   */
  View $main;
  
  /**
   * Four-argument calls: selectors 56, 27 and 10 pass the raw arguments on, 16 and 15 cast them
   * first, and any other selector is handled by ModuleBody.apply4.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
      // No casting here, so the handler receives whatever objects the caller supplied.
      case 56:
        return this.$main.AirtableClassic1$GotColumn(arg1, arg2, arg3, arg4);
      case 27:
        return this.$main.View$ErrorOccurred(arg1, arg2, arg3, arg4);
      // Each failed cast is rethrown as WrongType with the Scheme-side name and the 1-based
      // argument position, so a bad second argument reports position 2 rather than a bare
      // ClassCastException.
      case 16: {
        Component component;
        try {
          // A null argument passes this cast and the ones below unchanged, because casting null
          // never throws in Java.
          component = (Component)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchGenericEvent", 1, arg1);
        } 
        String eventName;
        try {
          eventName = (String)arg2;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchGenericEvent", 2, arg2);
        } 
        // Only an explicit #f counts as false.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        // The event arguments must arrive as a Java Object[]; any other container type fails here
        // with position 4.
        Object[] args;
        try {
          args = (Object[])arg4;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchGenericEvent", 4, arg4);
        } 
        // Any result of dispatchGenericEvent is dropped, and the caller always gets Values.empty.
        this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
      // Returns Values.empty whatever addToComponents does with its arguments.
      case 10:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      // Selector 15 leaves the switch so the shared tail below handles it as dispatchEvent.
      case 15:
        break;
    } 
    // Tail for selector 15: it casts all four arguments, unlike selector 16, whose third argument
    // is read as a flag and is not cast.
    Component component;
    try {
      component = (Component)arg1;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "dispatchEvent", 1, arg1);
    } 
    String componentName;
    try {
      componentName = (String)arg2;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "dispatchEvent", 2, arg2);
    } 
    String eventName;
    try {
      eventName = (String)arg3;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "dispatchEvent", 3, arg3);
    } 
    Object[] args;
    try {
      args = (Object[])arg4;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "dispatchEvent", 4, arg4);
    } 
    // The primitive result is mapped to the Boolean.TRUE or Boolean.FALSE singletons, so callers
    // see a boxed boolean.
    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
  }
  
  /**
   * One-argument matching: most selectors accept any object, but 14 and 2 require a View and 7 and
   * 5 require a Symbol.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context) {
    switch (method.selector) {
      default:
        return super.match1(method, arg, context);
      case 60:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 55:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 14:
        // A negative result rejects the call without touching the context; across these methods
        // the code is -786431 for the first argument and rises by one per position (second is
        // -786430, third -786429, fourth -786428).
        if (!(arg instanceof View))
          return -786431; 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 13:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 12:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 7:
        if (!(arg instanceof Symbol))
          return -786431; 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 5:
        if (!(arg instanceof Symbol))
          return -786431; 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 3:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 2:
        if (!(arg instanceof View))
          return -786431; 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      // Selector 1 shares the tail below and accepts any argument, matching apply1, which passes
      // it to getSimpleName uncast.
      case 1:
        break;
    } 
    context.value1 = arg;
    context.proc = method;
    context.pc = 1;
    return 0;
  }
  
  /**
   * Two-argument calls: selectors 8, 5 and 4 cast the first argument to Symbol, and the rest
   * forward both arguments unchanged.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      default:
        return super.apply2(method, arg1, arg2);
      case 71:
        return this.$main.Firebase_DB2$GotValue(arg1, arg2);
      case 68:
        return this.$main.Firebase_DB1$GotValue(arg1, arg2);
      case 52:
        return this.$main.Custom_Design_ListView1$OnClick_Image_Assets(arg1, arg2);
      case 17:
        // The handler's result is returned as is, unlike the add-to calls below, which return
        // Values.empty.
        return this.$main.lookupHandler(arg1, arg2);
      case 11:
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 9:
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      // Selector 8 checks its first argument twice: match2 rejects a non-Symbol, and the cast here
      // reports position 1 if apply2 is reached without that match.
      case 8: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-global-var-environment", 1, arg1);
        } 
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      // Selector 5 is also handled in apply1; the argument count picks which
      // lookupInFormEnvironment overload runs.
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
        } 
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      // Selector 4 leaves the switch to the tail below, which calls addToFormEnvironment after the
      // same Symbol cast.
      case 4:
        break;
    } 
    Symbol symbol;
    try {
      symbol = (Symbol)arg1;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "add-to-form-environment", 1, arg1);
    } 
    this.$main.addToFormEnvironment(symbol, arg2);
    return Values.empty;
  }
  
  /**
   * One-argument calls: selectors 7, 5 and 2 cast their argument, 55 calls a static method, and
   * the others pass the argument to an instance method on $main.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    switch (method.selector) {
      default:
        return super.apply1(method, arg);
      case 60:
        return this.$main.Notifier1$AfterChoosing(arg);
      case 55:
        // Static call on View, so this selector works even when $main is unset.
        return View.lambda32(arg);
      case 14:
        this.$main.processException(arg);
        return Values.empty;
      case 13:
        this.$main.sendError(arg);
        return Values.empty;
      case 12:
        this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 7: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg);
        } 
        // Boxes the boolean the same way as dispatchEvent in apply4.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg);
        } 
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 3:
        this.$main.androidLogForm(arg);
        return Values.empty;
      // The argument must be an Android Bundle; null passes the cast and reaches onCreate as null.
      case 2: {
        Bundle bundle;
        try {
          bundle = (Bundle)arg;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "onCreate", 1, arg);
        } 
        this.$main.onCreate(bundle);
        return Values.empty;
      }
      // Selector 1 takes the tail path and returns getSimpleName's result directly.
      case 1:
        break;
    } 
    return this.$main.getSimpleName(arg);
  }
  
  /**
   * Zero-argument calls: selectors calling $main return the handler's own result, the lambdaN
   * selectors call static methods on View, and 19 runs $define.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      default:
        return super.apply0(method);
      case 70:
        return View.lambda42();
      case 69:
        return View.lambda41();
      case 67:
        return View.lambda40();
      case 66:
        return View.lambda39();
      case 65:
        return this.$main.Clock1$Timer();
      case 64:
        return View.lambda38();
      case 63:
        return View.lambda37();
      case 62:
        return View.lambda36();
      case 61:
        return View.lambda35();
      case 59:
        return this.$main.AdMob_Interstitial1$AdLoaded();
      case 58:
        return View.lambda34();
      case 57:
        return View.lambda33();
      case 54:
        return View.lambda31();
      case 53:
        return View.lambda30();
      case 51:
        return View.lambda29();
      case 50:
        return View.lambda28();
      case 49:
        return View.lambda27();
      case 48:
        return View.lambda26();
      case 47:
        return View.lambda25();
      case 46:
        return View.lambda24();
      case 45:
        return View.lambda23();
      case 44:
        return View.lambda22();
      case 43:
        return View.lambda21();
      case 42:
        return View.lambda20();
      case 41:
        return this.$main.Button2$Click();
      case 40:
        return View.lambda19();
      case 39:
        return View.lambda18();
      case 38:
        return View.lambda17();
      case 37:
        return View.lambda16();
      case 36:
        return View.lambda15();
      case 35:
        return View.lambda14();
      case 34:
        return this.$main.Button1$Click();
      case 33:
        return View.lambda13();
      case 32:
        return View.lambda12();
      case 31:
        return View.lambda11();
      case 30:
        return View.lambda10();
      case 29:
        return this.$main.View$BackPressed();
      case 28:
        return this.$main.View$Initialize();
      case 26:
        return View.lambda9();
      case 25:
        return View.lambda8();
      case 24:
        return View.lambda7();
      case 23:
        return View.lambda6();
      case 22:
        return View.lambda5();
      case 21:
        return View.lambda4();
      case 20:
        return View.lambda3();
      case 18:
        return View.lambda2();
      // Selector 19 breaks out of the switch so the tail runs $define, and the caller gets
      // Values.empty whatever $define returns.
      case 19:
        break;
    } 
    this.$main.$define();
    return Values.empty;
  }
  
  /**
   * Four-argument matching: 56, 27 and 10 accept any values, while 16 and 15 check types in order
   * from the first argument.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    switch (method.selector) {
      default:
        return super.match4(method, arg1, arg2, arg3, arg4, context);
      case 56:
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      case 27:
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      // Checks stop at the first failure, leaving earlier value slots written but proc and pc
      // unset: with a View first argument and a non-Component second, value1 is stored and -786430
      // is returned.
      case 16:
        if (!(arg1 instanceof View))
          return -786431; 
        context.value1 = arg1;
        if (!(arg2 instanceof Component))
          return -786430; 
        context.value2 = arg2;
        if (!(arg3 instanceof String))
          return -786429; 
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      // Selector 15 adds a fourth check requiring a String, so a non-String fourth argument
      // returns -786428.
      case 15:
        if (!(arg1 instanceof View))
          return -786431; 
        context.value1 = arg1;
        if (!(arg2 instanceof Component))
          return -786430; 
        context.value2 = arg2;
        if (!(arg3 instanceof String))
          return -786429; 
        context.value3 = arg3;
        if (!(arg4 instanceof String))
          return -786428; 
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      // Selector 10 shares the unchecked tail, so any four values are accepted.
      case 10:
        break;
    } 
    context.value1 = arg1;
    context.value2 = arg2;
    context.value3 = arg3;
    context.value4 = arg4;
    context.proc = method;
    context.pc = 4;
    return 0;
  }
  
  /**
   * Two-argument matching: only the first argument is ever type-checked, and only for selectors 8,
   * 5 and 4.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    switch (method.selector) {
      default:
        return super.match2(method, arg1, arg2, context);
      case 71:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 68:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 52:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 17:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 11:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 9:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      // Matches the Symbol cast that apply2 performs for this selector.
      case 8:
        if (!(arg1 instanceof Symbol))
          return -786431; 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 5:
        if (!(arg1 instanceof Symbol))
          return -786431; 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      // Selector 4 leaves the switch to the tail, which applies the same Symbol check as 8 and 5
      // before accepting.
      case 4:
        break;
    } 
    if (!(arg1 instanceof Symbol))
      return -786431; 
    context.value1 = arg1;
    context.value2 = arg2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }
  
  /**
   * Zero-argument matching has nothing to check, so each listed selector only records the method
   * and an arity of 0 before accepting.
   */
  public int match0(ModuleMethod method, CallContext context) {
    switch (method.selector) {
      default:
        return super.match0(method, context);
      case 70:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 69:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 67:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 66:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 65:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 64:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 63:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 62:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 61:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 59:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 58:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 57:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 54:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 53:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 51:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 50:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 49:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 48:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 47:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 46:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 45:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 44:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 43:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 42:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 41:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 40:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 39:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 38:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 37:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 36:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 35:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 34:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 33:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 32:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 31:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 30:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 29:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 28:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 26:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 25:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 24:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 23:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 22:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 21:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 20:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 19:
        context.proc = method;
        context.pc = 0;
        return 0;
      // Selector 18 shares the accepting tail; apply0 still handles it in its own case, calling
      // View.lambda2.
      case 18:
        break;
    } 
    context.proc = method;
    context.pc = 0;
    return 0;
  }
}

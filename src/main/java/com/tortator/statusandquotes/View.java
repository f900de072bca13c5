/*
 * Builds a screen with two tabs, Status and Quotes, over a list of texts with pictures, and loads
 * and shows an interstitial ad on every Clock1 tick. The constructor only records what to make:
 * globals as thunks, event handlers bound under "component$event" names, and components as rows of
 * container, class, name and init thunk. $define then makes every component in that order,
 * evaluates the globals, and runs each component's init thunk. Events come back through
 * dispatchEvent, which finds the handler by its full name. Handlers read globals through
 * lookupGlobal, assign them with addToGlobalVarEnvironment, and redraw through the procedure held
 * in the global p$showList.
 */
package com.tortator.statusandquotes;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.*;

// The View screen, as App Inventor's define-form compiles it: the constructor registers the
// globals, event handlers and components as procedures of View$frame, and $define makes them.
public class View extends Form {
  /**
   * Static handle to the screen that last ran $define; lookupGlobal and the static lambdas all go
   * through it, so they throw NullPointerException before $define and act on the newest screen
   * when several are made.
   */
  public static View View;
  public HorizontalArrangement HorizontalArrangement1;
  public Button Button1;
  public Label Label1;
  public HorizontalArrangement HorizontalArrangement2;
  public Button Button2;
  public VerticalArrangement VerticalArrangement1;
  public Label Label2;
  public Label Label3;
  public VerticalArrangement VerticalArrangement2;
  public CustomDesignListView Custom_Design_ListView1;
  public AirtableClassic AirtableClassic1;
  public AdMobInterstitial AdMob_Interstitial1;
  public Notifier Notifier1;
  public Label Label4;
  public Clock Clock1;
  public FirebaseDB Firebase_DB1;
  public FirebaseDB Firebase_DB2;

  /**
   * Names to objects: the form under "View", each component under its own name and each handler
   * under "component$event"; dispatchEvent and lookupHandler read it.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Current values of the globals, filled by $define from the thunks and later reassigned by the
   * event handlers.
   */
  private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /** Each global's thunk, in order; $define sets the global to its value. */
  private final Map<Symbol, Object> globalVars = new LinkedHashMap<>();
  /**
   * Pairs of component name and event name that $define registers with EventDispatcher.
   */
  private final List<Object[]> events = new ArrayList<>();
  /**
   * One row per component, [container name, class, field name, init thunk or Boolean.FALSE], in
   * creation order; a container's row must come before the rows of what it holds.
   */
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();
  private final View$frame frame = new View$frame();
  /**
   * The procedure object named p$showList, taking no arguments; lambda9 returns this same object
   * on each call.
   */
  private final ModuleMethod lambda$Fn8 = new ModuleMethod(frame, 25, Symbol.valueOf("p$showList"), 0);
  /**
   * One-argument procedure that AirtableClassic1$GotColumn applies to each value of the column.
   */
  private final ModuleMethod lambda$Fn32 = new ModuleMethod(frame, 55, null, 1);

  public View() {
    frame.$main = this;
    global("g$statuses", 20);
    global("g$quotes", 21);
    global("g$images", 22);
    global("g$current", 23);
    // p$showList is a global too: its value is whatever its thunk returns, and the click and data
    // handlers apply that value.
    global("p$showList", 26);
    handler("View", "ErrorOccurred", 27, 4);
    handler("View", "Initialize", 28, 0);
    handler("View", "BackPressed", 29, 0);
    component("View", HorizontalArrangement.class, "HorizontalArrangement1", 31);
    component("HorizontalArrangement1", Button.class, "Button1", 33);
    handler("Button1", "Click", 34, 0);
    component("HorizontalArrangement1", Label.class, "Label1", 36);
    component("HorizontalArrangement1", HorizontalArrangement.class, "HorizontalArrangement2", 38);
    component("HorizontalArrangement2", Button.class, "Button2", 40);
    handler("Button2", "Click", 41, 0);
    component("View", VerticalArrangement.class, "VerticalArrangement1", 43);
    component("VerticalArrangement1", Label.class, "Label2", 45);
    component("VerticalArrangement1", Label.class, "Label3", 47);
    component("VerticalArrangement1", VerticalArrangement.class, "VerticalArrangement2", 49);
    component("View", CustomDesignListView.class, "Custom_Design_ListView1", 51);
    handler("Custom_Design_ListView1", "OnClick_Image_Assets", 52, 2);
    component("View", AirtableClassic.class, "AirtableClassic1", 54);
    handler("AirtableClassic1", "GotColumn", 56, 4);
    component("View", AdMobInterstitial.class, "AdMob_Interstitial1", 58);
    handler("AdMob_Interstitial1", "AdLoaded", 59, 0);
    // Notifier1 gets Boolean.FALSE instead of an init thunk, and the last loop of $define skips
    // such rows.
    addToComponents(Symbol.valueOf("View"), Notifier.class, Symbol.valueOf("Notifier1"), Boolean.FALSE);
    handler("Notifier1", "AfterChoosing", 60, 1);
    component("View", Label.class, "Label4", 62);
    component("View", Clock.class, "Clock1", 64);
    handler("Clock1", "Timer", 65, 0);
    component("View", FirebaseDB.class, "Firebase_DB1", 67);
    handler("Firebase_DB1", "GotValue", 68, 2);
    component("View", FirebaseDB.class, "Firebase_DB2", 70);
    handler("Firebase_DB2", "GotValue", 71, 2);
  }

  /**
   * Records a zero-argument thunk named after the global; the global's value is computed only in
   * $define.
   */
  private void global(String name, int thunk) {
    addToGlobalVars(Symbol.valueOf(name), new ModuleMethod(frame, thunk, Symbol.valueOf(name), 0));
  }

  /**
   * Binds the handler under the full name, e.g. Button1 and Click give "Button1$Click", the name
   * dispatchEvent later looks up, and queues the pair for registration.
   */
  private void handler(String component, String event, int selector, int numArgs) {
    String name = EventDispatcher.makeFullEventName(component, event);
    addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, selector, Symbol.valueOf(name), numArgs));
    addToEvents(Symbol.valueOf(component), Symbol.valueOf(event));
  }

  /**
   * Queues the component with a nameless zero-argument init thunk on the frame.
   */
  private void component(String container, Class<?> type, String name, int init) {
    addToComponents(Symbol.valueOf(container), type, Symbol.valueOf(name), new ModuleMethod(frame, init, null, 0));
  }

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
  }

  public void $define() {
    // Set first, because the globals and init thunks run below read the screen through this static
    // field.
    View = this;
    // Binding the form under "View" lets every component whose container is "View" find it in the
    // creation loop.
    addToFormEnvironment(Symbol.valueOf("View"), this);
    try {
      for (Object[] event : events) {
        // Registration happens before any component exists, so events fired while components are
        // made or initialised already reach this screen.
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
      // Added after the constructor's globals, so the insertion-ordered map evaluates it last.
      addToGlobalVars(Symbol.valueOf("*the-null-value*"), new ModuleMethod(frame, 18, null, 0));
      // Each entry must be a ModuleMethod; a thunk is applied with no arguments.
      for (Object thunk : formDoAfterCreation) {
        ((ModuleMethod) thunk).apply0();
      }
      // Made in constructor order; a container missing from the environment looks up as
      // Boolean.FALSE, the constructor call then fails, and the catch shows the error dialog and
      // skips every later step.
      for (Object[] component : components) {
        Object container = lookupInFormEnvironment((Symbol) component[0]);
        Object made = ((Class<?>) component[1]).getConstructor(ComponentContainer.class).newInstance(container);
        // The public field with the component's name receives it, so every name in the table must
        // match a field declared above.
        getClass().getField(component[2].toString()).set(this, made);
        addToFormEnvironment((Symbol) component[2], made);
      }
      // Globals are evaluated only after all components exist.
      for (Map.Entry<Symbol, Object> global : globalVars.entrySet()) {
        addToGlobalVarEnvironment(global.getKey(), ((ModuleMethod) global.getValue()).apply0());
      }
      // Init thunks run last, after the globals are set, in the same order as the components.
      for (Object[] component : components) {
        if (component[3] != Boolean.FALSE) {
          ((ModuleMethod) component[3]).apply0();
        }
      }
    } catch (Throwable ex) {
      // Any failure stops $define at that step; the screen keeps whatever was already made and
      // shows the error dialog.
      processException(ex);
    }
  }

  public Object getSimpleName(Object object) {
    // For example, a Button gives "Button", which dispatchGenericEvent puts into the generic
    // handler name.
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    Log.i("YAIL", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  /** Answers #f (Boolean.FALSE) when name is unbound. */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // getOrDefault gives the default only when the name has no entry at all.
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  static Object lookupGlobal(String name) {
    // Reads the newest screen's globals; a name with no value gives null.
    return View.globalVarEnvironment.get(Symbol.valueOf(name));
  }

  public void addToEvents(Object component, Object event) {
    events.add(new Object[] {component, event});
  }

  public void addToComponents(Object container, Object type, Object name, Object init) {
    components.add(new Object[] {container, type, name, init});
  }

  public void addToGlobalVars(Object name, Object thunk) {
    // Adding a name again replaces its thunk but keeps its first place in the order.
    globalVars.put((Symbol) name, thunk);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error) {
    Log.e("View", String.valueOf(error));
  }

  /** The "Runtime Error" dialog, whose one button ends the application. */
  public void processException(Object ex) {
    // A throwable without a message leaves the dialog with only its title; the button calls
    // finish() on this activity.
    new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(((Throwable) ex).getMessage())
        .setNeutralButton("End Application", (dialog, which) -> finish()).show();
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // Identity check: the object bound under componentName must be the very component that fired,
    // otherwise the event is declined with false.
    if (formEnvironment.get(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    // With no handler bound, the lookup gives Boolean.FALSE and the cast fails; that and any
    // exception from the handler, such as a list index out of range, go to the log and the error
    // dialog.
    try {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    } catch (Throwable ex) {
      androidLogForm(ex.getMessage());
      processException(ex);
      return false;
    }
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // Looks up a handler named any$<class>$<event>, e.g. "any$Clock$Timer"; when none is bound,
    // the event is dropped.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler == Boolean.FALSE) {
      return;
    }
    // The handler receives the component, then the not-yet-handled flag, then the event's own
    // arguments.
    List<Object> all = new ArrayList<>(List.of(component, notAlreadyHandled));
    all.addAll(Arrays.asList(args));
    try {
      ((ModuleMethod) handler).applyN(all.toArray());
    } catch (Throwable ex) {
      processException(ex);
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
  }

  static Object lambda2() {
    return null;
  }

  static Object lambda3() {
    // Each call gives a new list, so no two callers share one list.
    return new ArrayList<>();
  }

  static Object lambda4() {
    return new ArrayList<>();
  }

  static Object lambda5() {
    return new ArrayList<>();
  }

  static Object lambda6() {
    return new ArrayList<>();
  }

  static Object lambda7() {
    return lambda8();
  }

  static Object lambda8() {
    // Draws g$current as the texts and g$images as the pictures into VerticalArrangement2, paired
    // by position; both globals must hold lists.
    View.Custom_Design_ListView1.CreateList(View.VerticalArrangement2, (List<?>) lookupGlobal("g$current"), (List<?>) lookupGlobal("g$images"));
    return Values.empty;
  }

  static Object lambda9() {
    return View.lambda$Fn8;
  }

  public Object View$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) {
    // Only the message reaches the user; the component, function name and error number are not
    // shown.
    Notifier1.ShowAlert(String.valueOf(message));
    return Values.empty;
  }

  public Object View$Initialize() throws Throwable {
    // Both lists are requested under the tag "list", with an empty list as the fallback value;
    // each answer arrives through the matching GotValue handler.
    Firebase_DB1.GetValue("list", new ArrayList<>());
    Firebase_DB2.GetValue("list", new ArrayList<>());
    AirtableClassic1.GetColumn("Name");
    return Values.empty;
  }

  public Object View$BackPressed() {
    // The last argument false makes the dialog not cancelable, so only Yes or No closes it.
    Notifier1.ShowChooseDialog("Do you want to exit?", "Exit", "Yes", "No", false);
    return Values.empty;
  }

  static Object lambda10() {
    return lambda11();
  }

  static Object lambda11() {
    // -2 is App Inventor's fill-parent width.
    View.HorizontalArrangement1.Width(-2);
    return Values.empty;
  }

  static Object lambda12() {
    return lambda13();
  }

  static Object lambda13() {
    View.Button1.Text("Status");
    return Values.empty;
  }

  public Object Button1$Click() throws Throwable {
    // Points g$current at the statuses list itself, not a copy, then redraws through p$showList.
    addToGlobalVarEnvironment(Symbol.valueOf("g$current"), lookupGlobal("g$statuses"));
    return ((ModuleMethod) lookupGlobal("p$showList")).apply0();
  }

  static Object lambda14() {
    return lambda15();
  }

  static Object lambda15() {
    View.Label1.Text("|");
    return Values.empty;
  }

  static Object lambda16() {
    return lambda17();
  }

  static Object lambda17() {
    View.HorizontalArrangement2.Width(-2);
    return Values.empty;
  }

  static Object lambda18() {
    return lambda19();
  }

  static Object lambda19() {
    View.Button2.Text("Quotes");
    return Values.empty;
  }

  public Object Button2$Click() throws Throwable {
    addToGlobalVarEnvironment(Symbol.valueOf("g$current"), lookupGlobal("g$quotes"));
    return ((ModuleMethod) lookupGlobal("p$showList")).apply0();
  }

  static Object lambda20() {
    return lambda21();
  }

  static Object lambda21() {
    View.VerticalArrangement1.Width(-2);
    return Values.empty;
  }

  static Object lambda22() {
    return lambda23();
  }

  static Object lambda23() {
    View.Label2.Text("Tap a picture to read it in full");
    return Values.empty;
  }

  static Object lambda24() {
    return lambda25();
  }

  static Object lambda25() {
    View.Label3.Text("");
    return Values.empty;
  }

  static Object lambda26() {
    return lambda27();
  }

  static Object lambda27() {
    View.VerticalArrangement2.Width(-2);
    return Values.empty;
  }

  static Object lambda28() {
    return lambda29();
  }

  static Object lambda29() {
    View.Custom_Design_ListView1.TextSize(16);
    return Values.empty;
  }

  /** Shows the whole text of the item at the tapped picture's 1-based position. */
  public Object Custom_Design_ListView1$OnClick_Image_Assets(Object position, Object image) {
    List<?> current = (List<?>) lookupGlobal("g$current");
    // Position 1 is index 0; e.g. the second picture on the Quotes tab shows "Q2". A position past
    // the end throws, and dispatchEvent turns that into the Runtime Error dialog.
    Notifier1.ShowAlert(String.valueOf(current.get(((Number) position).intValue() - 1)));
    return Values.empty;
  }

  static Object lambda30() {
    return lambda31();
  }

  static Object lambda31() {
    View.AirtableClassic1.TableName("Images");
    return Values.empty;
  }

  /**
   * Appends to the list already held in g$images, so repeated GotColumn answers add up.
   */
  static Object lambda32(Object item) {
    ((List<Object>) lookupGlobal("g$images")).add(item);
    return Values.empty;
  }

  public Object AirtableClassic1$GotColumn(Object tableName, Object columnName, Object values, Object count) throws Throwable {
    for (Object item : (List<?>) values) {
      // Each value of the column becomes one picture name, in order.
      lambda$Fn32.apply1(item);
    }
    // Redraws once, after all picture names are added.
    return ((ModuleMethod) lookupGlobal("p$showList")).apply0();
  }

  static Object lambda33() {
    return lambda34();
  }

  static Object lambda34() {
    View.AdMob_Interstitial1.TestMode(true);
    return Values.empty;
  }

  public Object AdMob_Interstitial1$AdLoaded() {
    // Shows the ad as soon as it loads, so each Timer tick leads to one ad.
    AdMob_Interstitial1.ShowAd();
    return Values.empty;
  }

  public Object Notifier1$AfterChoosing(Object choice) {
    // Compares with the text of the Yes button; "No" or any other choice leaves the screen open.
    if ("Yes".equals(choice)) {
      finish();
    }
    return Values.empty;
  }

  static Object lambda35() {
    return lambda36();
  }

  static Object lambda36() {
    View.Label4.Text("");
    return Values.empty;
  }

  static Object lambda37() {
    return lambda38();
  }

  static Object lambda38() {
    // 60000 ms, so Timer fires once a minute.
    View.Clock1.TimerInterval(60000);
    return Values.empty;
  }

  public Object Clock1$Timer() {
    AdMob_Interstitial1.LoadAd();
    return Values.empty;
  }

  static Object lambda39() {
    return lambda40();
  }

  static Object lambda40() {
    View.Firebase_DB1.ProjectBucket("Status");
    return Values.empty;
  }

  public Object Firebase_DB1$GotValue(Object tag, Object value) throws Throwable {
    // The statuses become both the stored list and the shown one before the redraw, so Status is
    // the tab shown first.
    addToGlobalVarEnvironment(Symbol.valueOf("g$statuses"), value);
    addToGlobalVarEnvironment(Symbol.valueOf("g$current"), value);
    return ((ModuleMethod) lookupGlobal("p$showList")).apply0();
  }

  static Object lambda41() {
    return lambda42();
  }

  static Object lambda42() {
    View.Firebase_DB2.ProjectBucket("Quotes");
    return Values.empty;
  }

  public Object Firebase_DB2$GotValue(Object tag, Object value) {
    // Quotes are only stored; they appear once Button2 is clicked.
    addToGlobalVarEnvironment(Symbol.valueOf("g$quotes"), value);
    return Values.empty;
  }
}

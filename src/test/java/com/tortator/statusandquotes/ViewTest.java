/*
 * Checks the screen end to end under Robolectric. Each test seeds the FirebaseDB and Airtable
 * SharedPreferences files that the runtime classes read, starts the activity and drains the main
 * looper. It then inspects views, toasts, dialogs and logs. Rows are read from
 * VerticalArrangement2, where child 0 of each row is the picture and child 1 the text.
 */
package com.tortator.statusandquotes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.*;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.WrongType;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ViewTest {
  /** Seeds the stand-in stores, Airtable's only withPictures, and starts the screen. */
  private static View start(boolean withPictures) {
    // Keys are bucket/tag, matching the buckets Status and Quotes and the tag "list" that View
    // asks for.
    RuntimeEnvironment.getApplication().getSharedPreferences("FirebaseDB", 0).edit()
        .putString("Status/list", "[\"S1\",\"S2\"]").putString("Quotes/list", "[\"Q1\",\"Q2\",\"Q3\"]").commit();
    if (withPictures) {
      // Table Images, column Name, as View requests; without this entry GetColumn ends in
      // ErrorOccurred.
      RuntimeEnvironment.getApplication().getSharedPreferences("Airtable", 0).edit().putString("Images/Name", "[\"s1.png\"]").commit();
    }
    View view = Robolectric.buildActivity(View.class).setup().get();
    idle();
    return view;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String text(AndroidViewComponent component) {
    return ((TextView) component.getView()).getText().toString();
  }

  private static ViewGroup row(View view, int position) {
    // Rows are counted from 1, like the list's click positions.
    return (ViewGroup) ((ViewGroup) view.VerticalArrangement2.getView()).getChildAt(position - 1);
  }

  private static List<String> rows(View view) {
    List<String> texts = new ArrayList<>();
    for (int i = 1; i <= ((ViewGroup) view.VerticalArrangement2.getView()).getChildCount(); i++) {
      texts.add(((TextView) row(view, i).getChildAt(1)).getText().toString());
    }
    return texts;
  }

  private static void click(int button) {
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    idle();
  }

  @Test
  public void startsWithTheTabsAndListsTheStatusesWithTheirPictures() {
    View view = start(true);
    assertEquals(List.of("Status", "|", "Quotes", "Tap a picture to read it in full"),
        List.of(text(view.Button1), text(view.Label1), text(view.Button2), text(view.Label2)));
    assertEquals(List.of("S1", "S2"), rows(view));
    // lookupGlobal reads through the static screen, which is the one this test just started.
    assertEquals(List.of("s1.png"), View.lookupGlobal("g$images"));
    for (int position = 1; position <= 2; position++) {
      ImageView picture = (ImageView) row(view, position).getChildAt(0);
      // No asset named s1.png exists here, and the second row gets no picture name at all, so both
      // rows show the grey square.
      assertEquals(Color.GRAY, ((ColorDrawable) picture.getDrawable()).getColor());
    }
  }

  @Test
  public void theTabsSwitchTheListAndAPictureShowsItsWholeText() {
    View view = start(true);
    view.Button2.getView().performClick();
    assertEquals(List.of("Q1", "Q2", "Q3"), rows(view));
    row(view, 2).getChildAt(0).performClick();
    // The Notifier alert's text is read back as the latest toast.
    assertEquals("Q2", ShadowToast.getTextOfLatestToast());
    view.Button1.getView().performClick();
    assertEquals(List.of("S1", "S2"), rows(view));
  }

  @Test
  public void backAsksAndClosesOnlyOnYes() {
    View view = start(true);
    view.onBackPressed();
    assertEquals("Do you want to exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    // No only closes the dialog; the screen stays open.
    click(AlertDialog.BUTTON_NEGATIVE);
    assertFalse(view.isFinishing());
    view.onBackPressed();
    click(AlertDialog.BUTTON_POSITIVE);
    assertTrue(view.isFinishing());
  }

  @Test
  public void errorsReachErrorOccurredOrTheRuntimeErrorDialog() {
    // With no picture column, the Airtable error reaches View$ErrorOccurred, which shows its
    // message.
    start(false);
    assertEquals("No column Name in table Images", ShadowToast.getTextOfLatestToast());
    View view = start(true);
    // Position 3 on a two-row list is out of range inside the handler, so dispatch answers false
    // and the error dialog appears; the second start replaced the static View, so the handler acts
    // on this screen.
    assertFalse(EventDispatcher.dispatchEvent(view.Custom_Design_ListView1, "OnClick_Image_Assets", 3, "s1.png"));
    idle();
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    click(AlertDialog.BUTTON_NEUTRAL);
    assertTrue(view.isFinishing());
  }

  @Test
  public void aMinuteLaterTheClockLoadsAndShowsTheAd() {
    start(true);
    // The interval became 60000 ms during init, so nothing is logged at 59 s and the first ad
    // comes at 60 s.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
    assertTrue(ShadowLog.getLogsForTag("AdMob").isEmpty());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals("interstitial shown", ShadowLog.getLogsForTag("AdMob").get(0).msg);
  }

  @Test
  public void aProcedureRefusesAnArgumentOfTheWrongType() throws Throwable {
    View view = start(true);
    // Reaches the frame shared by all the screen's procedures through an existing handler.
    ModuleBody frame = ((ModuleMethod) view.lookupHandler("Button1", "Click")).module;
    ModuleMethod lookup = new ModuleMethod(frame, 5, "lookup-in-form-environment", 1);
    // A procedure built directly on the frame rejects an argument of the wrong type with a
    // WrongType that names the argument's position and value.
    WrongType refused = assertThrows(WrongType.class, () -> lookup.apply1("Button1"));
    assertEquals("Argument #1 (Button1) to 'lookup-in-form-environment' has the wrong type", refused.getMessage());
    ModuleMethod dispatch = new ModuleMethod(frame, 15, "dispatchEvent", 4);
    refused = assertThrows(WrongType.class, () -> dispatch.applyN(new Object[] {view, view.Button1, 42, "Click"}));
    assertTrue(refused.getMessage().startsWith("Argument #3 (42)"));
  }
}

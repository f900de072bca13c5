/*
 * Starts the screen under Robolectric and prints each visible text in layout order, with
 * "[picture]" for each image.
 */
package com.tortator.statusandquotes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the View screen under Robolectric and prints what it shows: mvn -q test -Dtest=LaunchView
@RunWith(RobolectricTestRunner.class)
public class LaunchView {
  @Test
  public void start() {
    View view = Robolectric.buildActivity(View.class).setup().get();
    // Runs the main-looper tasks that are due, so work posted during startup finishes before
    // printing.
    shadowOf(Looper.getMainLooper()).idle();
    print(view.findViewById(android.R.id.content));
  }

  private static void print(android.view.View shown) {
    // Buttons are TextViews too, so their labels print here.
    if (shown instanceof TextView) {
      System.out.println(((TextView) shown).getText());
    } else if (shown instanceof ImageView) {
      System.out.println("[picture]");
    } else if (shown instanceof ViewGroup) {
      // Groups are walked depth-first; views of any other kind print nothing.
      for (int i = 0; i < ((ViewGroup) shown).getChildCount(); i++) {
        print(((ViewGroup) shown).getChildAt(i));
      }
    }
  }
}

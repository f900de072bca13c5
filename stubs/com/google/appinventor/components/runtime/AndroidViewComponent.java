// Stand-in for App Inventor's AndroidViewComponent: the base of the components that show a view.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
  protected final Form form;
  private final android.view.View view;

  protected AndroidViewComponent(ComponentContainer container, android.view.View view) {
    form = container.$form();
    this.view = view;
    container.$add(view);
  }

  public android.view.View getView() {
    return view;
  }

  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** -2 fills the parent's width; any other value is in pixels. */
  public void Width(int width) {
    view.setLayoutParams(new LinearLayout.LayoutParams(width == -2 ? LinearLayout.LayoutParams.MATCH_PARENT : width,
        LinearLayout.LayoutParams.WRAP_CONTENT));
  }
}

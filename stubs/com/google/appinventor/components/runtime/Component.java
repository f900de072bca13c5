// Stand-in for App Inventor's Component: what every component is, and who handles its events.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}

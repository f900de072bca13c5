// Stand-in for App Inventor's FirebaseDB, whose server cannot be had here: the database is the
// app's SharedPreferences file "FirebaseDB", key "<ProjectBucket>/<tag>", value JSON text.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public class FirebaseDB extends AndroidNonvisibleComponent {
  private String projectBucket = "";

  public FirebaseDB(ComponentContainer container) {
    super(container);
  }

  public void ProjectBucket(String bucket) {
    projectBucket = bucket;
  }

  public void GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
    String json = form.getSharedPreferences("FirebaseDB", 0).getString(projectBucket + "/" + tag, null);
    Object value = json == null ? valueIfTagNotThere : fromJson(new JSONTokener(json).nextValue());
    EventDispatcher.dispatchEvent(this, "GotValue", tag, value);
  }

  static Object fromJson(Object value) {
    if (!(value instanceof JSONArray)) {
      return value;
    }
    JSONArray array = (JSONArray) value;
    List<Object> list = new ArrayList<>();
    for (int i = 0; i < array.length(); i++) {
      list.add(fromJson(array.opt(i)));
    }
    return list;
  }
}

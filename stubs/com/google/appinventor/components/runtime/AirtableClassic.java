// Stand-in for the AirtableClassic extension, whose web API cannot be had here: the tables are
// the app's SharedPreferences file "Airtable", key "<TableName>/<column>", a JSON array.
package com.google.appinventor.components.runtime;

import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

public class AirtableClassic extends AndroidNonvisibleComponent {
  private String tableName = "";

  public AirtableClassic(ComponentContainer container) {
    super(container);
  }

  public void TableName(String name) {
    tableName = name;
  }

  public void GetColumn(String column) throws JSONException {
    String json = form.getSharedPreferences("Airtable", 0).getString(tableName + "/" + column, null);
    if (json == null) {
      form.dispatchErrorOccurredEvent(this, "GetColumn", 404, "No column " + column + " in table " + tableName);
      return;
    }
    List<?> values = (List<?>) FirebaseDB.fromJson(new JSONArray(json));
    EventDispatcher.dispatchEvent(this, "GotColumn", tableName, column, values, values.size());
  }
}

// Stand-in for the CustomDesignListView extension: draws a list into an arrangement, one row per
// text with the picture of the same position from the app's assets (a plain grey square when
// missing); tapping a picture fires OnClick_Image_Assets(1-based position, picture name).
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class CustomDesignListView extends AndroidNonvisibleComponent {
  private float textSize = 14;

  public CustomDesignListView(ComponentContainer container) {
    super(container);
  }

  public void TextSize(float size) {
    textSize = size;
  }

  public void CreateList(AndroidViewComponent arrangement, List<?> texts, List<?> images) {
    ViewGroup rows = (ViewGroup) arrangement.getView();
    rows.removeAllViews();
    for (int i = 0; i < texts.size(); i++) {
      int position = i + 1;
      String image = i < images.size() ? String.valueOf(images.get(i)) : "";
      ImageView picture = new ImageView(form);
      try (InputStream in = form.getAssets().open(image)) {
        picture.setImageBitmap(BitmapFactory.decodeStream(in));
      } catch (IOException missing) {
        picture.setImageDrawable(new ColorDrawable(Color.GRAY));
      }
      picture.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "OnClick_Image_Assets", position, image));
      TextView text = new TextView(form);
      text.setText(String.valueOf(texts.get(i)));
      text.setTextSize(textSize);
      LinearLayout row = new LinearLayout(form);
      row.addView(picture, new LinearLayout.LayoutParams(96, 96));
      row.addView(text);
      rows.addView(row);
    }
  }
}

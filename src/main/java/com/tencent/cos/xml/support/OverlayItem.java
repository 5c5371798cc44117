/*
 * Mutable holder of layout, style, text and state fields for an overlaid item, with a rectangular
 * hit test. Its bounds run from left and top across width and height.
 */
package com.tencent.cos.xml.support;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class OverlayItem implements HitTester {
  public boolean checked;
  public Drawable drawable;
  public OnResultListener callback;
  public Bitmap bitmap;
  public boolean enabled;
  public int tag;
  public int width;
  public int height;
  public int maxWidth;
  public int minHeight;
  public int gravity;
  public int position;

  public float scale;
  public int flags;
  public int alpha;
  public int color;
  public int offsetX;
  public int offsetY;
  public int spacing;
  public float weight;

  public int titleColor;
  public CharSequence text;
  public int textStyle;

  /**
   * Both start at -1 until a position is assigned. With the default zero width and height,
   * isInside then matches only the point (-1, -1).
   */
  public float left = -1;
  public float top = -1;

  public boolean hidden         = false;
  public boolean clickable      = true;
  public boolean visible        = true;
  public int threshold          = 50;
  public boolean dirty = false;

  /**
   * Returns whether the point lies within this item's bounds.
   */
  @Override
  public boolean isInside(float x, float y) {
    // Edges are inclusive: with left 10 and width 20, any x from 10 to 30 matches.
    return (x >= left && x <= (left + width) && y >= top && y <= (top + height));
  }

  /**
   * Drops the images and listener when the item is hidden.
   */
  public void setVisible(boolean visible) {
    // Hiding releases the bitmap, drawable and listener. Showing the item again does not restore
    // them.
    if (!visible) {
      bitmap = null;
      drawable = null;
      callback = null;
    }
    this.visible = visible;
  }
}

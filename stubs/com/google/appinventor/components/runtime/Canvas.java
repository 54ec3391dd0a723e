/* Stand-in for the component runtime's Canvas: a view that draws its sprites and reports touches. */
package com.google.appinventor.components.runtime;

import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;

public class Canvas extends View
{
  final ArrayList<ImageSprite> sprites = new ArrayList<>();
  private final Paint paint = new Paint();

  public Canvas(Form form)
  {
    super(form);
    form.column.addView(this);
  }

  public void setPaintColor(int color)
  {
    paint.setColor(color);
    invalidate();
  }

  protected void onMeasure(int widthSpec, int heightSpec)
  {
    setMeasuredDimension(getMinimumWidth(), getMinimumHeight());
  }

  protected void onDraw(android.graphics.Canvas canvas)
  {
    for (ImageSprite sprite : sprites)
    {
      canvas.drawRect(sprite.x, sprite.y, sprite.x + sprite.width, sprite.y + sprite.height, paint);
    }
  }

  public boolean onTouchEvent(MotionEvent event)
  {
    // Touches count on ACTION_DOWN here; App Inventor's Canvas fires Touched when the finger lifts
    // without dragging.
    if (event.getAction() == MotionEvent.ACTION_DOWN)
    {
      float x = event.getX();
      float y = event.getY();
      boolean touchedAnySprite = false;
      for (ImageSprite sprite : sprites)
      {
        if (sprite.x <= x && x < sprite.x + sprite.width && sprite.y <= y && y < sprite.y + sprite.height)
        {
          touchedAnySprite = true;
          EventDispatcher.dispatchEvent(sprite, "Touched", x, y);
        }
      }
      EventDispatcher.dispatchEvent(this, "Touched", x, y, touchedAnySprite);
    }
    return true;
  }
}

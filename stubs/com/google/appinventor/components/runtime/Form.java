/* Stand-in for the component runtime's Form: a screen whose components stand in one scrolling column. */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class Form extends Activity
{
  LinearLayout column;

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    ScrollView scroll = new ScrollView(this);
    scroll.addView(column);
    setContentView(scroll);
    try
    {
      $define();
    }
    catch (Throwable e)
    {
      throw new RuntimeException(e);
    }
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public abstract void $define()
    throws Throwable;

  public abstract void dispatchEvent(Object component, String componentName, String eventName, Object[] args);

  public void setBackgroundColor(int color)
  {
    column.setBackgroundColor(color);
  }

  public void setGravity(int gravity)
  {
    column.setGravity(gravity);
  }
}

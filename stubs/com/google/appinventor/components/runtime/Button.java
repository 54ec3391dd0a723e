/* Stand-in for the component runtime's Button: a button in its form's column that fires Click. */
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * App Inventor's Button wraps an Android view; this one is the view.
 */
public class Button extends android.widget.Button implements View.OnClickListener
{
  public Button(Form form)
  {
    super(form);
    form.column.addView(this);
    setOnClickListener(this);
  }

  public void onClick(View view)
  {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}

/* Stand-in for the component runtime's Label: a TextView in its form's column. */
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * App Inventor's Label wraps a TextView; this one is one.
 */
public class Label extends TextView
{
  public Label(Form form)
  {
    super(form);
    form.column.addView(this);
  }
}

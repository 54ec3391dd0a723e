/* Stand-in for the component runtime's ListPicker: a button that offers its elements in a dialog. */
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.view.View;
import java.util.List;

public class ListPicker extends Button
{
  private String[] elements = {};
  private String title;
  private String selection;
  private int selectionIndex;

  public ListPicker(Form form)
  {
    super(form);
  }

  public void setElements(List<?> elements)
  {
    this.elements = elements.toArray(new String[0]);
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public String getSelection()
  {
    return selection;
  }

  public int getSelectionIndex()
  {
    return selectionIndex;
  }

  public void onClick(View view)
  {
    EventDispatcher.dispatchEvent(this, "BeforePicking");
    // The choices appear in a dialog here; App Inventor's ListPicker opens a separate list
    // activity.
    new AlertDialog.Builder(getContext()).setTitle(title).setItems(elements, (dialog, which) ->
    {
      selectionIndex = which + 1;
      selection = elements[which];
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    }).show();
  }
}

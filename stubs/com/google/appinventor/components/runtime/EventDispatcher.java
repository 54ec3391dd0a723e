/* Stand-in for the component runtime's EventDispatcher: hands events to the forms that handle them. */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;

public class EventDispatcher
{
  private static final ArrayList<Object[]> registrations = new ArrayList<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registrations.add(new Object[] {form, componentName, eventName});
  }

  /**
   * Returns nothing here; App Inventor's returns whether a handler took the event.
   */
  public static void dispatchEvent(Object component, String eventName, Object... args)
  {
    for (Object[] registration : registrations)
    {
      if (registration[2].equals(eventName))
      {
        ((Form) registration[0]).dispatchEvent(component, (String) registration[1], eventName, args);
      }
    }
  }
}

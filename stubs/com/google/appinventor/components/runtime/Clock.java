/* Stand-in for the component runtime's Clock: fires Timer every interval on the main looper while enabled. */
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Runnable
{
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int interval = 1000;
  /**
   * Starts disabled here; App Inventor's Clock has TimerEnabled on by default.
   */
  private boolean enabled;

  public Clock(Form form)
  {
  }

  public void setTimerInterval(int interval)
  {
    this.interval = interval;
    setTimerEnabled(enabled);
  }

  public void setTimerEnabled(boolean enabled)
  {
    this.enabled = enabled;
    handler.removeCallbacks(this);
    if (enabled)
    {
      handler.postDelayed(this, interval);
    }
  }

  public void run()
  {
    setTimerEnabled(enabled);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}

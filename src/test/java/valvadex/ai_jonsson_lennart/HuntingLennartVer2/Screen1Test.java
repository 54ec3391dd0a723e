/*
 * Tests the game through Android input driven by Robolectric: taps sent to the canvas view, clicks
 * on buttons, the picker's dialog and the main looper's clock. They then check label texts, the
 * Mole's position, dialogs and toasts. Each test starts with a freshly set up Screen1 whose
 * onCreate has already run $define and Initialize, so the Mole already stands at a random spot.
 */
package valvadex.ai_jonsson_lennart.HuntingLennartVer2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.time.Duration;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test
{
  /**
   * JUnit makes a new test instance for each test method, so every test gets its own activity.
   */
  Screen1 screen = Robolectric.setupActivity(Screen1.class);

  String texts(TextView... views)
  {
    return Stream.of(views).map(TextView::getText).collect(Collectors.joining("|"));
  }

  void tap(int x, int y)
  {
    screen.MyCanvas1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
  }

  void tapBesideMole()
  {
    // Shifting x by 180 modulo 300 always lands outside the 60-wide Mole: x 0 gives 180, x 240
    // gives 120, and any x below 120 gives x+180, otherwise x-120.
    tap((screen.Mole.getX() + 180) % 300, screen.Mole.getY());
  }

  int molePlace()
  {
    int x = screen.Mole.getX();
    int y = screen.Mole.getY();
    assertTrue(x >= 0 && x <= 240 && y >= 0 && y <= 240);
    // y never exceeds 240, so distinct positions always pack into distinct values.
    return x * 1000 + y;
  }

  void assertMoleJumpsAfter(int millis)
  {
    int before = molePlace();
    // Idling one millisecond short and then the last millisecond pins the jump to exactly that
    // delay.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis - 1));
    assertEquals(before, molePlace());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    assertNotEquals(before, molePlace());
  }

  @Test
  public void startShowsTheGame()
    throws Throwable
  {
    assertEquals("Hunting Lennart", screen.getTitle());
    assertEquals("Hunting Lennart|Hits: 0|Misses: 0|Level: Easy|Reset|Difficulty|About", texts(screen.TitleLabel, screen.HitsLabel, screen.MissesLabel, screen.LevelLabel, screen.ResetButton1, screen.DifficultyPicker, screen.AboutButton1));
    assertEquals(300, screen.MyCanvas1.getWidth());
    assertEquals(300, screen.MyCanvas1.getHeight());
    assertEquals(60, screen.Mole.getWidth());
    assertEquals(60, screen.Mole.getHeight());
    ModuleMethod lookup = (ModuleMethod) screen.lookupInFormEnvironment(Symbol.valueOf("lookup-in-form-environment"));
    assertSame(screen.Mole, lookup.applyN(Symbol.valueOf("Mole")));
    // A String in place of a Symbol is refused with WrongType.
    assertThrows(WrongType.class, () -> lookup.applyN("Mole"));
  }

  @Test
  public void tapOnMoleIsAHit()
  {
    int before = molePlace();
    // +59 is the last pixel inside the 60-pixel Mole, since the Canvas tests x < sprite.x + width.
    tap(screen.Mole.getX() + 59, screen.Mole.getY() + 59);
    assertEquals("Hits: 1|Misses: 0", texts(screen.HitsLabel, screen.MissesLabel));
    assertNotEquals(before, molePlace());
  }

  @Test
  public void tapBesideMoleIsAMiss()
  {
    tapBesideMole();
    assertEquals("Hits: 0|Misses: 1", texts(screen.HitsLabel, screen.MissesLabel));
  }

  @Test
  public void clockMovesMoleEverySecond()
  {
    // Runs the first pending MoleTimer tick, which re-posts itself at the interval.
    shadowOf(Looper.getMainLooper()).runToNextTask();
    assertMoleJumpsAfter(1000);
  }

  @Test
  public void resetSetsTheCountsBackToZero()
  {
    // The top-left corner counts as inside the Mole, so this tap is a hit.
    tap(screen.Mole.getX(), screen.Mole.getY());
    tapBesideMole();
    screen.ResetButton1.performClick();
    assertEquals("Hits: 0|Misses: 0", texts(screen.HitsLabel, screen.MissesLabel));
  }

  @Test
  public void hardDifficultyMakesMoleJumpFaster()
  {
    screen.DifficultyPicker.performClick();
    ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals("Choose difficulty", dialog.getTitle());
    assertArrayEquals(new String[] {"Easy", "Medium", "Hard"}, dialog.getItems());
    // Item 2 is the third choice, Hard, which the picker reports as SelectionIndex 3.
    dialog.clickOnItem(2);
    assertEquals("Level: Hard", texts(screen.LevelLabel));
    assertMoleJumpsAfter(400);
  }

  @Test
  public void aboutShowsWhatTheGameIsAbout()
  {
    screen.AboutButton1.performClick();
    ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals("About", dialog.getTitle());
    assertTrue(dialog.getMessage().toString().startsWith("Tap Lennart as often"));
  }

  @Test
  public void eventsThatDoNotFitAreReportedOrLeftAlone()
    throws Throwable
  {
    // No touch coordinates are passed, so Mole$Touched is refused, and the resulting WrongType
    // names it in a toast.
    EventDispatcher.dispatchEvent(screen.Mole, "Touched");
    assertTrue(ShadowToast.getTextOfLatestToast().contains("Mole$Touched"));
    ((ModuleMethod) screen.lookupInFormEnvironment(Symbol.valueOf("process-exception"))).applyN(new Error("x"));
    assertEquals("x", ShadowToast.getTextOfLatestToast());
    // Sent under MyCanvas1's name by another component, this event is dropped by the identity
    // check, so no miss is counted below.
    screen.dispatchEvent(screen.AboutButton1, "MyCanvas1", "Touched", new Object[] {0f, 0f, false});
    tap(screen.Mole.getX(), screen.Mole.getY());
    assertEquals("Hits: 1|Misses: 0", texts(screen.HitsLabel, screen.MissesLabel));
  }
}

/*
 * Builds a tap-the-sprite game screen and handles its events. The constructor binds each form
 * procedure name in PROCEDURES to a ModuleMethod in formEnvironment. $define, run from
 * Form.onCreate, then calls those procedures by name to queue globals, components and event
 * handlers, evaluates the globals, builds each component by reflection and applies its property
 * thunks. EventDispatcher hands events to dispatchEvent, which runs the handler bound as
 * "Component$Event". The handlers keep Hits and Misses in globalVarEnvironment, show them on
 * labels and move the Mole sprite to random spots on the canvas, both on taps and on each
 * MoleTimer tick.
 */
package valvadex.ai_jonsson_lennart.HuntingLennartVer2;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;
import com.google.appinventor.components.runtime.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.Method;
import java.util.*;

/* The form Screen1: a game of tapping Lennart, the sprite Mole. */
public class Screen1 extends Form
{
  /**
   * Holds the most recently constructed screen; each new instance overwrites it in the
   * constructor.
   */
  public static Screen1 Screen1;
  /* The form's procedures at their selectors, from 0; "-" is none. */
  static final String[] PROCEDURES = "- android-log-form add-to-form-environment lookup-in-form-environment - is-bound-in-form-environment add-to-global-var-environment add-to-events add-to-components add-to-global-vars add-to-form-do-after-creation process-exception dispatchEvent lookup-handler - $define".split(" ");
  /**
   * Component and event names read two at a time in $define; pair i/2 takes its selector from
   * HANDLER_SELECTORS at the same position, so both arrays must stay in step at eight entries
   * each.
   */
  static final String[] EVENTS = "Screen1 Initialize MyCanvas1 Touched Mole Touched ResetButton1 Click DifficultyPicker BeforePicking DifficultyPicker AfterPicking AboutButton1 Click MoleTimer Timer".split(" ");
  /**
   * Must stay sorted ascending, because thunks() finds these with Arrays.binarySearch.
   */
  static final int[] HANDLER_SELECTORS = {55, 59, 63, 91, 95, 96, 100, 103};
  /**
   * Applied in this order to every text component; each name becomes a set<Name> call in
   * setProperties and uses up one thunk selector.
   */
  static final String TEXT_PROPERTIES = "Text TextSize TextColor BackgroundColor Gravity Typeface MinHeight MinWidth AllCaps SingleLine";
  final Screen1$frame frame = new Screen1$frame();
  /**
   * Keys are Symbols, and Symbol.valueOf gives one object per name, so a Symbol made afresh from
   * the same string finds the same entry.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Rows of container name, class, field name and property thunks, created in queue order so a
   * container exists before what it holds.
   */
  final ArrayList<Object[]> components = new ArrayList<>();
  final ArrayList<Object[]> globalVars = new ArrayList<>();
  Object formDoAfterCreation;
  /**
   * The last selector handed out by thunks(); starting at 13 makes the first thunk get 14.
   */
  int thunkSelector = 13;
  final Random random = new Random();
  public Label TitleLabel;
  public Label HitsLabel;
  public Label MissesLabel;
  public Canvas MyCanvas1;
  public ImageSprite Mole;
  public Label LevelLabel;
  public Button ResetButton1;
  public ListPicker DifficultyPicker;
  public Button AboutButton1;
  public Clock MoleTimer;

  /**
   * The loop starts at 1, so selector 0 binds nothing, and "-" slots bind nothing either; looking
   * such names up gives Boolean.FALSE.
   */
  public Screen1()
  {
    frame.$main = this;
    Screen1 = this;
    for (int selector = 1; selector < PROCEDURES.length; selector++)
    {
      if (!PROCEDURES[selector].equals("-"))
      {
        addToFormEnvironment(Symbol.valueOf(PROCEDURES[selector]), new ModuleMethod(frame, selector, PROCEDURES[selector]));
      }
    }
  }

  /**
   * Each call() runs a ModuleMethod bound by the constructor, so the constructor must already have
   * run; the content column must also exist, since the component constructors add themselves to
   * it.
   */
  public void $define()
    throws Throwable
  {
    // Binding "Screen1" to this form is what lets the component loop below pass the form as
    // container to every component queued under "Screen1".
    call("add-to-form-environment", Symbol.valueOf("Screen1"), this);
    // Only stored here; these form properties are applied at the very end, after all components
    // exist.
    call("add-to-form-do-after-creation", thunks("Title RequestedOrientation BackgroundColor Gravity"));
    // Each name takes the next selector after the four form properties, so Hits gets 19, Misses
    // 20, Levels 21, Intervals 22 and AboutText 23.
    for (Map.Entry<String, ModuleMethod> global : thunks("Hits Misses Levels Intervals AboutText").entrySet())
    {
      call("add-to-global-vars", Symbol.valueOf(global.getKey()), global.getValue());
    }
    // The order of these calls fixes both the creation order and every later selector:
    // TitleLabel's ten properties take 24 to 33 and HitsLabel's take 34 to 43, so inserting or
    // moving a line shifts every selector after it.
    call("add-to-components", "Screen1", Label.class, "TitleLabel", thunks(TEXT_PROPERTIES));
    call("add-to-components", "Screen1", Label.class, "HitsLabel", thunks(TEXT_PROPERTIES));
    call("add-to-components", "Screen1", Label.class, "MissesLabel", thunks(TEXT_PROPERTIES));
    call("add-to-components", "Screen1", Canvas.class, "MyCanvas1", thunks("MinimumWidth MinimumHeight BackgroundColor PaintColor"));
    // Mole is created inside MyCanvas1, so this line must stay after the MyCanvas1 line; its
    // thunks skip the handler selectors 59 and 63 and land on 60, 61, 62 and 64.
    call("add-to-components", "MyCanvas1", ImageSprite.class, "Mole", thunks("X Y Width Height"));
    call("add-to-components", "Screen1", Label.class, "LevelLabel", thunks(TEXT_PROPERTIES));
    call("add-to-components", "Screen1", Button.class, "ResetButton1", thunks(TEXT_PROPERTIES));
    // The ListPicker takes one extra property, Title, which becomes its dialog title.
    call("add-to-components", "Screen1", ListPicker.class, "DifficultyPicker", thunks(TEXT_PROPERTIES + " Title"));
    call("add-to-components", "Screen1", Button.class, "AboutButton1", thunks(TEXT_PROPERTIES));
    call("add-to-components", "Screen1", Clock.class, "MoleTimer", thunks("TimerInterval TimerEnabled"));
    // Each handler is bound under "Component$Event", the same name lookupHandler rebuilds, and the
    // pair is registered with EventDispatcher before any component is built.
    for (int i = 0; i < EVENTS.length; i += 2)
    {
      String handler = EVENTS[i] + "$" + EVENTS[i + 1];
      call("add-to-form-environment", Symbol.valueOf(handler), new ModuleMethod(frame, HANDLER_SELECTORS[i / 2], handler));
      call("add-to-events", EVENTS[i], EVENTS[i + 1]);
    }
    // Each global's thunk is called with no arguments and its result is bound by name; a thunk
    // that throws stops $define, and Form.onCreate rethrows that as a RuntimeException.
    for (Object[] global : globalVars)
    {
      call("add-to-global-var-environment", global[0], ((ModuleMethod) global[1]).applyN());
    }
    for (Object[] component : components)
    {
      // Takes the class's first public constructor, which for each component class here takes its
      // container, looked up by name. Mole's row names MyCanvas1, so it receives the Canvas built
      // in an earlier row. A container name not yet bound gives Boolean.FALSE, and newInstance
      // then fails.
      Object created = ((Class<?>) component[1]).getConstructors()[0].newInstance(lookupInFormEnvironment(Symbol.valueOf((String) component[0])));
      // A component name with no public field of the same name makes getField throw
      // NoSuchFieldException.
      getClass().getField((String) component[2]).set(this, created);
      // This binding lets dispatchEvent match events from the component and lets later rows use it
      // as a container.
      call("add-to-form-environment", Symbol.valueOf((String) component[2]), created);
      setProperties(created, component[3]);
    }
    // The form's own properties are applied last; if add-to-form-do-after-creation never ran,
    // formDoAfterCreation is null and setProperties fails.
    setProperties(this, formDoAfterCreation);
  }

  /* Thunks take the selectors in order, leaving out $define's and the handlers'. */
  private LinkedHashMap<String, ModuleMethod> thunks(String names)
  {
    // Selectors are handed out in call order, skipping 15 and each value in HANDLER_SELECTORS. The
    // first call gives Title 14, RequestedOrientation 16, BackgroundColor 17 and Gravity 18. The
    // LinkedHashMap keeps the given name order, which is the order setProperties applies them.
    LinkedHashMap<String, ModuleMethod> thunks = new LinkedHashMap<>();
    for (String name : names.split(" "))
    {
      do
      {
        thunkSelector++;
      }
      while (thunkSelector == 15 || Arrays.binarySearch(HANDLER_SELECTORS, thunkSelector) >= 0);
      thunks.put(name, new ModuleMethod(frame, thunkSelector, name));
    }
    return thunks;
  }

  private void setProperties(Object component, Object init)
    throws Throwable
  {
    // Each thunk is evaluated once, then the first public one-argument set<Name> method that
    // accepts the value is called. A String for Text may first meet TextView.setText(int), which
    // throws IllegalArgumentException, so the loop moves on to setText(CharSequence). A property
    // that no setter accepts is skipped silently, and an exception inside a setter comes out as
    // InvocationTargetException, uncaught here.
    for (Map.Entry<?, ?> property : ((Map<?, ?>) init).entrySet())
    {
      Object value = ((ModuleMethod) property.getValue()).applyN();
      for (Method setter : component.getClass().getMethods())
      {
        if (setter.getName().equals("set" + property.getKey()) && setter.getParameterCount() == 1)
        {
          try
          {
            setter.invoke(component, value);
            break;
          }
          catch (IllegalArgumentException e)
          {
            // setText(int) and the like: another overload takes the value
          }
        }
      }
    }
  }

  private Object call(String procedure, Object... args)
    throws Throwable
  {
    // If the name is unbound, the lookup gives Boolean.FALSE and the cast throws
    // ClassCastException.
    return ((ModuleMethod) lookupInFormEnvironment(Symbol.valueOf(procedure))).applyN(args);
  }

  public Object androidLogForm(Object message)
  {
    Log.i("Screen1", String.valueOf(message));
    return Values.empty;
  }

  public void addToFormEnvironment(Symbol name, Object value)
  {
    formEnvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // Unbound names give Boolean.FALSE rather than null.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    globalVarEnvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    EventDispatcher.registerEventForDelegation(this, (String) componentName, (String) eventName);
  }

  public void addToComponents(Object containerName, Object type, Object name, Object init)
  {
    components.add(new Object[] {containerName, type, name, init});
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    globalVars.add(new Object[] {name, thunk});
  }

  /**
   * Replaces any earlier value, so only the last set of form-property thunks is applied.
   */
  public void addToFormDoAfterCreation(Object init)
  {
    formDoAfterCreation = init;
  }

  public Object processException(Object exception)
  {
    // The argument must be a Throwable, or the cast throws; its message is shown in a long toast.
    Log.e("Screen1", "an event failed", (Throwable) exception);
    Toast.makeText(this, ((Throwable) exception).getMessage(), Toast.LENGTH_LONG).show();
    return Values.empty;
  }

  public void dispatchEvent(Object component, String componentName, String eventName, Object[] args)
  {
    // EventDispatcher calls this for every registration whose event name matches, so the identity
    // check picks the right one. When the Mole is tapped, the Canvas dispatches Touched from the
    // sprite; the MyCanvas1 registration is skipped because the object bound to MyCanvas1 is not
    // the sprite, and Mole$Touched runs. The Canvas then sends its own Touched with
    // touchedAnySprite true, so no miss is counted.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) == component)
    {
      // Any failure goes to processException instead of reaching the component. This covers a
      // missing handler, where Boolean.FALSE fails the cast, and a wrong argument count that
      // raises WrongType.
      try
      {
        ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      }
      catch (Throwable e)
      {
        processException(e);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // String concatenation turns both Object arguments into text, giving names such as
    // "Mole$Touched".
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public Object Screen1$Initialize()
  {
    // Runs on the Initialize event after $define, so the Mole has a random spot before the first
    // tap.
    return moveMole();
  }

  public Object MyCanvas1$Touched(Object x, Object y, Object touchedAnySprite)
  {
    // Taps on the Mole are counted by Mole$Touched, so only taps that hit no sprite count as
    // misses; the Canvas always passes a Boolean here.
    if (!(Boolean) touchedAnySprite)
    {
      setCount("Misses", (Integer) global("Misses") + 1, MissesLabel);
    }
    return Values.empty;
  }

  public Object Mole$Touched(Object x, Object y)
  {
    // The jump does not restart MoleTimer, so the next timed jump keeps its old schedule.
    setCount("Hits", (Integer) global("Hits") + 1, HitsLabel);
    return moveMole();
  }

  public Object ResetButton1$Click()
  {
    // Only the counts and their labels go back to zero; the level and timer interval stay as they
    // are.
    setCount("Hits", 0, HitsLabel);
    setCount("Misses", 0, MissesLabel);
    return Values.empty;
  }

  public Object DifficultyPicker$BeforePicking()
  {
    // The choices are refilled from Levels each time, and ListPicker fires BeforePicking before it
    // builds its dialog.
    DifficultyPicker.setElements((List<?>) global("Levels"));
    return Values.empty;
  }

  public Object DifficultyPicker$AfterPicking()
  {
    // SelectionIndex counts from 1: picking the third item gives 3 and reads Intervals.get(2).
    // Clock.setTimerInterval re-arms the timer, so the new interval counts from the moment of
    // picking.
    MoleTimer.setTimerInterval((Integer) ((List<?>) global("Intervals")).get(DifficultyPicker.getSelectionIndex() - 1));
    LevelLabel.setText("Level: " + DifficultyPicker.getSelection());
    return Values.empty;
  }

  public Object AboutButton1$Click()
  {
    // A null listener means OK only closes the dialog.
    new AlertDialog.Builder(this).setTitle("About").setMessage((String) global("AboutText")).setPositiveButton("OK", null).show();
    return Values.empty;
  }

  public Object MoleTimer$Timer()
  {
    return moveMole();
  }

  private Object moveMole()
  {
    // nextInt(bound) returns 0 to bound-1, so the +1 keeps the whole sprite inside the canvas: a
    // 300 canvas and a 60 Mole give x and y from 0 to 240. A Mole larger than the canvas would
    // make the bound 0 or less, and nextInt would throw.
    Mole.moveTo(random.nextInt(MyCanvas1.getMinimumWidth() - Mole.getWidth() + 1), random.nextInt(MyCanvas1.getMinimumHeight() - Mole.getHeight() + 1));
    return Values.empty;
  }

  private Object global(String name)
  {
    // Gives null for a name never set; callers cast and unbox the result, so an unset Hits would
    // throw there.
    return globalVarEnvironment.get(Symbol.valueOf(name));
  }

  private void setCount(String name, int count, Label label)
  {
    // Keeps the global and the label text in step: name Hits with count 3 shows "Hits: 3".
    addToGlobalVarEnvironment(Symbol.valueOf(name), count);
    label.setText(name + ": " + count);
  }

  static String lambda75()
  {
    return "Hunting Lennart";
  }

  static int lambda1()
  {
    return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
  }

  static int lambda2()
  {
    return 0xFF2E7D32;
  }

  static int lambda3()
  {
    return Gravity.CENTER_HORIZONTAL;
  }

  static int lambda4()
  {
    return 0;
  }

  static int lambda5()
  {
    return 0;
  }

  static List<String> lambda6()
  {
    return Arrays.asList("Easy", "Medium", "Hard");
  }

  static List<Integer> lambda7()
  {
    return Arrays.asList(1000, 700, 400);
  }

  static String lambda8()
  {
    return "Tap Lennart as often as you can before he jumps away. A tap beside him is a miss.";
  }

  static String lambda9()
  {
    return "Hunting Lennart";
  }

  static int lambda10()
  {
    return 28;
  }

  static int lambda11()
  {
    return Color.WHITE;
  }

  static int lambda12()
  {
    return 0xFF1B5E20;
  }

  static int lambda13()
  {
    return Gravity.CENTER;
  }

  static Typeface lambda14()
  {
    return Typeface.DEFAULT_BOLD;
  }

  static int lambda15()
  {
    return 50;
  }

  static int lambda76()
  {
    return 300;
  }

  static boolean lambda16()
  {
    return false;
  }

  static boolean lambda77()
  {
    return true;
  }

  static String lambda78()
  {
    return "Hits: 0";
  }

  static int lambda79()
  {
    return 18;
  }

  static int lambda80()
  {
    return Color.WHITE;
  }

  static int lambda17()
  {
    return 0xFF1B5E20;
  }

  static int lambda82()
  {
    return Gravity.CENTER;
  }

  static Typeface lambda83()
  {
    return Typeface.DEFAULT_BOLD;
  }

  static int lambda84()
  {
    return 40;
  }

  static int lambda85()
  {
    return 300;
  }

  static boolean lambda81()
  {
    return false;
  }

  static boolean lambda18()
  {
    return true;
  }

  static String lambda19()
  {
    return "Misses: 0";
  }

  static int lambda86()
  {
    return 18;
  }

  static int lambda20()
  {
    return Color.WHITE;
  }

  static int lambda87()
  {
    return 0xFF1B5E20;
  }

  static int lambda88()
  {
    return Gravity.CENTER;
  }

  static Typeface lambda21()
  {
    return Typeface.DEFAULT_BOLD;
  }

  static int lambda90()
  {
    return 40;
  }

  static int lambda91()
  {
    return 300;
  }

  static boolean lambda89()
  {
    return false;
  }

  static boolean lambda22()
  {
    return true;
  }

  static int lambda23()
  {
    return 300;
  }

  static int lambda24()
  {
    return 300;
  }

  static int lambda25()
  {
    return 0xFFA5D6A7;
  }

  static int lambda26()
  {
    return 0xFF795548;
  }

  static int lambda27()
  {
    return 120;
  }

  int lambda28()
  {
    return 120;
  }

  static int lambda29()
  {
    return 60;
  }

  static int lambda30()
  {
    return 60;
  }

  String lambda31()
  {
    return "Level: Easy";
  }

  static int lambda32()
  {
    return 16;
  }

  static int lambda33()
  {
    return Color.WHITE;
  }

  static int lambda34()
  {
    return 0xFF2E7D32;
  }

  static int lambda35()
  {
    return Gravity.CENTER;
  }

  static Typeface lambda36()
  {
    return Typeface.DEFAULT_BOLD;
  }

  int lambda37()
  {
    return 30;
  }

  static int lambda38()
  {
    return 300;
  }

  static boolean lambda39()
  {
    return false;
  }

  boolean lambda40()
  {
    return true;
  }

  static String lambda41()
  {
    return "Reset";
  }

  static int lambda42()
  {
    return 16;
  }

  static int lambda43()
  {
    return Color.WHITE;
  }

  static int lambda44()
  {
    return 0xFF795548;
  }

  static int lambda45()
  {
    return Gravity.CENTER;
  }

  Typeface lambda46()
  {
    return Typeface.DEFAULT_BOLD;
  }

  static int lambda47()
  {
    return 50;
  }

  static int lambda48()
  {
    return 300;
  }

  boolean lambda49()
  {
    return false;
  }

  static boolean lambda50()
  {
    return true;
  }

  static String lambda51()
  {
    return "Difficulty";
  }

  static int lambda52()
  {
    return 16;
  }

  static int lambda53()
  {
    return Color.WHITE;
  }

  static int lambda54()
  {
    return 0xFF795548;
  }

  int lambda55()
  {
    return Gravity.CENTER;
  }

  static Typeface lambda56()
  {
    return Typeface.DEFAULT_BOLD;
  }

  static int lambda57()
  {
    return 50;
  }

  int lambda58()
  {
    return 300;
  }

  static boolean lambda59()
  {
    return false;
  }

  static boolean lambda60()
  {
    return true;
  }

  String lambda61()
  {
    return "Choose difficulty";
  }

  static String lambda62()
  {
    return "About";
  }

  static int lambda63()
  {
    return 16;
  }

  static int lambda64()
  {
    return Color.WHITE;
  }

  static int lambda65()
  {
    return 0xFF795548;
  }

  static int lambda66()
  {
    return Gravity.CENTER;
  }

  static Typeface lambda67()
  {
    return Typeface.DEFAULT_BOLD;
  }

  static int lambda68()
  {
    return 50;
  }

  static int lambda69()
  {
    return 300;
  }

  static boolean lambda70()
  {
    return false;
  }

  static boolean lambda71()
  {
    return true;
  }

  static int lambda72()
  {
    return 1000;
  }

  static boolean lambda73()
  {
    return true;
  }
}

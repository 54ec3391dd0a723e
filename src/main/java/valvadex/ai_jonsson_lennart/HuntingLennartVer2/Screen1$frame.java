/*
 * Gives the form's procedures one entry point keyed by a numeric selector carried on each
 * ModuleMethod, with a matchN and an applyN method for each arity from zero to four. The matchN
 * methods check argument types where a selector needs them, store the arguments and the procedure
 * in the CallContext and return 0, or return a negative code when an argument has the wrong type.
 * The applyN methods switch on the same selector and call a static method of Screen1 or an
 * instance method through $main. Calls that produce nothing return Values.empty, and unlisted
 * selectors fall through to the ModuleBody base class.
 */
package valvadex.ai_jonsson_lennart.HuntingLennartVer2;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* Routes the form's module methods to their implementations by selector. */
public class Screen1$frame extends ModuleBody
{
  /**
   * The Screen1 instance whose instance methods some selectors call, such as $define,
   * Screen1$Initialize and the event handlers; those cases throw NullPointerException if it is
   * null, while the static lambdaN cases never read it.
   */
  Screen1 $main;
  
  /**
   * Handles the zero-argument procedures: selectors 14 through 112 except 59 and 63, which take
   * three and two arguments and are handled in apply3 and apply2. Selectors do not follow the
   * numbering of the lambda names (31 calls lambda76 while 32 calls lambda16), so each pairing
   * must be read case by case.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    case 14: 
      return Screen1.lambda75();
    case 15: 
      // $define returns nothing, so Values.empty is returned as the procedure's result.
      this.$main.$define();
      return Values.empty;
    case 16: 
      return Screen1.lambda1();
    case 17: 
      return Screen1.lambda2();
    case 18: 
      return Screen1.lambda3();
    case 19: 
      return Screen1.lambda4();
    case 20: 
      return Screen1.lambda5();
    case 21: 
      return Screen1.lambda6();
    case 22: 
      return Screen1.lambda7();
    case 23: 
      return Screen1.lambda8();
    case 24: 
      return Screen1.lambda9();
    case 25: 
      return Screen1.lambda10();
    case 26: 
      return Screen1.lambda11();
    case 27: 
      return Screen1.lambda12();
    case 28: 
      return Screen1.lambda13();
    case 29: 
      return Screen1.lambda14();
    case 30: 
      return Screen1.lambda15();
    case 31: 
      return Screen1.lambda76();
    case 32: 
      return Screen1.lambda16();
    case 33: 
      return Screen1.lambda77();
    case 34: 
      return Screen1.lambda78();
    case 35: 
      return Screen1.lambda79();
    case 36: 
      return Screen1.lambda80();
    case 37: 
      return Screen1.lambda17();
    case 38: 
      return Screen1.lambda82();
    case 39: 
      return Screen1.lambda83();
    case 40: 
      return Screen1.lambda84();
    case 41: 
      return Screen1.lambda85();
    case 42: 
      return Screen1.lambda81();
    case 43: 
      return Screen1.lambda18();
    case 44: 
      return Screen1.lambda19();
    case 45: 
      return Screen1.lambda86();
    case 46: 
      return Screen1.lambda20();
    case 47: 
      return Screen1.lambda87();
    case 48: 
      return Screen1.lambda88();
    case 49: 
      return Screen1.lambda21();
    case 50: 
      return Screen1.lambda90();
    case 51: 
      return Screen1.lambda91();
    case 52: 
      return Screen1.lambda89();
    case 53: 
      return Screen1.lambda22();
    case 54: 
      return Screen1.lambda23();
    case 55: 
      // Selector 55 and the cases below that go through $main (28, 31, 37, 40 and the handlers at
      // 91, 95, 96, 100 and 103) depend on that field being set.
      return this.$main.Screen1$Initialize();
    case 56: 
      return Screen1.lambda24();
    case 57: 
      return Screen1.lambda25();
    case 58: 
      return Screen1.lambda26();
    case 60: 
      return Screen1.lambda27();
    case 61: 
      return this.$main.lambda28();
    case 62: 
      return Screen1.lambda29();
    case 64: 
      return Screen1.lambda30();
    case 65: 
      return this.$main.lambda31();
    case 66: 
      return Screen1.lambda32();
    case 67: 
      return Screen1.lambda33();
    case 68: 
      return Screen1.lambda34();
    case 69: 
      return Screen1.lambda35();
    case 70: 
      return Screen1.lambda36();
    case 71: 
      return this.$main.lambda37();
    case 72: 
      return Screen1.lambda38();
    case 73: 
      return Screen1.lambda39();
    case 74: 
      return this.$main.lambda40();
    case 75: 
      return Screen1.lambda41();
    case 76: 
      return Screen1.lambda42();
    case 77: 
      return Screen1.lambda43();
    case 78: 
      return Screen1.lambda44();
    case 79: 
      return Screen1.lambda45();
    case 80: 
      return this.$main.lambda46();
    case 81: 
      return Screen1.lambda47();
    case 82: 
      return Screen1.lambda48();
    case 83: 
      return this.$main.lambda49();
    case 84: 
      return Screen1.lambda50();
    case 85: 
      return Screen1.lambda51();
    case 86: 
      return Screen1.lambda52();
    case 87: 
      return Screen1.lambda53();
    case 88: 
      return Screen1.lambda54();
    case 89: 
      return this.$main.lambda55();
    case 90: 
      return Screen1.lambda56();
    case 91: 
      return this.$main.ResetButton1$Click();
    case 92: 
      return Screen1.lambda57();
    case 93: 
      return this.$main.lambda58();
    case 94: 
      return Screen1.lambda59();
    case 95: 
      return this.$main.DifficultyPicker$BeforePicking();
    case 96: 
      return this.$main.DifficultyPicker$AfterPicking();
    case 97: 
      return Screen1.lambda60();
    case 98: 
      return this.$main.lambda61();
    case 99: 
      return Screen1.lambda62();
    case 100: 
      return this.$main.AboutButton1$Click();
    case 101: 
      return Screen1.lambda63();
    case 102: 
      return Screen1.lambda64();
    case 103: 
      return this.$main.MoleTimer$Timer();
    case 104: 
      return Screen1.lambda65();
    case 105: 
      return Screen1.lambda66();
    case 106: 
      return Screen1.lambda67();
    case 107: 
      return Screen1.lambda68();
    case 108: 
      return Screen1.lambda69();
    case 109: 
      return Screen1.lambda70();
    case 110: 
      return Screen1.lambda71();
    case 111: 
      return Screen1.lambda72();
    case 112: 
      return Screen1.lambda73();
    }
    // Any selector not listed here, including the ones with arguments, is left to ModuleBody's
    // default handling.
    return super.apply0(method);
  }
  
  /**
   * Accepts exactly the selectors that apply0 handles, with no type checks because there are no
   * arguments. The two lists must stay in step, or a selector added to only one of them would
   * reach ModuleBody's default instead of its Screen1 method.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    case 14: 
    case 15: 
    case 16: 
    case 17: 
    case 18: 
    case 19: 
    case 20: 
    case 21: 
    case 22: 
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 28: 
    case 29: 
    case 30: 
    case 31: 
    case 32: 
    case 33: 
    case 34: 
    case 35: 
    case 36: 
    case 37: 
    case 38: 
    case 39: 
    case 40: 
    case 41: 
    case 42: 
    case 43: 
    case 44: 
    case 45: 
    case 46: 
    case 47: 
    case 48: 
    case 49: 
    case 50: 
    case 51: 
    case 52: 
    case 53: 
    case 54: 
    case 55: 
    case 56: 
    case 57: 
    case 58: 
    case 60: 
    case 61: 
    case 62: 
    case 64: 
    case 65: 
    case 66: 
    case 67: 
    case 68: 
    case 69: 
    case 70: 
    case 71: 
    case 72: 
    case 73: 
    case 74: 
    case 75: 
    case 76: 
    case 77: 
    case 78: 
    case 79: 
    case 80: 
    case 81: 
    case 82: 
    case 83: 
    case 84: 
    case 85: 
    case 86: 
    case 87: 
    case 88: 
    case 89: 
    case 90: 
    case 91: 
    case 92: 
    case 93: 
    case 94: 
    case 95: 
    case 96: 
    case 97: 
    case 98: 
    case 99: 
    case 100: 
    case 101: 
    case 102: 
    case 103: 
    case 104: 
    case 105: 
    case 106: 
    case 107: 
    case 108: 
    case 109: 
    case 110: 
    case 111: 
    case 112: 
      // Records the procedure and sets pc to the argument count, 0 here; the other matchN methods
      // follow the same convention with pc 1 to 4.
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    // Selectors outside this list go to ModuleBody's match0.
    return super.match0(method, context);
  }
  
  /**
   * Matches the one-argument selectors 1, 3, 5, 10 and 11. Selectors 1 and 10 accept any value, 3
   * and 5 need a Symbol, and 11 needs a Throwable.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    case 1: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selectors 3 and 5 need a Symbol because apply1 casts the argument to Symbol. Checking here
    // returns a mismatch code before any call is made.
    case 3: 
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // A first-argument type mismatch returns -786431, while match4 returns -786430 and -786429
      // for the second and third arguments, so the code shows which position failed. Nothing is
      // stored in the context on this path.
      return -786431;
    case 5: 
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 10: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11: 
      if (arg instanceof Throwable)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
    return super.match1(method, arg, context);
  }
  
  /**
   * Dispatches one-argument calls. For selector 3 with a Symbol, match1 stores it with pc 1, and
   * this method casts it and returns lookupInFormEnvironment(symbol); given a String, match1
   * returns -786431 instead.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    case 1: 
      return this.$main.androidLogForm(arg);
    case 3: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        // A failed cast is rethrown as WrongType naming the procedure and argument 1, so the error
        // identifies the procedure by name rather than surfacing as a bare ClassCastException.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      return this.$main.isBoundInFormEnvironment(symbol);
    }
    // addToFormDoAfterCreation has no result, so Values.empty is returned.
    case 10: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    // The argument goes through uncast here, although match1 accepts only a Throwable for selector
    // 11.
    case 11: 
      return this.$main.processException(arg);
    }
    return super.apply1(method, arg);
  }
  
  /**
   * Dispatches two-argument calls. Selectors 2, 3 and 6 cast the first argument to Symbol and
   * report failures as WrongType at position 1, while 7, 9, 13 and 63 pass both values through
   * unchanged.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    case 2: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    // Selector 3 also appears in apply1, so the same procedure accepts one argument or two; this
    // form passes arg2 on to the two-parameter lookupInFormEnvironment.
    case 3: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 6: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 7: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 13: 
      return this.$main.lookupHandler(arg1, arg2);
    // Selector 63 calls Mole$Touched with both values unchecked, which is why match0 and apply0
    // skip 63.
    case 63: 
      return this.$main.Mole$Touched(arg1, arg2);
    }
    return super.apply2(method, arg1, arg2);
  }
  
  /**
   * Mirrors apply2: the Symbol check on arg1 for selectors 2, 3 and 6 is done here, arg2 is never
   * checked, and pc is set to 2.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    case 2: 
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 3: 
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 6: 
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 7: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 13: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 63: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
    return super.match2(method, arg1, arg2, context);
  }
  
  /**
   * Dispatches four-argument calls. Selector 8 forwards all four values to addToComponents, and
   * selector 12 casts its last three to String, String and Object[] before calling dispatchEvent.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    case 8: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 12: 
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        // WrongType positions are 1-based and count arg1, so the component name is reported as
        // argument 2.
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      // match4 does not check arg4, so this cast is the only place an argument of the wrong type
      // is caught; it is reported as argument 4.
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // dispatchEvent returns nothing, so Values.empty is returned as the result.
      this.$main.dispatchEvent(arg1, componentName, eventName, args);
      return Values.empty;
    }
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }
  
  /**
   * Matches the four-argument selectors 8 and 12 and sets pc to 4.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    case 8: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Values are stored as each one is checked, so when arg2 or arg3 is not a String the context
    // already holds the earlier arguments before the negative code is returned. arg1 and arg4 are
    // not checked at all.
    case 12: 
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
    return super.match4(method, arg1, arg2, arg3, arg4, context);
  }
  
  /**
   * Selector 59, which calls MyCanvas1$Touched, is the only three-argument procedure here; its
   * arguments are forwarded without casts.
   */
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3)
    throws Throwable
  {
    if (method.selector == 59) {
      return this.$main.MyCanvas1$Touched(arg1, arg2, arg3);
    }
    return super.apply3(method, arg1, arg2, arg3);
  }
  
  /**
   * Matches only selector 59, storing all three values and setting pc to 3 without type checks.
   */
  public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context)
  {
    if (method.selector == 59)
    {
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.proc = method;
      context.pc = 3;
      return 0;
    }
    return super.match3(method, arg1, arg2, arg3, context);
  }
}

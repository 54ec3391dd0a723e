/* Stand-in for Kawa's gnu.mapping.Symbol: one object for each name. */
package gnu.mapping;

import java.util.HashMap;

/**
 * Has no toString here, so a Symbol prints as Object does; Kawa's prints its name.
 */
public class Symbol
{
  private static final HashMap<String, Symbol> symbols = new HashMap<>();
  private final String name;

  private Symbol(String name)
  {
    this.name = name;
  }

  public static Symbol valueOf(String name)
  {
    return symbols.computeIfAbsent(name, Symbol::new);
  }
}

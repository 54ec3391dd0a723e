/* Stand-in for Kawa's gnu.mapping.WrongType: an argument of a procedure has the wrong type. */
package gnu.mapping;

/**
 * A plain RuntimeException here; Kawa's WrongType is an IllegalArgumentException.
 */
public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procedure, int position, Object value)
  {
    super("argument " + position + " of " + procedure + " has the wrong type: " + value, cause);
  }
}

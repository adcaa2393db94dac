package inc.zerofinancial.level;

/**
 * Ids of the data binding variables, in the order the layouts declare none of: _all first, then
 * the names sorted. The Impl classes compare against these numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int entity = 2;
}

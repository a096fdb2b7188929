package app.databinding;

/**
 * Ids of the data-binding variables. The binding classes compare against the numbers directly in
 * setVariable; these names are what the mapper reports for each id.
 */
public class BR {
  public static final int _all = 0;

  public static final int title = 1;

  public static final int name = 2;

  public static final int manager = 3;

  public static final int item = 4;

  public static final int flag = 5;

  public static final int mainViewModel = 6;

  public static final int buttonViewModel = 7;

  public static final int viewModel = 8;

  private static final String[] NAMES = {"_all", "title", "name", "manager", "item", "flag",
      "mainViewModel", "buttonViewModel", "viewModel"};

  static String nameOf(int id) {
    return id >= 0 && id < NAMES.length ? NAMES[id] : null;
  }
}

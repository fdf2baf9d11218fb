package ui.bottomsheet;

/** Holds the shared composable lambda used as the default sheet content. */
public abstract class Defaults {
  public static final F0.e_2 DEFAULT_SETTINGS = new F0.e_2(EmptyLazyItem.INSTANCE, false, 1679151574);
}

/*
 * Four distinct SimpleOption singletons: first comes from its field initializer and second, third
 * and fourth from the static block, so all four exist once the class is initialized.
 */
package app.common.options;

import optionbase.BaseOption;

public final class SimpleOption extends BaseOption {
   public static final SimpleOption fourth;
   public static final SimpleOption first = new SimpleOption();
   public static final SimpleOption second;
   public static final SimpleOption third;

   static {
      SimpleOption instance = new SimpleOption();
      second = instance;
      instance = new SimpleOption();
      third = instance;
      instance = new SimpleOption();
      fourth = instance;
   }
}

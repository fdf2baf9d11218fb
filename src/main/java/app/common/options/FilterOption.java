/*
 * Two distinct FilterOption singletons, first and second, each a plain BaseOption that adds no
 * members.
 */
package app.common.options;

import optionbase.BaseOption;

public final class FilterOption extends BaseOption {
   public static final FilterOption first;
   public static final FilterOption second = new FilterOption();

   static {
      FilterOption instance = new FilterOption();
      first = instance;
   }
}

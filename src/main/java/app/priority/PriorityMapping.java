/*
 * Two-way mapping between the e_2 constants DEFAULT, VERY_LOW and HIGHEST and the ints 0, 1 and 2,
 * built once in the static initializer. valueByPriority is filled first and priorityByValue is
 * derived from it, so both tables hold the same three pairs. fromValue and toValue throw instead
 * of returning null when the key is absent.
 */
package app.priority;

import android.util.SparseArray;

import app.events4.e_2;

import java.util.HashMap;
import java.util.Iterator;

import app.text2.FragmentTransactionUtil;

public abstract class PriorityMapping {
   public static final SparseArray priorityByValue;
   public static final HashMap valueByPriority;

   public static e_2 fromValue(int value) {
      e_2 priority = (e_2)priorityByValue.get(value);
      if (priority == null) {
         // For example, fromValue(3) finds no entry and throws IllegalArgumentException.
         throw new IllegalArgumentException(FragmentTransactionUtil.format(value, "Unknown Priority for value "));
      } else {
         return priority;
      }
   }

   public static int toValue(e_2 priority) {
      Integer value = (Integer)valueByPriority.get(priority);
      if (value == null) {
         throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
      } else {
         return value;
      }
   }

   static {
      priorityByValue = new SparseArray();
      valueByPriority = new HashMap();
      valueByPriority.put(e_2.DEFAULT, 0);
      valueByPriority.put(e_2.VERY_LOW, 1);
      valueByPriority.put(e_2.HIGHEST, 2);
      Iterator iterator = valueByPriority.keySet().iterator();

      while(iterator.hasNext()) {
         e_2 priority = (e_2)iterator.next();
         // append accepts keys in any order, so HashMap's unordered iteration still yields a
         // correct SparseArray.
         priorityByValue.append((Integer)valueByPriority.get(priority), priority);
      }

   }
}

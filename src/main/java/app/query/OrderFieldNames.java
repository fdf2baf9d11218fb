/*
 * Holds two fixed lists of order field names, six used for search and three used for export, each
 * exposed through a static getter that returns the same list instance.
 */
package app.query;

import java.util.List;
import kotlin.collections.CollectionsKt;


public abstract class OrderFieldNames {
    public static final List<String> searchFields = CollectionsKt.listOf(new String[]{"packageId", "orderItemId", "orderId", "customerName", "productName", "searchBy"});
    public static final List<String> exportFields = CollectionsKt.listOf(new String[]{"packageId", "orderId", "orderItemId"});

   public static List<String> getSearchFields() {
      return searchFields;
   }

   public static List<String> getExportFields() {
      return exportFields;
   }
}

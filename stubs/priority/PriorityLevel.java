// Stand-in: the data transport's event priority (com.google.android.datatransport.Priority, whose transport-api
// artifact is not on the class path) under the name that AppRepository's copied context builder uses.
package priority;

public enum PriorityLevel {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

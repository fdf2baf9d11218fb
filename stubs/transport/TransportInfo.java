// Stand-in: the data transport's transport context (backend name, extras, priority) in the form that AppRepository's
// copied builder constructs it (the served runtime's own value class has a private constructor).
package transport;

import priority.PriorityLevel;

public final class TransportInfo {
    public final String backendName;
    public final byte[] extras;
    public final PriorityLevel priority;

    public TransportInfo(String backendName, byte[] extras, PriorityLevel priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}

/*
 * A per-thread SLF4J MDC store that keeps each thread's context in a synchronized HashMap.
 * lockState acts as a copy-on-write flag: when it is missing or 2, put and remove first build a
 * fresh copy, and then they set it to 1, so later writes change that map in place. The deque
 * operations fall back on single values. Push acts as put, pop returns the current value without
 * removing it, and a copied deque holds at most that one value.
 */
package logging.mdc;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.spi.MDCAdapter;

public final class ThreadLocalMdcAdapter implements MDCAdapter {
    public final ThreadLocal contextMap;
    // A missing or 2 state makes the next write work on a fresh copy of the map.
    public final ThreadLocal lockState;

    public ThreadLocalMdcAdapter() {
        this.contextMap = new ThreadLocal();
        this.lockState = new ThreadLocal();
    }

    /**
     * The copy is made under the source map's lock, which is the same lock a synchronizedMap
     * wrapper uses; the copy then becomes this thread's map.
     */
    public final Map createSynchronizedCopy(Map map) {
        var synchronizedMap = Collections.synchronizedMap(new HashMap());
        if(map != null) {
            synchronized (map) {
                synchronizedMap.putAll(map);
            }
        }
        this.contextMap.set(synchronizedMap);
        return synchronizedMap;
    }

    public void clear() {
        this.lockState.set(1);
        this.contextMap.remove();
    }

    public void clearDequeByKey(String s) {
        // Clearing a deque stores null under the key instead of removing the key.
        this.put(s, null);
    }

    public String get(String s) {
        Map map = (Map)this.contextMap.get();
        if(map == null) {
            return null;
        }
        if(s == null) {
            return null;
        }
        return (String)map.get(s);
    }

    public Map getCopyOfContextMap() {
        Map map = (Map)this.contextMap.get();
        if(map == null) {
            return null;
        }
        return new HashMap(map);
    }

    public Deque getCopyOfDequeByKey(String s) {
        if(this.get(s) == null) {
            return null;
        }
        var deque = new ArrayDeque(Collections.singletonList(this.get(s)));
        return deque;
    }

    public String popByKey(String s) {
        return this.get(s);
    }

    public void pushByKey(String s, String s1) {
        this.put(s, s1);
    }

    public void put(String s, String s1) {
        if(s != null) {
            Map map = (Map)this.contextMap.get();
            ThreadLocal threadLocal = this.lockState;
            Integer state = (Integer)threadLocal.get();
            threadLocal.set(1);
            // A thread with no map yet also gets a new one here.
            if(state == null || state == 2 || map == null) {
                map = this.createSynchronizedCopy(map);
            }
            map.put(s, s1);
            return;
        }
        throw new IllegalArgumentException("key cannot be null");
    }

    public void remove(String s) {
        if(s == null) {
            return;
        }
        Map map = (Map)this.contextMap.get();
        if(map == null) {
            return;
        }
        ThreadLocal threadLocal = this.lockState;
        Integer state = (Integer)threadLocal.get();
        threadLocal.set(1);
        if(state == null || state == 2) {
            map = this.createSynchronizedCopy(map);
        }
        map.remove(s);
    }

    public void setContextMap(Map map) {
        this.lockState.set(1);
        var copy = Collections.synchronizedMap(new HashMap());
        // The entries are copied, so later changes to the caller's map do not reach this thread's
        // context; a null argument throws from putAll.
        copy.putAll(map);
        this.contextMap.set(copy);
    }
}

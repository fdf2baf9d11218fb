/*
 * Collects per-filter results for one app id. Each call to apply merges one AudienceFilterEvent
 * into two BitSets, a map of the largest scaled timestamp per filter id, and a map of scaled list
 * values per filter id. The first constructor starts empty and marks the state fresh. The second
 * seeds the state from existing sets and maps, keeps a config, and marks it not fresh. Whether
 * list values are deduplicated depends on an external flag check plus a per-app setting read
 * through the owner's runtime.
 */
package app.inapp;

import com.google.android.gms.internal.measurement.zzfn;
import com.google.android.gms.internal.measurement.zzoc;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import collection.ArrayMap;

public final class AudienceFilterState {
    public final String appId;
    /**
     * Set only by the seeding constructor, so it stays null in fresh state.
     */
    public zzfn.zzm config;
    public final AudienceEvaluator owner;
    /**
     * True only for state built by the empty constructor.
     */
    public final boolean fresh;
    public final BitSet boolValues;
    public final BitSet boolSet;
    public final ArrayMap timestampMap;
    public final ArrayMap listMap;

    public AudienceFilterState(AudienceEvaluator owner, String appId) {
        this.owner = owner;
        this.appId = appId;
        this.fresh = true;
        this.boolValues = new BitSet();
        this.boolSet = new BitSet();
        this.timestampMap = new ArrayMap(0);
        this.listMap = new ArrayMap(0);
    }

    public final void apply(AudienceFilterEvent options) {
        int filterId = options.getFilterId();
        Boolean bool = options.flag;
        if (bool != null) {
            // flag writes into boolSet while flag2 writes into boolValues; a null flag leaves that
            // bit as it was.
            this.boolSet.set(filterId, bool.booleanValue());
        }
        Boolean bool2 = options.flag2;
        if (bool2 != null) {
            this.boolValues.set(filterId, bool2.booleanValue());
        }
        if (options.timestamp != null) {
            Integer num = filterId;
            ArrayMap arrayMap = this.timestampMap;
            Long previous = (Long) arrayMap.get(num);
            // Integer division truncates, so 2999 and 2000 both store 2; only a strictly larger
            // value replaces the stored one.
            long longValue = options.timestamp.longValue() / 1000;
            if (previous == null || longValue > previous.longValue()) {
                arrayMap.put(Integer.valueOf(filterId), Long.valueOf(longValue));
            }
        }
        if (options.listValue != null) {
            ArrayMap arrayMap2 = this.listMap;
            List arrayList = (List) arrayMap2.get(Integer.valueOf(filterId));
            if (arrayList == null) {
                arrayList = new ArrayList();
                arrayMap2.put(Integer.valueOf(filterId), arrayList);
            }
            // Clearing happens before this event's value is added, so afterwards the list holds
            // just that value.
            if (options.clearsList()) {
                arrayList.clear();
            }
            boolean enabled = zzoc.zza();
            String appId = this.appId;
            AudienceEvaluator owner = this.owner;
            // A reset clears the list only when the deduplication setting is on for this app.
            if (enabled && ((MeasurementRuntime) owner.value).settings.getBoolean(appId, ThrottledClickListener.LIST_DEDUPLICATION) && options.isReset()) {
                arrayList.clear();
            }
            if (zzoc.zza() && ((MeasurementRuntime) owner.value).settings.getBoolean(appId, ThrottledClickListener.LIST_DEDUPLICATION)) {
                long longValue2 = options.listValue.longValue() / 1000;
                // With deduplication on, adding 5000 to a list that already holds 5 leaves the
                // list unchanged.
                if (!arrayList.contains(Long.valueOf(longValue2))) {
                    arrayList.add(Long.valueOf(longValue2));
                    return;
                }
                return;
            }
            // Without deduplication, duplicates build up in arrival order.
            arrayList.add(Long.valueOf(options.listValue.longValue() / 1000));
        }
    }

    /**
     * Keeps the given BitSets and timestamp map by reference, so later apply calls change the
     * caller's objects; each single Long in arrayMap2 becomes a one-element list that apply can
     * append to.
     */
    public AudienceFilterState(AudienceEvaluator owner, String appId, zzfn.zzm zzmVar, BitSet bitSet, BitSet bitSet2, ArrayMap arrayMap, ArrayMap arrayMap2) {
        this.owner = owner;
        this.appId = appId;
        this.boolValues = bitSet;
        this.boolSet = bitSet2;
        this.timestampMap = arrayMap;
        this.listMap = new ArrayMap(0);
        for (Integer key : (Iterable<Integer>) arrayMap2.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) arrayMap2.get(key));
            this.listMap.put(key, arrayList);
        }
        this.fresh = false;
        this.config = zzmVar;
    }
}

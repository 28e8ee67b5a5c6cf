/*
 * Keeps a HashMap from each key to the Entry that BaseCache.addEntry creates, so lookups go
 * through the map and remove clears both.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

public class MemoCache extends BaseCache {
    private final HashMap map = new HashMap();

    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    protected Entry getEntry(Object key) {
        return (Entry) map.get(key);
    }

    @Override
    public Object getOrPut(Object key, Object defaultValue) {
        Entry entry = getEntry(key);
        if (entry != null) return entry.value;
        map.put(key, addEntry(key, defaultValue));
        return null;
    }

    @Override
    public Object remove(Object key) {
        Object o = super.remove(key);
        map.remove(key);
        return o;
    }


    public Map.Entry findEntry(Object key) {
        if(contains(key)){
           return ((Entry) map.get(key)).entry;
        }
        return null;
    }
}

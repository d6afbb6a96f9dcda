package a.d;

import java.util.HashMap;

/**
 * The map that DatabaseHelper returns its keyed query results in.
 */
public class i<K, V> extends HashMap<K, V> {
}

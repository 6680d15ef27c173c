// Stand-in for the outside list adapter that the screens create; all of its work is in FastAdapter.
package com.mikepenz.fastadapter.commons.adapters;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

/**
 * Adds no add, set or clear methods, unlike the library's FastItemAdapter.
 */
public class FastItemAdapter<Item extends AbstractItem> extends FastAdapter<Item> {}

// Stand-in for the outside item adapter type that click listeners receive.
package com.mikepenz.fastadapter;

/**
 * Declares no methods, unlike FastAdapter's IAdapter.
 */
public interface IAdapter<Item> {}

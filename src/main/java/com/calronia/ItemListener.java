/*
 * Callback receiving a changed item string, its index and a flag.
 */
package com.calronia;

public interface ItemListener {
    void onItemChanged(String item, int index, boolean flag);
}

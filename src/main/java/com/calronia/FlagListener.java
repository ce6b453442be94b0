/*
 * Callback that receives a single boolean whenever a flag changes.
 */
package com.calronia;

public interface FlagListener {
    void onFlagChanged(boolean value);
}

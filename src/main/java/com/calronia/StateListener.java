/*
 * Callback with three no-argument notices: error, submit and cancel.
 */
package com.calronia;

public interface StateListener {
    void onError();

    void onSubmit();

    void onCancel();
}

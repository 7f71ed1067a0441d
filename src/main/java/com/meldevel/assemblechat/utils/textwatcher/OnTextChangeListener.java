/*
 * Standalone callback for a text value after a change; each watcher in this package declares its
 * own nested interface of the same shape.
 */
package com.meldevel.assemblechat.utils.textwatcher;

public interface OnTextChangeListener {
    void onAfterTextChanged(String string);
}

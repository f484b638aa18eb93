/*
 * Callback contract with one method for upward and one for downward scrolling.
 */
package com.fenlerix.vagent.utils.Data;

public interface OnDetectScrollListener {

    void onUpScrolling();

    void onDownScrolling();
}

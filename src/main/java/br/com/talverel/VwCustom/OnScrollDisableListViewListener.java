/*
 * Callback that receives one EnumSwipeListView value, a swipe direction or none.
 */
package br.com.talverel.VwCustom;

public interface OnScrollDisableListViewListener {
    void onSwipeListView(EnumSwipeListView opSwipeListView);
}

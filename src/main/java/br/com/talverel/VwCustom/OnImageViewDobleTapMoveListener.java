/*
 * Argument-free callback that ImageViewDobleTapMove's gesture listener invokes on each double tap.
 */
package br.com.talverel.VwCustom;

public interface OnImageViewDobleTapMoveListener {
    void onDoubleTap();
}

/*
 * Enumerates four direction constants: top, bottom, left and right.
 */
package br.com.talverel.VwTotLib;

public enum EnumAnimationView
{
    TO_TOP,
    TO_BOTTOM,
    TO_LEFT,
    TO_RIGHT;

    EnumAnimationView()
    {
    }
}

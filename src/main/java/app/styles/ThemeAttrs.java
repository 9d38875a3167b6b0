/*
 * Holds two fixed static arrays of attribute ids, with two and seven entries; nothing in this
 * class changes them.
 */
package app.styles;

/** Styleable attribute id arrays. */
public abstract class ThemeAttrs {
    public static final int[] firstAttrs = {2130969244, 2130969710};
    public static final int[] secondAttrs = {
        16842931,
        2130969260,
        2130969261,
        2130969262,
        2130969311,
        2130969321,
        2130969322
    };
}

/*
 * Pair of whole-number height and width values.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

public class Dimensions {

    private int height;
    private int width;

    /**
     * The no-arg form leaves both values at 0, the int default.
     */
    public Dimensions() {
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public Dimensions(int height, int width) {
        this.height = height;
        this.width = width;
    }


}

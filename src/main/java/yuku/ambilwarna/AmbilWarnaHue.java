/*
 * Sits in the yuku.ambilwarna package so that its public set can forward a hue to the square's
 * setHue.
 */
package yuku.ambilwarna;

/**
 * AmbilWarnaSquare.setHue is package-private in the served library (2.0.1); the colour picker
 * reaches it from here.
 */
public final class AmbilWarnaHue {
    public static void set(AmbilWarnaSquare square, float hue) {
        square.setHue(hue);
    }
}

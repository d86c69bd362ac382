/*
 * A PointF with a static method for the angle between two vectors: the difference of their atan2
 * headings, wrapped back into -180..180.
 */
package ob.stylish.photo.stylishnamemaker.MultiTouchLib;

import android.graphics.PointF;

/**
 * The vector between two fingers.
 */
public class Stylishname_Vector2D extends PointF {

    // The turn from a to b in degrees, -180..180, positive clockwise on screen.
    public static float getAngle(Stylishname_Vector2D a, Stylishname_Vector2D b) {
        double degrees = Math.toDegrees(Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x));
        // For example, a at 170 degrees and b at -170 degrees differ by -340, which wraps to 20.
        return (float) (degrees > 180 ? degrees - 360 : degrees < -180 ? degrees + 360 : degrees);
    }
}

// Stand-in for KnightLib's math helpers.
package dev.pelrovo.knightlib.api.util;

public class KnightLibMath {
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}

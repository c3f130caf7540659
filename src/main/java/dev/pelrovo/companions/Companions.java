/*
 * Builds identifiers in the "companions" namespace from a given path.
 */
package dev.pelrovo.companions;

import net.minecraft.class_2960;

public final class Companions {

    public static final String MOD_ID = "companions";

    public static class_2960 of(String path) {
        return new class_2960(MOD_ID, path);
    }

}

/*
 * Builds the depth-writing render layer that the ribbon test expects next to vanilla's layer,
 * named "companions:entity_translucent_emissive_depth" and wrapped around the given texture.
 */
package dev.pelrovo.companions.client;

import dev.pelrovo.companions.Companions;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

public final class CompanionsRenderTypes {

    // Vanilla's entity translucent emissive layer, but writing depth.
    public static class_1921 entityTranslucentEmissiveDepth(class_2960 texture) {
        return new class_1921(Companions.of("entity_translucent_emissive_depth").toString(), texture, true);
    }

}

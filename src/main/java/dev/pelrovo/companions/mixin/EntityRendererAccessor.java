package dev.pelrovo.companions.mixin;

import net.minecraft.client.renderer.entity.EntityRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Mixin used to expose fields from the entity renderer class.
 */

@Mixin(EntityRenderer.class)
public interface EntityRendererAccessor {

    /**
     * Sets the value of the shadowRadius field.
     *
     * @param value new shadow radius.
     */
    @Accessor("shadowRadius")
    void setShadowRadius(float value);
}

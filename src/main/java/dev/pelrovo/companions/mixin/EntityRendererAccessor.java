package dev.pelrovo.companions.mixin;

import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Mixin used to expose fields from the entity renderer class.
 */

@Mixin(class_897.class)
public interface EntityRendererAccessor {

    /**
     * Sets the value of the shadowRadius field.
     *
     * @param value new shadow radius.
     */
    @Accessor("field_4673")
    void setShadowRadius(float value);
}

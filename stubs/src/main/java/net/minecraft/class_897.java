// Stand-in for Minecraft's EntityRenderer.
package net.minecraft;

public abstract class class_897 {
    protected float field_4673;
}

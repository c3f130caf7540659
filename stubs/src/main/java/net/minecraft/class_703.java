// Stand-in for Minecraft's Particle.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3874, field_3854, field_3871, field_3858, field_3838, field_3856;
    protected float field_3844;
    protected boolean field_3862;
    protected int field_3866, field_3847;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z, double vx, double vy, double vz) {
        field_3851 = world;
        method_3063(x, y, z);
    }

    public void method_3063(double x, double y, double z) {
        field_3874 = x;
        field_3854 = y;
        field_3871 = z;
    }

    /**
     * Unlike Minecraft's Particle tick, no velocity, gravity or friction moves the particle; only
     * the age advances.
     */
    public void method_3070() {
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;
        if (field_3866++ >= field_3847) method_3085();
    }

    public abstract void method_3074(class_4588 consumer, class_4184 camera, float tickDelta);

    public void method_3085() {
        dead = true;
    }

    public boolean method_3086() {
        return !dead;
    }
}

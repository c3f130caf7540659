/*
 * Draws a tapering blood ribbon that follows an anchor point, which a subclass computes from a
 * target entity looked up by id. Each tick, method_3070 moves the particle to anchor(target). Once
 * the target is missing or not alive, it instead lowers ribbonAlpha over eight ticks and then
 * calls method_3085. At render time the interpolated head is joined to the parent's trail samples,
 * each point gets a sideways offset, and the strip is written once per render type.
 */
package dev.pelrovo.companions.client.particle;

import dev.pelrovo.companions.Companions;
import dev.pelrovo.companions.client.CompanionsRenderTypes;
import dev.pelrovo.knightlib.client.particle.AbstractRibbonTrailParticle;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_638;

import org.jetbrains.annotations.NotNull;

public abstract class BloodRibbonTrailParticle extends AbstractRibbonTrailParticle {

    private static final class_2960 TEXTURE = Companions.of("textures/particle/blood_trail.png");
    private static final int FADE_TICKS = 8;

    protected final int targetId;

    private final float width;
    private final int segments;

    private int fade;

    protected BloodRibbonTrailParticle(class_638 level, double x, double y, double z, float r, float g, float b, int targetId, float width, int segments) {
        super(level, x, y, z, 0, 0, 0, r, g, b);

        this.targetId = targetId;
        this.width = width;
        this.segments = segments;

        this.field_3844 = 0.0F;
        this.field_3862 = false;
        this.field_3847 = Integer.MAX_VALUE;
    }

    protected abstract class_243 anchor(class_1297 target);

    /**
     * Sets both the current and previous positions to the anchor, so the first frame's
     * interpolation does not stretch from the spawn coordinates. It does nothing if the id no
     * longer resolves.
     */
    protected void init() {
        class_1297 target = getTarget();
        if (target != null) {
            class_243 anchorPos = anchor(target);
            method_3063(anchorPos.field_1352, anchorPos.field_1351, anchorPos.field_1350);
            field_3858 = field_3874;
            field_3838 = field_3854;
            field_3856 = field_3871;
        }
    }

    @Override
    public void method_3070() {
        super.method_3070();

        class_1297 target = getTarget();
        if (target == null || !target.method_5805()) {
            // fade counts the ticks since the target was lost. Alpha goes 0.875, 0.75 and so on,
            // reaching 0 on the eighth tick, when method_3085 is called.
            ribbonAlpha = 1.0F - ++fade / (float) FADE_TICKS;
            if (fade >= FADE_TICKS) method_3085();
            return;
        }

        class_243 anchorPos = anchor(target);
        method_3063(anchorPos.field_1352, anchorPos.field_1351, anchorPos.field_1350);
    }

    @Override
    public void method_3074(@NotNull class_4588 consumer, @NotNull class_4184 cam, float pt) {
        if (bufferIdx < 0) return;

        class_243 camPos = cam.method_19326();
        // pts[0] is the head, interpolated by pt between the previous and current positions. The
        // rest come from the parent's stored trail.
        class_243[] pts = new class_243[segments + 1];
        pts[0] = new class_243(
                class_3532.method_16436(pt, field_3858, field_3874),
                class_3532.method_16436(pt, field_3838, field_3854),
                class_3532.method_16436(pt, field_3856, field_3871)
        );

        for (int i = 1; i <= segments; i++) {
            pts[i] = sampleTrailPoint(i - 1, pt);
        }

        class_243[] side = new class_243[segments + 1];
        for (int i = 0; i <= segments; i++) {
            float s = i / (float) segments;

            class_243 dir = pts[Math.max(0, i - 1)].method_1020(pts[Math.min(segments, i + 1)]);
            class_243 nor = dir.method_1036(pts[i].method_1020(camPos));
            double len = nor.method_1033();

            // The half-width is zero at the tail and ramps up near the head. For width 0.2: s=0
            // gives 0.025, s=0.5 gives about 0.047, and s=1 gives 0.
            float half = width * 0.5F
                    * (float) Math.pow(1.0F - s, 1.1F)
                    * Math.min(1.0F, s * 8.0F + 0.25F);

            // If the side vector is near zero length, it falls back to class_243.field_1353 rather
            // than dividing by almost zero.
            side[i] = len < 1.0e-6 ? class_243.field_1353 : nor.method_1021(half / len);
        }

        class_4597.class_4598 buf = class_310.method_1551().method_22940().method_23000();
        class_1921 trail = class_1921.method_42600(TEXTURE);
        class_1921 bloom = CompanionsRenderTypes.entityTranslucentEmissiveDepth(TEXTURE);

        // The same strip is written for both render types, and each buffer is flushed with
        // method_22994 before the next type is filled.
        for (class_1921 type : new class_1921[] {trail, bloom}) {
            class_4588 vc = buf.getBuffer(type);
            for (int i = 0; i < segments; i++) {
                float s0 = i / (float) segments;
                float s1 = (i + 1) / (float) segments;
                // Each segment becomes one quad: u runs along the trail by s, and v is 0 on the
                // plus side and 1 on the minus side.
                vertex(vc, pts[i].method_1019(side[i]), camPos, s0, 0.0F);
                vertex(vc, pts[i + 1].method_1019(side[i + 1]), camPos, s1, 0.0F);
                vertex(vc, pts[i + 1].method_1020(side[i + 1]), camPos, s1, 1.0F);
                vertex(vc, pts[i].method_1020(side[i]), camPos, s0, 1.0F);
            }

            buf.method_22994(type);
        }
    }

    private void vertex(class_4588 vc, class_243 p, class_243 cam, float s, float v) {
        float rr;
        float gg;
        float bb;
        // Colour goes from a pale tint at the head to a strong red by s=0.25, then toward the
        // particle's own r, g, b at the tail. For example, s=0.125 gives t=0.5, green about 0.515
        // and blue 0.55.
        if (s < 0.25F) {
            float t = s / 0.25F;
            rr = 1.0F;
            gg = class_3532.method_16439(t, 0.86F, 0.17F);
            bb = class_3532.method_16439(t, 0.86F, 0.24F);
        } else {
            float t = (s - 0.25F) / 0.75F;
            rr = class_3532.method_16439(t, 1.0F, this.r);
            gg = class_3532.method_16439(t, 0.17F, this.g);
            bb = class_3532.method_16439(t, 0.24F, this.b);
        }

        // Fades the ribbon out smoothly as it gets close to the camera
        float near = class_3532.method_15363(((float) p.method_1022(cam) - 1.2F) / 2.8F, 0.0F, 1.0F);

        // At a camera distance of 2.6, near is 0.5 and its smoothstep is also 0.5.
        float alpha = ribbonAlpha * (float) Math.pow(1.0F - s, 1.25D) * near * near * (3.0F - 2.0F * near);

        vc.method_22912((float) (p.field_1352 - cam.field_1352), (float) (p.field_1351 - cam.field_1351), (float) (p.field_1350 - cam.field_1350))
                .method_22915(rr, gg, bb, alpha)
                .method_22913(s, v)
                .method_22922(class_4608.field_21444)
                .method_22916(15728880)
                .method_22914(0.0F, 1.0F, 0.0F)
                .method_1344();
    }

    protected @Nullable class_1297 getTarget() {
        // The lookup runs on every call, so callers must handle null once the entity is gone.
        return this.field_3851.method_8469(targetId);
    }

    @Override
    protected float getRibbonHeight() {
        return width;
    }

    @Override
    protected class_2960 getRibbonSprite() {
        return TEXTURE;
    }

    @Override
    protected int totalSegments() {
        return segments;
    }

}

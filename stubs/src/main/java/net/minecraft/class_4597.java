// Stand-in for Minecraft's VertexConsumerProvider; class_4598 (Immediate) keeps what it drew, per layer.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        public final Map<class_1921, List<float[]>> drawn = new LinkedHashMap<>();
        private final Map<class_1921, class_4588> pending = new LinkedHashMap<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            return pending.computeIfAbsent(layer, l -> new class_4588());
        }

        /**
         * Stores the vertices in drawn; Minecraft's Immediate renders the buffer instead.
         */
        public void method_22994(class_1921 layer) {
            drawn.computeIfAbsent(layer, l -> new ArrayList<>()).addAll(pending.remove(layer).vertices);
        }
    }
}

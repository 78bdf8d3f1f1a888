// Stand-in for Minecraft's PoseStack, written from the mod's calls: a stack of joml matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(new Matrix4f()));
    }

    /** Push */
    public void m_85836_() {
        poses.push(new Pose(new Matrix4f(m_85850_().matrix)));
    }

    /** Pop */
    public void m_85849_() {
        poses.pop();
    }

    /** Translate */
    public void m_85837_(double x, double y, double z) {
        m_85850_().matrix.translate((float) x, (float) y, (float) z);
    }

    /** Rotate */
    public void m_252781_(Quaternionf rotation) {
        m_85850_().matrix.rotate(rotation);
    }

    /** Scale */
    public void m_85841_(float x, float y, float z) {
        m_85850_().matrix.scale(x, y, z);
    }

    /** The top pose */
    public Pose m_85850_() {
        return poses.peek();
    }

    /**
     * Holds only the position matrix; Minecraft's Pose also keeps a normal matrix, which its
     * rotate and scale update as well.
     */
    public static class Pose {
        private final Matrix4f matrix;

        Pose(Matrix4f matrix) {
            this.matrix = matrix;
        }

        public Matrix4f m_252922_() {
            return matrix;
        }
    }
}

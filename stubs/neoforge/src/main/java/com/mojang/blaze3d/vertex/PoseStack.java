// Stand-in for Minecraft's PoseStack: a stack of translations and scales.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    private final Deque<double[]> poses = new ArrayDeque<>();
    private double[] pose = {0, 0, 1};

    public void pushPose() { poses.push(pose.clone()); }
    public void popPose() { pose = poses.pop(); }
    public void translate(double x, double y, double z) { pose[0] += x * pose[2]; pose[1] += y * pose[2]; }
    /**
     * Only the x factor is kept and applies to both axes; Minecraft scales each axis separately.
     */
    public void scale(float x, float y, float z) { pose[2] *= x; }
    public String describe(int x, int y) { return (int) (pose[0] + x * pose[2]) + "," + (int) (pose[1] + y * pose[2]) + (pose[2] == 1 ? "" : " x" + pose[2]); }
}

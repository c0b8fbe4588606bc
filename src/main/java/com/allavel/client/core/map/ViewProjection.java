/*
 * Projects world points to GUI pixels. ofCamera captures a camera position, the sines and cosines
 * of its yaw and pitch, and a projection matrix. toScreen moves a point into camera space,
 * multiplies it by the matrix, divides by w and maps the result onto the GUI. perspective builds a
 * standard matrix that can be passed in. Instances never change their fields but share the
 * projection array they were given.
 */
package com.allavel.client.core.map;

/** Maps world points to GUI coordinates through a camera and a projection. */
public final class ViewProjection {

    /** Column-major 4×4 projection. */
    private final float[] projection;
    private final double camX;
    private final double camY;
    private final double camZ;
    private final double sinPitch;
    private final double cosPitch;
    /** Of yaw + 180°, as in Minecraft's view matrix. */
    private final double sinYaw;
    private final double cosYaw;
    private final double width;
    private final double height;

    private ViewProjection(float[] projection, double x, double y, double z, double yaw,
            double pitch, double width, double height) {
        this.projection = projection;
        this.camX = x;
        this.camY = y;
        this.camZ = z;
        this.sinPitch = Math.sin(Math.toRadians(pitch));
        this.cosPitch = Math.cos(Math.toRadians(pitch));
        this.sinYaw = Math.sin(Math.toRadians(yaw + 180));
        this.cosYaw = Math.cos(Math.toRadians(yaw + 180));
        this.width = width;
        this.height = height;
    }

    /** The OpenGL perspective matrix (vertical fov in degrees), column-major. */
    public static float[] perspective(double fovDegrees, double aspect, double near, double far) {
        // A fov of 90 with aspect 1 gives h = tan 45° = 1, so m[0] = m[5] = 1.
        double h = Math.tan(Math.toRadians(fovDegrees) / 2);
        float[] m = new float[16];
        m[0] = (float) (1 / (h * aspect));
        m[5] = (float) (1 / h);
        m[10] = (float) ((far + near) / (near - far));
        // This entry puts -z into w, so points in front of the camera, which have negative view z,
        // get a positive w.
        m[11] = -1;
        m[14] = (float) (2 * far * near / (near - far));
        return m;
    }

    /**
     * A camera at x, y, z with Minecraft's yaw and pitch (degrees), seen through
     * {@code projection} on a width×height GUI.
     */
    public static ViewProjection ofCamera(float[] projection, double x, double y, double z,
            double yaw, double pitch, double width, double height) {
        return new ViewProjection(projection, x, y, z, yaw, pitch, width, height);
    }

    /** The GUI point {sx, sy} of a world point, or null when it is behind the camera. */
    public double[] toScreen(double x, double y, double z) {
        double rx = x - camX;
        double ry = y - camY;
        double rz = z - camZ;
        // Rotate about Y by yaw + 180, then about X by pitch.
        double vx = cosYaw * rx + sinYaw * rz;
        double tz = -sinYaw * rx + cosYaw * rz;
        double vy = cosPitch * ry - sinPitch * tz;
        double vz = sinPitch * ry + cosPitch * tz;
        double[] v = {vx, vy, vz, 1};
        double[] clip = new double[4];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                // Reading index col*4+row treats the column-major array as a matrix multiplied by
                // the column vector v.
                clip[row] += projection[col * 4 + row] * v[col];
            }
        }
        // w ≤ 0 means the point is at or behind the camera plane, where the divide would mirror it
        // or fail.
        if (clip[3] <= 0) return null;
        double ndcX = clip[0] / clip[3];
        double ndcY = clip[1] / clip[3];
        // NDC y is flipped because GUI y grows downward. With the 90° matrix, the point 10 ahead
        // lands at width/2, height/2.
        return new double[]{(ndcX + 1) / 2 * width, (1 - ndcY) / 2 * height};
    }
}

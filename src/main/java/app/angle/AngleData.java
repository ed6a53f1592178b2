/*
 * Holds a point's x and y plus an angle; toString prints all three.
 */
package app.angle;

/**
 * 角度
 */
public final class AngleData {
    public float pX;
    public float pY;
    public float angle;

    @Override
    public final String toString() {
        return "pX=" + pX + ";pY=" + pY + ";angle=" + angle;
    }
}

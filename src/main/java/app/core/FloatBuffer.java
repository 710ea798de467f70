/*
 * Abstract index-addressed float storage that supports copy, clear, size, read and write.
 */
package app.core;

public abstract class FloatBuffer {
    public abstract FloatBuffer copyBuffer();

    public abstract void clearBuffer();

    public abstract float readFloat(int i);

    public abstract int size();

    public abstract void writeFloat(int i, float f);
}

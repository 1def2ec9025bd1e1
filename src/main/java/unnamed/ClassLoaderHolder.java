/*
 * Exposes a constant DEFAULT of zero, assigned in a static initializer.
 */
package unnamed;

public abstract class ClassLoaderHolder {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}

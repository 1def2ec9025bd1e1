package unnamed;

public interface Defaults {
    /**
     * An interface field, so it is implicitly public static final.
     */
    bh0 DEFAULT = bh0.a;
}

// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass.
package unnamed;

public final class ClassRefs {

    private ClassRefs() {
    }

    public static ClassRef of(Class<?> type) {
        // The ClassRef made here drops the class, unlike Kotlin's, which keeps its Java class.
        return new ClassRef(type);
    }
}

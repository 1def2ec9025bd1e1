// Stand-in for Guava's ObjectArrays.checkElementsNotNull.
package unnamed;

public final class ObjectArrays {
    private ObjectArrays() {
    }

    /**
     * Returns nothing; Guava returns the array.
     */
    public static void checkElementsNotNull(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}

/*
 * Transform whose behaviour is fixed by the index given at construction. The static instances
 * cover indexes 0 to 19, and transform switches on the index to cast, convert or build a colour.
 */
package unnamed;

public final class ValueConverter implements ValueTransform {

    public static final ValueConverter SCALAR_CONVERTER = new ValueConverter(0);
    public static final ValueConverter VECTOR_ONE_CONVERTER = new ValueConverter(1);
    public static final ValueConverter VECTOR_TWO_CONVERTER = new ValueConverter(2);

    public static final ValueConverter INT_CONVERTER = new ValueConverter(3);
    public static final ValueConverter CONVERTER_4 = new ValueConverter(4);
    public static final ValueConverter CONVERTER_5 = new ValueConverter(5);
    public static final ValueConverter CONVERTER_6 = new ValueConverter(6);
    public static final ValueConverter CONVERTER_7 = new ValueConverter(7);
    public static final ValueConverter CONVERTER_8 = new ValueConverter(8);
    public static final ValueConverter CONVERTER_9 = new ValueConverter(9);
    public static final ValueConverter CONVERTER_10 = new ValueConverter(10);
    public static final ValueConverter CONVERTER_11 = new ValueConverter(11);
    public static final ValueConverter CONVERTER_12 = new ValueConverter(12);
    public static final ValueConverter CONVERTER_13 = new ValueConverter(13);
    public static final ValueConverter CONVERTER_14 = new ValueConverter(14);
    public static final ValueConverter CONVERTER_15 = new ValueConverter(15);
    public static final ValueConverter CONVERTER_16 = new ValueConverter(16);
    public static final ValueConverter CONVERTER_17 = new ValueConverter(17);
    public static final ValueConverter COLOR_CONVERTER = new ValueConverter(18);
    public static final ValueConverter CONVERTER_19 = new ValueConverter(19);

    public ValueConverter(int index) {
        this.index = index;
    }

    /**
     * Chooses the branch in transform and does not change after construction.
     */
    public final int index;

    @Override
    public final Object transform(Object other) {

        Unit unit = Unit.INSTANCE;
        final Identity identity = Identity.IDENTITY;

        switch ( this.index ) {
        // Cases 0 to 2 and 19 only cast their input, so a wrong type throws ClassCastException;
        // otherwise they return Unit.
        case 0:
            Input input = (Input) other;
            return unit;
        case 1:
            float[] firstValues = ( (FloatVector) other ).values;
            return unit;
        case 2:
            float[] secondValues = ( (FloatVector) other ).values;
            return unit;
        // Reads the int value, which throws on null or on a non-Number, then returns null.
        case 3:
            ( (Number) other ).intValue();
            return null;
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
        case 17:
            // Indexes 4 to 17 all share ConverterUtils.convert.
            return ConverterUtils.convert(other);
        // Boolean.FALSE gives the unspecified colour. Any other input must be a non-null Integer,
        // which LongUtils.toLong widens into the colour value; null throws NullPointerException
        // and other types throw ClassCastException.
        case 18:
            Color color;
            if ( Equality.areEqual( other, Boolean.FALSE ) ) {
                color = new Color( Color.UNSPECIFIED );
            } else {
                other.getClass();
                color = new Color( LongUtils.toLong( (Integer) other ) );
            }
            return color;
        case 19:
            Throwable throwable = (Throwable) other;
            return unit;
        // Reached only by an instance built with an index outside 0 to 19.
        default:
            return identity;
        }
    }
}

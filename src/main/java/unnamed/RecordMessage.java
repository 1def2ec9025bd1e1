/*
 * Message with an id, a title and a category. Each setter stores its value and sets a presence bit
 * in bitField0_. A default instance is registered when the class loads, and newBuilder and
 * dynamicMethod draw on it. setCategory translates the caller's number, 1 to 146, into a stored
 * value through a fixed table and throws for any other number.
 */
package unnamed;

public final class RecordMessage extends CompactMessage {
    private static final RecordMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for id, 2 for title, 4 for category. The setters shown only ever set bits,
     * never clear them.
     */
    private int bitField0_;
    /**
     * Holds the translated value from setCategory, not the number the caller passed.
     */
    private int category_;
    private String description_ = "";
    private int flags_;
    private int flagsB_;
    private int id_;
    private String title_ = "";

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE is registered before newBuilder
        // or dynamicMethod can hand it out.
        RecordMessage recordMessage = new RecordMessage();
        DEFAULT_INSTANCE = recordMessage;
        CompactMessage.registerDefaultInstance(RecordMessage.class, recordMessage);
    }

    public RecordMessage() {
    }

    public static void setId(RecordMessage recordMessage, int id) {
        // The bit records that id was set even when id is 0, so presence is tracked apart from the
        // value.
        recordMessage.bitField0_ |= 1;
        recordMessage.id_ = id;
    }

    public static RecordMessageBuilder newBuilder() {
        // Builds from the shared default instance and casts the result to RecordMessageBuilder.
        return (RecordMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTitle(RecordMessage recordMessage, String title) {
        // A null title throws NullPointerException here, before the bit or the field changes, so
        // the message is left as it was.
        title.getClass();
        recordMessage.bitField0_ |= 2;
        recordMessage.title_ = title;
    }

    // Maps the category number to its stored value.
    public static void setCategory(RecordMessage recordMessage, int category) {
        // Every case assigns this. The default throws instead, so category_ and bit 4 are written
        // only for inputs 1 to 146.
        int storedCategory;
        switch (category) {
            // Cases 1 through 80 store one less than their number: 1 becomes 0, 2 becomes 1 and 80
            // becomes 79. Together they fill stored values 0 to 79 with no gaps.
            case 1:
                storedCategory = 0;
                break;
            case 2:
                storedCategory = 1;
                break;
            case 3:
                storedCategory = 2;
                break;
            case 4:
                storedCategory = 3;
                break;
            case 5:
                storedCategory = 4;
                break;
            case 6:
                storedCategory = 5;
                break;
            case 7:
                storedCategory = 6;
                break;
            case 8:
                storedCategory = 7;
                break;
            case 9:
                storedCategory = 8;
                break;
            case 10:
                storedCategory = 9;
                break;
            case 11:
                storedCategory = 10;
                break;
            case 12:
                storedCategory = 11;
                break;
            case 13:
                storedCategory = 12;
                break;
            case 14:
                storedCategory = 13;
                break;
            case 15:
                storedCategory = 14;
                break;
            case 16:
                storedCategory = 15;
                break;
            case 17:
                storedCategory = 16;
                break;
            case 18:
                storedCategory = 17;
                break;
            case 19:
                storedCategory = 18;
                break;
            case 20:
                storedCategory = 19;
                break;
            case 21:
                storedCategory = 20;
                break;
            case 22:
                storedCategory = 21;
                break;
            case 23:
                storedCategory = 22;
                break;
            case 24:
                storedCategory = 23;
                break;
            case 25:
                storedCategory = 24;
                break;
            case 26:
                storedCategory = 25;
                break;
            case 27:
                storedCategory = 26;
                break;
            case 28:
                storedCategory = 27;
                break;
            case 29:
                storedCategory = 28;
                break;
            case 30:
                storedCategory = 29;
                break;
            case 31:
                storedCategory = 30;
                break;
            case 32:
                storedCategory = 31;
                break;
            case 33:
                storedCategory = 32;
                break;
            case 34:
                storedCategory = 33;
                break;
            case 35:
                storedCategory = 34;
                break;
            case 36:
                storedCategory = 35;
                break;
            case 37:
                storedCategory = 36;
                break;
            case 38:
                storedCategory = 37;
                break;
            case 39:
                storedCategory = 38;
                break;
            case 40:
                storedCategory = 39;
                break;
            case 41:
                storedCategory = 40;
                break;
            case 42:
                storedCategory = 41;
                break;
            case 43:
                storedCategory = 42;
                break;
            case 44:
                storedCategory = 43;
                break;
            case 45:
                storedCategory = 44;
                break;
            case 46:
                storedCategory = 45;
                break;
            case 47:
                storedCategory = 46;
                break;
            case 48:
                storedCategory = 47;
                break;
            case 49:
                storedCategory = 48;
                break;
            case 50:
                storedCategory = 49;
                break;
            case 51:
                storedCategory = 50;
                break;
            case 52:
                storedCategory = 51;
                break;
            case 53:
                storedCategory = 52;
                break;
            case 54:
                storedCategory = 53;
                break;
            case 55:
                storedCategory = 54;
                break;
            case 56:
                storedCategory = 55;
                break;
            case 57:
                storedCategory = 56;
                break;
            case 58:
                storedCategory = 57;
                break;
            case 59:
                storedCategory = 58;
                break;
            case 60:
                storedCategory = 59;
                break;
            case 61:
                storedCategory = 60;
                break;
            case 62:
                storedCategory = 61;
                break;
            case 63:
                storedCategory = 62;
                break;
            case 64:
                storedCategory = 63;
                break;
            case 65:
                storedCategory = 64;
                break;
            case 66:
                storedCategory = 65;
                break;
            case 67:
                storedCategory = 66;
                break;
            case 68:
                storedCategory = 67;
                break;
            case 69:
                storedCategory = 68;
                break;
            case 70:
                storedCategory = 69;
                break;
            case 71:
                storedCategory = 70;
                break;
            case 72:
                storedCategory = 71;
                break;
            case 73:
                storedCategory = 72;
                break;
            case 74:
                storedCategory = 73;
                break;
            case 75:
                storedCategory = 74;
                break;
            case 76:
                storedCategory = 75;
                break;
            case 77:
                storedCategory = 76;
                break;
            case 78:
                storedCategory = 77;
                break;
            case 79:
                storedCategory = 78;
                break;
            case 80:
                storedCategory = 79;
                break;
            // From 81 on, the step changes. 81 and 82 add nine and become 90 and 91, and no case
            // produces 80 through 89.
            case 81:
                storedCategory = 90;
                break;
            case 82:
                storedCategory = 91;
                break;
            // 83 adds nineteen and becomes 102, and no case produces 92.
            case 83:
                storedCategory = 102;
                break;
            // 84 and 85 add nine again and become 93 and 94.
            case 84:
                storedCategory = 93;
                break;
            case 85:
                storedCategory = 94;
                break;
            // 86 adds seventeen and becomes 103, and no case produces 95.
            case 86:
                storedCategory = 103;
                break;
            // 87 through 92 add nine, giving 96 to 101, which sit just below the 102 and 103 taken
            // by 83 and 86.
            case 87:
                storedCategory = 96;
                break;
            case 88:
                storedCategory = 97;
                break;
            case 89:
                storedCategory = 98;
                break;
            case 90:
                storedCategory = 99;
                break;
            case 91:
                storedCategory = 100;
                break;
            case 92:
                storedCategory = 101;
                break;
            // 93 through 114 add eleven: 93 becomes 104 and 114 becomes 125.
            case 93:
                storedCategory = 104;
                break;
            case 94:
                storedCategory = 105;
                break;
            case 95:
                storedCategory = 106;
                break;
            case 96:
                storedCategory = 107;
                break;
            case 97:
                storedCategory = 108;
                break;
            case 98:
                storedCategory = 109;
                break;
            case 99:
                storedCategory = 110;
                break;
            case 100:
                storedCategory = 111;
                break;
            case 101:
                storedCategory = 112;
                break;
            case 102:
                storedCategory = 113;
                break;
            case 103:
                storedCategory = 114;
                break;
            case 104:
                storedCategory = 115;
                break;
            case 105:
                storedCategory = 116;
                break;
            case 106:
                storedCategory = 117;
                break;
            case 107:
                storedCategory = 118;
                break;
            case 108:
                storedCategory = 119;
                break;
            case 109:
                storedCategory = 120;
                break;
            case 110:
                storedCategory = 121;
                break;
            case 111:
                storedCategory = 122;
                break;
            case 112:
                storedCategory = 123;
                break;
            case 113:
                storedCategory = 124;
                break;
            case 114:
                storedCategory = 125;
                break;
            // 115 and 116 add thirty and become 145 and 146, above the run that later fills 127 to
            // 144.
            case 115:
                storedCategory = 145;
                break;
            case 116:
                storedCategory = 146;
                break;
            // 117 adds nine and becomes 126, the value just after 114's 125.
            case 117:
                storedCategory = 126;
                break;
            // 118 becomes 147, the value just after 116's 146.
            case 118:
                storedCategory = 147;
                break;
            // 119 through 136 add eight, giving 127 to 144, which fills the range between 126 and
            // 145.
            case 119:
                storedCategory = 127;
                break;
            case 120:
                storedCategory = 128;
                break;
            case 121:
                storedCategory = 129;
                break;
            case 122:
                storedCategory = 130;
                break;
            case 123:
                storedCategory = 131;
                break;
            case 124:
                storedCategory = 132;
                break;
            case 125:
                storedCategory = 133;
                break;
            case 126:
                storedCategory = 134;
                break;
            case 127:
                storedCategory = 135;
                break;
            case 128:
                storedCategory = 136;
                break;
            case 129:
                storedCategory = 137;
                break;
            case 130:
                storedCategory = 138;
                break;
            case 131:
                storedCategory = 139;
                break;
            case 132:
                storedCategory = 140;
                break;
            case 133:
                storedCategory = 141;
                break;
            case 134:
                storedCategory = 142;
                break;
            case 135:
                storedCategory = 143;
                break;
            case 136:
                storedCategory = 144;
                break;
            // 137 through 146 add eleven, giving 148 to 157. 157 is the largest value any case
            // stores.
            case 137:
                storedCategory = 148;
                break;
            case 138:
                storedCategory = 149;
                break;
            case 139:
                storedCategory = 150;
                break;
            case 140:
                storedCategory = 151;
                break;
            case 141:
                storedCategory = 152;
                break;
            case 142:
                storedCategory = 153;
                break;
            case 143:
                storedCategory = 154;
                break;
            case 144:
                storedCategory = 155;
                break;
            case 145:
                storedCategory = 156;
                break;
            case 146:
                storedCategory = 157;
                break;
            // Zero, negatives and numbers above 146 throw NullPointerException, leaving the
            // message unchanged.
            default:
                throw null;
        }
        // No two inputs share a stored value, so each accepted number can be recovered from
        // category_.
        recordMessage.category_ = storedCategory;
        // The bit is set only after a translated value has been stored.
        recordMessage.bitField0_ |= 4;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The request number is shifted down by one. 0 returns the byte 1, 2 the schema, 3 a new
        // instance, 4 a builder and 5 the default instance.
        int ordinal = method - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new RecordMessageBuilder(DEFAULT_INSTANCE);
                }
                if (ordinal != 5) {
                    // Ordinal 1, ordinal 6 and above, and negatives all throw
                    // NullPointerException.
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            return new RecordMessage();
        }
        // The object table passes CategoryCodes.VERIFIER among its string entries, together with
        // the default instance.
        return new CompactMessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", CategoryCodes.VERIFIER, "", "", ""});
    }
}

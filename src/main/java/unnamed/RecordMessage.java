package unnamed;

public final class RecordMessage extends CompactMessage {
    private static final RecordMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int category_;
    private String description_ = "";
    private int flags_;
    private int flagsB_;
    private int id_;
    private String title_ = "";

    static {
        RecordMessage recordMessage = new RecordMessage();
        DEFAULT_INSTANCE = recordMessage;
        CompactMessage.registerDefaultInstance(RecordMessage.class, recordMessage);
    }

    public RecordMessage() {
    }

    public static void setId(RecordMessage recordMessage, int i) {
        recordMessage.bitField0_ |= 1;
        recordMessage.id_ = i;
    }

    public static RecordMessageBuilder newBuilder() {
        return (RecordMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTitle(RecordMessage recordMessage, String str) {
        str.getClass();
        recordMessage.bitField0_ |= 2;
        recordMessage.title_ = str;
    }

    // Maps the category number to its stored value.
    public static void setCategory(RecordMessage recordMessage, int i) {
        int i2;
        switch (i) {
            case 1:
                i2 = 0;
                break;
            case 2:
                i2 = 1;
                break;
            case 3:
                i2 = 2;
                break;
            case 4:
                i2 = 3;
                break;
            case 5:
                i2 = 4;
                break;
            case 6:
                i2 = 5;
                break;
            case 7:
                i2 = 6;
                break;
            case 8:
                i2 = 7;
                break;
            case 9:
                i2 = 8;
                break;
            case 10:
                i2 = 9;
                break;
            case 11:
                i2 = 10;
                break;
            case 12:
                i2 = 11;
                break;
            case 13:
                i2 = 12;
                break;
            case 14:
                i2 = 13;
                break;
            case 15:
                i2 = 14;
                break;
            case 16:
                i2 = 15;
                break;
            case 17:
                i2 = 16;
                break;
            case 18:
                i2 = 17;
                break;
            case 19:
                i2 = 18;
                break;
            case 20:
                i2 = 19;
                break;
            case 21:
                i2 = 20;
                break;
            case 22:
                i2 = 21;
                break;
            case 23:
                i2 = 22;
                break;
            case 24:
                i2 = 23;
                break;
            case 25:
                i2 = 24;
                break;
            case 26:
                i2 = 25;
                break;
            case 27:
                i2 = 26;
                break;
            case 28:
                i2 = 27;
                break;
            case 29:
                i2 = 28;
                break;
            case 30:
                i2 = 29;
                break;
            case 31:
                i2 = 30;
                break;
            case 32:
                i2 = 31;
                break;
            case 33:
                i2 = 32;
                break;
            case 34:
                i2 = 33;
                break;
            case 35:
                i2 = 34;
                break;
            case 36:
                i2 = 35;
                break;
            case 37:
                i2 = 36;
                break;
            case 38:
                i2 = 37;
                break;
            case 39:
                i2 = 38;
                break;
            case 40:
                i2 = 39;
                break;
            case 41:
                i2 = 40;
                break;
            case 42:
                i2 = 41;
                break;
            case 43:
                i2 = 42;
                break;
            case 44:
                i2 = 43;
                break;
            case 45:
                i2 = 44;
                break;
            case 46:
                i2 = 45;
                break;
            case 47:
                i2 = 46;
                break;
            case 48:
                i2 = 47;
                break;
            case 49:
                i2 = 48;
                break;
            case 50:
                i2 = 49;
                break;
            case 51:
                i2 = 50;
                break;
            case 52:
                i2 = 51;
                break;
            case 53:
                i2 = 52;
                break;
            case 54:
                i2 = 53;
                break;
            case 55:
                i2 = 54;
                break;
            case 56:
                i2 = 55;
                break;
            case 57:
                i2 = 56;
                break;
            case 58:
                i2 = 57;
                break;
            case 59:
                i2 = 58;
                break;
            case 60:
                i2 = 59;
                break;
            case 61:
                i2 = 60;
                break;
            case 62:
                i2 = 61;
                break;
            case 63:
                i2 = 62;
                break;
            case 64:
                i2 = 63;
                break;
            case 65:
                i2 = 64;
                break;
            case 66:
                i2 = 65;
                break;
            case 67:
                i2 = 66;
                break;
            case 68:
                i2 = 67;
                break;
            case 69:
                i2 = 68;
                break;
            case 70:
                i2 = 69;
                break;
            case 71:
                i2 = 70;
                break;
            case 72:
                i2 = 71;
                break;
            case 73:
                i2 = 72;
                break;
            case 74:
                i2 = 73;
                break;
            case 75:
                i2 = 74;
                break;
            case 76:
                i2 = 75;
                break;
            case 77:
                i2 = 76;
                break;
            case 78:
                i2 = 77;
                break;
            case 79:
                i2 = 78;
                break;
            case 80:
                i2 = 79;
                break;
            case 81:
                i2 = 90;
                break;
            case 82:
                i2 = 91;
                break;
            case 83:
                i2 = 102;
                break;
            case 84:
                i2 = 93;
                break;
            case 85:
                i2 = 94;
                break;
            case 86:
                i2 = 103;
                break;
            case 87:
                i2 = 96;
                break;
            case 88:
                i2 = 97;
                break;
            case 89:
                i2 = 98;
                break;
            case 90:
                i2 = 99;
                break;
            case 91:
                i2 = 100;
                break;
            case 92:
                i2 = 101;
                break;
            case 93:
                i2 = 104;
                break;
            case 94:
                i2 = 105;
                break;
            case 95:
                i2 = 106;
                break;
            case 96:
                i2 = 107;
                break;
            case 97:
                i2 = 108;
                break;
            case 98:
                i2 = 109;
                break;
            case 99:
                i2 = 110;
                break;
            case 100:
                i2 = 111;
                break;
            case 101:
                i2 = 112;
                break;
            case 102:
                i2 = 113;
                break;
            case 103:
                i2 = 114;
                break;
            case 104:
                i2 = 115;
                break;
            case 105:
                i2 = 116;
                break;
            case 106:
                i2 = 117;
                break;
            case 107:
                i2 = 118;
                break;
            case 108:
                i2 = 119;
                break;
            case 109:
                i2 = 120;
                break;
            case 110:
                i2 = 121;
                break;
            case 111:
                i2 = 122;
                break;
            case 112:
                i2 = 123;
                break;
            case 113:
                i2 = 124;
                break;
            case 114:
                i2 = 125;
                break;
            case 115:
                i2 = 145;
                break;
            case 116:
                i2 = 146;
                break;
            case 117:
                i2 = 126;
                break;
            case 118:
                i2 = 147;
                break;
            case 119:
                i2 = 127;
                break;
            case 120:
                i2 = 128;
                break;
            case 121:
                i2 = 129;
                break;
            case 122:
                i2 = 130;
                break;
            case 123:
                i2 = 131;
                break;
            case 124:
                i2 = 132;
                break;
            case 125:
                i2 = 133;
                break;
            case 126:
                i2 = 134;
                break;
            case 127:
                i2 = 135;
                break;
            case 128:
                i2 = 136;
                break;
            case 129:
                i2 = 137;
                break;
            case 130:
                i2 = 138;
                break;
            case 131:
                i2 = 139;
                break;
            case 132:
                i2 = 140;
                break;
            case 133:
                i2 = 141;
                break;
            case 134:
                i2 = 142;
                break;
            case 135:
                i2 = 143;
                break;
            case 136:
                i2 = 144;
                break;
            case 137:
                i2 = 148;
                break;
            case 138:
                i2 = 149;
                break;
            case 139:
                i2 = 150;
                break;
            case 140:
                i2 = 151;
                break;
            case 141:
                i2 = 152;
                break;
            case 142:
                i2 = 153;
                break;
            case 143:
                i2 = 154;
                break;
            case 144:
                i2 = 155;
                break;
            case 145:
                i2 = 156;
                break;
            case 146:
                i2 = 157;
                break;
            default:
                throw null;
        }
        recordMessage.category_ = i2;
        recordMessage.bitField0_ |= 4;
    }

    @Override // unnamed.CompactMessage
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 == 4) {
                    return new RecordMessageBuilder(DEFAULT_INSTANCE);
                }
                if (i2 != 5) {
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            return new RecordMessage();
        }
        return new CompactMessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", CategoryCodes.VERIFIER, "", "", ""});
    }
}

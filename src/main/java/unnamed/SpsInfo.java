/*
 * Holds a type tag and two integers, position and length, whose meaning depends on who fills them:
 * the parsers store a cropped picture width and height, updateFromView stores a view's left and
 * top, and toString picks its format by type. fromNalUnit checks a two-byte H.265 NAL header,
 * strips emulation-prevention bytes when present and passes the payload to parseHevcSps. That
 * method logs a codec string and computes the cropped size. parseAvcSps walks an H.264 sequence
 * parameter set through cropping and VUI on its own. fromNalUnit and parseAvcSps answer null on a
 * failed parse.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SpsInfo {
    /**
     * Type 0 with both values zero, so it prints in the "[position = ..." form.
     */
    public static final SpsInfo EMPTY = new SpsInfo(0, 0, 0);
    /**
     * Selects the toString format: 0, 2, 6 and 9 have their own; the HEVC parser sets 5 and the
     * AVC parser 4, which fall back to Object.toString.
     */
    public final int type;
    public int position;
    public int length;

    /**
     * Type 9 prints as MutableRange(start=..., end=...).
     */
    public SpsInfo() {
        this.type = 9;
        this.position = 0;
        this.length = 0;
    }

    public SpsInfo(int length) {
        this.type = 15;
        this.position = 2;
        this.length = length;
    }

    /**
     * The marker byte is ignored; position and length start at zero and are set by the parsers
     * afterwards.
     */
    public SpsInfo(int type, byte marker) {
        this.type = type;
    }

    public SpsInfo(int position, int length, int type) {
        this.type = type;
        this.position = position;
        this.length = length;
    }

    public static SpsInfo fromNalUnit(byte[] nalUnit, int length, int prefixLen) {
        try {
            BitReader reader = new BitReader(nalUnit, length, 0);
            
            // Skip the prefix
            if (prefixLen > 0) {
                // prefixLen counts whole bytes before the NAL header, such as a start code.
                reader.skipBits(prefixLen * 8);
            }
            
            int firstHeaderByte = reader.readUnsignedByte();
            int secondHeaderByte = reader.readUnsignedByte();
            
            // The low three bits of the second header byte are the temporal id plus one, which may
            // not be zero.
            int temporalIdPlus1 = secondHeaderByte & 7;
            if (temporalIdPlus1 == 0) {
                return null;
            }
            
            // Masking drops the forbidden top bit and the shift drops the layer-id bit, leaving
            // the six-bit NAL type; a first byte of 0x42 gives 66 and then 33, the HEVC SPS type.
            int headerBits = firstHeaderByte & 127;
            int nalType = headerBits >> 1;
            if (nalType == 33) {
                // The payload begins after the prefix and the two header bytes and runs to length.
                int payloadOffset = 2 + prefixLen;
                int len = length - prefixLen - 2;
                
                // With no 00 00 03 sequence the existing reader is reused, already positioned just
                // past the two header bytes.
                if (isEscapeFree(nalUnit, payloadOffset, len)) {
                    return parseHevcSps(reader);
                }
                
                // Otherwise the payload is copied out, unescaped in place, and read only up to the
                // buffer's shrunken position.
                ByteBuffer buffer = ByteBuffer.allocate(len);
                buffer.put(nalUnit, payloadOffset, len);
                unescapeRbsp(buffer);
                reader = new BitReader(buffer.array(), buffer.position(), 0);
                return parseHevcSps(reader);
            }
            
            return null;
        } catch (ParseException e) {
            // Only ParseException is turned into null; other runtime failures propagate.
            return null;
        }
    }

    /**
     * Removes each 03 that follows two zero bytes, working on an array-backed buffer whose content
     * runs from index 0 to its position. Each removal shifts the tail left by one and lowers the
     * position. Example: 00 00 03 01 at position 4 becomes 00 00 01 at position 3.
     */
    public static void unescapeRbsp(ByteBuffer data) {
        if (data.position() < 3) return;
        
        int end = data.position() - 3;
        
        for (int i = 0; i <= end; i++) {
            if (data.get(i) == 0 && data.get(i + 1) == 0 && data.get(i + 2) == 3) {
                if (i + 2 < data.position()) {
                    // Copies every byte after the 03 one place left, overwriting it.
                    System.arraycopy(data.array(), i + 3, data.array(), i + 2, 
                                   data.position() - (i + 2) - 1);
                    ((Buffer) data).position(data.position() - 1);
                }
                // The scan end shrinks with the data, and together with the loop's increment
                // scanning resumes at the byte that followed the removed 03.
                end = data.position() - 3;
                i++;
            }
        }
    }

    /**
     * True when no 00 00 03 occurs within data from offset for len bytes; ranges shorter than
     * three bytes are always free.
     */
    public static boolean isEscapeFree(byte[] data, int offset, int len) {
        if (len >= 3) {
            for (int i = offset; i <= offset + len - 3; i++) {
                if (data[i] == 0 && data[i + 1] == 0 && data[i + 2] == 3) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Expects the reader just past the two-byte NAL header. Reads the profile, tier and level
     * fields to build and log a codec string, skips any sub-layer data, then reads chroma format,
     * luma size and the conformance window to produce a type-5 result with cropped width and
     * height.
     */
    public static SpsInfo parseHevcSps(BitReader parser) throws ParseException {
        int subLayerByte = parser.readUnsignedByte();
        // Bits 1 to 3 of the first byte; zero means no sub-layer flags follow.
        int maxSubLayers = (subLayerByte >> 1) & 7;
        
        int profileByte = parser.readUnsignedByte();
        // Profile byte layout is two bits of profile space, one tier bit and five bits of profile
        // idc.
        int profileSpace = profileByte >> 6;
        int tierFlag = (profileByte >> 5) & 1;
        int profileIdc = profileByte & 31;
        
        // 32 compatibility flags, flag j at bit 31 minus j.
        int compatibilityFlags = parser.readUnsignedInt();
        
        // The top four bits hold progressive, interlaced, non-packed and frame-only flags; the low
        // four, the next byte and the next int make 44 more constraint bits.
        int constraintBytes = parser.readUnsignedByte();
        int progressiveSrc = constraintBytes >> 7;
        int interlacedSrc = (constraintBytes >> 6) & 1;
        int nonPackedConstraint = (constraintBytes >> 5) & 1;
        int frameOnlyConstraint = (constraintBytes >> 4) & 1;
        
        long constraintValue = ((long) (constraintBytes & 15) << 40);
        constraintValue |= ((long) parser.readUnsignedByte() << 32);
        // The mask stops a negative int from sign-extending into the upper bits.
        constraintValue |= parser.readUnsignedInt() & 0xFFFFFFFFL;
        
        int levelIdc = parser.readUnsignedByte();
        
        // Build the codec string
        String profilePrefix = "hvc1.";
        // Profile space 1 to 3 appends the letter A to C after hvc1; space 0 appends nothing.
        if (profileSpace != 0) {
            profilePrefix = "hvc1." + String.valueOf((char)('A' + profileSpace - 1));
        }
        StringBuilder sb = new StringBuilder(DelimitedStrings.wrap(profileIdc, profilePrefix, "."));
        
        // Reverse the compatibility flags
        int reversedCompat = 0;
        // Reversing puts flag j at bit j; flags 0x60000000 reverse to 0x6, printed as "6" by the
        // uppercase hex format with no padding.
        for (int i = 0; i < 32; i++) {
            reversedCompat = reversedCompat << 1 | compatibilityFlags & 1;
            compatibilityFlags = compatibilityFlags >> 1;
        }
        
        sb.append(String.format("%X", reversedCompat));
        sb.append('.');
        String compatPart = sb.toString();
        
        // Rebuilds the first constraint byte from its four flags and its low four bits, so 0x90
        // prints as "90".
        int byteConstraints = (progressiveSrc << 7) | (interlacedSrc << 6) | 
                             (nonPackedConstraint << 5) | (frameOnlyConstraint << 4);
        byteConstraints |= (int)(constraintValue >> 40);
        // The tier flag picks H or L ahead of the level value.
        String codecString = DelimitedStrings.wrap(levelIdc, tierFlag != 0 ? compatPart.concat("H") : compatPart.concat("L"), ".")
                .concat(String.format("%02X", byteConstraints));
        
        // Appends the remaining five constraint bytes high to low as ".XX", stopping once every
        // lower byte is zero, so trailing zero bytes are dropped; x = 32 takes the byte read
        // second.
        for (int x = 32; x >= 0 && (constraintValue & ((1L << (x + 8)) - 1)) != 0; x -= 8) {
            codecString = codecString.concat(String.format(".%02X", (byte)((constraintValue >> x) & 0xFF)));
        }
        
        Log.i("H265SpsInfo", "Video codec:".concat(codecString));
        
        // Skip the sub-layer information
        if (maxSubLayers != 0) {
            // Eight slots suffice since the three-bit count is at most seven.
            int[] profilePresent = new int[8];
            int[] levelPresent = new int[8];
            
            for (int layer = 0; layer < maxSubLayers; ++layer) {
                profilePresent[layer] = parser.readBit();
                levelPresent[layer] = parser.readBit();
            }
            
            if (maxSubLayers > 0) {
                // Two reserved bits fill each unused slot up to eight; a count of 2 reads 4 flag
                // bits and skips 12, keeping 16 bits in all.
                int skipBits = (8 - maxSubLayers) * 2;
                parser.skipBits(skipBits);
            }
            
            for (int layer = 0; layer < maxSubLayers; ++layer) {
                if (profilePresent[layer] != 0) {
                    // 88 bits of sub-layer profile data and 8 bits of sub-layer level, each
                    // present only when its flag was set.
                    parser.skipBits(88);
                }
                if (levelPresent[layer] != 0) {
                    parser.skipBits(8);
                }
            }
        }
        
        int spsId = parser.readUnsignedExpGolomb();
        int chromaFormat = parser.readUnsignedExpGolomb();
        
        // Chroma format 3 carries one extra separate-plane flag.
        if (3 == chromaFormat) {
            parser.skipBits(1);
        }
        
        // Crop offsets count in chroma units: format 1 scales both directions by 2, format 2 only
        // the width, formats 0 and 3 neither.
        int subWidthC = 1;
        if (chromaFormat == 1 || chromaFormat == 2) {
            subWidthC = 2;
        }
        
        int subHeightC = 1;
        if (chromaFormat == 1) {
            subHeightC = 2;
        }
        
        int width = parser.readUnsignedExpGolomb();
        int picHeight = parser.readUnsignedExpGolomb();
        
        int crop_left = 0, crop_right = 0, crop_top = 0, crop_bottom = 0;
        // Crop offsets are read only when the conformance-window flag is set.
        if (parser.readBit() != 0) {
            crop_left = parser.readUnsignedExpGolomb();
            crop_right = parser.readUnsignedExpGolomb();
            crop_top = parser.readUnsignedExpGolomb();
            crop_bottom = parser.readUnsignedExpGolomb();
        }
        
        SpsInfo format = new SpsInfo(5, (byte)0);
        // Example: 1920 by 1088 in format 1 with crop_bottom 4 gives 1920 by 1088 minus 8, which
        // is 1080.
        format.position = width - (crop_left + crop_right) * subWidthC;
        format.length = picHeight - (crop_top + crop_bottom) * subHeightC;
        
        return format;
    }

    /**
     * Skips one set of H.264 HRD parameters and returns false when the CPB count exceeds 1024,
     * which makes parseAvcSps answer null.
     */
    public static boolean parseSkipSubLayerHrd(BitReader reader) throws ParseException {
        int count = reader.readUnsignedExpGolomb();
        
        if (count > 1024) {
            return false;
        }
        
        // Bit-rate scale and CPB-size scale, four bits each.
        reader.skipBits(8);
        
        // The count is one less than the number of CPBs, so the loop runs count plus one times,
        // each reading bit rate, size and a CBR flag.
        for (int i = 0; i <= count; ++i) {
            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
            reader.skipBits(1);
        }
        
        // Four five-bit delay and length fields.
        reader.skipBits(20);
        return true;
    }

    /**
     * Expects the reader at profile_idc, past the NAL header byte, and returns a type-4 result
     * with cropped width and height, or null on any exception or an out-of-range count.
     */
    public static SpsInfo parseAvcSps(BitReader parser) {
        try {
            int profileIdc = parser.readUnsignedByte();
            // Constraint flags and level, then the SPS id.
            parser.skipBits(16);
            parser.readUnsignedExpGolomb();
            
            // Only these high profiles carry chroma format, bit depths and scaling matrices.
            if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || 
                profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || 
                profileIdc == 128 || profileIdc == 138 || profileIdc == 144) {
                
                int chromaFormat = parser.readUnsignedExpGolomb();
                
                if (chromaFormat == 3) {
                    parser.skipBits(1);
                }
                
                // Luma and chroma bit depths, then the transform-bypass flag.
                parser.readUnsignedExpGolomb();
                parser.readUnsignedExpGolomb();
                parser.skipBits(1);
                
                if (parser.readBit() != 0) {
                    // Twelve lists for chroma format 3, eight otherwise; the first six hold 16
                    // coefficients, the rest 64.
                    int listCount = (chromaFormat != 3) ? 8 : 12;
                    
                    for (int i = 0; i < listCount; ++i) {
                        if (parser.readBit() != 0) {
                            if (i < 6) {
                                skipScalingList(parser, 16);
                            } else {
                                skipScalingList(parser, 64);
                            }
                        }
                    }
                }
            }
            
            // Max frame number field, then the picture-order-count type; type 2 adds nothing.
            parser.readUnsignedExpGolomb();
            int picOrderCntType = parser.readUnsignedExpGolomb();
            
            if (picOrderCntType == 0) {
                parser.readUnsignedExpGolomb();
            } else if (picOrderCntType == 1) {
                parser.skipBits(1);
                parser.readSignedExpGolomb();
                parser.readSignedExpGolomb();
                
                int cycleCount = parser.readUnsignedExpGolomb();
                // Counts above 1024 answer null rather than looping on corrupt data.
                if (cycleCount > 1024) {
                    return null;
                }
                
                for (int i = 0; i < cycleCount; ++i) {
                    parser.readSignedExpGolomb();
                }
            }
            
            // Reference-frame count and the frame-number-gaps flag.
            parser.readUnsignedExpGolomb();
            parser.skipBits(1);
            
            // Both sizes are stored minus one, in macroblocks and map units.
            int picWidthInMbs = parser.readUnsignedExpGolomb();
            int picHeightInMapUnits = parser.readUnsignedExpGolomb();
            int mbsOnly = parser.readBit();
            
            // The adaptive frame-field flag exists only when frames are not macroblock-only.
            if (mbsOnly == 0) {
                parser.skipBits(1);
            }
            
            // Direct 8x8 inference flag.
            parser.skipBits(1);
            
            int crop_left = 0, crop_right = 0, crop_top = 0, crop_bottom = 0;
            if (parser.readBit() != 0) {
                crop_left = parser.readUnsignedExpGolomb();
                crop_right = parser.readUnsignedExpGolomb();
                crop_top = parser.readUnsignedExpGolomb();
                crop_bottom = parser.readUnsignedExpGolomb();
            }
            
            SpsInfo format = new SpsInfo(4, (byte)0);
            // Each crop offset counts 2 pixels regardless of chroma format, and 4 rows when mbsOnly
            // is 0. Example: 119 gives width 1920, and 67 with mbsOnly 1 gives 1088, which
            // crop_bottom 4 reduces to 1080.
            format.position = (picWidthInMbs + 1) * 16 - crop_left * 2 - crop_right * 2;
            format.length = (picHeightInMapUnits + 1) * (2 - mbsOnly) * 16 - (crop_top + crop_bottom) * 2 * (2 - mbsOnly);
            
            // Without VUI the size is already complete.
            if (parser.readBit() == 0) {
                return format;
            }
            
            if (parser.readBit() != 0) {
                int aspect_ratio_idc = parser.readUnsignedByte();
                // Value 255 carries an explicit 16-bit sample-aspect width and height.
                if (aspect_ratio_idc == 255) {
                    parser.skipBits(32);
                }
            }
            
            if (parser.readBit() != 0) {
                parser.skipBits(1);
            }
            
            // Four bits of video format and full-range flag, then 24 bits of colour description
            // when present.
            if (parser.readBit() != 0) {
                parser.skipBits(4);
                if (parser.readBit() != 0) {
                    parser.skipBits(24);
                }
            }
            
            if (parser.readBit() != 0) {
                parser.readUnsignedExpGolomb();
                parser.readUnsignedExpGolomb();
            }
            
            if (parser.readBit() != 0) {
                // Timing info: two 32-bit fields and a fixed-rate flag.
                parser.skipBits(65);
            }
            
            int nalHrdPresent = parser.readBit();
            if (nalHrdPresent != 0 && !parseSkipSubLayerHrd(parser)) {
                return null;
            }
            
            int vclHrdPresent = parser.readBit();
            if (vclHrdPresent != 0 && !parseSkipSubLayerHrd(parser)) {
                return null;
            }
            
            // The low-delay flag follows only when either HRD block was present.
            if (nalHrdPresent != 0 || vclHrdPresent != 0) {
                parser.skipBits(1);
            }
            
            // Picture-structure-present flag.
            parser.skipBits(1);
            
            if (parser.readBit() != 0) {
                // Bitstream restrictions: one flag and six exp-Golomb values.
                parser.skipBits(1);
                parser.readUnsignedExpGolomb();
                parser.readUnsignedExpGolomb();
                parser.readUnsignedExpGolomb();
                parser.readUnsignedExpGolomb();
                parser.readUnsignedExpGolomb();
                parser.readUnsignedExpGolomb();
            }
            
            // Nothing from the VUI is kept, but an exception while walking it makes the whole
            // result null.
            return format;
            
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Consumes one delta-coded scaling list: each signed delta moves the scale modulo 256, and
     * once the scale reaches 0 the rest of the list carries no bits, so reading stops. Example: a
     * first delta of -8 turns 8 into 0 after a single read.
     */
    public static void skipScalingList(BitReader parser, int length) throws ParseException {
        int lastScale = 8;
        int nextScale = 8;
        
        for (int i = 0; i < length; ++i) {
            if (nextScale != 0) {
                int deltaScale = parser.readSignedExpGolomb();
                // Adding 256 keeps the result non-negative: 8 with delta -20 gives 244.
                nextScale = (lastScale + deltaScale + 256) % 256;
            }
            lastScale = nextScale;
            if (lastScale == 0) {
                return;
            }
            nextScale = lastScale;
        }
    }

    /**
     * Keys on length, not type: 5, 2, 29, 23, 42 and 22 map to fixed codes and any other value to
     * 0.
     */
    public int getFormatCode() {
        int value = this.length;
        switch (value) {
            case 5:
                return 11;
            case 22:
                return 1073741824;
            case 23:
                return 15;
            case 42:
                return 16;
            case 29:
                return 12;
            case 2:
                return 10;
            default:
                return 0;
        }
    }

    /**
     * Position and length take the item view's left and top.
     */
    public void updateFromView(BaseViewHolder holder) {
        View view = holder.itemView;
        this.position = view.getLeft();
        this.length = view.getTop();
        view.getRight();
        view.getBottom();
    }

    /**
     * Position becomes x and length becomes y.
     */
    public IntPoint toPoint() {
        return new IntPoint(this.position, this.length);
    }

    /**
     * Type 0 prints the class name with both values, 2 an angle-bracket pair, 6 a start-and-end
     * interval, 9 a MutableRange form; any other type falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                StringBuilder rangeBuilder = new StringBuilder(SpsInfo.class.getSimpleName());
                rangeBuilder.append("[position = ");
                rangeBuilder.append(this.position);
                rangeBuilder.append(", length = ");
                return BuilderFormatter.format(this.length, "]", rangeBuilder);
            case 2:
                StringBuilder angleBuilder = new StringBuilder("<");
                angleBuilder.append(this.position);
                angleBuilder.append(' ');
                return DelimitedStrings.appendWrapped(angleBuilder, this.length, '>');
            case 6:
                StringBuilder intervalBuilder = new StringBuilder("[");
                intervalBuilder.append(this.position);
                intervalBuilder.append(",");
                // The end is position plus length, so 3 and 4 print as "[3,7]".
                intervalBuilder.append(this.position + this.length);
                intervalBuilder.append("]");
                return intervalBuilder.toString();
            case 9:
                StringBuilder mutableBuilder = new StringBuilder("MutableRange(start=");
                mutableBuilder.append(this.position);
                mutableBuilder.append(", end=");
                return DelimitedStrings.appendWrapped(mutableBuilder, this.length, ')');
            default:
                return super.toString();
        }
    }
}

/*
 * Turns bit positions into block indexes and in-block offsets for blocks of 8, 16 or bitsPerBlock
 * bits, returning offsets as boxed Integers from a lazily filled cache. hasFreeRange uses these to
 * find the start bit's block and offset, then scans each later block of the used and reserved
 * arrays.
 */
package unnamed;

public abstract class BitmapIndexUtils {
   /**
    * Holds boxes for 0..32766; 0..128 are filled up front and the rest on first request.
    */
   public static final Integer[] INTEGER_CACHE = new Integer[32767];

   static {
      for (int i = 0; i <= 128; i++) {
         INTEGER_CACHE[i] = i;
      }
   }

   public static Integer cachedInteger(int value) {
      Integer result;
      // Values outside 0..32766 are boxed fresh on each call and never stored.
      if (0 <= value) {
         if (value < 32767) {
            result = INTEGER_CACHE[value];
            if (result == null) {
               result = value;
               INTEGER_CACHE[value] = result;
            }
         } else {
            result = value;
         }
      } else {
         result = value;
      }

      return result;
   }

   public static Integer clampedInteger(int max, int value) {
      Integer result;
      // Range is 0..max inclusive: -3 gives 0, max itself is kept, and anything above max gives
      // null.
      if (value <= 0) {
         result = cachedInteger(0);
      } else if (value <= max) {
         result = cachedInteger(value);
      } else {
         result = null;
      }

      return result;
   }

   public static int bitsToBlocks(int bits, int shiftMode, int bitsPerBlock) {
      // Modes 0 and 1 divide by 8, mode 2 by 16 and larger modes by bitsPerBlock; bits 19 in mode
      // 1 gives block 2.
      if (shiftMode > 1) {
         if (shiftMode == 2) {
            bits >>= 4;
         } else {
            bits /= bitsPerBlock;
         }
      } else {
         bits >>= 3;
      }

      return bits;
   }

   /**
    * Gives the block of bit bits - 1: bits 16 in mode 1 gives 15 >> 3 = 1.
    */
   public static int bitsToBlocksMinusOne(int bits, int shiftMode, int bitsPerBlock) {
      if (shiftMode > 1) {
         if (shiftMode == 2) {
            bits = bits - 1 >> 4;
         } else {
            bits = (bits - 1) / bitsPerBlock;
         }
      } else {
         bits = bits - 1 >> 3;
      }

      return bits;
   }

   public static Integer offsetInteger(int bitsPerBlock, int bit, int block) {
      if (bitsPerBlock == 8) {
         block <<= 3;
      } else if (bitsPerBlock == 16) {
         block <<= 4;
      } else {
         block *= bitsPerBlock;
      }

      // With 8 bits per block, bit 19 in block 2 gives offset 3; in block 1 it gives 11, which is
      // above 8, so null.
      return clampedInteger(bitsPerBlock, bit - block);
   }

   public static Integer offsetIntegerOrNull(int bitsPerBlock, int block, Integer bit) {
      Integer result;
      if (bit != null) {
         result = offsetInteger(bitsPerBlock, bit, block);
      } else {
         result = null;
      }

      return result;
   }

   public static boolean hasFreeRange(
      WordArray used, WordArray reserved, int blockCount, int shiftMode, int bitsPerBlock, int fullMask, Integer start, int mode
   ) {
      // An inactive mode answers false; a negative start becomes 0, a start past the last bit
      // answers false, and mode 1 then answers true without scanning.
      if (!ResultCodes.isInactive(mode)) {
         if (start.intValue() < 0) {
            start = 0;
         } else {
            int totalBits = bitsPerBlock == 8 ? blockCount << 3 : bitsPerBlock == 16 ? blockCount << 4 : blockCount * bitsPerBlock;
            if (start.intValue() >= totalBits) {
               return false;
            }
         }

         if (mode != 1) {
            int block = bitsToBlocks(start, shiftMode, bitsPerBlock);
            if (block < blockCount) {
               // Offset matches block only when shiftMode fits bitsPerBlock (0 or 1 with 8, 2 with
               // 16); every later block is scanned from bit 0.
               int offset = offsetInteger(bitsPerBlock, start, block);
               // set once the reserved bits of a block run into the next block
               boolean runStarted = false;

               while (true) {
                  int usedBits = used.getValue(block);
                  // A whole block needs no used bits and reserved bits that are zero, one low run
                  // of ones, or exactly fullMask once a run has started.
                  if (offset == 0) {
                     if (usedBits != 0) {
                        return false;
                     }

                     int reservedBits = reserved.getValue(block);
                     if (runStarted) {
                        if (reservedBits != fullMask) {
                           return false;
                        }
                     } else {
                        int trailingOnes = Integer.numberOfTrailingZeros(~reservedBits);
                        if (trailingOnes <= 0) {
                           if (reservedBits != 0) {
                              return false;
                           }
                        } else {
                           if (reservedBits >>> trailingOnes != 0) {
                              return false;
                           }

                           runStarted = true;
                        }
                     }
                  } else if (offset < bitsPerBlock) {
                     // Only the low freeBits bits count: 8 bits per block and start 5 give offset
                     // 5 and freeBits 3, so used bits 0..2 must be clear.
                     int freeBits = bitsPerBlock - offset;
                     if (runStarted) {
                        int mask = ~(-1 << freeBits);
                        if ((usedBits & mask) != 0 || (reserved.getValue(block) & mask) != mask) {
                           return false;
                        }
                     } else {
                        if (Integer.numberOfTrailingZeros(usedBits) < freeBits) {
                           return false;
                        }

                        int reservedBits = reserved.getValue(block);
                        int trailingOnes = Integer.numberOfTrailingZeros(~reservedBits);
                        if (trailingOnes < freeBits) {
                           // Bits from bitsPerBlock upward are forced on, so this counts the clear
                           // reserved bits after the low run; run plus gap must reach freeBits.
                           if (Integer.numberOfTrailingZeros((reservedBits | -1 << bitsPerBlock) >>> trailingOnes) + trailingOnes < freeBits) {
                              return false;
                           }

                           if (trailingOnes <= 0) {
                              runStarted = false;
                           } else {
                              runStarted = true;
                           }
                        } else {
                           runStarted = true;
                        }
                     }
                  }

                  if (++block >= blockCount) {
                     return true;
                  }

                  offset = 0;
               }
            }
         }

         return true;
      }

      return false;
   }
}

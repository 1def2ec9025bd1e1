/*
 * Builds a 128-entry ASCII lookup table that turns digits and letters into values 0 to 35, with -1
 * for every other code.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexDecodeTable {
   public static final byte[] hexDecodeTable;

   static {
      byte[] table = new byte[128];
      Arrays.fill(table, (byte)-1);

      int i;
      for(i = 0; i < 10; ++i) {
         table[i + 48] = (byte)i;
      }

      // Letters map to 10..35, upper and lower case alike
      for(i = 0; i < 26; ++i) {
         byte letterValue = (byte)(i + 10);
         table[i + 65] = letterValue;
         // Example: 'f' is 102 = 97 + 5, so it is stored as 15.
         table[i + 97] = letterValue;
      }

      hexDecodeTable = table;
   }
}

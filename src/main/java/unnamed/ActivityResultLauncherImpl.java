/*
 * Launches a request registered under a string key. launch looks the key up in the registry's
 * key-to-request-code map and records the key in launchedKeys. It then passes the request code,
 * contract, input and options to the registry's onLaunch. A key with no request code stops the
 * launch through Unreachable.raise, with a message naming the contract and input, so the key must
 * be in the map before launch is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityResultLauncherImpl extends ResultLauncher {
   public final ResultRegistry registry;
   public final String key;
   public final ResultContract contract;
   /**
    * Selects a switch branch in launch; case 0 and every other value run the same steps.
    */
   public final int kind;

   public ActivityResultLauncherImpl(ResultRegistry registry, String key, ResultContract contract, int kind) {
      super();
      this.kind = kind;
      this.registry = registry;
      this.key = key;
      this.contract = contract;
   }
   public final void launch(Object input, FallbackSelector options) {
      ResultContract contract = this.contract;
      String key = this.key;
      ResultRegistry registry = this.registry;
      switch (this.kind)
      {
         case 0:
         {
            LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
            ArrayList launchedKeys = registry.launchedKeys;
            // A null lookup means the key was never given a request code, which takes the else
            // branch.
            Object storedRequestCode = keyToRequestCode.get(key);

            if (storedRequestCode != null)
            {
               int requestCode = ((Number) storedRequestCode).intValue();
               // The key is recorded before onLaunch runs; if onLaunch throws, the catch removes
               // it again and rethrows, so a failed launch leaves launchedKeys as it was.
               launchedKeys.add(key);
               try
               {
                  registry.onLaunch(requestCode, contract, input, options);
               }
               catch (Exception e)
               {
                  launchedKeys.remove(key);
                  throw e;
               }
            }
            else
            {
               Unreachable.raise("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }
            return;
         }
         default:
         {
            LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
            ArrayList launchedKeys = registry.launchedKeys;
            Object storedRequestCode = keyToRequestCode.get(key);

            if (storedRequestCode != null)
            {
               int requestCode = ((Number) storedRequestCode).intValue();
               launchedKeys.add(key);
               try
               {
                  registry.onLaunch(requestCode, contract, input, options);
               }
               catch (Exception e)
               {
                  launchedKeys.remove(key);
                  throw e;
               }
            }
            else
            {
               Unreachable.raise("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }
            return;
         }
      }
   }
}

/*
 * Holds data-collection settings: the application context, two Long bounds, and values copied from
 * an optional CollectionSettings.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class DataCollectionConfig {
   public final Context appContext;
   public final Long lowValue;
   public final Long highValue;
   public CollectionSettings settings;
   public boolean dataCollectionEnabled = true;
   public Boolean defaultEnabledOverride;
   public long settingsTimestamp;
   public String settingsVersion;

   public DataCollectionConfig(Context context, CollectionSettings settings, Long lowValue, Long highValue) {
      super();
      Checks.notNull(context);
      Context applicationContext = context.getApplicationContext();
      Checks.notNull(applicationContext);
      this.appContext = applicationContext;
      this.lowValue = lowValue;
      this.highValue = highValue;
      // With null settings, collection stays enabled, the timestamp stays 0, and the version and
      // override stay null.
      if (settings != null) {
         this.settings = settings;
         this.dataCollectionEnabled = settings.collectionEnabled;
         this.settingsTimestamp = settings.timestamp;
         this.settingsVersion = settings.version;
         BaseBundle extras = settings.extras;
         if (extras != null) {
            // A missing dataCollectionDefaultEnabled key reads as true; the override stays null
            // only when extras are null.
            this.defaultEnabledOverride = extras.getBoolean("dataCollectionDefaultEnabled", true);
         }
      }

   }
}

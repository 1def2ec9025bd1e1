/*
 * Holds a fixed set of Android device and build details as immutable fields, with value equality,
 * a matching hash and a readable string form. The constructor stores each argument as given.
 * equals, hashCode and toString all walk the same twelve fields in the same order. equals and
 * hashCode call methods on each field directly, so both expect every field to be non-null.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfo {

  public final Integer sdkVersion;
  public final String model;
  public final String hardware;
  public final String device;
  public final String product;
  public final String osBuild;
  public final String manufacturer;
  public final String fingerprint;
  public final String locale;
  public final String country;
  public final String mccMnc;
  public final String applicationBuild;

  public AndroidClientInfo(
      Integer sdkVersion,
      String model,
      String hardware,
      String device,
      String product,
      String osBuild,
      String manufacturer,
      String fingerprint,
      String locale,
      String country,
      String mccMnc,
      String applicationBuild) {
    // Stores the references as passed and checks no argument here, so a null only surfaces later,
    // in equals or hashCode.
    this.sdkVersion = sdkVersion;
    this.model = model;
    this.hardware = hardware;
    this.device = device;
    this.product = product;
    this.osBuild = osBuild;
    this.manufacturer = manufacturer;
    this.fingerprint = fingerprint;
    this.locale = locale;
    this.country = country;
    this.mccMnc = mccMnc;
    this.applicationBuild = applicationBuild;
  }

  @Override
  public final boolean equals(Object o) {
    // The identity check comes first so an object is not compared against itself field by field.
    if (o == this) {
      return true;
    } else {
      // Past the identity check, the other object must pass the ClientInfo type test and match on
      // every field from sdkVersion to applicationBuild. The first mismatch falls through to
      // false.
      if (o instanceof ClientInfo) {
        ClientInfo that = (ClientInfo) o;
        if (this.sdkVersion.equals(((AndroidClientInfo) that).sdkVersion)) {
          if (this.model.equals(((AndroidClientInfo) that).model)) {
            if (this.hardware.equals(((AndroidClientInfo) that).hardware)) {
              if (this.device.equals(((AndroidClientInfo) that).device)) {
                if (this.product.equals(((AndroidClientInfo) that).product)) {
                  if (this.osBuild.equals(((AndroidClientInfo) that).osBuild)) {
                    if (this.manufacturer.equals(((AndroidClientInfo) that).manufacturer)) {
                      if (this.fingerprint.equals(((AndroidClientInfo) that).fingerprint)) {
                        if (this.locale.equals(((AndroidClientInfo) that).locale)) {
                          if (this.country.equals(((AndroidClientInfo) that).country)) {
                            if (this.mccMnc.equals(((AndroidClientInfo) that).mccMnc)) {
                              if (this.applicationBuild.equals(
                                  ((AndroidClientInfo) that).applicationBuild)) {
                                return true;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 before folding in each field hash with XOR, so field order changes the
    // result, and int overflow simply wraps. Example: starting at 1, the first step gives 1000003,
    // and an sdkVersion of 30 then makes it 1000003 ^ 30 = 1000029.
    int h = 1;
    h *= 1000003;
    h ^= this.sdkVersion.hashCode();
    h *= 1000003;
    h ^= this.model.hashCode();
    h *= 1000003;
    h ^= this.hardware.hashCode();
    h *= 1000003;
    h ^= this.device.hashCode();
    h *= 1000003;
    h ^= this.product.hashCode();
    h *= 1000003;
    h ^= this.osBuild.hashCode();
    h *= 1000003;
    h ^= this.manufacturer.hashCode();
    h *= 1000003;
    h ^= this.fingerprint.hashCode();
    h *= 1000003;
    h ^= this.locale.hashCode();
    h *= 1000003;
    h ^= this.country.hashCode();
    h *= 1000003;
    h ^= this.mccMnc.hashCode();
    h *= 1000003;
    h ^= this.applicationBuild.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    // Produces AndroidClientInfo{sdkVersion=..., model=..., ...} with the fields in declaration
    // order; a null field prints as null through StringBuilder.
    StringBuilder sb = new StringBuilder();
    sb.append("AndroidClientInfo");
    sb.append("{");
    sb.append("sdkVersion=");
    sb.append(this.sdkVersion);
    sb.append(", ");
    sb.append("model=");
    sb.append(this.model);
    sb.append(", ");
    sb.append("hardware=");
    sb.append(this.hardware);
    sb.append(", ");
    sb.append("device=");
    sb.append(this.device);
    sb.append(", ");
    sb.append("product=");
    sb.append(this.product);
    sb.append(", ");
    sb.append("osBuild=");
    sb.append(this.osBuild);
    sb.append(", ");
    sb.append("manufacturer=");
    sb.append(this.manufacturer);
    sb.append(", ");
    sb.append("fingerprint=");
    sb.append(this.fingerprint);
    sb.append(", ");
    sb.append("locale=");
    sb.append(this.locale);
    sb.append(", ");
    sb.append("country=");
    sb.append(this.country);
    sb.append(", ");
    sb.append("mccMnc=");
    sb.append(this.mccMnc);
    sb.append(", ");
    sb.append("applicationBuild=");
    sb.append(this.applicationBuild);
    sb.append("}");
    return sb.toString();
  }
}
